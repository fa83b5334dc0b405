/*
 * Holds typed references to every view of one inflated settings layout, so callers reach each
 * widget through a field instead of doing their own id lookups. Either inflate overload inflates
 * that layout and hands the root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind searches the root's descendants for each required id, turns four of the found
 * views into nested binding objects, and passes everything to the private constructor, which only
 * stores the references. If any id is missing, bind stops at the first absent one and throws a
 * NullPointerException naming it, so an instance exists only when every lookup succeeded and the
 * root is a LinearLayout.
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
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.home.DetectionGridView;
import com.talnonex.blink.utils.ClearEditText;
import com.talnonex.blink.views.ProgressLayout;
import com.talnonex.blink.views.SeekBarAndValueView;
import com.quarolor.android.safe.badge.Badge;

/**
 * Every child reference is a public final field fixed when bind builds the instance, while the
 * root stays private behind getRoot. The SuppressWarnings value only switches off the IDE's
 * nullability-annotation inspection for this class; the annotation has source retention and
 * changes nothing at run time.
 */
@SuppressWarnings("NullableProblems")
public final class ActivityCameraSettingsBinding implements ViewBinding {
    /**
     * The top-level view handed to bind, already cast to LinearLayout; it is the one reference not
     * found by id, and being private it is reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from id activity_zones_image_placeholder, the first id bind checks, so when this view
     * is absent the exception names it whatever else is missing. Like every field here it is set
     * once and cannot be null, because bind never reaches the constructor after a null lookup.
     */
    @NonNull
    public final ImageView activityZonesImagePlaceholder;

    /**
     * Looked up under activity_zones_text_view; bind casts the found view to TextView, so giving
     * that id to a view of another class fails with ClassCastException during bind rather than
     * when this field is first used.
     */
    @NonNull
    public final TextView activityZonesTextView;

    /**
     * Button bound from activity_zones_unavailable_help_button; this class only stores the
     * reference and attaches no listener to it or to any other view.
     */
    @NonNull
    public final Button activityZonesUnavailableHelpButton;

    /**
     * TextView under activity_zones_unavailable_text; its text and visibility stay as the layout
     * declares them until a caller changes them, since the binding sets nothing on any view.
     */
    @NonNull
    public final TextView activityZonesUnavailableText;

    /**
     * Framework SeekBar under alert_tone_slider; its range and starting progress come from the
     * layout alone, as nothing in this class writes a value.
     */
    @NonNull
    public final SeekBar alertToneSlider;

    /**
     * ConstraintLayout under alert_tone_volume; the views it contains are bound as separate
     * fields, each found by searching from the root rather than through this container.
     */
    @NonNull
    public final ConstraintLayout alertToneVolume;

    /**
     * LinearLayout under alert_tone_volume_slider_section; bind casts to LinearLayout, so the
     * layout element must be that class or a subclass of it.
     */
    @NonNull
    public final LinearLayout alertToneVolumeSliderSection;

    /**
     * TextView bound from alert_tone_volume_text.
     */
    @NonNull
    public final TextView alertToneVolumeText;

    /**
     * ConstraintLayout under battery_section; holding the container does not keep its children
     * reachable through this field, because each child has its own field.
     */
    @NonNull
    public final ConstraintLayout batterySection;

    /**
     * TextView under battery_status; the binding keeps the view object, not a text value, so
     * reading it always returns whatever was last set on the view.
     */
    @NonNull
    public final TextView batteryStatus;

    /**
     * TextView bound from battery_status_label.
     */
    @NonNull
    public final TextView batteryStatusLabel;

    /**
     * FragmentContainerView under camera_settings_nav_host_fragment; the binding holds only the
     * container view, and finding it in bind does not depend on any fragment having been added to
     * it yet.
     */
    @NonNull
    public final FragmentContainerView cameraSettingsNavHostFragment;

    /**
     * Holds a CenteredToolbarBinding object rather than a view: bind finds the view under
     * camera_settings_toolbar, passes it to CenteredToolbarBinding.bind and stores what that call
     * returns.
     */
    @NonNull
    public final CenteredToolbarBinding cameraSettingsToolbar;

    /**
     * ConstraintLayout Flow helper under camera_status_flow; a Flow places the views it references
     * without holding them as children, so any view it arranges is still found from the root like
     * the rest.
     */
    @NonNull
    public final Flow cameraStatusFlow;

    /**
     * TextView under id caret2; the field name is the id unchanged, so it carries no
     * underscore-to-camel-case conversion.
     */
    @NonNull
    public final TextView caret2;

    /**
     * TextView under id caret3, bound the same way as caret2.
     */
    @NonNull
    public final TextView caret3;

    /**
     * TextView bound from change_wifi_caret.
     */
    @NonNull
    public final TextView changeWifiCaret;

    /**
     * Typed as plain View, so bind accepts any view class under change_wifi_divider and no
     * ClassCastException can come from this lookup; only View methods are available without a
     * further cast.
     */
    @NonNull
    public final View changeWifiDivider;

    /**
     * ConstraintLayout under change_wifi_section.
     */
    @NonNull
    public final ConstraintLayout changeWifiSection;

    @NonNull
    public final TextView changeWifiText;

    /**
     * TextView bound from chime_power_caret.
     */
    @NonNull
    public final TextView chimePowerCaret;

    /**
     * Plain View under chime_power_divider, accepting any view class.
     */
    @NonNull
    public final View chimePowerDivider;

    @NonNull
    public final TextView chimePowerLabel;

    /**
     * ConstraintLayout under chime_power_section; the label, value and caret beside it are bound
     * from their own ids.
     */
    @NonNull
    public final ConstraintLayout chimePowerSection;

    /**
     * TextView under chime_power_value; it holds whatever text was last set on the view, not a
     * parsed setting.
     */
    @NonNull
    public final TextView chimePowerValue;

    @NonNull
    public final View chimeSettingsDivider;

    @NonNull
    public final TextView chimeSettingsLabel;

    /**
     * LinearLayout under chime_settings_section, cast to that exact hierarchy by bind.
     */
    @NonNull
    public final LinearLayout chimeSettingsSection;

    @NonNull
    public final TextView chimeTypeLabel;

    @NonNull
    public final ConstraintLayout chimeTypeSection;

    /**
     * TextView bound from chime_type_value.
     */
    @NonNull
    public final TextView chimeTypeValue;

    /**
     * Flow helper under clip_length_flow; it is a View subclass with its own id, which is why the
     * same lookup used for ordinary widgets finds it.
     */
    @NonNull
    public final Flow clipLengthFlow;

    @NonNull
    public final ConstraintLayout clipLengthSection;

    /**
     * LinearLayout under clip_length_seekbar_section.
     */
    @NonNull
    public final LinearLayout clipLengthSeekbarSection;

    /**
     * Framework SeekBar under clip_length_slider; unlike the storm and superior sliders it is not
     * a SeekBarAndValueView, so code written for one type cannot be reused on the other without a
     * check.
     */
    @NonNull
    public final SeekBar clipLengthSlider;

    @NonNull
    public final TextView clipLengthText;

    /**
     * TextView bound from clip_length_value; nothing in this class links it to the slider's
     * progress.
     */
    @NonNull
    public final TextView clipLengthValue;

    /**
     * TextView under delay_value; the binding does not connect it to motionDelaySlider or any
     * other view.
     */
    @NonNull
    public final TextView delayValue;

    /**
     * Button under delete_camera_button; a second delete-style Button is bound separately as
     * stormDeleteButton.
     */
    @NonNull
    public final Button deleteCameraButton;

    /**
     * Despite its name this field is a ConstraintLayout, found under detection_grid_view; the view
     * cast to DetectionGridView is the separate field detectionGridWidget.
     */
    @NonNull
    public final ConstraintLayout detectionGridView;

    /**
     * Found under detection_grid_widget and cast to DetectionGridView, so the layout must use that
     * class or a subclass for this id or bind throws ClassCastException.
     */
    @NonNull
    public final DetectionGridView detectionGridWidget;

    /**
     * TextView bound from device_to_sm_text.
     */
    @NonNull
    public final TextView deviceToSmText;

    /**
     * TextView bound from device_to_wifi_text.
     */
    @NonNull
    public final TextView deviceToWifiText;

    /**
     * Plain View under doorbell_installation_divider.
     */
    @NonNull
    public final View doorbellInstallationDivider;

    /**
     * LinearLayout under doorbell_installation_section.
     */
    @NonNull
    public final LinearLayout doorbellInstallationSection;

    @NonNull
    public final TextView doorbellMountWithWiringCaret;

    /**
     * ConstraintLayout under doorbell_mount_with_wiring_section; it and the without-wiring section
     * are two distinct views with separate ids and fields.
     */
    @NonNull
    public final ConstraintLayout doorbellMountWithWiringSection;

    @NonNull
    public final TextView doorbellMountWithWiringText;

    @NonNull
    public final TextView doorbellMountWithoutWiringCaret;

    /**
     * ConstraintLayout under doorbell_mount_without_wiring_section.
     */
    @NonNull
    public final ConstraintLayout doorbellMountWithoutWiringSection;

    @NonNull
    public final TextView doorbellMountWithoutWiringText;

    @NonNull
    public final View doorbellMountingDivider;

    /**
     * TextView bound from early_notification_description.
     */
    @NonNull
    public final TextView earlyNotificationDescription;

    /**
     * ConstraintLayout under early_notification_section.
     */
    @NonNull
    public final ConstraintLayout earlyNotificationSection;

    /**
     * Typed as the framework android.widget.Switch; SwitchMaterial derives from SwitchCompat
     * rather than from this class, so replacing this layout element with SwitchMaterial would make
     * bind's cast fail.
     */
    @NonNull
    public final Switch earlyNotificationSwitch;

    @NonNull
    public final TextView earlyNotificationText;

    /**
     * Button under early_pir_help_button.
     */
    @NonNull
    public final Button earlyPirHelpButton;

    /**
     * ConstraintLayout under early_pir_section.
     */
    @NonNull
    public final ConstraintLayout earlyPirSection;

    /**
     * Framework Switch under early_pir_switch; its checked state starts as the layout sets it,
     * since bind only finds the view.
     */
    @NonNull
    public final Switch earlyPirSwitch;

    @NonNull
    public final TextView earlyPirText;

    /**
     * ConstraintLayout under early_termination_option; the name reads like a setting, but the
     * field is a container view.
     */
    @NonNull
    public final ConstraintLayout earlyTerminationOption;

    /**
     * Framework Switch bound from enable_audio_switch.
     */
    @NonNull
    public final Switch enableAudioSwitch;

    /**
     * Plain View under enable_led_divider.
     */
    @NonNull
    public final View enableLedDivider;

    /**
     * RadioGroup under enable_led_group; bind leaves its checked button untouched, so the
     * selection is whatever the layout declares until a caller sets one.
     */
    @NonNull
    public final RadioGroup enableLedGroup;

    /**
     * LinearLayout under enable_led_section.
     */
    @NonNull
    public final LinearLayout enableLedSection;

    /**
     * Framework Switch under enable_motion_switch.
     */
    @NonNull
    public final Switch enableMotionSwitch;

    /**
     * A Switch widget, not a boolean, despite the flag-like name; bind finds it under
     * end_clip_early_if_no_motion and casts it to the framework Switch.
     */
    @NonNull
    public final Switch endClipEarlyIfNoMotion;

