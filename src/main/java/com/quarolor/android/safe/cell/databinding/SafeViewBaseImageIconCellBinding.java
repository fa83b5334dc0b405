/*
 * Binds the base image and icon cell, a layout whose root view is a ConstraintLayout created by
 * inflation rather than an existing parent. Both inflate overloads first produce a detached root,
 * optionally add it to a parent, and then call bind. bind resolves seventeen child views by id in
 * a fixed order and uses the root itself for the constraintLayout field. The two ViewStub fields
 * hold placeholders for the rating and right sections. If any required child is missing, bind
 * throws, naming the first absent id.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class SafeViewBaseImageIconCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextButton actionView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView bottomTextView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView iconView;

  /**
   * Declared as a plain View, so this field offers callers no guideline-specific type.
   */
  @NonNull
  public final View maxValueGuideline;

  @NonNull
  public final ConstraintLayout middleContainer;

  /**
   * A ViewStub stays in the hierarchy only until it is inflated; after that, this reference and
   * rightSection no longer point at views in the layout, so code should keep the view that
   * inflating the stub returns.
   */
  @NonNull
  public final ViewStub ratingSection;

  @NonNull
  public final ViewStub rightSection;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final ConstraintLayout tagContainer;

  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final Barrier tagsBarrier;

  @NonNull
  public final Space textButtonBottom;

  @NonNull
  public final Space textButtonTop;

  @NonNull
  public final Space textMarginBottom;

  @NonNull
  public final Space textMarginTop;

  @NonNull
  public final TextView textView;

  private SafeViewBaseImageIconCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButton actionView, @NonNull View anchorView,
      @NonNull TextView bottomTextView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ShapeableImageView iconView, @NonNull View maxValueGuideline,
      @NonNull ConstraintLayout middleContainer, @NonNull ViewStub ratingSection,
      @NonNull ViewStub rightSection, @NonNull TextView subTextView,
      @NonNull ConstraintLayout tagContainer, @NonNull Flow tagFlow,
      @NonNull Barrier tagsBarrier, @NonNull Space textButtonBottom,
      @NonNull Space textButtonTop, @NonNull Space textMarginBottom,
      @NonNull Space textMarginTop, @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.anchorView = anchorView;
    this.bottomTextView = bottomTextView;
    this.constraintLayout = constraintLayout;
    this.iconView = iconView;
    this.maxValueGuideline = maxValueGuideline;
    this.middleContainer = middleContainer;
    this.ratingSection = ratingSection;
    this.rightSection = rightSection;
    this.subTextView = subTextView;
    this.tagContainer = tagContainer;
    this.tagFlow = tagFlow;
    this.tagsBarrier = tagsBarrier;
    this.textButtonBottom = textButtonBottom;
    this.textButtonTop = textButtonTop;
    this.textMarginBottom = textMarginBottom;
    this.textMarginTop = textMarginTop;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeViewBaseImageIconCellBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeViewBaseImageIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a parent, when present, only supplies layout params, and
    // attaching is done separately below so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.safe_view_base_image_icon_cell, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeViewBaseImageIconCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order starting here; id is updated before each one so the failure path
      // can name the view that stopped the sequence.
      id = R.id.actionView;
      TextButton actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      // The root stands in for constraintLayout; this cast runs only after the first three lookups
      // succeed and throws ClassCastException if the root is not a ConstraintLayout.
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

      id = R.id.middleContainer;
      ConstraintLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.ratingSection;
      ViewStub ratingSection = ViewBindings.findChildViewById(rootView, id);
      if (ratingSection == null) {
        break missingId;
      }

      id = R.id.rightSection;
      ViewStub rightSection = ViewBindings.findChildViewById(rootView, id);
      if (rightSection == null) {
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

      id = R.id.tagsBarrier;
      Barrier tagsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tagsBarrier == null) {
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

      // The second cast repeats the earlier one, so rootView and constraintLayout are the same
      // object in the finished binding.
      return new SafeViewBaseImageIconCellBinding((ConstraintLayout) rootView, actionView,
          anchorView, bottomTextView, constraintLayout, iconView, maxValueGuideline,
          middleContainer, ratingSection, rightSection, subTextView, tagContainer, tagFlow,
          tagsBarrier, textButtonBottom, textButtonTop, textMarginBottom, textMarginTop, textView);
    }
    // Only reached through a break; id names the first of the seventeen lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
