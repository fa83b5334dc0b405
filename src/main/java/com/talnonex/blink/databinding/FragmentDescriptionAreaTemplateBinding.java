/*
 * Wraps a layout whose root view is itself a DescriptionAreaTemplate, and exposes that one view
 * both as the root and as a named field. Callers either inflate the layout through an inflate
 * overload, which always ends in bind, or pass an existing view straight to bind.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;
import com.quarolor.android.safe.template.DescriptionAreaTemplate;

public final class FragmentDescriptionAreaTemplateBinding implements ViewBinding {
  @NonNull
  private final DescriptionAreaTemplate rootView;

  @NonNull
  public final DescriptionAreaTemplate descriptionAreaTemplate;

  private FragmentDescriptionAreaTemplateBinding(@NonNull DescriptionAreaTemplate rootView,
      @NonNull DescriptionAreaTemplate descriptionAreaTemplate) {
    this.rootView = rootView;
    this.descriptionAreaTemplate = descriptionAreaTemplate;
  }

  @Override
  @NonNull
  public DescriptionAreaTemplate getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionAreaTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescriptionAreaTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the view is built detached. Attaching happens below
    // through addView, and only when asked; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_description_area_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionAreaTemplateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view here, so this cast throws ClassCastException if the passed view is
    // not a DescriptionAreaTemplate.
    DescriptionAreaTemplate descriptionAreaTemplate = (DescriptionAreaTemplate) rootView;

    return new FragmentDescriptionAreaTemplateBinding((DescriptionAreaTemplate) rootView,
        descriptionAreaTemplate);
  }
}
