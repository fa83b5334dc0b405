/*
 * Gives typed access to the views of the blur dialog layout. The inflate overloads lead to bind,
 * which looks up five required children by id: a blur view, plus a failure overlay with its label
 * and sign-out and try-again buttons. The first id that is not found ends the lookup with an
 * exception naming it.
 */
package com.talnonex.blink.databinding;

import android.annotation.SuppressLint;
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

/**
 * A view binding class for the layout R.layout.dialog_blur.
 */
@SuppressWarnings({"UnnecessaryInitializer", "unused", "WeakerAccess"})
public final class DialogBlurBinding implements ViewBinding {
  // Typed as FrameLayout, so bind requires the layout's root to be a FrameLayout.
  @NonNull
  private final FrameLayout rootView;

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

  private DialogBlurBinding(@NonNull FrameLayout rootView,
      @NonNull TextView biometricUnlockFailureLabel,
      @NonNull ConstraintLayout biometricUnlockFailureOverlay,
      @NonNull Button biometricUnlockSignOutButton, @NonNull Button biometricUnlockTryAgainButton,
      @NonNull RealtimeBlurView blurView) {
    this.rootView = rootView;
    this.biometricUnlockFailureLabel = biometricUnlockFailureLabel;
    this.biometricUnlockFailureOverlay = biometricUnlockFailureOverlay;
    this.biometricUnlockSignOutButton = biometricUnlockSignOutButton;
    this.biometricUnlockTryAgainButton = biometricUnlockTryAgainButton;
    this.blurView = blurView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static DialogBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attaching happens next, and only
    // on request.
    View root = inflater.inflate(R.layout.dialog_blur, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlurBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in order and stop at the first miss, so only the first absent view is reported.
    missingId: {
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

      // The cast to FrameLayout throws if the root has another type, and this can only happen
      // after all five children were found.
      return new DialogBlurBinding((FrameLayout) rootView, biometricUnlockFailureLabel,
          biometricUnlockFailureOverlay, biometricUnlockSignOutButton,
          biometricUnlockTryAgainButton, blurView);
    }
    // The numeric id is turned into its resource name so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
