/*
 * Holds typed references to the views of the icon outline card layout after that layout is
 * inflated into a parent the caller supplies. inflate adds the layout's views to that parent and
 * then passes the parent to bind, so the binding's root is the caller's own ViewGroup rather than
 * a new view. bind looks up each child by id in a fixed order. It either builds the binding with
 * all eight views or throws, naming the first id it could not find. The private constructor sets
 * every field once.
 */
package com.quarolor.android.safe.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quarolor.android.safe.card.R;

public final class ViewIconOutlineCardLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final ImageView btnActions;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final Barrier textBarrier;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleText;

  private ViewIconOutlineCardLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout badgeContainer, @NonNull ImageView btnActions,
      @NonNull Barrier buttonBarrier, @NonNull ImageView iconClose,
      @NonNull ShapeableImageView iconView, @NonNull Barrier textBarrier,
      @NonNull TextView titleSubText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.btnActions = btnActions;
    this.buttonBarrier = buttonBarrier;
    this.iconClose = iconClose;
    this.iconView = iconView;
    this.textBarrier = textBarrier;
    this.titleSubText = titleSubText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconOutlineCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check throws even though the parameter is marked non-null, so a null parent fails here
    // with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes the two-argument inflate attach the new views to it, which is why
    // bind receives the parent and the inflater's return value is not used.
    inflater.inflate(R.layout.view_icon_outline_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIconOutlineCardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that
      // failed; for example, if btnActions is absent the sequence stops there and the later views
      // are never searched.
      id = R.id.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.btnActions;
      ImageView btnActions = ViewBindings.findChildViewById(rootView, id);
      if (btnActions == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iconView;
      ShapeableImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textBarrier;
      Barrier textBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textBarrier == null) {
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

      return new ViewIconOutlineCardLayoutBinding(rootView, badgeContainer, btnActions,
          buttonBarrier, iconClose, iconView, textBarrier, titleSubText, titleText);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
