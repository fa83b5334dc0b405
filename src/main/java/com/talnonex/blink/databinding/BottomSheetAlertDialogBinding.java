/*
 * Binds the bottom sheet alert dialog layout: a ConstraintLayout root with a cancel text view, the
 * frame around it, and a main content frame. Both inflate overloads end in bind, which checks the
 * three ids in order. bind either returns a complete binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class BottomSheetAlertDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout cancelButtonContainer;

  @NonNull
  public final FrameLayout mainContent;

  private BottomSheetAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull FrameLayout cancelButtonContainer,
      @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelButtonContainer = cancelButtonContainer;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, which keeps root as the returned value. When attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static BottomSheetAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is cancel_button, cancel_button_container, main_content. A tree missing only
   * main_content passes the first two checks and reports main_content.
   */
  @NonNull
  public static BottomSheetAlertDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_button_container;
      FrameLayout cancelButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonContainer == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast happens after all lookups succeed, so a root of the wrong type throws
      // ClassCastException only when the children are all present.
      return new BottomSheetAlertDialogBinding((ConstraintLayout) rootView, cancelButton,
          cancelButtonContainer, mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
