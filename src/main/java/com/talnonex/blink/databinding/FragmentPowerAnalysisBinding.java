/*
 * Binds the fragment_power_analysis layout: an animation view and a description area, both
 * children of a ConstraintLayout root. inflate inflates the layout detached, attaches it to the
 * parent when asked, and hands the root to bind. bind resolves both children by id and builds the
 * binding only if both exist. Otherwise it throws a NullPointerException naming the missing id.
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

public final class FragmentPowerAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView performingPowerAnalysisAnimation;

  @NonNull
  public final DescriptionArea performingPowerAnalysisArea;

  private FragmentPowerAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView performingPowerAnalysisAnimation,
      @NonNull DescriptionArea performingPowerAnalysisArea) {
    this.rootView = rootView;
    this.performingPowerAnalysisAnimation = performingPowerAnalysisAnimation;
    this.performingPowerAnalysisArea = performingPowerAnalysisArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value the inflated root; the parent, if given, supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_power_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id; only a full
    // set of views reaches the constructor call.
    missingId: {
      id = R.id.performing_power_analysis_animation;
      LottieAnimationView performingPowerAnalysisAnimation = ViewBindings.findChildViewById(rootView, id);
      if (performingPowerAnalysisAnimation == null) {
        break missingId;
      }

      id = R.id.performing_power_analysis_area;
      DescriptionArea performingPowerAnalysisArea = ViewBindings.findChildViewById(rootView, id);
      if (performingPowerAnalysisArea == null) {
        break missingId;
      }

      return new FragmentPowerAnalysisBinding((ConstraintLayout) rootView,
          performingPowerAnalysisAnimation, performingPowerAnalysisArea);
    }
    // getResourceName expands the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
