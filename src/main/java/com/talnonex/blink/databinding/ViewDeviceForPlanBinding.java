/*
 * Binds a layout whose root is itself an ImageIconCell, so the binding holds that one view twice,
 * as root and as deviceForPlanCell. bind does no child lookup; it rejects a null view and casts
 * the root.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.ImageIconCell;

public final class ViewDeviceForPlanBinding implements ViewBinding {
  @NonNull
  private final ImageIconCell rootView;

  @NonNull
  public final ImageIconCell deviceForPlanCell;

  private ViewDeviceForPlanBinding(@NonNull ImageIconCell rootView,
      @NonNull ImageIconCell deviceForPlanCell) {
    this.rootView = rootView;
    this.deviceForPlanCell = deviceForPlanCell;
  }

  @Override
  @NonNull
  public ImageIconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceForPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceForPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added through addView only when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_device_for_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceForPlanBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a null root, so the null check is made
    // explicitly; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the cell itself; a root of any other class throws a ClassCastException here.
    ImageIconCell deviceForPlanCell = (ImageIconCell) rootView;

    return new ViewDeviceForPlanBinding((ImageIconCell) rootView, deviceForPlanCell);
  }
}
