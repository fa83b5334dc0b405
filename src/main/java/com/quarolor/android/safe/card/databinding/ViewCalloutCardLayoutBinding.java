/*
 * Attaches a callout card layout to a caller's parent and binds its icon, subtitle and title
 * views. inflate adds the layout to parent and binds from parent, so getRoot returns that parent.
 * bind looks up iconView, titleSubText and titleText in order and throws on the first missing one
 * with its resource name.
 */
package com.quarolor.android.safe.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.card.R;

public final class ViewCalloutCardLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Any ImageView subclass under iconView is accepted, since the lookup result is only cast to
   * ImageView.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleText;

  private ViewCalloutCardLayoutBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull TextView titleSubText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleSubText = titleSubText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalloutCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent, which is why bind searches from parent rather
    // than from a returned view.
    inflater.inflate(R.layout.view_callout_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCalloutCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss; titleText is checked last, so it is named only when the
    // other two exist.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleSubText;
      TextView titleSubText = ViewBindings.findChildViewById(rootView, id);
      if (titleSubText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three views were found below the root.
      return new ViewCalloutCardLayoutBinding(rootView, iconView, titleSubText, titleText);
    }
    // getResourceName gives the full package:id/name form, so the message shows which of the three
    // ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
