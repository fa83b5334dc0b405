/*
 * View binding for a layout whose root view is itself a TutorialTemplate, so the root and the
 * tutorialTemplate field refer to the same view. inflate builds the view and passes it to bind,
 * which casts it. The parent is only attached after inflating.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;
import com.quarolor.android.safe.template.TutorialTemplate;

public final class FragmentTutorialTemplateBinding implements ViewBinding {
  @NonNull
  private final TutorialTemplate rootView;

  @NonNull
  public final TutorialTemplate tutorialTemplate;

  private FragmentTutorialTemplateBinding(@NonNull TutorialTemplate rootView,
      @NonNull TutorialTemplate tutorialTemplate) {
    this.rootView = rootView;
    this.tutorialTemplate = tutorialTemplate;
  }

  @Override
  @NonNull
  public TutorialTemplate getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the template rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_tutorial_template, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialTemplateBinding bind(@NonNull View rootView) {
    // Fails fast with the name of the argument if it is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the template, and the cast throws ClassCastException if the root is any
    // other view type.
    TutorialTemplate tutorialTemplate = (TutorialTemplate) rootView;

    return new FragmentTutorialTemplateBinding((TutorialTemplate) rootView, tutorialTemplate);
  }
}
