/*
 * Holds typed references to the views of the activity_camera_settings_general layout, so callers
 * reach them without doing their own lookups. The inflate overloads create the layout from its
 * resource and pass its root to bind. bind finds each required child by id in a fixed order and
 * wraps the included toolbar in its own CenteredToolbarBinding. Only then does it call the private
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its id, so a binding never exists with a missing view, and every
 * field is final once it is built.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.utils.ClearEditText;
import com.talnonex.blink.views.ProgressLayout;

/**
 * Implements ViewBinding, so generic code can call getRoot without knowing any of this layout's
 * views.
 */
public final class ActivityCameraSettingsGeneralBinding implements ViewBinding {
  /**
   * Top view of the layout, held privately and exposed only through getRoot. bind casts whatever
   * view it gets to LinearLayout to fill it, so a root of another type fails with
   * ClassCastException at the final return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout batterySection;

  @NonNull
  public final TextView batteryStatus;

  @NonNull
  public final TextView batteryStatusLabel;

  @NonNull
  public final FragmentContainerView cameraSettingsNavHostFragment;

  /**
   * Not a view but the binding of the included toolbar layout. bind builds it by passing the view
   * found under camera_settings_toolbar to CenteredToolbarBinding.bind.
   */
  @NonNull
  public final CenteredToolbarBinding cameraSettingsToolbar;

  @NonNull
  public final Flow cameraStatusFlow;

  @NonNull
  public final TextView caret2;

  @NonNull
  public final TextView changeWifiCaret;

  @NonNull
  public final View changeWifiDivider;

  @NonNull
  public final ConstraintLayout changeWifiSection;

  @NonNull
  public final TextView changeWifiText;

  @NonNull
  public final Button deleteCameraButton;

  @NonNull
  public final TextView deviceToSmText;

  @NonNull
  public final TextView deviceToWifiText;

  @NonNull
  public final View enableLedDivider;

  @NonNull
  public final RadioGroup enableLedGroup;

  @NonNull
  public final LinearLayout enableLedSection;

  @NonNull
  public final TextView firmware;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final TextView lastUpdateLabel;

  @NonNull
  public final RadioButton ledOff;

  @NonNull
  public final RadioButton ledOn;

  @NonNull
  public final RadioButton ledRecording;

  @NonNull
  public final View monitoringDivider;

  @NonNull
  public final TextView monitoringLabel;

  @NonNull
  public final ClearEditText nameEntry;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final ScrollView settingsScroll;

  @NonNull
  public final Button settingsUpdateButton;

  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final ConstraintLayout statusProgressLayout;

  @NonNull
  public final View syncModuleDivider;

  @NonNull
  public final ConstraintLayout syncModuleSection;

  @NonNull
  public final ImageView syncModuleSignalStrength;

  @NonNull
  public final View tempDivider;

  @NonNull
  public final TextView tempalertText;

  @NonNull
  public final ConstraintLayout temperatureInstructionsView;

  @NonNull
  public final TextView temperatureTextview;

  @NonNull
  public final TextView temperatureValue;

  @NonNull
  public final ConstraintLayout temperatureView;

  @NonNull
  public final TextView updatedDate;

  @NonNull
  public final ImageView wifiSignalStrength;

