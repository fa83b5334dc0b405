/*
 * Binds the toggle-button layout: inflate builds the view tree, and bind finds four required
 * children and returns them as public fields along with the ConstraintLayout root. The children
 * are a badge FrameLayout, a Lottie animation view, a label TextView and an AppCompat toggle.
 * Lookups run in field order and stop at the first missing child, whose resource name goes into a
 * NullPointerException.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnonex.blink.R;

public final class LiveViewV2ToggleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final LottieAnimationView buttonAnimation;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final AppCompatToggleButton buttonToggle;

  /**
   * The same object as the private rootView, exposed publicly under its layout ID name.
   */
  @NonNull
  public final ConstraintLayout toggleButtonRootLayout;

  private LiveViewV2ToggleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout badgeContainer, @NonNull LottieAnimationView buttonAnimation,
      @NonNull TextView buttonLabel, @NonNull AppCompatToggleButton buttonToggle,
      @NonNull ConstraintLayout toggleButtonRootLayout) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.buttonAnimation = buttonAnimation;
    this.buttonLabel = buttonLabel;
    this.buttonToggle = buttonToggle;
    this.toggleButtonRootLayout = toggleButtonRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewV2ToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewV2ToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, which bind needs.
    // Attaching afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_view_v2_toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewV2ToggleButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.badge_container;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.button_animation;
      LottieAnimationView buttonAnimation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnimation == null) {
        break missingId;
      }

      id = R.id.button_label;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.button_toggle;
      AppCompatToggleButton buttonToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants and so never returns the root view itself.
      ConstraintLayout toggleButtonRootLayout = (ConstraintLayout) rootView;

      return new LiveViewV2ToggleButtonBinding((ConstraintLayout) rootView, badgeContainer,
          buttonAnimation, buttonLabel, buttonToggle, toggleButtonRootLayout);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // if button_label is absent, the message ends in id/button_label and buttonToggle is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
