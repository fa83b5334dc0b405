/*
 * Wraps the snackbar base layout's root, typed as Snackbar.SnackbarLayout, with no child views to
 * look up. Both inflate overloads end in bind, which checks for null and casts the root.
 */
package com.quarolor.android.safe.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;
import com.quarolor.android.safe.feedback.R;

public final class SafeFeedbackSnackbarBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final Snackbar.SnackbarLayout rootView;

  private SafeFeedbackSnackbarBaseLayoutBinding(@NonNull Snackbar.SnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Snackbar.SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeFeedbackSnackbarBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; no parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeFeedbackSnackbarBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root parent-derived layout params while still returning
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.safe_feedback_snackbar_base_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeFeedbackSnackbarBaseLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new SafeFeedbackSnackbarBaseLayoutBinding((Snackbar.SnackbarLayout) rootView);
  }
}