  /**
   * Private, so bind is the only way to create one. It assigns without checking and relies on bind
   * to pass only views it already found non-null.
   */
  private ActivityCameraSettingsGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout batterySection, @NonNull TextView batteryStatus,
      @NonNull TextView batteryStatusLabel,
      @NonNull FragmentContainerView cameraSettingsNavHostFragment,
      @NonNull CenteredToolbarBinding cameraSettingsToolbar, @NonNull Flow cameraStatusFlow,
      @NonNull TextView caret2, @NonNull TextView changeWifiCaret, @NonNull View changeWifiDivider,
      @NonNull ConstraintLayout changeWifiSection, @NonNull TextView changeWifiText,
      @NonNull Button deleteCameraButton, @NonNull TextView deviceToSmText,
      @NonNull TextView deviceToWifiText, @NonNull View enableLedDivider,
      @NonNull RadioGroup enableLedGroup, @NonNull LinearLayout enableLedSection,
      @NonNull TextView firmware, @NonNull TextView firmwareVersion,
      @NonNull TextView lastUpdateLabel, @NonNull RadioButton ledOff, @NonNull RadioButton ledOn,
      @NonNull RadioButton ledRecording, @NonNull View monitoringDivider,
      @NonNull TextView monitoringLabel, @NonNull ClearEditText nameEntry,
      @NonNull ProgressLayout progressLayout, @NonNull ScrollView settingsScroll,
      @NonNull Button settingsUpdateButton, @NonNull ProgressBar statusProgressBar,
      @NonNull ConstraintLayout statusProgressLayout, @NonNull View syncModuleDivider,
      @NonNull ConstraintLayout syncModuleSection, @NonNull ImageView syncModuleSignalStrength,
      @NonNull View tempDivider, @NonNull TextView tempalertText,
      @NonNull ConstraintLayout temperatureInstructionsView, @NonNull TextView temperatureTextview,
      @NonNull TextView temperatureValue, @NonNull ConstraintLayout temperatureView,
      @NonNull TextView updatedDate, @NonNull ImageView wifiSignalStrength) {
    // Each assignment stores a reference to the live view in the inflated tree, so changes made
    // through a field act on the displayed view directly.
    this.rootView = rootView;
    this.batterySection = batterySection;
    this.batteryStatus = batteryStatus;
    this.batteryStatusLabel = batteryStatusLabel;
    this.cameraSettingsNavHostFragment = cameraSettingsNavHostFragment;
    this.cameraSettingsToolbar = cameraSettingsToolbar;
    this.cameraStatusFlow = cameraStatusFlow;
    this.caret2 = caret2;
    this.changeWifiCaret = changeWifiCaret;
    this.changeWifiDivider = changeWifiDivider;
    this.changeWifiSection = changeWifiSection;
    this.changeWifiText = changeWifiText;
    this.deleteCameraButton = deleteCameraButton;
    this.deviceToSmText = deviceToSmText;
    this.deviceToWifiText = deviceToWifiText;
    this.enableLedDivider = enableLedDivider;
    this.enableLedGroup = enableLedGroup;
    this.enableLedSection = enableLedSection;
    this.firmware = firmware;
    this.firmwareVersion = firmwareVersion;
    this.lastUpdateLabel = lastUpdateLabel;
    this.ledOff = ledOff;
    this.ledOn = ledOn;
    this.ledRecording = ledRecording;
    this.monitoringDivider = monitoringDivider;
    this.monitoringLabel = monitoringLabel;
    this.nameEntry = nameEntry;
    this.progressLayout = progressLayout;
    this.settingsScroll = settingsScroll;
    this.settingsUpdateButton = settingsUpdateButton;
    this.statusProgressBar = statusProgressBar;
    this.statusProgressLayout = statusProgressLayout;
    this.syncModuleDivider = syncModuleDivider;
    this.syncModuleSection = syncModuleSection;
    this.syncModuleSignalStrength = syncModuleSignalStrength;
    this.tempDivider = tempDivider;
    this.tempalertText = tempalertText;
    this.temperatureInstructionsView = temperatureInstructionsView;
    this.temperatureTextview = temperatureTextview;
    this.temperatureValue = temperatureValue;
    this.temperatureView = temperatureView;
    this.updatedDate = updatedDate;
    this.wifiSignalStrength = wifiSignalStrength;
  }

  /**
   * Returns the exact view bind was given, narrowed to LinearLayout by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityCameraSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView below
   * dereferences it. With false, parent may be null and only supplies layout parameters for the
   * root.
   */
  @NonNull
  public static ActivityCameraSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the inflated root, and bind needs the layout's own root to find its children and cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_camera_settings_general, parent, false);
    if (attachToParent) {
      // Adding the view after inflation ends in the same hierarchy as attaching during inflation,
      // while root keeps pointing at the inflated layout.
      parent.addView(root);
    }
    // Every inflated layout goes through the same checks as a view supplied from elsewhere, so a
    // resource lacking any required id throws here rather than later.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. Lookups run in field order and the first
   * null ends the search, so if both firmware and led_on are missing, only firmware is reported.
   */
  @NonNull
  public static ActivityCameraSettingsGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: break jumps past the block, while a full pass returns from inside it, so the
    // throw below is reached only when a view is missing.
    missingId: {
      // id is assigned before each lookup, never after, so at any break it still names the view
      // that was just found missing.
      id = R.id.battery_section;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches. Its type comes from the local variable, so a view of the wrong
      // class fails with ClassCastException instead of the missing-view error.
      ConstraintLayout batterySection = ViewBindings.findChildViewById(rootView, id);
      if (batterySection == null) {
        break missingId;
      }

      id = R.id.battery_status;
      TextView batteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatus == null) {
        break missingId;
      }

      id = R.id.battery_status_label;
      TextView batteryStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatusLabel == null) {
        break missingId;
      }

      id = R.id.camera_settings_nav_host_fragment;
      FragmentContainerView cameraSettingsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingsNavHostFragment == null) {
        break missingId;
      }

      id = R.id.camera_settings_toolbar;
      // Found as a plain View because the include is stored through its own binding class rather
      // than as a typed widget.
      View cameraSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingsToolbar == null) {
        break missingId;
      }
      // Any exception from CenteredToolbarBinding.bind passes out of this method unchanged,
      // because only null lookups take the break path.
      CenteredToolbarBinding binding_cameraSettingsToolbar = CenteredToolbarBinding.bind(cameraSettingsToolbar);

      id = R.id.camera_status_flow;
      Flow cameraStatusFlow = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusFlow == null) {
        break missingId;
      }

      id = R.id.caret2;
      TextView caret2 = ViewBindings.findChildViewById(rootView, id);
      if (caret2 == null) {
        break missingId;
      }

      id = R.id.change_wifi_caret;
      TextView changeWifiCaret = ViewBindings.findChildViewById(rootView, id);
      if (changeWifiCaret == null) {
        break missingId;
      }

      id = R.id.change_wifi_divider;
      View changeWifiDivider = ViewBindings.findChildViewById(rootView, id);
      if (changeWifiDivider == null) {
        break missingId;
      }

      id = R.id.change_wifi_section;
      ConstraintLayout changeWifiSection = ViewBindings.findChildViewById(rootView, id);
      if (changeWifiSection == null) {
        break missingId;
      }

      id = R.id.change_wifi_text;
      TextView changeWifiText = ViewBindings.findChildViewById(rootView, id);
      if (changeWifiText == null) {
        break missingId;
      }

      id = R.id.delete_camera_button;
      Button deleteCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCameraButton == null) {
        break missingId;
      }

      id = R.id.device_to_sm_text;
      TextView deviceToSmText = ViewBindings.findChildViewById(rootView, id);
      if (deviceToSmText == null) {
        break missingId;
      }

      id = R.id.device_to_wifi_text;
      TextView deviceToWifiText = ViewBindings.findChildViewById(rootView, id);
      if (deviceToWifiText == null) {
        break missingId;
      }

      id = R.id.enable_led_divider;
      View enableLedDivider = ViewBindings.findChildViewById(rootView, id);
      if (enableLedDivider == null) {
        break missingId;
      }

      id = R.id.enable_led_group;
      RadioGroup enableLedGroup = ViewBindings.findChildViewById(rootView, id);
      if (enableLedGroup == null) {
        break missingId;
      }

      id = R.id.enable_led_section;
      LinearLayout enableLedSection = ViewBindings.findChildViewById(rootView, id);
      if (enableLedSection == null) {
        break missingId;
      }

      id = R.id.firmware;
      TextView firmware = ViewBindings.findChildViewById(rootView, id);
      if (firmware == null) {
        break missingId;
      }

      id = R.id.firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.last_update_label;
      TextView lastUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateLabel == null) {
        break missingId;
      }

      id = R.id.led_off;
      RadioButton ledOff = ViewBindings.findChildViewById(rootView, id);
      if (ledOff == null) {
        break missingId;
      }

      id = R.id.led_on;
      RadioButton ledOn = ViewBindings.findChildViewById(rootView, id);
      if (ledOn == null) {
        break missingId;
      }

      id = R.id.led_recording;
      RadioButton ledRecording = ViewBindings.findChildViewById(rootView, id);
      if (ledRecording == null) {
        break missingId;
      }

      id = R.id.monitoring_divider;
      View monitoringDivider = ViewBindings.findChildViewById(rootView, id);
      if (monitoringDivider == null) {
        break missingId;
      }

      id = R.id.monitoring_label;
      TextView monitoringLabel = ViewBindings.findChildViewById(rootView, id);
      if (monitoringLabel == null) {
        break missingId;
      }

      id = R.id.name_entry;
      ClearEditText nameEntry = ViewBindings.findChildViewById(rootView, id);
      if (nameEntry == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.settings_scroll;
      ScrollView settingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (settingsScroll == null) {
        break missingId;
      }

      id = R.id.settings_update_button;
      Button settingsUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdateButton == null) {
        break missingId;
      }

      // This id is spelled in camelCase, unlike its neighbours, so if it is absent the message
      // ends in id/statusProgressBar, matching the name of the R constant.
      id = R.id.statusProgressBar;
      ProgressBar statusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBar == null) {
        break missingId;
      }

      id = R.id.status_progress_layout;
      ConstraintLayout statusProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressLayout == null) {
        break missingId;
      }

      id = R.id.sync_module_divider;
      View syncModuleDivider = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleDivider == null) {
        break missingId;
      }

      id = R.id.sync_module_section;
      ConstraintLayout syncModuleSection = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleSection == null) {
        break missingId;
      }

      id = R.id.sync_module_signal_strength;
      ImageView syncModuleSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleSignalStrength == null) {
        break missingId;
      }

      id = R.id.temp_divider;
      View tempDivider = ViewBindings.findChildViewById(rootView, id);
      if (tempDivider == null) {
        break missingId;
      }

      id = R.id.tempalert_text;
      TextView tempalertText = ViewBindings.findChildViewById(rootView, id);
      if (tempalertText == null) {
        break missingId;
      }

      id = R.id.temperature_instructions_view;
      ConstraintLayout temperatureInstructionsView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureInstructionsView == null) {
        break missingId;
      }

      id = R.id.temperature_textview;
      TextView temperatureTextview = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTextview == null) {
        break missingId;
      }

      id = R.id.temperature_value;
      TextView temperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (temperatureValue == null) {
        break missingId;
      }

      id = R.id.temperature_view;
      ConstraintLayout temperatureView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureView == null) {
        break missingId;
      }

      id = R.id.updated_date;
      TextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.wifi_signal_strength;
      ImageView wifiSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignalStrength == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. rootView is cast here rather than at the
      // start, so a root of the wrong type is detected only after all children are found.
      return new ActivityCameraSettingsGeneralBinding((LinearLayout) rootView, batterySection,
          batteryStatus, batteryStatusLabel, cameraSettingsNavHostFragment,
          binding_cameraSettingsToolbar, cameraStatusFlow, caret2, changeWifiCaret,
          changeWifiDivider, changeWifiSection, changeWifiText, deleteCameraButton, deviceToSmText,
          deviceToWifiText, enableLedDivider, enableLedGroup, enableLedSection, firmware,
          firmwareVersion, lastUpdateLabel, ledOff, ledOn, ledRecording, monitoringDivider,
          monitoringLabel, nameEntry, progressLayout, settingsScroll, settingsUpdateButton,
          statusProgressBar, statusProgressLayout, syncModuleDivider, syncModuleSection,
          syncModuleSignalStrength, tempDivider, tempalertText, temperatureInstructionsView,
          temperatureTextview, temperatureValue, temperatureView, updatedDate, wifiSignalStrength);
    }
    // id always holds an R.id constant from the block above, so the name resolves. The result has
    // the form "com.talnonex.blink:id/battery_status".
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException, so callers cannot tell it apart from an ordinary null
    // dereference by type alone; the message with the resource name is what sets it apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
