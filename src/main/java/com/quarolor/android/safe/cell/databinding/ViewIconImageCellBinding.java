/*
 * Binds the children of the view_icon_image_cell layout to typed fields, so callers reach each
 * view without their own id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up every child by id in a fixed order and builds the binding only when all of
 * them are found. The root must be a ConstraintLayout, and it is stored both as rootView and as
 * constraintLayout. A missing child ends bind with a NullPointerException naming that id's
 * resource.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quarolor.android.safe.button.TextButton;
import com.quarolor.android.safe.cell.R;

/**
 * Every field is final and assigned once in the private constructor, so an instance can only come
 * from inflate or bind and always holds the views found at bind time.
 */
public final class ViewIconImageCellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextButton actionView;

  @NonNull
  public final ImageView additionalRightIconView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final TextView bottomTextView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final View maxValueGuideline;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final ConstraintLayout tagContainer;

  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final Space textMarginBottom;

  @NonNull
  public final Space textMarginTop;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Only assigns and does no null checks of its own; the non-null guarantee on each field comes
   * from bind having rejected any failed lookup first.
   */
  private ViewIconImageCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButton actionView, @NonNull ImageView additionalRightIconView,
      @NonNull View anchorView, @NonNull FrameLayout badgeContainer, @NonNull Barrier barrierEnd,
      @NonNull Barrier barrierStart, @NonNull TextView bottomTextView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView iconView,
      @NonNull View maxValueGuideline, @NonNull ImageView rightIconView,
      @NonNull TextView subTextView, @NonNull ConstraintLayout tagContainer,
      @NonNull Flow tagFlow, @NonNull Space textMarginBottom, @NonNull Space textMarginTop,
      @NonNull TextView textView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.additionalRightIconView = additionalRightIconView;
    this.anchorView = anchorView;
    this.badgeContainer = badgeContainer;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.bottomTextView = bottomTextView;
    this.constraintLayout = constraintLayout;
    this.iconView = iconView;
    this.maxValueGuideline = maxValueGuideline;
    this.rightIconView = rightIconView;
    this.subTextView = subTextView;
    this.tagContainer = tagContainer;
    this.tagFlow = tagFlow;
    this.textMarginBottom = textMarginBottom;
    this.textMarginTop = textMarginTop;
    this.textView = textView;
    this.valueTextView = valueTextView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout's own root rather than the parent,
    // which bind needs. The parent is still passed so the root's layout params are generated for
    // that parent type.
    View root = inflater.inflate(R.layout.view_icon_image_cell, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and when attachToParent is true the caller must
      // supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconImageCellBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in `id`.
    int id;
    // Each step sets id before its search. If several children are missing, only the first one in
    // this order is reported; for example, with both actionView and iconView absent, the exception
    // names actionView.
    missingId: {
      id = R.id.actionView;
      TextButton actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.additionalRightIconView;
      ImageView additionalRightIconView = ViewBindings.findChildViewById(rootView, id);
      if (additionalRightIconView == null) {
        break missingId;
      }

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

      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrierStart;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      // The root is not one of its own children, so it is cast rather than searched for. A root
      // that is not a ConstraintLayout fails here with a ClassCastException, before any later
      // lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iconView;
      ShapeableImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.maxValueGuideline;
      View maxValueGuideline = ViewBindings.findChildViewById(rootView, id);
      if (maxValueGuideline == null) {
        break missingId;
      }

      id = R.id.rightIconView;
      ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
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

      id = R.id.textMarginBottom;
      Space textMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (textMarginBottom == null) {
        break missingId;
      }

      id = R.id.textMarginTop;
      Space textMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (textMarginTop == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // This cast repeats the one above, so rootView and constraintLayout end up as the same
      // instance.
      return new ViewIconImageCellBinding((ConstraintLayout) rootView, actionView,
          additionalRightIconView, anchorView, badgeContainer, barrierEnd, barrierStart,
          bottomTextView, constraintLayout, iconView, maxValueGuideline, rightIconView, subTextView,
          tagContainer, tagFlow, textMarginBottom, textMarginTop, textView, valueTextView);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers see a missing view as an
    // unchecked exception with the id's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
