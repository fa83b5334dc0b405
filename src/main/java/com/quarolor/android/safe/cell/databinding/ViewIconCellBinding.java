/*
 * Gives typed access to the views of the icon cell layout, R.layout.view_icon_cell. Callers either
 * inflate the layout through one of the two inflate overloads or wrap an existing root with bind.
 * Both paths end in bind, which resolves twenty children by ID in a fixed order and stops at the
 * first absent one with a NullPointerException naming its resource. When all are present, bind
 * stores the references through the private constructor. From then on the fields never change and
 * getRoot returns the layout root.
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

import com.quarolor.android.safe.button.TextButton;
import com.quarolor.android.safe.cell.R;

public final class ViewIconCellBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the cell; the constraintLayout field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space additionalEndMargin;

  @NonNull
  public final View anchorView;

  @NonNull
  public final FrameLayout badgeContainerCenter;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final TextButton buttonView;

  /**
   * Filled from the root by a cast, not by an ID lookup, so it is always identical to getRoot();
   * middleContainer and tagContainer, by contrast, are separate nested ConstraintLayouts found by
   * ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout mainBadgeContainer;

  @NonNull
  public final View maxValueGuideline;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final Space rightContainerMargin;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final ConstraintLayout tagContainer;

  /**
   * A ConstraintLayout Flow helper: it lays out the views whose IDs it references and has no
   * content of its own.
   */
  @NonNull
  public final Flow tagFlow;

  /**
   * Barrier that follows the outermost edge of its referenced views, letting other children be
   * constrained past all of them at once.
   */
  @NonNull
  public final Barrier tagsBarrier;

  @NonNull
  public final Space textButtonBottom;

  @NonNull
  public final Space textButtonTop;

  @NonNull
  public final Space textMarginBottom;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Only bind calls this, after checking every reference for null. Several parameters share a type
   * (Space, FrameLayout, ConstraintLayout, TextView), so a reordered argument list compiles
   * silently; match it to the field order.
   */
  private ViewIconCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space additionalEndMargin, @NonNull View anchorView,
      @NonNull FrameLayout badgeContainerCenter, @NonNull Barrier barrierStart,
      @NonNull TextButton buttonView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView iconView, @NonNull FrameLayout mainBadgeContainer,
      @NonNull View maxValueGuideline, @NonNull ConstraintLayout middleContainer,
      @NonNull FrameLayout rightContainer, @NonNull Space rightContainerMargin,
      @NonNull TextView subTextView, @NonNull ConstraintLayout tagContainer,
      @NonNull Flow tagFlow, @NonNull Barrier tagsBarrier, @NonNull Space textButtonBottom,
      @NonNull Space textButtonTop, @NonNull Space textMarginBottom, @NonNull TextView textView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.additionalEndMargin = additionalEndMargin;
    this.anchorView = anchorView;
    this.badgeContainerCenter = badgeContainerCenter;
    this.barrierStart = barrierStart;
    this.buttonView = buttonView;
    this.constraintLayout = constraintLayout;
    this.iconView = iconView;
    this.mainBadgeContainer = mainBadgeContainer;
    this.maxValueGuideline = maxValueGuideline;
    this.middleContainer = middleContainer;
    this.rightContainer = rightContainer;
    this.rightContainerMargin = rightContainerMargin;
    this.subTextView = subTextView;
    this.tagContainer = tagContainer;
    this.tagFlow = tagFlow;
    this.tagsBarrier = tagsBarrier;
    this.textButtonBottom = textButtonBottom;
    this.textButtonTop = textButtonTop;
    this.textMarginBottom = textMarginBottom;
    this.textView = textView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout parameters come from the
    // layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attachToRoot
    // stays false and attaching is decided below.
    View root = inflater.inflate(R.layout.view_icon_cell, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing child fails with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewIconCellBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the constructor call. Because id is assigned before
    // each lookup, it still holds the ID of the view that was not found; earlier lookups in this
    // sequence win when more than one view is missing.
    missingId: {
      id = R.id.additionalEndMargin;
      Space additionalEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (additionalEndMargin == null) {
        break missingId;
      }

      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.badgeContainerCenter;
      FrameLayout badgeContainerCenter = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainerCenter == null) {
        break missingId;
      }

      id = R.id.barrierStart;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.buttonView;
      // The generic return of findChildViewById is cast to TextButton by this assignment; a
      // different view class under this ID throws ClassCastException rather than taking the
      // missing-view path.
      TextButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // Casting the root instead of searching for it; a non-ConstraintLayout root throws
      // ClassCastException here once the five lookups above have passed.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mainBadgeContainer;
      FrameLayout mainBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBadgeContainer == null) {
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

      id = R.id.rightContainer;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightContainerMargin;
      Space rightContainerMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightContainerMargin == null) {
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

      // Only reached when all twenty lookups succeeded; the root is cast again for the rootView
      // argument.
      return new ViewIconCellBinding((ConstraintLayout) rootView, additionalEndMargin, anchorView,
          badgeContainerCenter, barrierStart, buttonView, constraintLayout, iconView,
          mainBadgeContainer, maxValueGuideline, middleContainer, rightContainer,
          rightContainerMargin, subTextView, tagContainer, tagFlow, tagsBarrier, textButtonBottom,
          textButtonTop, textMarginBottom, textView, valueTextView);
    }
    // Reached only via a break; the message carries the full resource name, for example "Missing
    // required view with ID: <package>:id/tagFlow" when tagFlow was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
