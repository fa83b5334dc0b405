/*
 * Turns the view_header layout into a typed binding. inflate builds the view tree, can add it to a
 * parent, and passes it to bind. bind looks up each required child by id before it constructs the
 * binding. getRoot returns the same top view that bind received, and the public fields give direct
 * access to its children. bind throws instead of returning a partial binding when a child is
 * missing.
 */
package com.quarolor.android.safe.header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.header.R;

/**
 * Typed handles to the views of the view_header layout. Every field is non-null once built,
 * because bind constructs the binding only after all seven children are found.
 */
public final class ViewHeaderBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the view it receives, so getRoot can return that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionImageButton;

  @NonNull
  public final TextView actionImageLabel;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View headerAnchorView;

  @NonNull
  public final TextView titleTextView;

  private ViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionImageButton, @NonNull TextView actionImageLabel,
      @NonNull TextView actionTextView,
      @NonNull Barrier barrier, @NonNull Guideline guideline, @NonNull View headerAnchorView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionImageButton = actionImageButton;
    this.actionImageLabel = actionImageLabel;
    this.actionTextView = actionTextView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.headerAnchorView = headerAnchorView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the header is not attached and gets no layout parameters from a
    // container; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the header's own top view rather than the
    // parent. The parent only supplies layout parameters, and the view is attached by hand below
    // when requested.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.actionImageButton;
      ImageButton actionImageButton = ViewBindings.findChildViewById(rootView, id);
      if (actionImageButton == null) {
        break missingId;
      }

      id = R.id.actionImageLabel;
      TextView actionImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionImageLabel == null) {
        break missingId;
      }

      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      // Example: if barrier and guideline are both absent, the search stops here with id set to
      // barrier, and guideline is never looked up.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerAnchorView;
      View headerAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (headerAnchorView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast still throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewHeaderBinding((ConstraintLayout) rootView, actionImageButton, actionImageLabel,
          actionTextView, barrier, guideline, headerAnchorView, titleTextView);
    }
    // getResourceName yields the full package:id/name form, so the message names the view (for
    // example ending in id/titleTextView) instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
