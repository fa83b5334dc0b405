/*
 * Holds typed references to the activity_base views: a root frame layout, a content frame, a blur
 * view, and a biometric-unlock failure overlay with its label and sign-out and try-again buttons.
 * Both inflate overloads and direct callers end in bind, which finds each child by ID and builds
 * the instance only when all are found; the fields never change after construction.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.talnonex.blink.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same View object as rootView, because bind takes it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final TextView biometricUnlockFailureLabel;

  @NonNull
  public final ConstraintLayout biometricUnlockFailureOverlay;

  @NonNull
  public final Button biometricUnlockSignOutButton;

  @NonNull
  public final Button biometricUnlockTryAgainButton;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseLayout,
      @NonNull TextView biometricUnlockFailureLabel,
      @NonNull ConstraintLayout biometricUnlockFailureOverlay,
      @NonNull Button biometricUnlockSignOutButton,
      @NonNull Button biometricUnlockTryAgainButton, @NonNull RealtimeBlurView blurView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.biometricUnlockFailureLabel = biometricUnlockFailureLabel;
    this.biometricUnlockFailureOverlay = biometricUnlockFailureOverlay;
    this.biometricUnlockSignOutButton = biometricUnlockSignOutButton;
    this.biometricUnlockTryAgainButton = biometricUnlockTryAgainButton;
    this.blurView = blurView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only lets the inflater build layout
    // params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first absent
    // view in this order; if the label is found but the overlay is not, the message names
    // biometric_unlock_failure_overlay.
    missingId: {
      // The root must be a FrameLayout, or this cast throws ClassCastException before any lookup
      // runs.
      FrameLayout baseLayout = (FrameLayout) rootView;

      id = R.id.biometric_unlock_failure_label;
      TextView biometricUnlockFailureLabel = ViewBindings.findChildViewById(rootView, id);
      if (biometricUnlockFailureLabel == null) {
        break missingId;
      }

      id = R.id.biometric_unlock_failure_overlay;
      ConstraintLayout biometricUnlockFailureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (biometricUnlockFailureOverlay == null) {
        break missingId;
      }

      id = R.id.biometric_unlock_sign_out_button;
      Button biometricUnlockSignOutButton = ViewBindings.findChildViewById(rootView, id);
      if (biometricUnlockSignOutButton == null) {
        break missingId;
      }

      id = R.id.biometric_unlock_try_again_button;
      Button biometricUnlockTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (biometricUnlockTryAgainButton == null) {
        break missingId;
      }

      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      return new ActivityBaseBinding((FrameLayout) rootView, baseLayout,
          biometricUnlockFailureLabel, biometricUnlockFailureOverlay, biometricUnlockSignOutButton,
          biometricUnlockTryAgainButton, blurView, contentFrame);
    }
    // Turns the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
