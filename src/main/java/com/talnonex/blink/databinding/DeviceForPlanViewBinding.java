/*
 * Binds the device_for_plan_view layout: a ConstraintLayout root holding a name, a description, an
 * image, a divider and a radio button. Inflating and binding an existing root both end in bind,
 * which looks up the five children by ID in a fixed order and builds the instance only if every
 * one is found. The root is exposed both by getRoot and by deviceForPlanView.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class DeviceForPlanViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceForPlanDescription;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View deviceForPlanDivider;

  @NonNull
  public final ImageView deviceForPlanImage;

  @NonNull
  public final TextView deviceForPlanName;

  @NonNull
  public final RadioButton deviceForPlanRadioButton;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by ID.
   */
  @NonNull
  public final ConstraintLayout deviceForPlanView;

  private DeviceForPlanViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceForPlanDescription, @NonNull View deviceForPlanDivider,
      @NonNull ImageView deviceForPlanImage, @NonNull TextView deviceForPlanName,
      @NonNull RadioButton deviceForPlanRadioButton,
      @NonNull ConstraintLayout deviceForPlanView) {
    this.rootView = rootView;
    this.deviceForPlanDescription = deviceForPlanDescription;
    this.deviceForPlanDivider = deviceForPlanDivider;
    this.deviceForPlanImage = deviceForPlanImage;
    this.deviceForPlanName = deviceForPlanName;
    this.deviceForPlanRadioButton = deviceForPlanRadioButton;
    this.deviceForPlanView = deviceForPlanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceForPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceForPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here; the parent only informs the root's layout params, and a null parent
    // with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.device_for_plan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceForPlanViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break reports the first missing view in the
    // order description, divider, image, name, radio button; if only the image is absent, the
    // message names device_for_plan_image.
    missingId: {
      id = R.id.device_for_plan_description;
      TextView deviceForPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (deviceForPlanDescription == null) {
        break missingId;
      }

      id = R.id.device_for_plan_divider;
      View deviceForPlanDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceForPlanDivider == null) {
        break missingId;
      }

      id = R.id.device_for_plan_image;
      ImageView deviceForPlanImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceForPlanImage == null) {
        break missingId;
      }

      id = R.id.device_for_plan_name;
      TextView deviceForPlanName = ViewBindings.findChildViewById(rootView, id);
      if (deviceForPlanName == null) {
        break missingId;
      }

      id = R.id.device_for_plan_radio_button;
      RadioButton deviceForPlanRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceForPlanRadioButton == null) {
        break missingId;
      }

      // This cast comes after all lookups, so a missing child is reported by ID even when the root
      // is not a ConstraintLayout; with every child present, a wrong root type throws
      // ClassCastException here.
      ConstraintLayout deviceForPlanView = (ConstraintLayout) rootView;

      return new DeviceForPlanViewBinding((ConstraintLayout) rootView, deviceForPlanDescription,
          deviceForPlanDivider, deviceForPlanImage, deviceForPlanName, deviceForPlanRadioButton,
          deviceForPlanView);
    }
    // getResourceName converts the stored ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
