/*
 * Binds the camera connectivity dialog layout, a ConstraintLayout holding a close button and two
 * text views. Each inflate overload builds the tree and passes its root to bind. bind looks up the
 * three children in order and constructs the binding only when all exist; otherwise it throws a
 * NullPointerException with the first missing id's name.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class CameraConnectivityDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView connectivityProblemText;

  @NonNull
  public final TextView getMoreHelpText;

  private CameraConnectivityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull TextView connectivityProblemText,
      @NonNull TextView getMoreHelpText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.connectivityProblemText = connectivityProblemText;
    this.getMoreHelpText = getMoreHelpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraConnectivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater is passed false, so root, not
   * parent, reaches bind.
   */
  @NonNull
  public static CameraConnectivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_connectivity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run close_button, then connectivity_problem_text, then get_more_help_text. For example,
   * a tree whose close button was removed fails on the first check, and the message names
   * close_button even if the other two are present.
   */
  @NonNull
  public static CameraConnectivityDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.connectivity_problem_text;
      TextView connectivityProblemText = ViewBindings.findChildViewById(rootView, id);
      if (connectivityProblemText == null) {
        break missingId;
      }

      id = R.id.get_more_help_text;
      TextView getMoreHelpText = ViewBindings.findChildViewById(rootView, id);
      if (getMoreHelpText == null) {
        break missingId;
      }

      // rootView is cast only here, after all three lookups have passed. A root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view error.
      return new CameraConnectivityDialogBinding((ConstraintLayout) rootView, closeButton,
          connectivityProblemText, getMoreHelpText);
    }
    // The message joins the fixed prefix with the resource name of the id that failed, which is
    // the last value assigned to id before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
