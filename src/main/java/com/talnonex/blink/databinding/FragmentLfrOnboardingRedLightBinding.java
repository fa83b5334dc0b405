/*
 * Binds the inflated red light onboarding layout: a ConstraintLayout root with a Lottie animation
 * view, a description area and a vertical button module. The inflate overloads produce the view
 * tree and pass its root to bind. bind resolves the three children in that order and either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.VerticalButtonModule;

public final class FragmentLfrOnboardingRedLightBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView onboardingRedLightAnimation;

  public final DescriptionArea onboardingRedLightArea;

  public final VerticalButtonModule onboardingRedLightButtons;

  private FragmentLfrOnboardingRedLightBinding(ConstraintLayout rootView,
      LottieAnimationView onboardingRedLightAnimation, DescriptionArea onboardingRedLightArea,
      VerticalButtonModule onboardingRedLightButtons) {
    this.rootView = rootView;
    this.onboardingRedLightAnimation = onboardingRedLightAnimation;
    this.onboardingRedLightArea = onboardingRedLightArea;
    this.onboardingRedLightButtons = onboardingRedLightButtons;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLfrOnboardingRedLightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLfrOnboardingRedLightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout root even when a
    // parent is given. Attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.fragment_lfr_onboarding_red_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLfrOnboardingRedLightBinding bind(View rootView) {
    // Records each id before its lookup; if the animation and area are found but the buttons are
    // not, the break leaves id at onboarding_red_light_buttons.
    int id;
    missingId: {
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

      id = R.id.onboarding_red_light_buttons;
      VerticalButtonModule onboardingRedLightButtons = ViewBindings.findChildViewById(rootView, id);
      if (onboardingRedLightButtons == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException only here, after all three lookups have passed.
      return new FragmentLfrOnboardingRedLightBinding((ConstraintLayout) rootView,
          onboardingRedLightAnimation, onboardingRedLightArea, onboardingRedLightButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