    /**
     * Nested binding object: bind passes the view under exposure_layout to
     * ExposureCameraSettingsBinding.bind and keeps the result, so the exposure views are reached
     * through this object.
     */
    @NonNull
    public final ExposureCameraSettingsBinding exposureLayout;

    /**
     * TextView bound from firmware.
     */
    @NonNull
    public final TextView firmware;

    /**
     * TextView bound from firmware_version; stormFirmwareVersion is a different view found under
     * its own id.
     */
    @NonNull
    public final TextView firmwareVersion;

    @NonNull
    public final TextView flipVideoDescription;

    @NonNull
    public final View flipVideoDivider;

    @NonNull
    public final TextView flipVideoLabel;

    /**
     * ConstraintLayout under flip_video_section.
     */
    @NonNull
    public final ConstraintLayout flipVideoSection;

    /**
     * Framework Switch under flip_video_switch.
     */
    @NonNull
    public final Switch flipVideoSwitch;

    /**
     * Nested binding built by IlluminatorControlGroupBinding.bind from the view under
     * illuminator_control_group; the View itself is not stored in any field here.
     */
    @NonNull
    public final IlluminatorControlGroupBinding illuminatorControlGroup;

    /**
     * TextView bound from illuminator_text_view.
     */
    @NonNull
    public final TextView illuminatorTextView;

    /**
     * Nested binding built by IntensityGroupLayoutBinding.bind from the view under
     * intensity_group.
     */
    @NonNull
    public final IntensityGroupLayoutBinding intensityGroup;

    @NonNull
    public final TextView lastUpdateLabel;

    /**
     * RadioButton under led_off; bind finds each radio button directly from the root, so the
     * binding does not depend on which RadioGroup, if any, contains it.
     */
    @NonNull
    public final RadioButton ledOff;

    /**
     * RadioButton bound from led_on.
     */
    @NonNull
    public final RadioButton ledOn;

    /**
     * RadioButton bound from led_recording.
     */
    @NonNull
    public final RadioButton ledRecording;

    @NonNull
    public final View lotusLedDivider;

    /**
     * LinearLayout under lotus_led_section.
     */
    @NonNull
    public final LinearLayout lotusLedSection;

    @NonNull
    public final View miniAsChimeDivider;

    @NonNull
    public final TextView miniAsChimeLabel;

    @NonNull
    public final TextView miniAsChimePowerCaret;

    /**
     * ConstraintLayout under mini_as_chime_section.
     */
    @NonNull
    public final ConstraintLayout miniAsChimeSection;

    @NonNull
    public final View monitoringDivider;

    @NonNull
    public final TextView monitoringLabel;

    /**
     * Framework Switch under motion_activated_led_switch.
     */
    @NonNull
    public final Switch motionActivatedLedSwitch;

    /**
     * Framework SeekBar under motion_delay_slider.
     */
    @NonNull
    public final SeekBar motionDelaySlider;

    @NonNull
    public final TextView motionRecordTypesCaret;

    @NonNull
    public final TextView motionRecordTypesTitle;

    /**
     * Button under motion_recording_help_button.
     */
    @NonNull
    public final Button motionRecordingHelpButton;

    @NonNull
    public final TextView motionRecordingLabel;

    @NonNull
    public final ConstraintLayout motionRecordingSection;

    /**
     * Framework Switch under motion_recording_switch.
     */
    @NonNull
    public final Switch motionRecordingSwitch;

    @NonNull
    public final TextView motionRecordingUnavailableText;

    /**
     * Framework SeekBar under motion_sensitivity_slider; sensitivityValue is bound separately and
     * is not tied to it here.
     */
    @NonNull
    public final SeekBar motionSensitivitySlider;

    /**
     * Found under name_entry and cast to ClearEditText, so the layout must use that class or a
     * subclass for this id.
     */
    @NonNull
    public final ClearEditText nameEntry;

    @NonNull
    public final View owlChimeDivider;

    @NonNull
    public final Button owlChimeHelpButton;

    /**
     * Bound from id owl_chime_slider_max_volume_imageView, which mixes underscores with a capital
     * V; the lookup matches that spelling exactly.
     */
    @NonNull
    public final ImageView owlChimeSliderMaxVolumeImageView;

    @NonNull
    public final ConstraintLayout owlChimeVolume;

    /**
     * Framework SeekBar under owl_chime_volume_slider.
     */
    @NonNull
    public final SeekBar owlChimeVolumeSlider;

    @NonNull
    public final TextView owlChimeVolumeText;

    /**
     * Found under progress_layout and cast to ProgressLayout; statusProgressBar is a separate
     * framework ProgressBar with its own id.
     */
    @NonNull
    public final ProgressLayout progressLayout;

    /**
     * Found under record_types_new_badge and cast to Badge, so that id must belong to a Badge in
     * the layout.
     */
    @NonNull
    public final Badge recordTypesNewBadge;

    /**
     * LinearLayout under record_types_section.
     */
    @NonNull
    public final LinearLayout recordTypesSection;

    @NonNull
    public final View recordTypesSectionDivider;

    /**
     * Flow helper under retrigger_flow, found like any other view.
     */
    @NonNull
    public final Flow retriggerFlow;

    /**
     * ConstraintLayout under retrigger_layout.
     */
    @NonNull
    public final ConstraintLayout retriggerLayout;

    @NonNull
    public final LinearLayout retriggerSeekbarSection;

    @NonNull
    public final TextView retriggerText;

    /**
     * Button under retrigger_time_help_button.
     */
    @NonNull
    public final Button retriggerTimeHelpButton;

    /**
     * Flow helper under ringer_volume_flow.
     */
    @NonNull
    public final Flow ringerVolumeFlow;

    @NonNull
    public final TextView rosieSectionLabel;

    @NonNull
    public final TextView rosieSettingsCaret;

    @NonNull
    public final View rosieSettingsDivider;

    @NonNull
    public final TextView rosieSettingsLabel;

    /**
     * ConstraintLayout under rosie_settings_section.
     */
    @NonNull
    public final ConstraintLayout rosieSettingsSection;

    /**
     * Flow helper under sensitivity_flow.
     */
    @NonNull
    public final Flow sensitivityFlow;

    @NonNull
    public final ConstraintLayout sensitivityLayout;

    @NonNull
    public final LinearLayout sensitivitySeekbarSection;

    @NonNull
    public final TextView sensitivityText;

    /**
     * TextView bound from sensitivity_value.
     */
    @NonNull
    public final TextView sensitivityValue;

    /**
     * ScrollView under settings_scroll; a ScrollView accepts only one direct child, so the views
     * inside it are reached through their own ids rather than through this field.
     */
    @NonNull
    public final ScrollView settingsScroll;

    /**
     * Button under settings_update_button.
     */
    @NonNull
    public final Button settingsUpdateButton;

    /**
     * RadioButton under snap_shot_option1; the id spells snap_shot with an underscore while
     * snapshotGroup and the other snapshot ids do not.
     */
    @NonNull
    public final RadioButton snapShotOption1;

    /**
     * RadioButton bound from snap_shot_option2.
     */
    @NonNull
    public final RadioButton snapShotOption2;

    /**
     * RadioButton bound from snap_shot_option3.
     */
    @NonNull
    public final RadioButton snapShotOption3;

    @NonNull
    public final View snapshotDivider;

    /**
     * RadioGroup under snapshot_group; its selection is not set by bind.
     */
    @NonNull
    public final RadioGroup snapshotGroup;

    @NonNull
    public final TextView snapshotInfoTextView;

    /**
     * TextView under snapshot_interval; it is a text view, not a number.
     */
    @NonNull
    public final TextView snapshotInterval;

    @NonNull
    public final View snapshotIntervalDivider;

    /**
     * LinearLayout under snapshot_interval_layout.
     */
    @NonNull
    public final LinearLayout snapshotIntervalLayout;

    @NonNull
    public final View snapshotKeywordDivider;

    @NonNull
    public final TextView snapshotKeywordTextview;

    @NonNull
    public final TextView snapshotSectionText;

    /**
     * Framework Switch under snapshot_switch; snapshotSwitchView is a separate ConstraintLayout.
     */
    @NonNull
    public final Switch snapshotSwitch;

    /**
     * ConstraintLayout under snapshot_switch_view; despite the name it is the container type, not
     * a Switch.
     */
    @NonNull
    public final ConstraintLayout snapshotSwitchView;

    @NonNull
    public final Button snapshotUnavailableHelpButton;

    @NonNull
    public final TextView snapshotUnavailableText;

    /**
     * Framework SeekBar under speaker_slider.
     */
    @NonNull
    public final SeekBar speakerSlider;

    @NonNull
    public final ConstraintLayout speakerVolume;

    /**
     * Flow helper under speaker_volume_flow.
     */
    @NonNull
    public final Flow speakerVolumeFlow;

    @NonNull
    public final LinearLayout speakerVolumeSliderSection;

    @NonNull
    public final TextView speakerVolumeText;

    /**
     * Plain View under splitter1; the numbered splitter ids are bound as found, with no lookup for
     * any number between 2 and 20.
     */
    @NonNull
    public final View splitter1;

    /**
     * Plain View under splitter2.
     */
    @NonNull
    public final View splitter2;

    /**
     * Plain View under splitter20.
     */
    @NonNull
    public final View splitter20;

    /**
     * Framework ProgressBar bound from id statusProgressBar, spelled in camel case while most ids
     * here use underscores; the lookup uses that exact spelling.
     */
    @NonNull
    public final ProgressBar statusProgressBar;

    /**
     * ConstraintLayout under status_progress_layout.
     */
    @NonNull
    public final ConstraintLayout statusProgressLayout;

    @NonNull
    public final TextView stormAutoShutOff;

    @NonNull
    public final View stormAutoShutOffDivider;

    @NonNull
    public final TextView stormAutoShutOffLabel;

    /**
     * Spinner under storm_auto_shut_off_spinner; bind sets no adapter, so it shows nothing until a
     * caller supplies one.
     */
    @NonNull
    public final Spinner stormAutoShutOffSpinner;

    @NonNull
    public final TextView stormBattery;

    @NonNull
    public final View stormBatteryDivider;

    @NonNull
    public final TextView stormBatteryLabel;

    /**
     * ImageView under storm_battery_low.
     */
    @NonNull
    public final ImageView stormBatteryLow;

    @NonNull
    public final TextView stormDaylightModeDescription;

    @NonNull
    public final View stormDaylightModeDivider;

    @NonNull
    public final TextView stormDaylightModeLabel;

    /**
     * Typed as SwitchMaterial, unlike the framework Switch fields above; a layout element of plain
     * Switch under storm_daylight_mode_switch would fail this cast.
     */
    @NonNull
    public final SwitchMaterial stormDaylightModeSwitch;

    @NonNull
    public final TextView stormDaylightSensitivityDescription;

    @NonNull
    public final View stormDaylightSensitivityDivider;

    /**
     * ConstraintLayout Group under storm_daylight_sensitivity_group; visibility set on a Group is
     * applied to every view it references, so hiding this one can hide several bound views at
     * once.
     */
    @NonNull
    public final Group stormDaylightSensitivityGroup;

    @NonNull
    public final TextView stormDaylightSensitivityLabel;

