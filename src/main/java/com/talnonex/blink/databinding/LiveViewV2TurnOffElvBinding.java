/*
 * Wraps a layout whose root view is itself a DescriptionAreaTemplate, so getRoot and the
 * descriptionAreaTemplate field return the same object. inflate always inflates without attaching
 * and adds the view to the parent only when asked. Both inflate paths end in bind, which does the
 * cast.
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

public final class LiveViewV2TurnOffElvBinding implements ViewBinding {
  @NonNull
  private final DescriptionAreaTemplate rootView;

  @NonNull
  public final DescriptionAreaTemplate descriptionAreaTemplate;

  private LiveViewV2TurnOffElvBinding(@NonNull DescriptionAreaTemplate rootView,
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
  public static LiveViewV2TurnOffElvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewV2TurnOffElvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_view_v2_turn_off_elv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewV2TurnOffElvBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here. A root
    // of any other view type fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DescriptionAreaTemplate descriptionAreaTemplate = (DescriptionAreaTemplate) rootView;

    return new LiveViewV2TurnOffElvBinding((DescriptionAreaTemplate) rootView, descriptionAreaTemplate);
  }
}
