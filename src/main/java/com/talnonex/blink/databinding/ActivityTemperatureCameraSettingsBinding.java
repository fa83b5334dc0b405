/*
 * Holds typed references to the 22 child views of the temperature camera settings layout, whose
 * root is a ScrollView. inflate builds the layout from
 * R.layout.activity_temperature_camera_settings and hands the root to bind, which looks up each
 * required child by ID in a fixed order and passes them to the private constructor. No instance
 * exists unless every lookup succeeded, so each public field is non-null for the life of the
 * object. A missing child aborts bind with a NullPointerException naming the first absent ID.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.utils.CustomSwitch;
import com.talnonex.blink.utils.StepperWidget;

public final class ActivityTemperatureCameraSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the View of ViewBinding to
   * ScrollView so callers need no cast.
   */
  private final ScrollView rootView;

  public final ConstraintLayout alertTextView;

  public final ConstraintLayout calibrateHelp;

  public final TextView calibrateHelpText;

  public final ConstraintLayout calibrateLayout;

  public final TextView calibrateView;

  public final TextView cameraName;

  public final ConstraintLayout cameraTemperatureView;

  public final StepperWidget coldAlertBelowStepper;

  public final ConstraintLayout coldAlertBelowView;

  public final ConstraintLayout enableTemperatureAlertView;

  public final ConstraintLayout heatAlertAboveView;

  public final TextView helpTroubleshootTextView;

  public final StepperWidget highAlertAboveStepper;

  /**
   * The four lineBreaker fields are typed as plain View, so bind accepts any view class at those
   * IDs and callers get only the View API.
   */
  public final View lineBreaker2;

  public final View lineBreaker3;

  public final View lineBreaker4;

  public final View lineBreaker5;

  public final TextView moveSyncModuleTextView;

  public final ConstraintLayout sunlightWarning;

  public final TextView sunlightWarningText;

  public final CustomSwitch temperatureAlertSwitch;

  public final StepperWidget temperatureCalibrationStepper;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private ActivityTemperatureCameraSettingsBinding(ScrollView rootView,
      ConstraintLayout alertTextView, ConstraintLayout calibrateHelp,
      TextView calibrateHelpText, ConstraintLayout calibrateLayout,
      TextView calibrateView, TextView cameraName,
      ConstraintLayout cameraTemperatureView, StepperWidget coldAlertBelowStepper,
      ConstraintLayout coldAlertBelowView,
      ConstraintLayout enableTemperatureAlertView,
      ConstraintLayout heatAlertAboveView, TextView helpTroubleshootTextView,
      StepperWidget highAlertAboveStepper, View lineBreaker2,
      View lineBreaker3, View lineBreaker4, View lineBreaker5,
      TextView moveSyncModuleTextView, ConstraintLayout sunlightWarning,
      TextView sunlightWarningText, CustomSwitch temperatureAlertSwitch,
      StepperWidget temperatureCalibrationStepper) {
    this.rootView = rootView;
    this.alertTextView = alertTextView;
    this.calibrateHelp = calibrateHelp;
    this.calibrateHelpText = calibrateHelpText;
    this.calibrateLayout = calibrateLayout;
    this.calibrateView = calibrateView;
    this.cameraName = cameraName;
    this.cameraTemperatureView = cameraTemperatureView;
    this.coldAlertBelowStepper = coldAlertBelowStepper;
    this.coldAlertBelowView = coldAlertBelowView;
    this.enableTemperatureAlertView = enableTemperatureAlertView;
    this.heatAlertAboveView = heatAlertAboveView;
    this.helpTroubleshootTextView = helpTroubleshootTextView;
    this.highAlertAboveStepper = highAlertAboveStepper;
    this.lineBreaker2 = lineBreaker2;
    this.lineBreaker3 = lineBreaker3;
    this.lineBreaker4 = lineBreaker4;
    this.lineBreaker5 = lineBreaker5;
    this.moveSyncModuleTextView = moveSyncModuleTextView;
    this.sunlightWarning = sunlightWarning;
    this.sunlightWarningText = sunlightWarningText;
    this.temperatureAlertSwitch = temperatureAlertSwitch;
    this.temperatureCalibrationStepper = temperatureCalibrationStepper;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  public static ActivityTemperatureCameraSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from it, while the false
   * flag defers attaching; the root is then added by hand only when attachToParent is true. parent
   * must be non-null in that case, since addView is called on it directly.
   */
  public static ActivityTemperatureCameraSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temperature_camera_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches the descendants of
   * rootView but not rootView itself. The lookups share one labeled block: id is set before each
   * lookup so that, when a result is null and the code breaks out, id still names the view that
   * failed.
   */
  public static ActivityTemperatureCameraSettingsBinding bind(View rootView) {
    int id;
    // Every null check breaks to the code after this block; only a full run of all 22 lookups
    // reaches the return inside it.
    missingId: {
      id = R.id.alert_text_view;
      // findChildViewById is generic in its return type, so the assignment inserts a cast; a view
      // of the wrong class at this ID fails with ClassCastException rather than the missing-view
      // error.
      ConstraintLayout alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.calibrate_help;
      ConstraintLayout calibrateHelp = ViewBindings.findChildViewById(rootView, id);
      if (calibrateHelp == null) {
        break missingId;
      }

      id = R.id.calibrate_help_text;
      TextView calibrateHelpText = ViewBindings.findChildViewById(rootView, id);
      if (calibrateHelpText == null) {
        break missingId;
      }

      id = R.id.calibrate_layout;
      ConstraintLayout calibrateLayout = ViewBindings.findChildViewById(rootView, id);
      if (calibrateLayout == null) {
        break missingId;
      }

      id = R.id.calibrate_view;
      TextView calibrateView = ViewBindings.findChildViewById(rootView, id);
      if (calibrateView == null) {
        break missingId;
      }

      id = R.id.camera_name;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.camera_temperature_view;
      ConstraintLayout cameraTemperatureView = ViewBindings.findChildViewById(rootView, id);
      if (cameraTemperatureView == null) {
        break missingId;
      }

      id = R.id.cold_alert_below_stepper;
      StepperWidget coldAlertBelowStepper = ViewBindings.findChildViewById(rootView, id);
      if (coldAlertBelowStepper == null) {
        break missingId;
      }

      id = R.id.cold_alert_below_view;
      ConstraintLayout coldAlertBelowView = ViewBindings.findChildViewById(rootView, id);
      if (coldAlertBelowView == null) {
        break missingId;
      }

      id = R.id.enable_temperature_alert_view;
      ConstraintLayout enableTemperatureAlertView = ViewBindings.findChildViewById(rootView, id);
      if (enableTemperatureAlertView == null) {
        break missingId;
      }

      id = R.id.heat_alert_above_view;
      ConstraintLayout heatAlertAboveView = ViewBindings.findChildViewById(rootView, id);
      if (heatAlertAboveView == null) {
        break missingId;
      }

      id = R.id.help_troubleshoot_text_view;
      TextView helpTroubleshootTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTroubleshootTextView == null) {
        break missingId;
      }

      id = R.id.high_alert_above_stepper;
      StepperWidget highAlertAboveStepper = ViewBindings.findChildViewById(rootView, id);
      if (highAlertAboveStepper == null) {
        break missingId;
      }

      // Divider views are checked like every other child, so removing one from the layout makes
      // bind throw.
      id = R.id.line_breaker2;
      View lineBreaker2 = ViewBindings.findChildViewById(rootView, id);
      if (lineBreaker2 == null) {
        break missingId;
      }

      id = R.id.line_breaker3;
      View lineBreaker3 = ViewBindings.findChildViewById(rootView, id);
      if (lineBreaker3 == null) {
        break missingId;
      }

      id = R.id.line_breaker4;
      View lineBreaker4 = ViewBindings.findChildViewById(rootView, id);
      if (lineBreaker4 == null) {
        break missingId;
      }

      id = R.id.line_breaker5;
      View lineBreaker5 = ViewBindings.findChildViewById(rootView, id);
      if (lineBreaker5 == null) {
        break missingId;
      }

      id = R.id.move_sync_module_text_view;
      TextView moveSyncModuleTextView = ViewBindings.findChildViewById(rootView, id);
      if (moveSyncModuleTextView == null) {
        break missingId;
      }

      id = R.id.sunlight_warning;
      ConstraintLayout sunlightWarning = ViewBindings.findChildViewById(rootView, id);
      if (sunlightWarning == null) {
        break missingId;
      }

      id = R.id.sunlight_warning_text;
      TextView sunlightWarningText = ViewBindings.findChildViewById(rootView, id);
      if (sunlightWarningText == null) {
        break missingId;
      }

      id = R.id.temperature_alert_switch;
      // The switch is looked up as CustomSwitch, so a different switch class at this ID fails at
      // the assignment.
      CustomSwitch temperatureAlertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (temperatureAlertSwitch == null) {
        break missingId;
      }

      id = R.id.temperature_calibration_stepper;
      StepperWidget temperatureCalibrationStepper = ViewBindings.findChildViewById(rootView, id);
      if (temperatureCalibrationStepper == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a ScrollView; any other root class
      // throws ClassCastException here, after all children were found.
      return new ActivityTemperatureCameraSettingsBinding((ScrollView) rootView, alertTextView,
          calibrateHelp, calibrateHelpText, calibrateLayout, calibrateView, cameraName,
          cameraTemperatureView, coldAlertBelowStepper, coldAlertBelowView,
          enableTemperatureAlertView, heatAlertAboveView, helpTroubleshootTextView,
          highAlertAboveStepper, lineBreaker2, lineBreaker3, lineBreaker4, lineBreaker5,
          moveSyncModuleTextView, sunlightWarning, sunlightWarningText, temperatureAlertSwitch,
          temperatureCalibrationStepper);
    }
    // Reached only through a break. Example: if alert_text_view is found but calibrate_help is
    // absent, id was last set to R.id.calibrate_help, and the message ends with its full resource
    // name in package:id/calibrate_help form. Lookups after the first failure never run, so only
    // one missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
