/*
 * Holds typed references to the views of the history cell layout so callers can reach each child
 * without repeated lookups. The inflate overloads build the hierarchy from
 * R.layout.view_history_cell, optionally add it to a parent, and pass the root to bind. bind finds
 * each required child by ID and fails with a NullPointerException naming the first absent one.
 * Otherwise it passes every reference to the private constructor. After that, an instance exposes
 * the root through getRoot and the public final fields and does no drawing or event handling of
 * its own.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quarolor.android.safe.cell.R;

public final class ViewHistoryCellBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same object is also stored in container, because bind casts
   * the root rather than searching for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space addSnapshotAnchor;

  @NonNull
  public final ShapeableImageView addSnapshotView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final ConstraintLayout badgeContainer;

  /**
   * Flow is a ConstraintLayout virtual layout: it positions the views it references instead of
   * drawing content itself.
   */
  @NonNull
  public final Flow badgeFlow;

  /**
   * A Barrier sits at the outermost edge of the views it references, so children constrained to it
   * shift when those views grow, shrink or are hidden.
   */
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Not found by ID: bind fills it with the root itself, so container and getRoot() are the same
   * view and changes to one apply to the whole cell.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView feedbackButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton optionButton;

  @NonNull
  public final Space snapshotAnchor;

  @NonNull
  public final Barrier snapshotBarrier;

  @NonNull
  public final ShapeableImageView snapshotView;

  @NonNull
  public final ConstraintLayout snapshotsContainer;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Barrier timeBarrier;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final Barrier videoDescriptionBarrier;

  @NonNull
  public final LinearLayout videoDescriptionContainer;

  @NonNull
  public final TextView videoDescriptionTextView;

  /**
   * Private, so instances come only from bind, after every argument was found non-null. Many
   * parameters share a type (TextView, Barrier, ConstraintLayout), so swapping two of them would
   * still compile; keep the argument order in step with the field order.
   */
  private ViewHistoryCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space addSnapshotAnchor, @NonNull ShapeableImageView addSnapshotView,
      @NonNull View anchorView, @NonNull ConstraintLayout badgeContainer, @NonNull Flow badgeFlow,
      @NonNull Barrier bottomBarrier, @NonNull ConstraintLayout container,
      @NonNull TextView dateTextView, @NonNull ImageView feedbackButton, @NonNull ImageView imageView,
      @NonNull ImageButton optionButton, @NonNull Space snapshotAnchor,
      @NonNull Barrier snapshotBarrier, @NonNull ShapeableImageView snapshotView,
      @NonNull ConstraintLayout snapshotsContainer, @NonNull TextView subTextView,
      @NonNull TextView textView, @NonNull Barrier timeBarrier, @NonNull TextView timeTextView,
      @NonNull Barrier videoDescriptionBarrier, @NonNull LinearLayout videoDescriptionContainer,
      @NonNull TextView videoDescriptionTextView) {
    this.rootView = rootView;
    this.addSnapshotAnchor = addSnapshotAnchor;
    this.addSnapshotView = addSnapshotView;
    this.anchorView = anchorView;
    this.badgeContainer = badgeContainer;
    this.badgeFlow = badgeFlow;
    this.bottomBarrier = bottomBarrier;
    this.container = container;
    this.dateTextView = dateTextView;
    this.feedbackButton = feedbackButton;
    this.imageView = imageView;
    this.optionButton = optionButton;
    this.snapshotAnchor = snapshotAnchor;
    this.snapshotBarrier = snapshotBarrier;
    this.snapshotView = snapshotView;
    this.snapshotsContainer = snapshotsContainer;
    this.subTextView = subTextView;
    this.textView = textView;
    this.timeBarrier = timeBarrier;
    this.timeTextView = timeTextView;
    this.videoDescriptionBarrier = videoDescriptionBarrier;
    this.videoDescriptionContainer = videoDescriptionContainer;
    this.videoDescriptionTextView = videoDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent-derived layout parameters and
   * is not attached anywhere.
   */
  @NonNull
  public static ViewHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.view_history_cell, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewHistoryCellBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id at the
    // view that failed. Lookups run in this order, so when several views are absent, the earliest
    // one here is the one reported.
    missingId: {
      id = R.id.addSnapshotAnchor;
      // The target type is inferred from the assignment; a view of another class under this ID
      // throws ClassCastException here instead of being reported as missing.
      Space addSnapshotAnchor = ViewBindings.findChildViewById(rootView, id);
      if (addSnapshotAnchor == null) {
        break missingId;
      }

      id = R.id.addSnapshotView;
      ShapeableImageView addSnapshotView = ViewBindings.findChildViewById(rootView, id);
      if (addSnapshotView == null) {
        break missingId;
      }

      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      ConstraintLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.badgeFlow;
      Flow badgeFlow = ViewBindings.findChildViewById(rootView, id);
      if (badgeFlow == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first six lookups have already succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      ImageView feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.optionButton;
      ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.snapshotAnchor;
      Space snapshotAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAnchor == null) {
        break missingId;
      }

      id = R.id.snapshotBarrier;
      Barrier snapshotBarrier = ViewBindings.findChildViewById(rootView, id);
      if (snapshotBarrier == null) {
        break missingId;
      }

      id = R.id.snapshotView;
      ShapeableImageView snapshotView = ViewBindings.findChildViewById(rootView, id);
      if (snapshotView == null) {
        break missingId;
      }

      id = R.id.snapshotsContainer;
      ConstraintLayout snapshotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (snapshotsContainer == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.timeBarrier;
      Barrier timeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (timeBarrier == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.videoDescriptionBarrier;
      Barrier videoDescriptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (videoDescriptionBarrier == null) {
        break missingId;
      }

      id = R.id.videoDescriptionContainer;
      LinearLayout videoDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.videoDescriptionTextView;
      TextView videoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoDescriptionTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the root is cast once more for
      // the rootView parameter.
      return new ViewHistoryCellBinding((ConstraintLayout) rootView, addSnapshotAnchor,
          addSnapshotView, anchorView, badgeContainer, badgeFlow, bottomBarrier, container,
          dateTextView, feedbackButton, imageView, optionButton, snapshotAnchor, snapshotBarrier,
          snapshotView, snapshotsContainer, subTextView, textView, timeBarrier, timeTextView,
          videoDescriptionBarrier, videoDescriptionContainer, videoDescriptionTextView);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing badgeFlow is reported as "Missing required view with ID: <package>:id/badgeFlow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
