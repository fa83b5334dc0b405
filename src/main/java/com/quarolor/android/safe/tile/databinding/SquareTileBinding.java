/*
 * Binds a square tile layout, exposing a title, a subtext, an icon, a close image, and three badge
 * pieces: an anchor Space, a container FrameLayout and a Guideline. inflate attaches the layout
 * under the supplied parent and binds the parent, so the binding's root is the caller's container.
 * bind works on any existing view that holds all seven ids. The fields are final and set once, so
 * a binding reflects the hierarchy at bind time and does not follow views swapped in later.
 */
package com.quarolor.android.safe.tile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.tile.R;

public final class SquareTileBinding implements ViewBinding {
  private final View rootView;

  public final Space badgeAnchor;

  public final FrameLayout badgeContainer;

  /**
   * Guideline and Space are layout helpers that draw nothing, yet bind still requires both to be
   * present.
   */
  public final Guideline badgeGuideline;

  public final ImageView closeButton;

  public final ImageView tileIcon;

  public final TextView tileSubtext;

  public final TextView tileTitle;

  private SquareTileBinding(View rootView, Space badgeAnchor, FrameLayout badgeContainer,
      Guideline badgeGuideline, ImageView closeButton, ImageView tileIcon, TextView tileSubtext,
      TextView tileTitle) {
    this.rootView = rootView;
    this.badgeAnchor = badgeAnchor;
    this.badgeContainer = badgeContainer;
    this.badgeGuideline = badgeGuideline;
    this.closeButton = closeButton;
    this.tileIcon = tileIcon;
    this.tileSubtext = tileSubtext;
    this.tileTitle = tileTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SquareTileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent; a second call on the same parent adds the views again, duplicating ids
    // under one root.
    inflater.inflate(R.layout.square_tile, parent);
    return bind(parent);
  }

  public static SquareTileBinding bind(View rootView) {
    int id;
    // Lookups run badgeAnchor, badgeContainer, badgeGuideline, closeButton, tileIcon, tileSubtext,
    // tileTitle, and the first null sets id and leaves the block. For example, a layout lacking
    // closeButton reports closeButton even if tileTitle is missing too.
    missingId: {
      Space badgeAnchor = ViewBindings.findChildViewById(rootView, R.id.badgeAnchor);
      if (badgeAnchor == null) {
        id = R.id.badgeAnchor;
        break missingId;
      }

      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, R.id.badgeContainer);
      if (badgeContainer == null) {
        id = R.id.badgeContainer;
        break missingId;
      }

      Guideline badgeGuideline = ViewBindings.findChildViewById(rootView, R.id.badgeGuideline);
      if (badgeGuideline == null) {
        id = R.id.badgeGuideline;
        break missingId;
      }

      ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        id = R.id.closeButton;
        break missingId;
      }

      ImageView tileIcon = ViewBindings.findChildViewById(rootView, R.id.tileIcon);
      if (tileIcon == null) {
        id = R.id.tileIcon;
        break missingId;
      }

      TextView tileSubtext = ViewBindings.findChildViewById(rootView, R.id.tileSubtext);
      if (tileSubtext == null) {
        id = R.id.tileSubtext;
        break missingId;
      }

      TextView tileTitle = ViewBindings.findChildViewById(rootView, R.id.tileTitle);
      if (tileTitle == null) {
        id = R.id.tileTitle;
        break missingId;
      }

      return new SquareTileBinding(rootView, badgeAnchor, badgeContainer, badgeGuideline,
          closeButton, tileIcon, tileSubtext, tileTitle);
    }
    // Builds the message from the resource name; if the id is not a known resource,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
