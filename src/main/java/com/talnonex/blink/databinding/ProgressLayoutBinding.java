/*
 * Inflates the progress layout and keeps final references to its ConstraintLayout root, a progress
 * bar, its container, a text view and a plain View. bind looks up the four children by id in order
 * and throws a NullPointerException naming the first one not found, so a constructed instance
 * never holds a null view. progressParent is not looked up; it is the root itself.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ConstraintLayout progressIndicatorContainer;

  /**
   * Same object as rootView, exposed publicly under this name; getRoot returns it too.
   */
  @NonNull
  public final ConstraintLayout progressParent;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final View transparentView;

  private ProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressIndicator,
      @NonNull ConstraintLayout progressIndicatorContainer,
      @NonNull ConstraintLayout progressParent, @NonNull TextView progressTextView,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.progressParent = progressParent;
    this.progressTextView = progressTextView;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root, not parent. Parent only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progress_indicator_container;
      ConstraintLayout progressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view, so id is not reassigned and no missing-id
      // failure can come from this step. A root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout progressParent = (ConstraintLayout) rootView;

      id = R.id.progress_text_view;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      return new ProgressLayoutBinding((ConstraintLayout) rootView, progressIndicator,
          progressIndicatorContainer, progressParent, progressTextView, transparentView);
    }
    // id still holds whichever lookup failed. For example, a layout without transparent_view
    // reaches here with id set to R.id.transparent_view, since the three earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
