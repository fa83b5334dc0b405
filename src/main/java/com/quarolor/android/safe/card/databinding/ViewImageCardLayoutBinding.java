/*
 * Gives typed access to the twelve child views of the image card layout, so callers skip repeated
 * lookups. inflate adds the layout's views straight into a required parent and then binds against
 * that parent, which makes the parent the binding's root. bind can also be called on any root that
 * already holds these views. It looks up each child by ID in a fixed order and stops at the first
 * one that is absent, reporting that view's resource name.
 */
package com.quarolor.android.safe.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.card.R;
import com.quarolor.android.safe.card.SafeCardView;

public final class ViewImageCardLayoutBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot. After inflate it is the caller's parent, not a
   * view the layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final SafeCardView cardContainer;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout tagContainer;

  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each public
   * field can be marked non-null.
   */
  private ViewImageCardLayoutBinding(@NonNull View rootView, @NonNull TextView action,
      @NonNull FrameLayout badgeContainer, @NonNull ImageButton btnClose,
      @NonNull SafeCardView cardContainer, @NonNull ConstraintLayout cardRoot,
      @NonNull ImageView iconView, @NonNull ImageView imageView, @NonNull View overlayView,
      @NonNull ConstraintLayout tagContainer, @NonNull Flow tagFlow,
      @NonNull TextView titleSubText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.action = action;
    this.badgeContainer = badgeContainer;
    this.btnClose = btnClose;
    this.cardContainer = cardContainer;
    this.cardRoot = cardRoot;
    this.iconView = iconView;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.tagContainer = tagContainer;
    this.tagFlow = tagFlow;
    this.titleSubText = titleSubText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because inflate(int, ViewGroup) with a non-null root attaches the
    // layout's views to it, and bind then searches that same parent for them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_image_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImageCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up before searching. When a break leaves the
    // block, id therefore still names the missing view: if tagFlow is absent, id equals
    // R.id.tagFlow at that point.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      // The found view is cast to the declared type, so a view of another class under this ID
      // fails with a ClassCastException instead of the missing-view error.
      SafeCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardRoot;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      // Declared as a plain View, so any widget class under this ID is accepted.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      ConstraintLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tagFlow;
      Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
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

      return new ViewImageCardLayoutBinding(rootView, action, badgeContainer, btnClose,
          cardContainer, cardRoot, iconView, imageView, overlayView, tagContainer, tagFlow,
          titleSubText, titleText);
    }
    // getResourceName yields the full package:type/entry form, so the message names which required
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
