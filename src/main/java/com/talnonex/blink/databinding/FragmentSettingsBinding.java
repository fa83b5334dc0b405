/*
 * Holds typed references to the views of the fragment_settings layout, whose root is a
 * LinearLayout, plus a nested binding for the included centred toolbar. bind looks up each
 * required view by id in a fixed order, stops at the first one it cannot find, and throws a
 * NullPointerException naming that id's resource. When every view is found, bind passes them all
 * to the private constructor. The inflate methods inflate without attaching, add the root to the
 * parent only on request, and then call bind. All fields are final, so a binding never changes
 * after construction.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;

/**
 * Binding for the settings tab: systems list, notification, appearance, temperature unit,
 * privacy and debug sections under a centred toolbar.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as LinearLayout because bind casts the root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together.
   */
  @NonNull
  public final Group biometricGroup;

  @NonNull
  public final Switch biometricUnlockSwitch;

  @NonNull
  public final Switch cameraUsageWarning;

  @NonNull
  public final Switch crashReporting;

  @NonNull
  public final View crashReportingDivider;

  @NonNull
  public final MaterialButton crashReportingHelp;

  @NonNull
  public final TextView currentTierName;

  @NonNull
  public final RadioButton darkModeDarkButton;

  @NonNull
  public final RadioButton darkModeLightButton;

  @NonNull
  public final RadioGroup darkModeSwitch;

  @NonNull
  public final RadioButton darkModeSystemButton;

  @NonNull
  public final Switch debugOverrideSwitch;

  @NonNull
  public final LinearLayout debugSection;

  @NonNull
  public final Button deleteFromNotificationHelpButton;

  @NonNull
  public final Switch deleteFromNotificationSwitch;

  @NonNull
  public final TextView deviceFirmwareUpdateLabel;

  @NonNull
  public final TextView dragToSortTextBox;

  @NonNull
  public final View firmwareUpdateDivider;

  @NonNull
  public final Button forceCrash;

  @NonNull
  public final RecyclerView networkList;

  @NonNull
  public final ConstraintLayout notificationOptionsSection;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView serverOverride;

  @NonNull
  public final View serverOverrideDivider;

  @NonNull
  public final TextView systemSettings;

  @NonNull
  public final RadioButton tempUnitsCSwitch;

  @NonNull
  public final RadioButton tempUnitsFSwitch;

  @NonNull
  public final RadioGroup tempUnitsSwitch;

  /**
   * A binding of its own for the included toolbar layout, created in bind from the include's root
   * view rather than stored as a plain view.
   */
  @NonNull
  public final CenteredToolbarBinding toolbarContainer;

  /**
   * Private, so instances come only from bind, which has checked each argument for null before
   * calling.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull Group biometricGroup,
      @NonNull Switch biometricUnlockSwitch, @NonNull Switch cameraUsageWarning,
      @NonNull Switch crashReporting, @NonNull View crashReportingDivider,
      @NonNull MaterialButton crashReportingHelp, @NonNull TextView currentTierName,
      @NonNull RadioButton darkModeDarkButton, @NonNull RadioButton darkModeLightButton,
      @NonNull RadioGroup darkModeSwitch, @NonNull RadioButton darkModeSystemButton,
      @NonNull Switch debugOverrideSwitch, @NonNull LinearLayout debugSection,
      @NonNull Button deleteFromNotificationHelpButton,
      @NonNull Switch deleteFromNotificationSwitch, @NonNull TextView deviceFirmwareUpdateLabel,
      @NonNull TextView dragToSortTextBox, @NonNull View firmwareUpdateDivider,
      @NonNull Button forceCrash, @NonNull RecyclerView networkList,
      @NonNull ConstraintLayout notificationOptionsSection, @NonNull TextView serverName,
      @NonNull TextView serverOverride, @NonNull View serverOverrideDivider,
      @NonNull TextView systemSettings, @NonNull RadioButton tempUnitsCSwitch,
      @NonNull RadioButton tempUnitsFSwitch, @NonNull RadioGroup tempUnitsSwitch,
      @NonNull CenteredToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.biometricGroup = biometricGroup;
    this.biometricUnlockSwitch = biometricUnlockSwitch;
    this.cameraUsageWarning = cameraUsageWarning;
    this.crashReporting = crashReporting;
    this.crashReportingDivider = crashReportingDivider;
    this.crashReportingHelp = crashReportingHelp;
    this.currentTierName = currentTierName;
    this.darkModeDarkButton = darkModeDarkButton;
    this.darkModeLightButton = darkModeLightButton;
    this.darkModeSwitch = darkModeSwitch;
    this.darkModeSystemButton = darkModeSystemButton;
    this.debugOverrideSwitch = debugOverrideSwitch;
    this.debugSection = debugSection;
    this.deleteFromNotificationHelpButton = deleteFromNotificationHelpButton;
    this.deleteFromNotificationSwitch = deleteFromNotificationSwitch;
    this.deviceFirmwareUpdateLabel = deviceFirmwareUpdateLabel;
    this.dragToSortTextBox = dragToSortTextBox;
    this.firmwareUpdateDivider = firmwareUpdateDivider;
    this.forceCrash = forceCrash;
    this.networkList = networkList;
    this.notificationOptionsSection = notificationOptionsSection;
    this.serverName = serverName;
    this.serverOverride = serverOverride;
    this.serverOverrideDivider = serverOverrideDivider;
    this.systemSettings = systemSettings;
    this.tempUnitsCSwitch = tempUnitsCSwitch;
    this.tempUnitsFSwitch = tempUnitsFSwitch;
    this.tempUnitsSwitch = tempUnitsSwitch;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's own root, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so inflate returns the layout's own
    // root rather than the parent and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent because addView is
      // called on it.
      parent.addView(root);
    }
    // Binding happens after the optional attach; a layout that lacks a required id fails here with
    // the exception from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block; the block ends in a return, so the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.biometric_group;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // if none match.
      Group biometricGroup = ViewBindings.findChildViewById(rootView, id);
      if (biometricGroup == null) {
        break missingId;
      }

      id = R.id.biometric_unlock_switch;
      Switch biometricUnlockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricUnlockSwitch == null) {
        break missingId;
      }

      id = R.id.camera_usage_warning;
      Switch cameraUsageWarning = ViewBindings.findChildViewById(rootView, id);
      if (cameraUsageWarning == null) {
        break missingId;
      }

      id = R.id.crash_reporting;
      Switch crashReporting = ViewBindings.findChildViewById(rootView, id);
      if (crashReporting == null) {
        break missingId;
      }

      id = R.id.crash_reporting_divider;
      View crashReportingDivider = ViewBindings.findChildViewById(rootView, id);
      if (crashReportingDivider == null) {
        break missingId;
      }

      id = R.id.crash_reporting_help;
      MaterialButton crashReportingHelp = ViewBindings.findChildViewById(rootView, id);
      if (crashReportingHelp == null) {
        break missingId;
      }

      id = R.id.current_tier_name;
      TextView currentTierName = ViewBindings.findChildViewById(rootView, id);
      if (currentTierName == null) {
        break missingId;
      }

      id = R.id.dark_mode_dark_button;
      RadioButton darkModeDarkButton = ViewBindings.findChildViewById(rootView, id);
      if (darkModeDarkButton == null) {
        break missingId;
      }

      id = R.id.dark_mode_light_button;
      RadioButton darkModeLightButton = ViewBindings.findChildViewById(rootView, id);
      if (darkModeLightButton == null) {
        break missingId;
      }

      id = R.id.dark_mode_switch;
      RadioGroup darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.dark_mode_system_button;
      RadioButton darkModeSystemButton = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSystemButton == null) {
        break missingId;
      }

      id = R.id.debug_override_switch;
      Switch debugOverrideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugOverrideSwitch == null) {
        break missingId;
      }

      // Example: if debug_section were absent, the break happens here with id set to
      // R.id.debug_section, and none of the later views are looked up.
      id = R.id.debug_section;
      LinearLayout debugSection = ViewBindings.findChildViewById(rootView, id);
      if (debugSection == null) {
        break missingId;
      }

      id = R.id.delete_from_notification_help_button;
      Button deleteFromNotificationHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFromNotificationHelpButton == null) {
        break missingId;
      }

      id = R.id.delete_from_notification_switch;
      Switch deleteFromNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deleteFromNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.device_firmware_update_label;
      TextView deviceFirmwareUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirmwareUpdateLabel == null) {
        break missingId;
      }

      id = R.id.drag_to_sort_text_box;
      TextView dragToSortTextBox = ViewBindings.findChildViewById(rootView, id);
      if (dragToSortTextBox == null) {
        break missingId;
      }

      id = R.id.firmware_update_divider;
      View firmwareUpdateDivider = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateDivider == null) {
        break missingId;
      }

      id = R.id.force_crash;
      Button forceCrash = ViewBindings.findChildViewById(rootView, id);
      if (forceCrash == null) {
        break missingId;
      }

      id = R.id.network_list;
      RecyclerView networkList = ViewBindings.findChildViewById(rootView, id);
      if (networkList == null) {
        break missingId;
      }

      id = R.id.notification_options_section;
      ConstraintLayout notificationOptionsSection = ViewBindings.findChildViewById(rootView, id);
      if (notificationOptionsSection == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.server_override;
      TextView serverOverride = ViewBindings.findChildViewById(rootView, id);
      if (serverOverride == null) {
        break missingId;
      }

      id = R.id.server_override_divider;
      View serverOverrideDivider = ViewBindings.findChildViewById(rootView, id);
      if (serverOverrideDivider == null) {
        break missingId;
      }

      id = R.id.system_settings;
      TextView systemSettings = ViewBindings.findChildViewById(rootView, id);
      if (systemSettings == null) {
        break missingId;
      }

      id = R.id.temp_units_c_switch;
      RadioButton tempUnitsCSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tempUnitsCSwitch == null) {
        break missingId;
      }

      id = R.id.temp_units_f_switch;
      RadioButton tempUnitsFSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tempUnitsFSwitch == null) {
        break missingId;
      }

      id = R.id.temp_units_switch;
      RadioGroup tempUnitsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tempUnitsSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Typed as a plain View because the include's root is handed to CenteredToolbarBinding.bind
      // rather than stored directly.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Wraps the included toolbar's root in its own binding; this runs only after every other
      // lookup has succeeded.
      CenteredToolbarBinding binding_toolbarContainer = CenteredToolbarBinding.bind(toolbarContainer);

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, biometricGroup,
        biometricUnlockSwitch, cameraUsageWarning, crashReporting, crashReportingDivider,
        crashReportingHelp, currentTierName, darkModeDarkButton, darkModeLightButton,
        darkModeSwitch, darkModeSystemButton, debugOverrideSwitch, debugSection,
        deleteFromNotificationHelpButton, deleteFromNotificationSwitch, deviceFirmwareUpdateLabel,
        dragToSortTextBox, firmwareUpdateDivider, forceCrash, networkList,
        notificationOptionsSection, serverName, serverOverride, serverOverrideDivider,
        systemSettings, tempUnitsCSwitch, tempUnitsFSwitch, tempUnitsSwitch,
        binding_toolbarContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the inflated layout lacks a view this binding requires, for example an
    // alternative resource that leaves one out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