    /**
     * Found under storm_daylight_sensitivity_slider and cast to SeekBarAndValueView, a different
     * type from the framework SeekBar fields.
     */
    @NonNull
    public final SeekBarAndValueView stormDaylightSensitivitySlider;

    /**
     * Button under storm_delete_button, separate from deleteCameraButton.
     */
    @NonNull
    public final Button stormDeleteButton;

    @NonNull
    public final TextView stormFirmwareLabel;

    /**
     * TextView under storm_firmware_version.
     */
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

    /**
     * SwitchMaterial under storm_light_activation_switch.
     */
    @NonNull
    public final SwitchMaterial stormLightActivationSwitch;

    @NonNull
    public final View stormLightBrightnessDivider;

    @NonNull
    public final TextView stormLightBrightnessLabel;

    /**
     * SeekBarAndValueView under storm_light_brightness_slider.
     */
    @NonNull
    public final SeekBarAndValueView stormLightBrightnessSlider;

    @NonNull
    public final TextView stormOffline;

    /**
     * Group under storm_offline_group; its visibility applies to the views it references.
     */
    @NonNull
    public final Group stormOfflineGroup;

    @NonNull
    public final ImageView stormOfflineWarning;

    /**
     * Group under storm_online_group; showing it while storm_offline_group is also visible is not
     * prevented by anything in this class.
     */
    @NonNull
    public final Group stormOnlineGroup;

    /**
     * ConstraintLayout under storm_settings.
     */
    @NonNull
    public final ConstraintLayout stormSettings;

    /**
     * Group under superior_activation_motion_group.
     */
    @NonNull
    public final Group superiorActivationMotionGroup;

    @NonNull
    public final View superiorDuskToDawnDivider;

    /**
     * Group under superior_dusk_to_dawn_group.
     */
    @NonNull
    public final Group superiorDuskToDawnGroup;

    @NonNull
    public final TextView superiorDuskToDawnModeDescription;

    @NonNull
    public final TextView superiorDuskToDawnModeLabel;

    /**
     * SwitchMaterial under superior_dusk_to_dawn_mode_switch.
     */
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

    /**
     * SeekBarAndValueView under superior_light_brightness_slider.
     */
    @NonNull
    public final SeekBarAndValueView superiorLightBrightnessSlider;

    @NonNull
    public final View superiorMotionActivationDivider;

    @NonNull
    public final TextView superiorMotionActivationLabel;

    /**
     * SwitchMaterial under superior_motion_activation_switch.
     */
    @NonNull
    public final SwitchMaterial superiorMotionActivationSwitch;

    /**
     * ConstraintLayout under superior_settings.
     */
    @NonNull
    public final ConstraintLayout superiorSettings;

    @NonNull
    public final TextView superiorShutOffManual;

    @NonNull
    public final View superiorShutOffManualDivider;

    @NonNull
    public final TextView superiorShutOffManualLabel;

    /**
     * Spinner under superior_shut_off_manual_spinner, with no adapter set here.
     */
    @NonNull
    public final Spinner superiorShutOffManualSpinner;

    @NonNull
    public final TextView superiorShutOffMotion;

    @NonNull
    public final View superiorShutOffMotionDivider;

    @NonNull
    public final TextView superiorShutOffMotionLabel;

    /**
     * Bound from id superior_shut_off__motion_spinner, which has a doubled underscore the field
     * name does not show; searching the layout for that id needs both underscores.
     */
    @NonNull
    public final Spinner superiorShutOffMotionSpinner;

    @NonNull
    public final View syncModuleDivider;

    @NonNull
    public final ConstraintLayout syncModuleSection;

    /**
     * ImageView under sync_module_signal_strength; wifiSignalStrength is a separate ImageView.
     */
    @NonNull
    public final ImageView syncModuleSignalStrength;

    @NonNull
    public final View tempDivider;

    @NonNull
    public final TextView tempalertText;

    /**
     * ConstraintLayout under temperature_instructions_view.
     */
    @NonNull
    public final ConstraintLayout temperatureInstructionsView;

    @NonNull
    public final TextView temperatureTextview;

    /**
     * TextView under temperature_value; it holds text, not a numeric reading.
     */
    @NonNull
    public final TextView temperatureValue;

    /**
     * ConstraintLayout under temperature_view.
     */
    @NonNull
    public final ConstraintLayout temperatureView;

    /**
     * TextView bound from id textView6, named as it stands in the layout.
     */
    @NonNull
    public final TextView textView6;

    /**
     * TextView bound from updated_date.
     */
    @NonNull
    public final TextView updatedDate;

    /**
     * RadioButton under video_best, found from the root independently of videoControlGroup.
     */
    @NonNull
    public final RadioButton videoBest;

    /**
     * RadioGroup under video_control_group.
     */
    @NonNull
    public final RadioGroup videoControlGroup;

    /**
     * Plain View under video_quality_grey_line, accepting any view class.
     */
    @NonNull
    public final View videoQualityGreyLine;

    @NonNull
    public final Button videoRecordingHelpButton;

    @NonNull
    public final TextView videoRecordingLabel;

    @NonNull
    public final ConstraintLayout videoRecordingSection;

    /**
     * Framework Switch under video_recording_switch.
     */
    @NonNull
    public final Switch videoRecordingSwitch;

    @NonNull
    public final TextView videoRecordingUnavailableText;

    /**
     * RadioButton bound from video_saver.
     */
    @NonNull
    public final RadioButton videoSaver;

    /**
     * RadioButton bound from video_standard.
     */
    @NonNull
    public final RadioButton videoStandard;

    @NonNull
    public final TextView videoTextView;

    /**
     * LinearLayout under video_view; the name says view, but the type is a layout container.
     */
    @NonNull
    public final LinearLayout videoView;

    /**
     * ImageView under wifi_signal_strength, the last id bind checks, so it is reported only when
     * every earlier lookup succeeded.
     */
    @NonNull
    public final ImageView wifiSignalStrength;

