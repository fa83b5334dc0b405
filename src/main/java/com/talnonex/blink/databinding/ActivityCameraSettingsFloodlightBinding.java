/*
 * Inflates one layout resource, looks up each required child view by id and keeps them in public
 * final fields, so callers get typed references instead of calling findViewById themselves. Both
 * inflate overloads funnel into bind, which checks every id in a fixed order and calls the private
 * constructor only after all of them resolve, so an instance exists only when every lookup
 * succeeded. The first id that cannot be found stops binding with a NullPointerException naming
 * that resource. The toolbar is bound through a nested binding object, and the root must be a
 * LinearLayout because bind casts it. The fields refer to views inside the inflated hierarchy, so
 * they stay tied to that one hierarchy for the object's lifetime.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;
import com.talnonex.blink.views.SeekBarAndValueView;

/**
 * Implements ViewBinding, whose only contract is getRoot; every other member is specific to this
 * layout, and instances are created only through bind because the constructor is private.
 */
public final class ActivityCameraSettingsFloodlightBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind casts whatever view it
   * receives to LinearLayout, so the layout's root element must be a LinearLayout or binding fails
   * with a ClassCastException after all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView cameraSettingsNavHostFragment;

  /**
   * Holds a nested binding rather than a raw view: bind finds the included toolbar's root as a
   * plain View and wraps it with LeftAlignedToolbarBinding.bind, so the toolbar's inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LeftAlignedToolbarBinding cameraSettingsToolbar;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final ScrollView settingsScroll;

  @NonNull
  public final TextView stormAutoShutOff;

  @NonNull
  public final View stormAutoShutOffDivider;

  @NonNull
  public final TextView stormAutoShutOffLabel;

  @NonNull
  public final Spinner stormAutoShutOffSpinner;

  @NonNull
  public final TextView stormBattery;

  @NonNull
  public final View stormBatteryDivider;

  @NonNull
  public final TextView stormBatteryLabel;

  @NonNull
  public final ImageView stormBatteryLow;

  @NonNull
  public final TextView stormDaylightModeDescription;

  @NonNull
  public final View stormDaylightModeDivider;

  @NonNull
  public final TextView stormDaylightModeLabel;

  @NonNull
  public final SwitchMaterial stormDaylightModeSwitch;

  @NonNull
  public final TextView stormDaylightSensitivityDescription;

  @NonNull
  public final View stormDaylightSensitivityDivider;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so changing this one view's visibility shows or hides the whole sensitivity set together
   * without touching each member.
   */
  @NonNull
  public final Group stormDaylightSensitivityGroup;

  @NonNull
  public final TextView stormDaylightSensitivityLabel;

  /**
   * Typed to the app's own SeekBarAndValueView class; if the layout element with this id were some
   * other view class, the assignment in bind would throw ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final SeekBarAndValueView stormDaylightSensitivitySlider;

  @NonNull
  public final Button stormDeleteButton;

  @NonNull
  public final TextView stormFirmwareLabel;

  @NonNull
  public final TextView stormFirmwareVersion;

  @NonNull
  public final TextView stormHeading;

  @NonNull
  public final View stormHeadingDivider;

  @NonNull
  public final View stormLightActivationDivider;

  @NonNull
  public final TextView stormLightActivationLabel;

  @NonNull
  public final SwitchMaterial stormLightActivationSwitch;

  @NonNull
  public final View stormLightBrightnessDivider;

  @NonNull
  public final TextView stormLightBrightnessLabel;

  @NonNull
  public final SeekBarAndValueView stormLightBrightnessSlider;

  @NonNull
  public final TextView stormOffline;

  /**
   * Offline and online states each have their own Group, so a caller can switch between the two
   * sets of views by setting visibility on these two helpers; nothing in this class keeps the two
   * in opposite states.
   */
  @NonNull
  public final Group stormOfflineGroup;

  @NonNull
  public final ImageView stormOfflineWarning;

  @NonNull
  public final Group stormOnlineGroup;

  /**
   * Container for the storm section; bind requires it and every storm view to be present, so this
   * section exists in every instance whether or not it is shown, and any hiding is left to
   * callers.
   */
  @NonNull
  public final ConstraintLayout stormSettings;

  /**
   * Group for the motion-activation related views of the superior section, with the same
   * visibility behaviour as the other Group fields.
   */
  @NonNull
  public final Group superiorActivationMotionGroup;

  @NonNull
  public final View superiorDuskToDawnDivider;

  @NonNull
  public final Group superiorDuskToDawnGroup;

  @NonNull
  public final TextView superiorDuskToDawnModeDescription;

  @NonNull
  public final TextView superiorDuskToDawnModeLabel;

  @NonNull
  public final SwitchMaterial superiorDuskToDawnModeSwitch;

  @NonNull
  public final TextView superiorHeading;

  @NonNull
  public final View superiorHeadingDivider;

  @NonNull
  public final View superiorLightBrightnessDivider;

  @NonNull
  public final TextView superiorLightBrightnessLabel;

  @NonNull
  public final SeekBarAndValueView superiorLightBrightnessSlider;

  @NonNull
  public final View superiorMotionActivationDivider;

  @NonNull
  public final TextView superiorMotionActivationLabel;

  @NonNull
  public final SwitchMaterial superiorMotionActivationSwitch;

  /**
   * Container for the superior section; like stormSettings it is always required, so both sections
   * are inflated and bound together in every instance.
   */
  @NonNull
  public final ConstraintLayout superiorSettings;

  @NonNull
  public final TextView superiorShutOffManual;

  @NonNull
  public final View superiorShutOffManualDivider;

  @NonNull
  public final TextView superiorShutOffManualLabel;

  @NonNull
  public final Spinner superiorShutOffManualSpinner;

  @NonNull
  public final TextView superiorShutOffMotion;

  @NonNull
  public final View superiorShutOffMotionDivider;

  @NonNull
  public final TextView superiorShutOffMotionLabel;

  @NonNull
  public final Spinner superiorShutOffMotionSpinner;

  /**
   * Private so only bind can create instances, which guarantees every argument came from a
   * successful lookup and is non-null. The argument order must match the call in bind exactly;
   * many neighbouring parameters share a type such as TextView or View, so swapping two would
   * still compile and silently wire the wrong view into a field.
   */
  private ActivityCameraSettingsFloodlightBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView cameraSettingsNavHostFragment,
      @NonNull LeftAlignedToolbarBinding cameraSettingsToolbar,
      @NonNull ProgressLayout progressLayout, @NonNull ScrollView settingsScroll,
      @NonNull TextView stormAutoShutOff, @NonNull View stormAutoShutOffDivider,
      @NonNull TextView stormAutoShutOffLabel, @NonNull Spinner stormAutoShutOffSpinner,
      @NonNull TextView stormBattery, @NonNull View stormBatteryDivider,
      @NonNull TextView stormBatteryLabel, @NonNull ImageView stormBatteryLow,
      @NonNull TextView stormDaylightModeDescription, @NonNull View stormDaylightModeDivider,
      @NonNull TextView stormDaylightModeLabel, @NonNull SwitchMaterial stormDaylightModeSwitch,
      @NonNull TextView stormDaylightSensitivityDescription,
      @NonNull View stormDaylightSensitivityDivider, @NonNull Group stormDaylightSensitivityGroup,
      @NonNull TextView stormDaylightSensitivityLabel,
      @NonNull SeekBarAndValueView stormDaylightSensitivitySlider,
      @NonNull Button stormDeleteButton, @NonNull TextView stormFirmwareLabel,
      @NonNull TextView stormFirmwareVersion, @NonNull TextView stormHeading,
      @NonNull View stormHeadingDivider, @NonNull View stormLightActivationDivider,
      @NonNull TextView stormLightActivationLabel,
      @NonNull SwitchMaterial stormLightActivationSwitch, @NonNull View stormLightBrightnessDivider,
      @NonNull TextView stormLightBrightnessLabel,
      @NonNull SeekBarAndValueView stormLightBrightnessSlider, @NonNull TextView stormOffline,
      @NonNull Group stormOfflineGroup, @NonNull ImageView stormOfflineWarning,
      @NonNull Group stormOnlineGroup, @NonNull ConstraintLayout stormSettings,
      @NonNull Group superiorActivationMotionGroup, @NonNull View superiorDuskToDawnDivider,
      @NonNull Group superiorDuskToDawnGroup,
      @NonNull TextView superiorDuskToDawnModeDescription,
      @NonNull TextView superiorDuskToDawnModeLabel,
      @NonNull SwitchMaterial superiorDuskToDawnModeSwitch, @NonNull TextView superiorHeading,
      @NonNull View superiorHeadingDivider, @NonNull View superiorLightBrightnessDivider,
      @NonNull TextView superiorLightBrightnessLabel,
      @NonNull SeekBarAndValueView superiorLightBrightnessSlider,
      @NonNull View superiorMotionActivationDivider,
      @NonNull TextView superiorMotionActivationLabel,
      @NonNull SwitchMaterial superiorMotionActivationSwitch,
      @NonNull ConstraintLayout superiorSettings, @NonNull TextView superiorShutOffManual,
      @NonNull View superiorShutOffManualDivider, @NonNull TextView superiorShutOffManualLabel,
      @NonNull Spinner superiorShutOffManualSpinner, @NonNull TextView superiorShutOffMotion,
      @NonNull View superiorShutOffMotionDivider, @NonNull TextView superiorShutOffMotionLabel,
      @NonNull Spinner superiorShutOffMotionSpinner) {
    // Plain stores with no checks; the non-null guarantee behind the @NonNull annotations comes
    // from bind's lookups, not from anything done here.
    this.rootView = rootView;
    this.cameraSettingsNavHostFragment = cameraSettingsNavHostFragment;
    this.cameraSettingsToolbar = cameraSettingsToolbar;
    this.progressLayout = progressLayout;
    this.settingsScroll = settingsScroll;
    this.stormAutoShutOff = stormAutoShutOff;
    this.stormAutoShutOffDivider = stormAutoShutOffDivider;
    this.stormAutoShutOffLabel = stormAutoShutOffLabel;
    this.stormAutoShutOffSpinner = stormAutoShutOffSpinner;
    this.stormBattery = stormBattery;
    this.stormBatteryDivider = stormBatteryDivider;
    this.stormBatteryLabel = stormBatteryLabel;
    this.stormBatteryLow = stormBatteryLow;
    this.stormDaylightModeDescription = stormDaylightModeDescription;
    this.stormDaylightModeDivider = stormDaylightModeDivider;
    this.stormDaylightModeLabel = stormDaylightModeLabel;
    this.stormDaylightModeSwitch = stormDaylightModeSwitch;
    this.stormDaylightSensitivityDescription = stormDaylightSensitivityDescription;
    this.stormDaylightSensitivityDivider = stormDaylightSensitivityDivider;
    this.stormDaylightSensitivityGroup = stormDaylightSensitivityGroup;
    this.stormDaylightSensitivityLabel = stormDaylightSensitivityLabel;
    this.stormDaylightSensitivitySlider = stormDaylightSensitivitySlider;
    this.stormDeleteButton = stormDeleteButton;
    this.stormFirmwareLabel = stormFirmwareLabel;
    this.stormFirmwareVersion = stormFirmwareVersion;
    this.stormHeading = stormHeading;
    this.stormHeadingDivider = stormHeadingDivider;
    this.stormLightActivationDivider = stormLightActivationDivider;
    this.stormLightActivationLabel = stormLightActivationLabel;
    this.stormLightActivationSwitch = stormLightActivationSwitch;
    this.stormLightBrightnessDivider = stormLightBrightnessDivider;
    this.stormLightBrightnessLabel = stormLightBrightnessLabel;
    this.stormLightBrightnessSlider = stormLightBrightnessSlider;
    this.stormOffline = stormOffline;
    this.stormOfflineGroup = stormOfflineGroup;
    this.stormOfflineWarning = stormOfflineWarning;
    this.stormOnlineGroup = stormOnlineGroup;
    this.stormSettings = stormSettings;
    this.superiorActivationMotionGroup = superiorActivationMotionGroup;
    this.superiorDuskToDawnDivider = superiorDuskToDawnDivider;
    this.superiorDuskToDawnGroup = superiorDuskToDawnGroup;
    this.superiorDuskToDawnModeDescription = superiorDuskToDawnModeDescription;
    this.superiorDuskToDawnModeLabel = superiorDuskToDawnModeLabel;
    this.superiorDuskToDawnModeSwitch = superiorDuskToDawnModeSwitch;
    this.superiorHeading = superiorHeading;
    this.superiorHeadingDivider = superiorHeadingDivider;
    this.superiorLightBrightnessDivider = superiorLightBrightnessDivider;
    this.superiorLightBrightnessLabel = superiorLightBrightnessLabel;
    this.superiorLightBrightnessSlider = superiorLightBrightnessSlider;
    this.superiorMotionActivationDivider = superiorMotionActivationDivider;
    this.superiorMotionActivationLabel = superiorMotionActivationLabel;
    this.superiorMotionActivationSwitch = superiorMotionActivationSwitch;
    this.superiorSettings = superiorSettings;
    this.superiorShutOffManual = superiorShutOffManual;
    this.superiorShutOffManualDivider = superiorShutOffManualDivider;
    this.superiorShutOffManualLabel = superiorShutOffManualLabel;
    this.superiorShutOffManualSpinner = superiorShutOffManualSpinner;
    this.superiorShutOffMotion = superiorShutOffMotion;
    this.superiorShutOffMotionDivider = superiorShutOffMotionDivider;
    this.superiorShutOffMotionLabel = superiorShutOffMotionLabel;
    this.superiorShutOffMotionSpinner = superiorShutOffMotionSpinner;
  }

  /**
   * Returns LinearLayout, narrowing the View type declared by ViewBinding, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached and
   * must be added to a hierarchy by the caller. With no parent, the root element's layout_*
   * attributes cannot be turned into LayoutParams during inflation.
   */
  @NonNull
  public static ActivityCameraSettingsFloodlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then hands the inflated root to bind,
   * so any missing view surfaces here as the NullPointerException from bind.
   */
  @NonNull
  public static ActivityCameraSettingsFloodlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent, which bind needs; parent is still passed so the root receives LayoutParams
    // generated by that parent type.
    View root = inflater.inflate(R.layout.activity_camera_settings_floodlight, parent, false);
    // Attaching is done by hand after inflation to keep the inflated root as the value passed to
    // bind; when attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves every required view beneath rootView and builds the binding, or throws if one is
   * missing. Each lookup goes through ViewBindings.findChildViewById, which searches the
   * descendants of rootView rather than rootView itself and returns null when no view has the id.
   */
  @NonNull
  public static ActivityCameraSettingsFloodlightBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into a resource name for the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call at its end and
    // landing on the code that reports the missing id; the block is only ever left normally
    // through its return statement.
    missingId: {
      // Lookups run in the same order as the fields are declared, and id is reassigned before each
      // one, so when several views are missing only the first in this order is reported.
      id = R.id.camera_settings_nav_host_fragment;
      FragmentContainerView cameraSettingsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingsNavHostFragment == null) {
        break missingId;
      }

      id = R.id.camera_settings_toolbar;
      // Found as a plain View because its type here is whatever root element the included toolbar
      // layout uses; its null check must come before the nested bind, which needs a real view to
      // search.
      View cameraSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingsToolbar == null) {
        break missingId;
      }
      // The nested bind looks up the toolbar's own children and can throw its own missing-view
      // exception, which propagates out of this method before any later ids are checked.
      LeftAlignedToolbarBinding binding_cameraSettingsToolbar = LeftAlignedToolbarBinding.bind(cameraSettingsToolbar);

      id = R.id.progress_layout;
      // The assignment to a concrete type inserts a cast on the generic result, so a view with the
      // right id but an incompatible class fails here with ClassCastException instead of reaching
      // the null check.
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.settings_scroll;
      ScrollView settingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (settingsScroll == null) {
        break missingId;
      }

      id = R.id.storm_auto_shut_off;
      TextView stormAutoShutOff = ViewBindings.findChildViewById(rootView, id);
      if (stormAutoShutOff == null) {
        break missingId;
      }

      id = R.id.storm_auto_shut_off_divider;
      View stormAutoShutOffDivider = ViewBindings.findChildViewById(rootView, id);
      if (stormAutoShutOffDivider == null) {
        break missingId;
      }

      id = R.id.storm_auto_shut_off_label;
      TextView stormAutoShutOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (stormAutoShutOffLabel == null) {
        break missingId;
      }

      id = R.id.storm_auto_shut_off_spinner;
      Spinner stormAutoShutOffSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stormAutoShutOffSpinner == null) {
        break missingId;
      }

      id = R.id.storm_battery;
      TextView stormBattery = ViewBindings.findChildViewById(rootView, id);
      if (stormBattery == null) {
        break missingId;
      }

      id = R.id.storm_battery_divider;
      View stormBatteryDivider = ViewBindings.findChildViewById(rootView, id);
      if (stormBatteryDivider == null) {
        break missingId;
      }

      id = R.id.storm_battery_label;
      TextView stormBatteryLabel = ViewBindings.findChildViewById(rootView, id);
      if (stormBatteryLabel == null) {
        break missingId;
      }

      id = R.id.storm_battery_low;
      ImageView stormBatteryLow = ViewBindings.findChildViewById(rootView, id);
      if (stormBatteryLow == null) {
        break missingId;
      }

      id = R.id.storm_daylight_mode_description;
      TextView stormDaylightModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (stormDaylightModeDescription == null) {
        break missingId;
      }

      id = R.id.storm_daylight_mode_divider;
      View stormDaylightModeDivider = ViewBindings.findChildViewById(rootView, id);
      if (stormDaylightModeDivider == null) {
        break missingId;
      }

      id = R.id.storm_daylight_mode_label;
      TextView stormDaylightModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (stormDaylightModeLabel == null) {
        break missingId;
      }

      id = R.id.storm_daylight_mode_switch;
      SwitchMaterial stormDaylightModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stormDaylightModeSwitch == null) {
        break missingId;
      }

      id = R.id.storm_daylight_sensitivity_description;
      TextView stormDaylightSensitivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (stormDaylightSensitivityDescription == null) {
        break missingId;
      }

      id = R.id.storm_daylight_sensitivity_divider;
      View stormDaylightSensitivityDivider = ViewBindings.findChildViewById(rootView, id);
      if (stormDaylightSensitivityDivider == null) {
        break missingId;
      }

      // Group helpers are real views in the hierarchy, so they are found and null-checked the same
      // way as visible widgets.
      id = R.id.storm_daylight_sensitivity_group;
      Group stormDaylightSensitivityGroup = ViewBindings.findChildViewById(rootView, id);
      if (stormDaylightSensitivityGroup == null) {
        break missingId;
      }

      id = R.id.storm_daylight_sensitivity_label;
      TextView stormDaylightSensitivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (stormDaylightSensitivityLabel == null) {
        break missingId;
      }

      id = R.id.storm_daylight_sensitivity_slider;
      SeekBarAndValueView stormDaylightSensitivitySlider = ViewBindings.findChildViewById(rootView, id);
      if (stormDaylightSensitivitySlider == null) {
        break missingId;
      }

      id = R.id.storm_delete_button;
      Button stormDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (stormDeleteButton == null) {
        break missingId;
      }

      id = R.id.storm_firmware_label;
      TextView stormFirmwareLabel = ViewBindings.findChildViewById(rootView, id);
      if (stormFirmwareLabel == null) {
        break missingId;
      }

      id = R.id.storm_firmware_version;
      TextView stormFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (stormFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.storm_heading;
      TextView stormHeading = ViewBindings.findChildViewById(rootView, id);
      if (stormHeading == null) {
        break missingId;
      }

      id = R.id.storm_heading_divider;
      View stormHeadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (stormHeadingDivider == null) {
        break missingId;
      }

      id = R.id.storm_light_activation_divider;
      View stormLightActivationDivider = ViewBindings.findChildViewById(rootView, id);
      if (stormLightActivationDivider == null) {
        break missingId;
      }

      id = R.id.storm_light_activation_label;
      TextView stormLightActivationLabel = ViewBindings.findChildViewById(rootView, id);
      if (stormLightActivationLabel == null) {
        break missingId;
      }

      id = R.id.storm_light_activation_switch;
      SwitchMaterial stormLightActivationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stormLightActivationSwitch == null) {
        break missingId;
      }

      id = R.id.storm_light_brightness_divider;
      View stormLightBrightnessDivider = ViewBindings.findChildViewById(rootView, id);
      if (stormLightBrightnessDivider == null) {
        break missingId;
      }

      id = R.id.storm_light_brightness_label;
      TextView stormLightBrightnessLabel = ViewBindings.findChildViewById(rootView, id);
      if (stormLightBrightnessLabel == null) {
        break missingId;
      }

      id = R.id.storm_light_brightness_slider;
      SeekBarAndValueView stormLightBrightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (stormLightBrightnessSlider == null) {
        break missingId;
      }

      id = R.id.storm_offline;
      TextView stormOffline = ViewBindings.findChildViewById(rootView, id);
      if (stormOffline == null) {
        break missingId;
      }

      id = R.id.storm_offline_group;
      Group stormOfflineGroup = ViewBindings.findChildViewById(rootView, id);
      if (stormOfflineGroup == null) {
        break missingId;
      }

      id = R.id.storm_offline_warning;
      ImageView stormOfflineWarning = ViewBindings.findChildViewById(rootView, id);
      if (stormOfflineWarning == null) {
        break missingId;
      }

      id = R.id.storm_online_group;
      Group stormOnlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (stormOnlineGroup == null) {
        break missingId;
      }

      // The section containers are looked up like any other view, separately from their children;
      // children inside them are found directly from rootView because the search covers all
      // descendants.
      id = R.id.storm_settings;
      ConstraintLayout stormSettings = ViewBindings.findChildViewById(rootView, id);
      if (stormSettings == null) {
        break missingId;
      }

      id = R.id.superior_activation_motion_group;
      Group superiorActivationMotionGroup = ViewBindings.findChildViewById(rootView, id);
      if (superiorActivationMotionGroup == null) {
        break missingId;
      }

      id = R.id.superior_dusk_to_dawn_divider;
      View superiorDuskToDawnDivider = ViewBindings.findChildViewById(rootView, id);
      if (superiorDuskToDawnDivider == null) {
        break missingId;
      }

      id = R.id.superior_dusk_to_dawn_group;
      Group superiorDuskToDawnGroup = ViewBindings.findChildViewById(rootView, id);
      if (superiorDuskToDawnGroup == null) {
        break missingId;
      }

      id = R.id.superior_dusk_to_dawn_mode_description;
      TextView superiorDuskToDawnModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (superiorDuskToDawnModeDescription == null) {
        break missingId;
      }

      id = R.id.superior_dusk_to_dawn_mode_label;
      TextView superiorDuskToDawnModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (superiorDuskToDawnModeLabel == null) {
        break missingId;
      }

      id = R.id.superior_dusk_to_dawn_mode_switch;
      SwitchMaterial superiorDuskToDawnModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (superiorDuskToDawnModeSwitch == null) {
        break missingId;
      }

      id = R.id.superior_heading;
      TextView superiorHeading = ViewBindings.findChildViewById(rootView, id);
      if (superiorHeading == null) {
        break missingId;
      }

      id = R.id.superior_heading_divider;
      View superiorHeadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (superiorHeadingDivider == null) {
        break missingId;
      }

      id = R.id.superior_light_brightness_divider;
      View superiorLightBrightnessDivider = ViewBindings.findChildViewById(rootView, id);
      if (superiorLightBrightnessDivider == null) {
        break missingId;
      }

      id = R.id.superior_light_brightness_label;
      TextView superiorLightBrightnessLabel = ViewBindings.findChildViewById(rootView, id);
      if (superiorLightBrightnessLabel == null) {
        break missingId;
      }

      id = R.id.superior_light_brightness_slider;
      SeekBarAndValueView superiorLightBrightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (superiorLightBrightnessSlider == null) {
        break missingId;
      }

      id = R.id.superior_motion_activation_divider;
      View superiorMotionActivationDivider = ViewBindings.findChildViewById(rootView, id);
      if (superiorMotionActivationDivider == null) {
        break missingId;
      }

      id = R.id.superior_motion_activation_label;
      TextView superiorMotionActivationLabel = ViewBindings.findChildViewById(rootView, id);
      if (superiorMotionActivationLabel == null) {
        break missingId;
      }

      id = R.id.superior_motion_activation_switch;
      SwitchMaterial superiorMotionActivationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (superiorMotionActivationSwitch == null) {
        break missingId;
      }

      id = R.id.superior_settings;
      ConstraintLayout superiorSettings = ViewBindings.findChildViewById(rootView, id);
      if (superiorSettings == null) {
        break missingId;
      }

      id = R.id.superior_shut_off_manual;
      TextView superiorShutOffManual = ViewBindings.findChildViewById(rootView, id);
      if (superiorShutOffManual == null) {
        break missingId;
      }

      id = R.id.superior_shut_off_manual_divider;
      View superiorShutOffManualDivider = ViewBindings.findChildViewById(rootView, id);
      if (superiorShutOffManualDivider == null) {
        break missingId;
      }

      id = R.id.superior_shut_off_manual_label;
      TextView superiorShutOffManualLabel = ViewBindings.findChildViewById(rootView, id);
      if (superiorShutOffManualLabel == null) {
        break missingId;
      }

      id = R.id.superior_shut_off_manual_spinner;
      Spinner superiorShutOffManualSpinner = ViewBindings.findChildViewById(rootView, id);
      if (superiorShutOffManualSpinner == null) {
        break missingId;
      }

      id = R.id.superior_shut_off_motion;
      TextView superiorShutOffMotion = ViewBindings.findChildViewById(rootView, id);
      if (superiorShutOffMotion == null) {
        break missingId;
      }

      id = R.id.superior_shut_off_motion_divider;
      View superiorShutOffMotionDivider = ViewBindings.findChildViewById(rootView, id);
      if (superiorShutOffMotionDivider == null) {
        break missingId;
      }

      id = R.id.superior_shut_off_motion_label;
      TextView superiorShutOffMotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (superiorShutOffMotionLabel == null) {
        break missingId;
      }

      // The resource name here follows the id as declared in the layout, which does not map
      // one-to-one onto the field name's spelling, so renaming either side must keep this lookup
      // in step with it.
      id = R.id.superior_shut_off__motion_spinner;
      Spinner superiorShutOffMotionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (superiorShutOffMotionSpinner == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so every constructor argument is
      // non-null; the cast of rootView to LinearLayout is the last check, and it throws
      // ClassCastException for any other root type.
      return new ActivityCameraSettingsFloodlightBinding((LinearLayout) rootView,
          cameraSettingsNavHostFragment, binding_cameraSettingsToolbar, progressLayout,
          settingsScroll, stormAutoShutOff, stormAutoShutOffDivider, stormAutoShutOffLabel,
          stormAutoShutOffSpinner, stormBattery, stormBatteryDivider, stormBatteryLabel,
          stormBatteryLow, stormDaylightModeDescription, stormDaylightModeDivider,
          stormDaylightModeLabel, stormDaylightModeSwitch, stormDaylightSensitivityDescription,
          stormDaylightSensitivityDivider, stormDaylightSensitivityGroup,
          stormDaylightSensitivityLabel, stormDaylightSensitivitySlider, stormDeleteButton,
          stormFirmwareLabel, stormFirmwareVersion, stormHeading, stormHeadingDivider,
          stormLightActivationDivider, stormLightActivationLabel, stormLightActivationSwitch,
          stormLightBrightnessDivider, stormLightBrightnessLabel, stormLightBrightnessSlider,
          stormOffline, stormOfflineGroup, stormOfflineWarning, stormOnlineGroup, stormSettings,
          superiorActivationMotionGroup, superiorDuskToDawnDivider, superiorDuskToDawnGroup,
          superiorDuskToDawnModeDescription, superiorDuskToDawnModeLabel,
          superiorDuskToDawnModeSwitch, superiorHeading, superiorHeadingDivider,
          superiorLightBrightnessDivider, superiorLightBrightnessLabel, superiorLightBrightnessSlider,
          superiorMotionActivationDivider, superiorMotionActivationLabel,
          superiorMotionActivationSwitch, superiorSettings, superiorShutOffManual,
          superiorShutOffManualDivider, superiorShutOffManualLabel, superiorShutOffManualSpinner,
          superiorShutOffMotion, superiorShutOffMotionDivider, superiorShutOffMotionLabel,
          superiorShutOffMotionSpinner);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName returns the full
    // name in the form package:type/entry; for example, if storm_battery is absent while every
    // earlier id resolved, the name ends in id/storm_battery.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the resource name appended, so a layout change that
    // drops or renames a required id shows up here naming the first missing view rather than as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
