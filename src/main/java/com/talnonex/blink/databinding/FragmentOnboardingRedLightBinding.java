/*
 * Binds the views of the fragment_onboarding_red_light layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent themselves when asked, and pass the root to bind. bind finds the three
 * child views by id and builds the binding only when all of them exist. A missing child ends in a
 * NullPointerException that names the resource, so a layout edit that drops or renames one of
 * these ids fails at bind time rather than at first use.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.VerticalButtonModule;

public final class FragmentOnboardingRedLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalButtonModule oboardingRedLightButtons;

  @NonNull
  public final LottieAnimationView onboardingRedLightAnimation;

  @NonNull
  public final DescriptionArea onboardingRedLightArea;

  private FragmentOnboardingRedLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalButtonModule oboardingRedLightButtons,
      @NonNull LottieAnimationView onboardingRedLightAnimation,
      @NonNull DescriptionArea onboardingRedLightArea) {
    this.rootView = rootView;
    this.oboardingRedLightButtons = oboardingRedLightButtons;
    this.onboardingRedLightAnimation = onboardingRedLightAnimation;
    this.onboardingRedLightArea = onboardingRedLightArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingRedLightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingRedLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params from it, but attach is false so
    // inflate returns the root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_onboarding_red_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingRedLightBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below while id still holds the id
    // that failed; reaching the return means all three views were found.
    missingId: {
      id = R.id.oboarding_red_light_buttons;
      VerticalButtonModule oboardingRedLightButtons = ViewBindings.findChildViewById(rootView, id);
      if (oboardingRedLightButtons == null) {
        break missingId;
      }

      id = R.id.onboarding_red_light_animation;
      LottieAnimationView onboardingRedLightAnimation = ViewBindings.findChildViewById(rootView, id);
      if (onboardingRedLightAnimation == null) {
        break missingId;
      }

      id = R.id.onboarding_red_light_area;
      DescriptionArea onboardingRedLightArea = ViewBindings.findChildViewById(rootView, id);
      if (onboardingRedLightArea == null) {
        break missingId;
      }

      return new FragmentOnboardingRedLightBinding((ConstraintLayout) rootView,
          oboardingRedLightButtons, onboardingRedLightAnimation, onboardingRedLightArea);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