    /**
     * Private, so bind is the only way to get an instance; the constructor checks nothing itself
     * and relies on bind having rejected every null before calling it. Parameters follow the field
     * declaration order, with the four nested layouts passed as binding objects instead of views.
     */
    private ActivityCameraSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView activityZonesImagePlaceholder,
            @NonNull TextView activityZonesTextView,
            @NonNull Button activityZonesUnavailableHelpButton,
            @NonNull TextView activityZonesUnavailableText, @NonNull SeekBar alertToneSlider,
            @NonNull ConstraintLayout alertToneVolume,
            @NonNull LinearLayout alertToneVolumeSliderSection,
            @NonNull TextView alertToneVolumeText, @NonNull ConstraintLayout batterySection,
            @NonNull TextView batteryStatus, @NonNull TextView batteryStatusLabel,
            @NonNull FragmentContainerView cameraSettingsNavHostFragment,
            @NonNull CenteredToolbarBinding cameraSettingsToolbar, @NonNull Flow cameraStatusFlow,
            @NonNull TextView caret2, @NonNull TextView caret3, @NonNull TextView changeWifiCaret,
            @NonNull View changeWifiDivider, @NonNull ConstraintLayout changeWifiSection,
            @NonNull TextView changeWifiText, @NonNull TextView chimePowerCaret,
            @NonNull View chimePowerDivider, @NonNull TextView chimePowerLabel,
            @NonNull ConstraintLayout chimePowerSection, @NonNull TextView chimePowerValue,
            @NonNull View chimeSettingsDivider, @NonNull TextView chimeSettingsLabel,
            @NonNull LinearLayout chimeSettingsSection, @NonNull TextView chimeTypeLabel,
            @NonNull ConstraintLayout chimeTypeSection, @NonNull TextView chimeTypeValue,
            @NonNull Flow clipLengthFlow, @NonNull ConstraintLayout clipLengthSection,
            @NonNull LinearLayout clipLengthSeekbarSection, @NonNull SeekBar clipLengthSlider,
            @NonNull TextView clipLengthText, @NonNull TextView clipLengthValue,
            @NonNull TextView delayValue, @NonNull Button deleteCameraButton,
            @NonNull ConstraintLayout detectionGridView,
            @NonNull DetectionGridView detectionGridWidget, @NonNull TextView deviceToSmText,
            @NonNull TextView deviceToWifiText, @NonNull View doorbellInstallationDivider,
            @NonNull LinearLayout doorbellInstallationSection,
            @NonNull TextView doorbellMountWithWiringCaret,
            @NonNull ConstraintLayout doorbellMountWithWiringSection,
            @NonNull TextView doorbellMountWithWiringText,
            @NonNull TextView doorbellMountWithoutWiringCaret,
            @NonNull ConstraintLayout doorbellMountWithoutWiringSection,
            @NonNull TextView doorbellMountWithoutWiringText, @NonNull View doorbellMountingDivider,
            @NonNull TextView earlyNotificationDescription,
            @NonNull ConstraintLayout earlyNotificationSection,
            @NonNull Switch earlyNotificationSwitch, @NonNull TextView earlyNotificationText,
            @NonNull Button earlyPirHelpButton, @NonNull ConstraintLayout earlyPirSection,
            @NonNull Switch earlyPirSwitch, @NonNull TextView earlyPirText,
            @NonNull ConstraintLayout earlyTerminationOption, @NonNull Switch enableAudioSwitch,
            @NonNull View enableLedDivider, @NonNull RadioGroup enableLedGroup,
            @NonNull LinearLayout enableLedSection, @NonNull Switch enableMotionSwitch,
            @NonNull Switch endClipEarlyIfNoMotion,
            @NonNull ExposureCameraSettingsBinding exposureLayout, @NonNull TextView firmware,
            @NonNull TextView firmwareVersion, @NonNull TextView flipVideoDescription,
            @NonNull View flipVideoDivider, @NonNull TextView flipVideoLabel,
            @NonNull ConstraintLayout flipVideoSection, @NonNull Switch flipVideoSwitch,
            @NonNull IlluminatorControlGroupBinding illuminatorControlGroup,
            @NonNull TextView illuminatorTextView,
            @NonNull IntensityGroupLayoutBinding intensityGroup, @NonNull TextView lastUpdateLabel,
            @NonNull RadioButton ledOff, @NonNull RadioButton ledOn,
            @NonNull RadioButton ledRecording, @NonNull View lotusLedDivider,
            @NonNull LinearLayout lotusLedSection, @NonNull View miniAsChimeDivider,
            @NonNull TextView miniAsChimeLabel, @NonNull TextView miniAsChimePowerCaret,
            @NonNull ConstraintLayout miniAsChimeSection, @NonNull View monitoringDivider,
            @NonNull TextView monitoringLabel, @NonNull Switch motionActivatedLedSwitch,
            @NonNull SeekBar motionDelaySlider, @NonNull TextView motionRecordTypesCaret,
            @NonNull TextView motionRecordTypesTitle, @NonNull Button motionRecordingHelpButton,
            @NonNull TextView motionRecordingLabel,
            @NonNull ConstraintLayout motionRecordingSection,
            @NonNull Switch motionRecordingSwitch,
            @NonNull TextView motionRecordingUnavailableText,
            @NonNull SeekBar motionSensitivitySlider, @NonNull ClearEditText nameEntry,
            @NonNull View owlChimeDivider, @NonNull Button owlChimeHelpButton,
            @NonNull ImageView owlChimeSliderMaxVolumeImageView,
            @NonNull ConstraintLayout owlChimeVolume, @NonNull SeekBar owlChimeVolumeSlider,
            @NonNull TextView owlChimeVolumeText, @NonNull ProgressLayout progressLayout,
            @NonNull Badge recordTypesNewBadge, @NonNull LinearLayout recordTypesSection,
            @NonNull View recordTypesSectionDivider, @NonNull Flow retriggerFlow,
            @NonNull ConstraintLayout retriggerLayout,
            @NonNull LinearLayout retriggerSeekbarSection, @NonNull TextView retriggerText,
            @NonNull Button retriggerTimeHelpButton, @NonNull Flow ringerVolumeFlow,
            @NonNull TextView rosieSectionLabel, @NonNull TextView rosieSettingsCaret,
            @NonNull View rosieSettingsDivider, @NonNull TextView rosieSettingsLabel,
            @NonNull ConstraintLayout rosieSettingsSection, @NonNull Flow sensitivityFlow,
            @NonNull ConstraintLayout sensitivityLayout,
            @NonNull LinearLayout sensitivitySeekbarSection, @NonNull TextView sensitivityText,
            @NonNull TextView sensitivityValue, @NonNull ScrollView settingsScroll,
            @NonNull Button settingsUpdateButton, @NonNull RadioButton snapShotOption1,
            @NonNull RadioButton snapShotOption2, @NonNull RadioButton snapShotOption3,
            @NonNull View snapshotDivider, @NonNull RadioGroup snapshotGroup,
            @NonNull TextView snapshotInfoTextView, @NonNull TextView snapshotInterval,
            @NonNull View snapshotIntervalDivider, @NonNull LinearLayout snapshotIntervalLayout,
            @NonNull View snapshotKeywordDivider, @NonNull TextView snapshotKeywordTextview,
            @NonNull TextView snapshotSectionText, @NonNull Switch snapshotSwitch,
            @NonNull ConstraintLayout snapshotSwitchView,
            @NonNull Button snapshotUnavailableHelpButton,
            @NonNull TextView snapshotUnavailableText, @NonNull SeekBar speakerSlider,
            @NonNull ConstraintLayout speakerVolume, @NonNull Flow speakerVolumeFlow,
            @NonNull LinearLayout speakerVolumeSliderSection,
            @NonNull TextView speakerVolumeText, @NonNull View splitter1, @NonNull View splitter2,
            @NonNull View splitter20, @NonNull ProgressBar statusProgressBar,
            @NonNull ConstraintLayout statusProgressLayout, @NonNull TextView stormAutoShutOff,
            @NonNull View stormAutoShutOffDivider, @NonNull TextView stormAutoShutOffLabel,
            @NonNull Spinner stormAutoShutOffSpinner, @NonNull TextView stormBattery,
            @NonNull View stormBatteryDivider, @NonNull TextView stormBatteryLabel,
            @NonNull ImageView stormBatteryLow,
            @NonNull TextView stormDaylightModeDescription,
            @NonNull View stormDaylightModeDivider, @NonNull TextView stormDaylightModeLabel,
            @NonNull SwitchMaterial stormDaylightModeSwitch,
            @NonNull TextView stormDaylightSensitivityDescription,
            @NonNull View stormDaylightSensitivityDivider, @NonNull Group stormDaylightSensitivityGroup,
            @NonNull TextView stormDaylightSensitivityLabel,
            @NonNull SeekBarAndValueView stormDaylightSensitivitySlider,
            @NonNull Button stormDeleteButton, @NonNull TextView stormFirmwareLabel,
            @NonNull TextView stormFirmwareVersion, @NonNull TextView stormHeading,
            @NonNull View stormHeadingDivider, @NonNull View stormLightActivationDivider,
            @NonNull TextView stormLightActivationLabel,
            @NonNull SwitchMaterial stormLightActivationSwitch,
            @NonNull View stormLightBrightnessDivider,
            @NonNull TextView stormLightBrightnessLabel,
            @NonNull SeekBarAndValueView stormLightBrightnessSlider,
            @NonNull TextView stormOffline, @NonNull Group stormOfflineGroup,
            @NonNull ImageView stormOfflineWarning,
            @NonNull Group stormOnlineGroup,
            @NonNull ConstraintLayout stormSettings,
            @NonNull Group superiorActivationMotionGroup, @NonNull View superiorDuskToDawnDivider,
            @NonNull Group superiorDuskToDawnGroup,
            @NonNull TextView superiorDuskToDawnModeDescription,
            @NonNull TextView superiorDuskToDawnModeLabel,
            @NonNull SwitchMaterial superiorDuskToDawnModeSwitch,
            @NonNull TextView superiorHeading, @NonNull View superiorHeadingDivider,
            @NonNull View superiorLightBrightnessDivider,
            @NonNull TextView superiorLightBrightnessLabel,
            @NonNull SeekBarAndValueView superiorLightBrightnessSlider,
            @NonNull View superiorMotionActivationDivider,
            @NonNull TextView superiorMotionActivationLabel,
            @NonNull SwitchMaterial superiorMotionActivationSwitch,
            @NonNull ConstraintLayout superiorSettings, @NonNull TextView superiorShutOffManual,
            @NonNull View superiorShutOffManualDivider,
            @NonNull TextView superiorShutOffManualLabel,
            @NonNull Spinner superiorShutOffManualSpinner,
            @NonNull TextView superiorShutOffMotion, @NonNull View superiorShutOffMotionDivider,
            @NonNull TextView superiorShutOffMotionLabel,
            @NonNull Spinner superiorShutOffMotionSpinner, @NonNull View syncModuleDivider,
            @NonNull ConstraintLayout syncModuleSection,
            @NonNull ImageView syncModuleSignalStrength, @NonNull View tempDivider,
            @NonNull TextView tempalertText,
            @NonNull ConstraintLayout temperatureInstructionsView,
            @NonNull TextView temperatureTextview, @NonNull TextView temperatureValue,
            @NonNull ConstraintLayout temperatureView, @NonNull TextView textView6,
            @NonNull TextView updatedDate, @NonNull RadioButton videoBest,
            @NonNull RadioGroup videoControlGroup, @NonNull View videoQualityGreyLine,
            @NonNull Button videoRecordingHelpButton, @NonNull TextView videoRecordingLabel,
            @NonNull ConstraintLayout videoRecordingSection,
            @NonNull Switch videoRecordingSwitch,
            @NonNull TextView videoRecordingUnavailableText, @NonNull RadioButton videoSaver,
            @NonNull RadioButton videoStandard, @NonNull TextView videoTextView,
            @NonNull LinearLayout videoView, @NonNull ImageView wifiSignalStrength) {
        // Each parameter shares its field's name, so the this prefix is what targets the field;
        // without it the parameter would be assigned to itself and the final field left
        // unassigned, which Java rejects.
        this.rootView = rootView;
        this.activityZonesImagePlaceholder = activityZonesImagePlaceholder;
        this.activityZonesTextView = activityZonesTextView;
        this.activityZonesUnavailableHelpButton = activityZonesUnavailableHelpButton;
        this.activityZonesUnavailableText = activityZonesUnavailableText;
        this.alertToneSlider = alertToneSlider;
        this.alertToneVolume = alertToneVolume;
        this.alertToneVolumeSliderSection = alertToneVolumeSliderSection;
        this.alertToneVolumeText = alertToneVolumeText;
        this.batterySection = batterySection;
        this.batteryStatus = batteryStatus;
        this.batteryStatusLabel = batteryStatusLabel;
        this.cameraSettingsNavHostFragment = cameraSettingsNavHostFragment;
        // Stores the binding object bind built from the toolbar view, so the toolbar View itself
        // is not kept in any field of this class.
        this.cameraSettingsToolbar = cameraSettingsToolbar;
        this.cameraStatusFlow = cameraStatusFlow;
        this.caret2 = caret2;
        this.caret3 = caret3;
        this.changeWifiCaret = changeWifiCaret;
        this.changeWifiDivider = changeWifiDivider;
        this.changeWifiSection = changeWifiSection;
        this.changeWifiText = changeWifiText;
        this.chimePowerCaret = chimePowerCaret;
        this.chimePowerDivider = chimePowerDivider;
        this.chimePowerLabel = chimePowerLabel;
        this.chimePowerSection = chimePowerSection;
        this.chimePowerValue = chimePowerValue;
        this.chimeSettingsDivider = chimeSettingsDivider;
        this.chimeSettingsLabel = chimeSettingsLabel;
        this.chimeSettingsSection = chimeSettingsSection;
        this.chimeTypeLabel = chimeTypeLabel;
        this.chimeTypeSection = chimeTypeSection;
        this.chimeTypeValue = chimeTypeValue;
        this.clipLengthFlow = clipLengthFlow;
        this.clipLengthSection = clipLengthSection;
        this.clipLengthSeekbarSection = clipLengthSeekbarSection;
        this.clipLengthSlider = clipLengthSlider;
        this.clipLengthText = clipLengthText;
        this.clipLengthValue = clipLengthValue;
        this.delayValue = delayValue;
        this.deleteCameraButton = deleteCameraButton;
        this.detectionGridView = detectionGridView;
        this.detectionGridWidget = detectionGridWidget;
        this.deviceToSmText = deviceToSmText;
        this.deviceToWifiText = deviceToWifiText;
        this.doorbellInstallationDivider = doorbellInstallationDivider;
        this.doorbellInstallationSection = doorbellInstallationSection;
        this.doorbellMountWithWiringCaret = doorbellMountWithWiringCaret;
        this.doorbellMountWithWiringSection = doorbellMountWithWiringSection;
        this.doorbellMountWithWiringText = doorbellMountWithWiringText;
        this.doorbellMountWithoutWiringCaret = doorbellMountWithoutWiringCaret;
        this.doorbellMountWithoutWiringSection = doorbellMountWithoutWiringSection;
        this.doorbellMountWithoutWiringText = doorbellMountWithoutWiringText;
        this.doorbellMountingDivider = doorbellMountingDivider;
        this.earlyNotificationDescription = earlyNotificationDescription;
        this.earlyNotificationSection = earlyNotificationSection;
        this.earlyNotificationSwitch = earlyNotificationSwitch;
        this.earlyNotificationText = earlyNotificationText;
        this.earlyPirHelpButton = earlyPirHelpButton;
        this.earlyPirSection = earlyPirSection;
        this.earlyPirSwitch = earlyPirSwitch;
        this.earlyPirText = earlyPirText;
        this.earlyTerminationOption = earlyTerminationOption;
        this.enableAudioSwitch = enableAudioSwitch;
        this.enableLedDivider = enableLedDivider;
        this.enableLedGroup = enableLedGroup;
        this.enableLedSection = enableLedSection;
        this.enableMotionSwitch = enableMotionSwitch;
        this.endClipEarlyIfNoMotion = endClipEarlyIfNoMotion;
        // Stores the nested exposure binding, not the view found under exposure_layout.
        this.exposureLayout = exposureLayout;
        this.firmware = firmware;
        this.firmwareVersion = firmwareVersion;
        this.flipVideoDescription = flipVideoDescription;
        this.flipVideoDivider = flipVideoDivider;
        this.flipVideoLabel = flipVideoLabel;
        this.flipVideoSection = flipVideoSection;
        this.flipVideoSwitch = flipVideoSwitch;
        // Stores the nested binding made from the view under illuminator_control_group.
        this.illuminatorControlGroup = illuminatorControlGroup;
        this.illuminatorTextView = illuminatorTextView;
        // Stores the nested binding made from the view under intensity_group.
        this.intensityGroup = intensityGroup;
        this.lastUpdateLabel = lastUpdateLabel;
        this.ledOff = ledOff;
        this.ledOn = ledOn;
        this.ledRecording = ledRecording;
        this.lotusLedDivider = lotusLedDivider;
        this.lotusLedSection = lotusLedSection;
        this.miniAsChimeDivider = miniAsChimeDivider;
        this.miniAsChimeLabel = miniAsChimeLabel;
        this.miniAsChimePowerCaret = miniAsChimePowerCaret;
        this.miniAsChimeSection = miniAsChimeSection;
        this.monitoringDivider = monitoringDivider;
        this.monitoringLabel = monitoringLabel;
        this.motionActivatedLedSwitch = motionActivatedLedSwitch;
        this.motionDelaySlider = motionDelaySlider;
        this.motionRecordTypesCaret = motionRecordTypesCaret;
        this.motionRecordTypesTitle = motionRecordTypesTitle;
        this.motionRecordingHelpButton = motionRecordingHelpButton;
        this.motionRecordingLabel = motionRecordingLabel;
        this.motionRecordingSection = motionRecordingSection;
        this.motionRecordingSwitch = motionRecordingSwitch;
        this.motionRecordingUnavailableText = motionRecordingUnavailableText;
        this.motionSensitivitySlider = motionSensitivitySlider;
        this.nameEntry = nameEntry;
        this.owlChimeDivider = owlChimeDivider;
        this.owlChimeHelpButton = owlChimeHelpButton;
        this.owlChimeSliderMaxVolumeImageView = owlChimeSliderMaxVolumeImageView;
        this.owlChimeVolume = owlChimeVolume;
        this.owlChimeVolumeSlider = owlChimeVolumeSlider;
        this.owlChimeVolumeText = owlChimeVolumeText;
        this.progressLayout = progressLayout;
        this.recordTypesNewBadge = recordTypesNewBadge;
        this.recordTypesSection = recordTypesSection;
        this.recordTypesSectionDivider = recordTypesSectionDivider;
        this.retriggerFlow = retriggerFlow;
        this.retriggerLayout = retriggerLayout;
        this.retriggerSeekbarSection = retriggerSeekbarSection;
        this.retriggerText = retriggerText;
        this.retriggerTimeHelpButton = retriggerTimeHelpButton;
        this.ringerVolumeFlow = ringerVolumeFlow;
        this.rosieSectionLabel = rosieSectionLabel;
        this.rosieSettingsCaret = rosieSettingsCaret;
        this.rosieSettingsDivider = rosieSettingsDivider;
        this.rosieSettingsLabel = rosieSettingsLabel;
        this.rosieSettingsSection = rosieSettingsSection;
        this.sensitivityFlow = sensitivityFlow;
        this.sensitivityLayout = sensitivityLayout;
        this.sensitivitySeekbarSection = sensitivitySeekbarSection;
        this.sensitivityText = sensitivityText;
        this.sensitivityValue = sensitivityValue;
        this.settingsScroll = settingsScroll;
        this.settingsUpdateButton = settingsUpdateButton;
        this.snapShotOption1 = snapShotOption1;
        this.snapShotOption2 = snapShotOption2;
        this.snapShotOption3 = snapShotOption3;
        this.snapshotDivider = snapshotDivider;
        this.snapshotGroup = snapshotGroup;
        this.snapshotInfoTextView = snapshotInfoTextView;
        this.snapshotInterval = snapshotInterval;
        this.snapshotIntervalDivider = snapshotIntervalDivider;
        this.snapshotIntervalLayout = snapshotIntervalLayout;
        this.snapshotKeywordDivider = snapshotKeywordDivider;
        this.snapshotKeywordTextview = snapshotKeywordTextview;
        this.snapshotSectionText = snapshotSectionText;
        this.snapshotSwitch = snapshotSwitch;
        this.snapshotSwitchView = snapshotSwitchView;
        this.snapshotUnavailableHelpButton = snapshotUnavailableHelpButton;
        this.snapshotUnavailableText = snapshotUnavailableText;
        this.speakerSlider = speakerSlider;
        this.speakerVolume = speakerVolume;
        this.speakerVolumeFlow = speakerVolumeFlow;
        this.speakerVolumeSliderSection = speakerVolumeSliderSection;
        this.speakerVolumeText = speakerVolumeText;
        this.splitter1 = splitter1;
        this.splitter2 = splitter2;
        this.splitter20 = splitter20;
        this.statusProgressBar = statusProgressBar;
        this.statusProgressLayout = statusProgressLayout;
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
        this.syncModuleDivider = syncModuleDivider;
        this.syncModuleSection = syncModuleSection;
        this.syncModuleSignalStrength = syncModuleSignalStrength;
        this.tempDivider = tempDivider;
        this.tempalertText = tempalertText;
        this.temperatureInstructionsView = temperatureInstructionsView;
        this.temperatureTextview = temperatureTextview;
        this.temperatureValue = temperatureValue;
        this.temperatureView = temperatureView;
        this.textView6 = textView6;
        this.updatedDate = updatedDate;
        this.videoBest = videoBest;
        this.videoControlGroup = videoControlGroup;
        this.videoQualityGreyLine = videoQualityGreyLine;
        this.videoRecordingHelpButton = videoRecordingHelpButton;
        this.videoRecordingLabel = videoRecordingLabel;
        this.videoRecordingSection = videoRecordingSection;
        this.videoRecordingSwitch = videoRecordingSwitch;
        this.videoRecordingUnavailableText = videoRecordingUnavailableText;
        this.videoSaver = videoSaver;
        this.videoStandard = videoStandard;
        this.videoTextView = videoTextView;
        this.videoView = videoView;
        // Every final field must be assigned exactly once before the constructor returns; adding a
        // view therefore needs a field, a parameter, this assignment and a lookup in bind, all
        // kept in the same position.
        this.wifiSignalStrength = wifiSignalStrength;
    }

    /**
     * Returns the LinearLayout bind received, the top of the layout; the return type narrows the
     * View declared by ViewBinding, which Java allows for an override, so callers get LinearLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so layout attributes on the root element are not
     * turned into LayoutParams at this point; whoever adds the returned root to a container
     * supplies the params.
     */
    @NonNull
    public static ActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload, so both paths end in the same bind call.
        return inflate(inflater, null, false);
    }

    /**
     * Parent is used only to build LayoutParams of the parent's type from the root element's
     * layout attributes; when attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflate with true returns the parent instead
        // of the layout's root, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_camera_settings, parent, false);
        // Attaching is done by hand after inflating; because the root is added before bind runs,
        // an exception from bind leaves the root already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout's own root in both branches, never parent.
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout, or the cast in the final return throws
     * ClassCastException after every lookup has succeeded. ViewBindings.findChildViewById searches
     * the descendants of rootView and does not match rootView itself, so the root's own id can
     * never satisfy a lookup.
     */
    @NonNull
    public static ActivityCameraSettingsBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found is reported by its resource name.
        int id;
        // The labeled block lets every failed check jump to the shared report after it; success
        // returns from inside the block, so the code below the block runs only after a break.
        missingId:
        {
            // id is written before each lookup, so at a break it holds the one that failed.
            // Example: if activity_zones_image_placeholder and wifi_signal_strength are both
            // absent, this first check breaks, the message names activity_zones_image_placeholder,
            // and the later absence goes unreported.
            id = R.id.activity_zones_image_placeholder;
            // findChildViewById is generic, so this assignment inserts a cast to ImageView; a view
            // of an unrelated class under this id throws ClassCastException here instead of
            // reaching the missing-id report.
            ImageView activityZonesImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (activityZonesImagePlaceholder == null) {
                break missingId;
            }

            id = R.id.activity_zones_text_view;
            TextView activityZonesTextView = ViewBindings.findChildViewById(rootView, id);
            if (activityZonesTextView == null) {
                break missingId;
            }

            id = R.id.activity_zones_unavailable_help_button;
            Button activityZonesUnavailableHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (activityZonesUnavailableHelpButton == null) {
                break missingId;
            }

            id = R.id.activity_zones_unavailable_text;
            TextView activityZonesUnavailableText = ViewBindings.findChildViewById(rootView, id);
            if (activityZonesUnavailableText == null) {
                break missingId;
            }

            // Framework SeekBar cast; the view under alert_tone_slider must be a SeekBar or a
            // subclass.
            id = R.id.alert_tone_slider;
            SeekBar alertToneSlider = ViewBindings.findChildViewById(rootView, id);
            if (alertToneSlider == null) {
                break missingId;
            }

            id = R.id.alert_tone_volume;
            ConstraintLayout alertToneVolume = ViewBindings.findChildViewById(rootView, id);
            if (alertToneVolume == null) {
                break missingId;
            }

            id = R.id.alert_tone_volume_slider_section;
            LinearLayout alertToneVolumeSliderSection = ViewBindings.findChildViewById(rootView, id);
            if (alertToneVolumeSliderSection == null) {
                break missingId;
            }

            id = R.id.alert_tone_volume_text;
            TextView alertToneVolumeText = ViewBindings.findChildViewById(rootView, id);
            if (alertToneVolumeText == null) {
                break missingId;
            }

            id = R.id.battery_section;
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

            // A FragmentContainerView is found like any view, so this lookup succeeds whether or
            // not a fragment has been added yet.
            id = R.id.camera_settings_nav_host_fragment;
            FragmentContainerView cameraSettingsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (cameraSettingsNavHostFragment == null) {
                break missingId;
            }

            // Looked up as a plain View, since this class uses it only as the argument of
            // CenteredToolbarBinding.bind.
            id = R.id.camera_settings_toolbar;
            View cameraSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (cameraSettingsToolbar == null) {
                break missingId;
            }
            // The nested bind runs at once, before the remaining lookups; any exception it throws
            // leaves this method directly and is not turned into this method's missing-id message.
            CenteredToolbarBinding binding_cameraSettingsToolbar = CenteredToolbarBinding.bind(cameraSettingsToolbar);

            // Flow is a View subclass with its own id, so the same lookup used for widgets finds
            // it.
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

            id = R.id.caret3;
            TextView caret3 = ViewBindings.findChildViewById(rootView, id);
            if (caret3 == null) {
                break missingId;
            }

            id = R.id.change_wifi_caret;
            TextView changeWifiCaret = ViewBindings.findChildViewById(rootView, id);
            if (changeWifiCaret == null) {
                break missingId;
            }

            // A View-typed local accepts any class, so a divider lookup can only fail by returning
            // null, never by a bad cast.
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

            id = R.id.chime_power_caret;
            TextView chimePowerCaret = ViewBindings.findChildViewById(rootView, id);
            if (chimePowerCaret == null) {
                break missingId;
            }

            id = R.id.chime_power_divider;
            View chimePowerDivider = ViewBindings.findChildViewById(rootView, id);
            if (chimePowerDivider == null) {
                break missingId;
            }

            id = R.id.chime_power_label;
            TextView chimePowerLabel = ViewBindings.findChildViewById(rootView, id);
            if (chimePowerLabel == null) {
                break missingId;
            }

            id = R.id.chime_power_section;
            ConstraintLayout chimePowerSection = ViewBindings.findChildViewById(rootView, id);
            if (chimePowerSection == null) {
                break missingId;
            }

            id = R.id.chime_power_value;
            TextView chimePowerValue = ViewBindings.findChildViewById(rootView, id);
            if (chimePowerValue == null) {
                break missingId;
            }

            id = R.id.chime_settings_divider;
            View chimeSettingsDivider = ViewBindings.findChildViewById(rootView, id);
            if (chimeSettingsDivider == null) {
                break missingId;
            }

            id = R.id.chime_settings_label;
            TextView chimeSettingsLabel = ViewBindings.findChildViewById(rootView, id);
            if (chimeSettingsLabel == null) {
                break missingId;
            }

            id = R.id.chime_settings_section;
            LinearLayout chimeSettingsSection = ViewBindings.findChildViewById(rootView, id);
            if (chimeSettingsSection == null) {
                break missingId;
            }

            id = R.id.chime_type_label;
            TextView chimeTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (chimeTypeLabel == null) {
                break missingId;
            }

            id = R.id.chime_type_section;
            ConstraintLayout chimeTypeSection = ViewBindings.findChildViewById(rootView, id);
            if (chimeTypeSection == null) {
                break missingId;
            }

            id = R.id.chime_type_value;
            TextView chimeTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (chimeTypeValue == null) {
                break missingId;
            }

            id = R.id.clip_length_flow;
            Flow clipLengthFlow = ViewBindings.findChildViewById(rootView, id);
            if (clipLengthFlow == null) {
                break missingId;
            }

            id = R.id.clip_length_section;
            ConstraintLayout clipLengthSection = ViewBindings.findChildViewById(rootView, id);
            if (clipLengthSection == null) {
                break missingId;
            }

            id = R.id.clip_length_seekbar_section;
            LinearLayout clipLengthSeekbarSection = ViewBindings.findChildViewById(rootView, id);
            if (clipLengthSeekbarSection == null) {
                break missingId;
            }

            id = R.id.clip_length_slider;
            SeekBar clipLengthSlider = ViewBindings.findChildViewById(rootView, id);
            if (clipLengthSlider == null) {
                break missingId;
            }

            id = R.id.clip_length_text;
            TextView clipLengthText = ViewBindings.findChildViewById(rootView, id);
            if (clipLengthText == null) {
                break missingId;
            }

            id = R.id.clip_length_value;
            TextView clipLengthValue = ViewBindings.findChildViewById(rootView, id);
            if (clipLengthValue == null) {
                break missingId;
            }

            id = R.id.delay_value;
            TextView delayValue = ViewBindings.findChildViewById(rootView, id);
            if (delayValue == null) {
                break missingId;
            }

            id = R.id.delete_camera_button;
            Button deleteCameraButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteCameraButton == null) {
                break missingId;
            }

            // The view under detection_grid_view is cast to ConstraintLayout; the
            // DetectionGridView comes from a different id two lookups further on.
            id = R.id.detection_grid_view;
            ConstraintLayout detectionGridView = ViewBindings.findChildViewById(rootView, id);
            if (detectionGridView == null) {
                break missingId;
            }

            // Cast to DetectionGridView; a layout element of any other class under
            // detection_grid_widget throws ClassCastException here.
            id = R.id.detection_grid_widget;
            DetectionGridView detectionGridWidget = ViewBindings.findChildViewById(rootView, id);
            if (detectionGridWidget == null) {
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

            id = R.id.doorbell_installation_divider;
            View doorbellInstallationDivider = ViewBindings.findChildViewById(rootView, id);
            if (doorbellInstallationDivider == null) {
                break missingId;
            }

            id = R.id.doorbell_installation_section;
            LinearLayout doorbellInstallationSection = ViewBindings.findChildViewById(rootView, id);
            if (doorbellInstallationSection == null) {
                break missingId;
            }

            id = R.id.doorbell_mount_with_wiring_caret;
            TextView doorbellMountWithWiringCaret = ViewBindings.findChildViewById(rootView, id);
            if (doorbellMountWithWiringCaret == null) {
                break missingId;
            }

            id = R.id.doorbell_mount_with_wiring_section;
            ConstraintLayout doorbellMountWithWiringSection = ViewBindings.findChildViewById(rootView, id);
            if (doorbellMountWithWiringSection == null) {
                break missingId;
            }

            id = R.id.doorbell_mount_with_wiring_text;
            TextView doorbellMountWithWiringText = ViewBindings.findChildViewById(rootView, id);
            if (doorbellMountWithWiringText == null) {
                break missingId;
            }

            id = R.id.doorbell_mount_without_wiring_caret;
            TextView doorbellMountWithoutWiringCaret = ViewBindings.findChildViewById(rootView, id);
            if (doorbellMountWithoutWiringCaret == null) {
                break missingId;
            }

            id = R.id.doorbell_mount_without_wiring_section;
            ConstraintLayout doorbellMountWithoutWiringSection = ViewBindings.findChildViewById(rootView, id);
            if (doorbellMountWithoutWiringSection == null) {
                break missingId;
            }

            id = R.id.doorbell_mount_without_wiring_text;
            TextView doorbellMountWithoutWiringText = ViewBindings.findChildViewById(rootView, id);
            if (doorbellMountWithoutWiringText == null) {
                break missingId;
            }

            id = R.id.doorbell_mounting_divider;
            View doorbellMountingDivider = ViewBindings.findChildViewById(rootView, id);
            if (doorbellMountingDivider == null) {
                break missingId;
            }

            id = R.id.early_notification_description;
            TextView earlyNotificationDescription = ViewBindings.findChildViewById(rootView, id);
            if (earlyNotificationDescription == null) {
                break missingId;
            }

            id = R.id.early_notification_section;
            ConstraintLayout earlyNotificationSection = ViewBindings.findChildViewById(rootView, id);
            if (earlyNotificationSection == null) {
                break missingId;
            }

            id = R.id.early_notification_switch;
            // Cast to the framework Switch; a SwitchMaterial under this id would not pass, because
            // it does not extend android.widget.Switch.
            Switch earlyNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (earlyNotificationSwitch == null) {
                break missingId;
            }

            id = R.id.early_notification_text;
            TextView earlyNotificationText = ViewBindings.findChildViewById(rootView, id);
            if (earlyNotificationText == null) {
                break missingId;
            }

            id = R.id.early_pir_help_button;
            Button earlyPirHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (earlyPirHelpButton == null) {
                break missingId;
            }

            id = R.id.early_pir_section;
            ConstraintLayout earlyPirSection = ViewBindings.findChildViewById(rootView, id);
            if (earlyPirSection == null) {
                break missingId;
            }

            id = R.id.early_pir_switch;
            Switch earlyPirSwitch = ViewBindings.findChildViewById(rootView, id);
            if (earlyPirSwitch == null) {
                break missingId;
            }

            id = R.id.early_pir_text;
            TextView earlyPirText = ViewBindings.findChildViewById(rootView, id);
            if (earlyPirText == null) {
                break missingId;
            }

            id = R.id.early_termination_option;
            ConstraintLayout earlyTerminationOption = ViewBindings.findChildViewById(rootView, id);
            if (earlyTerminationOption == null) {
                break missingId;
            }

            id = R.id.enable_audio_switch;
            Switch enableAudioSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enableAudioSwitch == null) {
                break missingId;
            }

            id = R.id.enable_led_divider;
            View enableLedDivider = ViewBindings.findChildViewById(rootView, id);
            if (enableLedDivider == null) {
                break missingId;
            }

            id = R.id.enable_led_group;
            // A RadioGroup is found like a plain view; bind reads no checked state from it.
            RadioGroup enableLedGroup = ViewBindings.findChildViewById(rootView, id);
            if (enableLedGroup == null) {
                break missingId;
            }

            id = R.id.enable_led_section;
            LinearLayout enableLedSection = ViewBindings.findChildViewById(rootView, id);
            if (enableLedSection == null) {
                break missingId;
            }

            id = R.id.enable_motion_switch;
            Switch enableMotionSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enableMotionSwitch == null) {
                break missingId;
            }

            id = R.id.end_clip_early_if_no_motion;
            Switch endClipEarlyIfNoMotion = ViewBindings.findChildViewById(rootView, id);
            if (endClipEarlyIfNoMotion == null) {
                break missingId;
            }

            // Found as a plain View because it is only passed on to
            // ExposureCameraSettingsBinding.bind.
            id = R.id.exposure_layout;
            View exposureLayout = ViewBindings.findChildViewById(rootView, id);
            if (exposureLayout == null) {
                break missingId;
            }
            // Runs before the firmware lookups, so an exception from the nested bind leaves this
            // method before those ids are checked.
            ExposureCameraSettingsBinding binding_exposureLayout = ExposureCameraSettingsBinding.bind(exposureLayout);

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

            id = R.id.flip_video_description;
            TextView flipVideoDescription = ViewBindings.findChildViewById(rootView, id);
            if (flipVideoDescription == null) {
                break missingId;
            }

            id = R.id.flip_video_divider;
            View flipVideoDivider = ViewBindings.findChildViewById(rootView, id);
            if (flipVideoDivider == null) {
                break missingId;
            }

            id = R.id.flip_video_label;
            TextView flipVideoLabel = ViewBindings.findChildViewById(rootView, id);
            if (flipVideoLabel == null) {
                break missingId;
            }

            id = R.id.flip_video_section;
            ConstraintLayout flipVideoSection = ViewBindings.findChildViewById(rootView, id);
            if (flipVideoSection == null) {
                break missingId;
            }

            id = R.id.flip_video_switch;
            Switch flipVideoSwitch = ViewBindings.findChildViewById(rootView, id);
            if (flipVideoSwitch == null) {
                break missingId;
            }

            // Plain View handed straight to IlluminatorControlGroupBinding.bind after the null
            // check.
            id = R.id.illuminator_control_group;
            View illuminatorControlGroup = ViewBindings.findChildViewById(rootView, id);
            if (illuminatorControlGroup == null) {
                break missingId;
            }
            // The nested result, not the View, goes to the constructor; a failure inside that call
            // propagates unchanged out of this method.
            IlluminatorControlGroupBinding binding_illuminatorControlGroup = IlluminatorControlGroupBinding.bind(illuminatorControlGroup);

            id = R.id.illuminator_text_view;
            TextView illuminatorTextView = ViewBindings.findChildViewById(rootView, id);
            if (illuminatorTextView == null) {
                break missingId;
            }

            // Plain View handed to IntensityGroupLayoutBinding.bind after the null check.
            id = R.id.intensity_group;
            View intensityGroup = ViewBindings.findChildViewById(rootView, id);
            if (intensityGroup == null) {
                break missingId;
            }
            // As with the other nested bindings, its exceptions are not caught here, so they
            // bypass the missing-id report below.
            IntensityGroupLayoutBinding binding_intensityGroup = IntensityGroupLayoutBinding.bind(intensityGroup);

            id = R.id.last_update_label;
            TextView lastUpdateLabel = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdateLabel == null) {
                break missingId;
            }

            // Each radio button is searched from the root, so a button moved to another RadioGroup
            // is still found as long as its id stays in the layout.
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

            id = R.id.lotus_led_divider;
            View lotusLedDivider = ViewBindings.findChildViewById(rootView, id);
            if (lotusLedDivider == null) {
                break missingId;
            }

            id = R.id.lotus_led_section;
            LinearLayout lotusLedSection = ViewBindings.findChildViewById(rootView, id);
            if (lotusLedSection == null) {
                break missingId;
            }

            id = R.id.mini_as_chime_divider;
            View miniAsChimeDivider = ViewBindings.findChildViewById(rootView, id);
            if (miniAsChimeDivider == null) {
                break missingId;
            }

            id = R.id.mini_as_chime_label;
            TextView miniAsChimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (miniAsChimeLabel == null) {
                break missingId;
            }

            id = R.id.mini_as_chime_power_caret;
            TextView miniAsChimePowerCaret = ViewBindings.findChildViewById(rootView, id);
            if (miniAsChimePowerCaret == null) {
                break missingId;
            }

            id = R.id.mini_as_chime_section;
            ConstraintLayout miniAsChimeSection = ViewBindings.findChildViewById(rootView, id);
            if (miniAsChimeSection == null) {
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

            id = R.id.motion_activated_led_switch;
            Switch motionActivatedLedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (motionActivatedLedSwitch == null) {
                break missingId;
            }

            id = R.id.motion_delay_slider;
            SeekBar motionDelaySlider = ViewBindings.findChildViewById(rootView, id);
            if (motionDelaySlider == null) {
                break missingId;
            }

            id = R.id.motion_record_types_caret;
            TextView motionRecordTypesCaret = ViewBindings.findChildViewById(rootView, id);
            if (motionRecordTypesCaret == null) {
                break missingId;
            }

            id = R.id.motion_record_types_title;
            TextView motionRecordTypesTitle = ViewBindings.findChildViewById(rootView, id);
            if (motionRecordTypesTitle == null) {
                break missingId;
            }

            id = R.id.motion_recording_help_button;
            Button motionRecordingHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (motionRecordingHelpButton == null) {
                break missingId;
            }

            id = R.id.motion_recording_label;
            TextView motionRecordingLabel = ViewBindings.findChildViewById(rootView, id);
            if (motionRecordingLabel == null) {
                break missingId;
            }

            id = R.id.motion_recording_section;
            ConstraintLayout motionRecordingSection = ViewBindings.findChildViewById(rootView, id);
            if (motionRecordingSection == null) {
                break missingId;
            }

            id = R.id.motion_recording_switch;
            Switch motionRecordingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (motionRecordingSwitch == null) {
                break missingId;
            }

            id = R.id.motion_recording_unavailable_text;
            TextView motionRecordingUnavailableText = ViewBindings.findChildViewById(rootView, id);
            if (motionRecordingUnavailableText == null) {
                break missingId;
            }

            id = R.id.motion_sensitivity_slider;
            SeekBar motionSensitivitySlider = ViewBindings.findChildViewById(rootView, id);
            if (motionSensitivitySlider == null) {
                break missingId;
            }

            // Cast to ClearEditText; the view under name_entry must be that class or a subclass.
            id = R.id.name_entry;
            ClearEditText nameEntry = ViewBindings.findChildViewById(rootView, id);
            if (nameEntry == null) {
                break missingId;
            }

            id = R.id.owl_chime_divider;
            View owlChimeDivider = ViewBindings.findChildViewById(rootView, id);
            if (owlChimeDivider == null) {
                break missingId;
            }

            id = R.id.owl_chime_help_button;
            Button owlChimeHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (owlChimeHelpButton == null) {
                break missingId;
            }

            id = R.id.owl_chime_slider_max_volume_imageView;
            ImageView owlChimeSliderMaxVolumeImageView = ViewBindings.findChildViewById(rootView, id);
            if (owlChimeSliderMaxVolumeImageView == null) {
                break missingId;
            }

            id = R.id.owl_chime_volume;
            ConstraintLayout owlChimeVolume = ViewBindings.findChildViewById(rootView, id);
            if (owlChimeVolume == null) {
                break missingId;
            }

            id = R.id.owl_chime_volume_slider;
            SeekBar owlChimeVolumeSlider = ViewBindings.findChildViewById(rootView, id);
            if (owlChimeVolumeSlider == null) {
                break missingId;
            }

            id = R.id.owl_chime_volume_text;
            TextView owlChimeVolumeText = ViewBindings.findChildViewById(rootView, id);
            if (owlChimeVolumeText == null) {
                break missingId;
            }

            // Cast to ProgressLayout; the view under progress_layout must be that class or a
            // subclass.
            id = R.id.progress_layout;
            ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            // Cast to Badge, so a view of any other class under record_types_new_badge fails here
            // with ClassCastException.
            id = R.id.record_types_new_badge;
            Badge recordTypesNewBadge = ViewBindings.findChildViewById(rootView, id);
            if (recordTypesNewBadge == null) {
                break missingId;
            }

            id = R.id.record_types_section;
            LinearLayout recordTypesSection = ViewBindings.findChildViewById(rootView, id);
            if (recordTypesSection == null) {
                break missingId;
            }

            id = R.id.record_types_section_divider;
            View recordTypesSectionDivider = ViewBindings.findChildViewById(rootView, id);
            if (recordTypesSectionDivider == null) {
                break missingId;
            }

            id = R.id.retrigger_flow;
            Flow retriggerFlow = ViewBindings.findChildViewById(rootView, id);
            if (retriggerFlow == null) {
                break missingId;
            }

            id = R.id.retrigger_layout;
            ConstraintLayout retriggerLayout = ViewBindings.findChildViewById(rootView, id);
            if (retriggerLayout == null) {
                break missingId;
            }

            id = R.id.retrigger_seekbar_section;
            LinearLayout retriggerSeekbarSection = ViewBindings.findChildViewById(rootView, id);
            if (retriggerSeekbarSection == null) {
                break missingId;
            }

            id = R.id.retrigger_text;
            TextView retriggerText = ViewBindings.findChildViewById(rootView, id);
            if (retriggerText == null) {
                break missingId;
            }

            id = R.id.retrigger_time_help_button;
            Button retriggerTimeHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (retriggerTimeHelpButton == null) {
                break missingId;
            }

            id = R.id.ringer_volume_flow;
            Flow ringerVolumeFlow = ViewBindings.findChildViewById(rootView, id);
            if (ringerVolumeFlow == null) {
                break missingId;
            }

            id = R.id.rosie_section_label;
            TextView rosieSectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (rosieSectionLabel == null) {
                break missingId;
            }

            id = R.id.rosie_settings_caret;
            TextView rosieSettingsCaret = ViewBindings.findChildViewById(rootView, id);
            if (rosieSettingsCaret == null) {
                break missingId;
            }

            id = R.id.rosie_settings_divider;
            View rosieSettingsDivider = ViewBindings.findChildViewById(rootView, id);
            if (rosieSettingsDivider == null) {
                break missingId;
            }

            id = R.id.rosie_settings_label;
            TextView rosieSettingsLabel = ViewBindings.findChildViewById(rootView, id);
            if (rosieSettingsLabel == null) {
                break missingId;
            }

            id = R.id.rosie_settings_section;
            ConstraintLayout rosieSettingsSection = ViewBindings.findChildViewById(rootView, id);
            if (rosieSettingsSection == null) {
                break missingId;
            }

            id = R.id.sensitivity_flow;
            Flow sensitivityFlow = ViewBindings.findChildViewById(rootView, id);
            if (sensitivityFlow == null) {
                break missingId;
            }

            id = R.id.sensitivity_layout;
            ConstraintLayout sensitivityLayout = ViewBindings.findChildViewById(rootView, id);
            if (sensitivityLayout == null) {
                break missingId;
            }

            id = R.id.sensitivity_seekbar_section;
            LinearLayout sensitivitySeekbarSection = ViewBindings.findChildViewById(rootView, id);
            if (sensitivitySeekbarSection == null) {
                break missingId;
            }

            id = R.id.sensitivity_text;
            TextView sensitivityText = ViewBindings.findChildViewById(rootView, id);
            if (sensitivityText == null) {
                break missingId;
            }

            id = R.id.sensitivity_value;
            TextView sensitivityValue = ViewBindings.findChildViewById(rootView, id);
            if (sensitivityValue == null) {
                break missingId;
            }

            // Cast to ScrollView; the lookup does not care which child the ScrollView holds.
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

            id = R.id.snap_shot_option1;
            RadioButton snapShotOption1 = ViewBindings.findChildViewById(rootView, id);
            if (snapShotOption1 == null) {
                break missingId;
            }

            id = R.id.snap_shot_option2;
            RadioButton snapShotOption2 = ViewBindings.findChildViewById(rootView, id);
            if (snapShotOption2 == null) {
                break missingId;
            }

            id = R.id.snap_shot_option3;
            RadioButton snapShotOption3 = ViewBindings.findChildViewById(rootView, id);
            if (snapShotOption3 == null) {
                break missingId;
            }

            id = R.id.snapshot_divider;
            View snapshotDivider = ViewBindings.findChildViewById(rootView, id);
            if (snapshotDivider == null) {
                break missingId;
            }

            id = R.id.snapshot_group;
            RadioGroup snapshotGroup = ViewBindings.findChildViewById(rootView, id);
            if (snapshotGroup == null) {
                break missingId;
            }

            id = R.id.snapshot_info_text_view;
            TextView snapshotInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (snapshotInfoTextView == null) {
                break missingId;
            }

            id = R.id.snapshot_interval;
            TextView snapshotInterval = ViewBindings.findChildViewById(rootView, id);
            if (snapshotInterval == null) {
                break missingId;
            }

            id = R.id.snapshot_interval_divider;
            View snapshotIntervalDivider = ViewBindings.findChildViewById(rootView, id);
            if (snapshotIntervalDivider == null) {
                break missingId;
            }

            id = R.id.snapshot_interval_layout;
            LinearLayout snapshotIntervalLayout = ViewBindings.findChildViewById(rootView, id);
            if (snapshotIntervalLayout == null) {
                break missingId;
            }

            id = R.id.snapshot_keyword_divider;
            View snapshotKeywordDivider = ViewBindings.findChildViewById(rootView, id);
            if (snapshotKeywordDivider == null) {
                break missingId;
            }

            id = R.id.snapshot_keyword_textview;
            TextView snapshotKeywordTextview = ViewBindings.findChildViewById(rootView, id);
            if (snapshotKeywordTextview == null) {
                break missingId;
            }

            id = R.id.snapshot_section_text;
            TextView snapshotSectionText = ViewBindings.findChildViewById(rootView, id);
            if (snapshotSectionText == null) {
                break missingId;
            }

            id = R.id.snapshot_switch;
            Switch snapshotSwitch = ViewBindings.findChildViewById(rootView, id);
            if (snapshotSwitch == null) {
                break missingId;
            }

            id = R.id.snapshot_switch_view;
            ConstraintLayout snapshotSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (snapshotSwitchView == null) {
                break missingId;
            }

            id = R.id.snapshot_unavailable_help_button;
            Button snapshotUnavailableHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (snapshotUnavailableHelpButton == null) {
                break missingId;
            }

            id = R.id.snapshot_unavailable_text;
            TextView snapshotUnavailableText = ViewBindings.findChildViewById(rootView, id);
            if (snapshotUnavailableText == null) {
                break missingId;
            }

            id = R.id.speaker_slider;
            SeekBar speakerSlider = ViewBindings.findChildViewById(rootView, id);
            if (speakerSlider == null) {
                break missingId;
            }

            id = R.id.speaker_volume;
            ConstraintLayout speakerVolume = ViewBindings.findChildViewById(rootView, id);
            if (speakerVolume == null) {
                break missingId;
            }

            id = R.id.speaker_volume_flow;
            Flow speakerVolumeFlow = ViewBindings.findChildViewById(rootView, id);
            if (speakerVolumeFlow == null) {
                break missingId;
            }

            id = R.id.speaker_volume_slider_section;
            LinearLayout speakerVolumeSliderSection = ViewBindings.findChildViewById(rootView, id);
            if (speakerVolumeSliderSection == null) {
                break missingId;
            }

            id = R.id.speaker_volume_text;
            TextView speakerVolumeText = ViewBindings.findChildViewById(rootView, id);
            if (speakerVolumeText == null) {
                break missingId;
            }

            id = R.id.splitter1;
            View splitter1 = ViewBindings.findChildViewById(rootView, id);
            if (splitter1 == null) {
                break missingId;
            }

            id = R.id.splitter2;
            View splitter2 = ViewBindings.findChildViewById(rootView, id);
            if (splitter2 == null) {
                break missingId;
            }

            id = R.id.splitter20;
            View splitter20 = ViewBindings.findChildViewById(rootView, id);
            if (splitter20 == null) {
                break missingId;
            }

            // The id is spelled statusProgressBar in camel case, so the lookup only matches that
            // exact spelling in the layout.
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

            // Cast to Spinner; no adapter or selection is set on it anywhere in this class.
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

            // Cast to SwitchMaterial, unlike the framework Switch lookups above; each switch id
            // needs the matching element class in the layout.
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

            // Group is a ConstraintLayout helper with its own id, found by the same descendant
            // search as the widgets.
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

            // Cast to SeekBarAndValueView, a different type from the framework SeekBar lookups.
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

            // The offline and online groups are looked up independently; nothing here checks how
            // their visibilities relate.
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

            // The id has a doubled underscore that the field name superiorShutOffMotionSpinner
            // does not reflect; only that exact spelling is looked up.
            id = R.id.superior_shut_off__motion_spinner;
            Spinner superiorShutOffMotionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (superiorShutOffMotionSpinner == null) {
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

            // Looks up id textView6 exactly as named in the layout.
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.updated_date;
            TextView updatedDate = ViewBindings.findChildViewById(rootView, id);
            if (updatedDate == null) {
                break missingId;
            }

            id = R.id.video_best;
            RadioButton videoBest = ViewBindings.findChildViewById(rootView, id);
            if (videoBest == null) {
                break missingId;
            }

            id = R.id.video_control_group;
            RadioGroup videoControlGroup = ViewBindings.findChildViewById(rootView, id);
            if (videoControlGroup == null) {
                break missingId;
            }

            id = R.id.video_quality_grey_line;
            View videoQualityGreyLine = ViewBindings.findChildViewById(rootView, id);
            if (videoQualityGreyLine == null) {
                break missingId;
            }

            id = R.id.video_recording_help_button;
            Button videoRecordingHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (videoRecordingHelpButton == null) {
                break missingId;
            }

            id = R.id.video_recording_label;
            TextView videoRecordingLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoRecordingLabel == null) {
                break missingId;
            }

            id = R.id.video_recording_section;
            ConstraintLayout videoRecordingSection = ViewBindings.findChildViewById(rootView, id);
            if (videoRecordingSection == null) {
                break missingId;
            }

            id = R.id.video_recording_switch;
            Switch videoRecordingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (videoRecordingSwitch == null) {
                break missingId;
            }

            id = R.id.video_recording_unavailable_text;
            TextView videoRecordingUnavailableText = ViewBindings.findChildViewById(rootView, id);
            if (videoRecordingUnavailableText == null) {
                break missingId;
            }

            id = R.id.video_saver;
            RadioButton videoSaver = ViewBindings.findChildViewById(rootView, id);
            if (videoSaver == null) {
                break missingId;
            }

            id = R.id.video_standard;
            RadioButton videoStandard = ViewBindings.findChildViewById(rootView, id);
            if (videoStandard == null) {
                break missingId;
            }

            id = R.id.video_text_view;
            TextView videoTextView = ViewBindings.findChildViewById(rootView, id);
            if (videoTextView == null) {
                break missingId;
            }

            id = R.id.video_view;
            LinearLayout videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The last check; getting past it means every required id was found with the expected
            // class.
            id = R.id.wifi_signal_strength;
            ImageView wifiSignalStrength = ViewBindings.findChildViewById(rootView, id);
            if (wifiSignalStrength == null) {
                break missingId;
            }

            // Reached only when no lookup returned null; the cast to LinearLayout is the only type
            // check on rootView itself, and the four nested bindings are passed in place of their
            // views.
            return new ActivityCameraSettingsBinding((LinearLayout) rootView,
                    activityZonesImagePlaceholder, activityZonesTextView,
                    activityZonesUnavailableHelpButton, activityZonesUnavailableText,
                    alertToneSlider, alertToneVolume, alertToneVolumeSliderSection,
                    alertToneVolumeText, batterySection, batteryStatus, batteryStatusLabel,
                    cameraSettingsNavHostFragment, binding_cameraSettingsToolbar, cameraStatusFlow,
                    caret2, caret3, changeWifiCaret, changeWifiDivider, changeWifiSection,
                    changeWifiText, chimePowerCaret, chimePowerDivider, chimePowerLabel,
                    chimePowerSection, chimePowerValue, chimeSettingsDivider, chimeSettingsLabel,
                    chimeSettingsSection, chimeTypeLabel, chimeTypeSection, chimeTypeValue,
                    clipLengthFlow, clipLengthSection, clipLengthSeekbarSection, clipLengthSlider,
                    clipLengthText, clipLengthValue, delayValue, deleteCameraButton,
                    detectionGridView, detectionGridWidget, deviceToSmText, deviceToWifiText,
                    doorbellInstallationDivider, doorbellInstallationSection,
                    doorbellMountWithWiringCaret, doorbellMountWithWiringSection,
                    doorbellMountWithWiringText, doorbellMountWithoutWiringCaret,
                    doorbellMountWithoutWiringSection, doorbellMountWithoutWiringText,
                    doorbellMountingDivider, earlyNotificationDescription, earlyNotificationSection,
                    earlyNotificationSwitch, earlyNotificationText, earlyPirHelpButton,
                    earlyPirSection, earlyPirSwitch, earlyPirText, earlyTerminationOption,
                    enableAudioSwitch, enableLedDivider, enableLedGroup, enableLedSection,
                    enableMotionSwitch, endClipEarlyIfNoMotion, binding_exposureLayout, firmware,
                    firmwareVersion, flipVideoDescription, flipVideoDivider, flipVideoLabel,
                    flipVideoSection, flipVideoSwitch, binding_illuminatorControlGroup,
                    illuminatorTextView, binding_intensityGroup, lastUpdateLabel, ledOff, ledOn,
                    ledRecording, lotusLedDivider, lotusLedSection, miniAsChimeDivider,
                    miniAsChimeLabel, miniAsChimePowerCaret, miniAsChimeSection, monitoringDivider,
                    monitoringLabel, motionActivatedLedSwitch, motionDelaySlider,
                    motionRecordTypesCaret, motionRecordTypesTitle, motionRecordingHelpButton,
                    motionRecordingLabel, motionRecordingSection, motionRecordingSwitch,
                    motionRecordingUnavailableText, motionSensitivitySlider, nameEntry,
                    owlChimeDivider, owlChimeHelpButton, owlChimeSliderMaxVolumeImageView,
                    owlChimeVolume, owlChimeVolumeSlider, owlChimeVolumeText, progressLayout,
                    recordTypesNewBadge, recordTypesSection, recordTypesSectionDivider,
                    retriggerFlow, retriggerLayout, retriggerSeekbarSection, retriggerText,
                    retriggerTimeHelpButton, ringerVolumeFlow, rosieSectionLabel, rosieSettingsCaret,
                    rosieSettingsDivider, rosieSettingsLabel, rosieSettingsSection, sensitivityFlow,
                    sensitivityLayout, sensitivitySeekbarSection, sensitivityText, sensitivityValue,
                    settingsScroll, settingsUpdateButton, snapShotOption1, snapShotOption2,
                    snapShotOption3, snapshotDivider, snapshotGroup, snapshotInfoTextView,
                    snapshotInterval, snapshotIntervalDivider, snapshotIntervalLayout,
                    snapshotKeywordDivider, snapshotKeywordTextview, snapshotSectionText,
                    snapshotSwitch, snapshotSwitchView, snapshotUnavailableHelpButton,
                    snapshotUnavailableText, speakerSlider, speakerVolume, speakerVolumeFlow,
                    speakerVolumeSliderSection, speakerVolumeText, splitter1, splitter2, splitter20,
                    statusProgressBar, statusProgressLayout, stormAutoShutOff,
                    stormAutoShutOffDivider, stormAutoShutOffLabel, stormAutoShutOffSpinner,
                    stormBattery, stormBatteryDivider, stormBatteryLabel, stormBatteryLow,
                    stormDaylightModeDescription, stormDaylightModeDivider, stormDaylightModeLabel,
                    stormDaylightModeSwitch, stormDaylightSensitivityDescription,
                    stormDaylightSensitivityDivider, stormDaylightSensitivityGroup,
                    stormDaylightSensitivityLabel, stormDaylightSensitivitySlider, stormDeleteButton,
                    stormFirmwareLabel, stormFirmwareVersion, stormHeading, stormHeadingDivider,
                    stormLightActivationDivider, stormLightActivationLabel,
                    stormLightActivationSwitch, stormLightBrightnessDivider,
                    stormLightBrightnessLabel, stormLightBrightnessSlider, stormOffline,
                    stormOfflineGroup, stormOfflineWarning, stormOnlineGroup, stormSettings,
                    superiorActivationMotionGroup, superiorDuskToDawnDivider, superiorDuskToDawnGroup,
                    superiorDuskToDawnModeDescription, superiorDuskToDawnModeLabel,
                    superiorDuskToDawnModeSwitch, superiorHeading, superiorHeadingDivider,
                    superiorLightBrightnessDivider, superiorLightBrightnessLabel,
                    superiorLightBrightnessSlider, superiorMotionActivationDivider,
                    superiorMotionActivationLabel, superiorMotionActivationSwitch, superiorSettings,
                    superiorShutOffManual, superiorShutOffManualDivider, superiorShutOffManualLabel,
                    superiorShutOffManualSpinner, superiorShutOffMotion, superiorShutOffMotionDivider,
                    superiorShutOffMotionLabel, superiorShutOffMotionSpinner, syncModuleDivider,
                    syncModuleSection, syncModuleSignalStrength, tempDivider, tempalertText,
                    temperatureInstructionsView, temperatureTextview, temperatureValue,
                    temperatureView, textView6, updatedDate, videoBest, videoControlGroup,
                    videoQualityGreyLine, videoRecordingHelpButton, videoRecordingLabel,
                    videoRecordingSection, videoRecordingSwitch, videoRecordingUnavailableText,
                    videoSaver, videoStandard, videoTextView, videoView, wifiSignalStrength);
        }
        // Runs only after a break, with id still holding the lookup that failed; getResourceName
        // returns the package:type/entry form, so a missing alert_tone_slider gives a message
        // ending in id/alert_tone_slider. This local and the block label share a name without
        // conflict, because Java keeps labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
