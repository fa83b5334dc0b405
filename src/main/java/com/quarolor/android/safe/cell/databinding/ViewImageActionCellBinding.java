/*
 * Binds the image-action cell layout, R.layout.view_image_action_cell, to typed fields. The
 * inflate overloads create the hierarchy and can add it to a parent, then defer to bind. bind
 * resolves fifteen children by ID in a fixed sequence and throws a NullPointerException naming the
 * first absent one. Otherwise it hands all references, plus the root cast to ConstraintLayout, to
 * the private constructor. The resulting fields are final and getRoot returns the layout root.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quarolor.android.safe.button.TextButton;
import com.quarolor.android.safe.cell.R;

public final class ViewImageActionCellBinding implements ViewBinding {
  /**
   * Root ConstraintLayout; container holds the very same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final TextButton buttonView;

  /**
   * Assigned by casting the root in bind, not by ID, so it is always getRoot() under another name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Space endGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView rightImageErrorIcon;

  /**
   * ShapeableImageView is the Material image view that draws its content clipped to a configurable
   * shape.
   */
  @NonNull
  public final ShapeableImageView rightImageView;

  @NonNull
  public final LinearLayout roundButtonsContainer;

  @NonNull
  public final Barrier roundButtonsTopBarrier;

  @NonNull
  public final Space startGuideline;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final Space textButtonBottom;

  @NonNull
  public final Space textButtonTop;

  @NonNull
  public final TextView textView;

  /**
   * Private so only bind creates instances, after confirming each view exists. Parameters of equal
   * type (Space, ImageView, TextView) can be swapped without a compile error, so keep the order
   * aligned with the fields.
   */
  private ViewImageActionCellBinding(@NonNull ConstraintLayout rootView, @NonNull View anchorView,
      @NonNull FrameLayout badgeContainer, @NonNull TextButton buttonView,
      @NonNull ConstraintLayout container, @NonNull Space endGuideline,
      @NonNull ImageView imageView, @NonNull ImageView rightImageErrorIcon,
      @NonNull ShapeableImageView rightImageView, @NonNull LinearLayout roundButtonsContainer,
      @NonNull Barrier roundButtonsTopBarrier, @NonNull Space startGuideline,
      @NonNull TextView subTextView, @NonNull Space textButtonBottom, @NonNull Space textButtonTop,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.badgeContainer = badgeContainer;
    this.buttonView = buttonView;
    this.container = container;
    this.endGuideline = endGuideline;
    this.imageView = imageView;
    this.rightImageErrorIcon = rightImageErrorIcon;
    this.rightImageView = rightImageView;
    this.roundButtonsContainer = roundButtonsContainer;
    this.roundButtonsTopBarrier = roundButtonsTopBarrier;
    this.startGuideline = startGuideline;
    this.subTextView = subTextView;
    this.textButtonBottom = textButtonBottom;
    this.textButtonTop = textButtonTop;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageActionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for LayoutParams and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageActionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent gives the root LayoutParams for
    // parent without attaching it yet.
    View root = inflater.inflate(R.layout.view_image_action_cell, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageActionCellBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so when the block is left by break it names the failing
    // view; the first missing one in this order is the one reported.
    missingId: {
      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.buttonView;
      // The assignment fixes the type returned by findChildViewById; a view of another class under
      // this ID causes ClassCastException, not a missing-view error.
      TextButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // Root cast rather than looked up; a root of another class throws ClassCastException after
      // the first three lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.endGuideline;
      Space endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rightImageErrorIcon;
      ImageView rightImageErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightImageErrorIcon == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ShapeableImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.roundButtonsContainer;
      LinearLayout roundButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonsContainer == null) {
        break missingId;
      }

      id = R.id.roundButtonsTopBarrier;
      Barrier roundButtonsTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonsTopBarrier == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Space startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.textButtonBottom;
      Space textButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (textButtonBottom == null) {
        break missingId;
      }

      id = R.id.textButtonTop;
      Space textButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (textButtonTop == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewImageActionCellBinding((ConstraintLayout) rootView, anchorView, badgeContainer,
          buttonView, container, endGuideline, imageView, rightImageErrorIcon, rightImageView,
          roundButtonsContainer, roundButtonsTopBarrier, startGuideline, subTextView,
          textButtonBottom, textButtonTop, textView);
    }
    // Only reached via break; getResourceName yields package:type/entry, so an absent textView
    // gives "Missing required view with ID: <package>:id/textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
