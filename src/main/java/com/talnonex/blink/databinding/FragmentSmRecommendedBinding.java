/*
 * Binds the sm_recommended layout, holding a description area and a vertical button module found
 * below a ConstraintLayout root. inflate produces the root and passes it to bind, which looks up
 * the two views in order. If one is missing, bind stops with an exception naming it. Only when
 * both views exist is the holder built.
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

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.VerticalButtonModule;

public final class FragmentSmRecommendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescriptionArea smRecommendedArea;

  @NonNull
  public final VerticalButtonModule smRecommendedButtons;

  /**
   * Called only from bind, after both lookups have succeeded.
   */
  private FragmentSmRecommendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull DescriptionArea smRecommendedArea,
      @NonNull VerticalButtonModule smRecommendedButtons) {
    this.rootView = rootView;
    this.smRecommendedArea = smRecommendedArea;
    this.smRecommendedButtons = smRecommendedButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams without the view being attached. Attaching is done below, and
    // when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sm_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmRecommendedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // A null result breaks out with id left on the failed lookup. For example, if
    // sm_recommended_area is missing, sm_recommended_buttons is never searched and the message
    // names the area.
    missingId: {
      id = R.id.sm_recommended_area;
      DescriptionArea smRecommendedArea = ViewBindings.findChildViewById(rootView, id);
      if (smRecommendedArea == null) {
        break missingId;
      }

      id = R.id.sm_recommended_buttons;
      VerticalButtonModule smRecommendedButtons = ViewBindings.findChildViewById(rootView, id);
      if (smRecommendedButtons == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSmRecommendedBinding((ConstraintLayout) rootView, smRecommendedArea,
          smRecommendedButtons);
    }
    // Converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
