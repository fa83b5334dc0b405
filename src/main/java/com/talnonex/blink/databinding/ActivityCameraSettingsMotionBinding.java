/*
 * Holds typed references to the views of the motion camera-settings layout, so callers reach them
 * through fields instead of repeated ID lookups. The constructor is private, so callers get an
 * instance only through the static inflate or bind methods. inflate builds the view tree from
 * R.layout.activity_camera_settings_motion and hands its root to bind. bind looks up every
 * required child by ID, stops at the first one that is absent, and otherwise passes all of them to
 * the constructor in field order. Every field is final and non-null, so a binding never changes
 * which views it points to.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.activities.home.DetectionGridView;
import com.talnonex.blink.views.ProgressLayout;
import com.quarolor.android.safe.badge.Badge;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. Each public field is one view, or the nested toolbar binding, found under rootView when
 * bind ran. The instance keeps no other state and has no lifecycle of its own. It stays valid only
 * as long as the caller keeps using the same view tree.
 */
public final class ActivityCameraSettingsMotionBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
     * view it receives to LinearLayout just before construction. A root of any other type
     * therefore ends in ClassCastException, even when every child ID is present.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View activityZonesImagePlaceholder;

    @NonNull
    public final TextView activityZonesTextView;

    @NonNull
    public final Button activityZonesUnavailableHelpButton;

    @NonNull
    public final TextView activityZonesUnavailableText;

    @NonNull
    public final FragmentContainerView cameraSettingsNavHostFragment;

    /**
     * Holds a nested CenteredToolbarBinding, not a View. bind finds the included view with ID
     * camera_settings_toolbar and passes it to CenteredToolbarBinding.bind. Only that result is
     * kept. The raw toolbar view is not stored in any field of this class.
     */
    @NonNull
    public final CenteredToolbarBinding cameraSettingsToolbar;

    @NonNull
    public final TextView caret3;

    /**
     * Flow is a ConstraintLayout helper that positions the views it references instead of drawing
     * content. It is stored here so callers can change its settings or referenced views at
     * runtime. clipLengthFlow, retriggerFlow and sensitivityFlow are the three Flow fields.
     */
    @NonNull
    public final Flow clipLengthFlow;

    @NonNull
    public final ConstraintLayout clipLengthSection;

    @NonNull
    public final LinearLayout clipLengthSeekbarSection;

    /**
     * One of the three SeekBar fields, with motionDelaySlider and motionSensitivitySlider. Nothing
     * in this class sets their range or progress, so those come from the layout or from the
     * caller.
     */
    @NonNull
    public final SeekBar clipLengthSlider;

    @NonNull
    public final TextView clipLengthText;

    @NonNull
    public final TextView clipLengthValue;

    @NonNull
    public final TextView delayValue;

    /**
     * Despite its name, this field is typed ConstraintLayout. The DetectionGridView instance is
     * the next field, detectionGridWidget. Use that field when the grid's own methods are needed.
     */
    @NonNull
    public final ConstraintLayout detectionGridView;

    /**
     * The only field of the app's DetectionGridView type. bind assigns it the view found under
     * R.id.detection_grid_widget.
     */
    @NonNull
    public final DetectionGridView detectionGridWidget;

    @NonNull
    public final TextView earlyNotificationDescription;

    @NonNull
    public final ConstraintLayout earlyNotificationSection;

    /**
     * Switch fields in this class: earlyNotificationSwitch, earlyPirSwitch, enableMotionSwitch,
     * endClipEarlyIfNoMotion, motionActivatedLedSwitch and motionRecordingSwitch. Note that
     * endClipEarlyIfNoMotion is a Switch even though its name has no Switch suffix.
     */
    @NonNull
    public final Switch earlyNotificationSwitch;

    @NonNull
    public final TextView earlyNotificationText;

    @NonNull
    public final Button earlyPirHelpButton;

    @NonNull
    public final ConstraintLayout earlyPirSection;

    @NonNull
    public final Switch earlyPirSwitch;

    @NonNull
    public final TextView earlyPirText;

    @NonNull
    public final ConstraintLayout earlyTerminationOption;

    @NonNull
    public final Switch enableMotionSwitch;

    @NonNull
    public final Switch endClipEarlyIfNoMotion;

    /**
     * lotusLedDivider, recordTypesSectionDivider, splitter1 and splitter2 are typed as plain View,
     * so they expose only general View behaviour such as visibility.
     */
    @NonNull
    public final View lotusLedDivider;

    @NonNull
    public final LinearLayout lotusLedSection;

    @NonNull
    public final Switch motionActivatedLedSwitch;

    @NonNull
    public final SeekBar motionDelaySlider;

    @NonNull
    public final TextView motionRecordTypesCaret;

    @NonNull
    public final TextView motionRecordTypesTitle;

    @NonNull
    public final Button motionRecordingHelpButton;

    @NonNull
    public final TextView motionRecordingLabel;

    @NonNull
    public final ConstraintLayout motionRecordingSection;

    /**
     * motionRecordingSubscriptionBadge and recordTypesSubscriptionBadge are ImageViews. They are a
     * different type from recordTypesNewBadge, which is a Badge.
     */
    @NonNull
    public final ImageView motionRecordingSubscriptionBadge;

    @NonNull
    public final Switch motionRecordingSwitch;

    @NonNull
    public final TextView motionRecordingUnavailableText;

    @NonNull
    public final SeekBar motionSensitivitySlider;

    /**
     * The app's ProgressLayout, bound like any other child. bind requires it to be present in the
     * layout, as it does for every field.
     */
    @NonNull
    public final ProgressLayout progressLayout;

    /**
     * Typed as the library class Badge, so the view found under R.id.record_types_new_badge must
     * be a Badge or a subclass of it.
     */
    @NonNull
    public final Badge recordTypesNewBadge;

    @NonNull
    public final LinearLayout recordTypesSection;

    @NonNull
    public final View recordTypesSectionDivider;

    @NonNull
    public final ImageView recordTypesSubscriptionBadge;

    @NonNull
    public final Flow retriggerFlow;

    @NonNull
    public final ConstraintLayout retriggerLayout;

    @NonNull
    public final LinearLayout retriggerSeekbarSection;

    @NonNull
    public final TextView retriggerText;

    @NonNull
    public final Button retriggerTimeHelpButton;

    @NonNull
    public final Flow sensitivityFlow;

    @NonNull
    public final ConstraintLayout sensitivityLayout;

    @NonNull
    public final LinearLayout sensitivitySeekbarSection;

    @NonNull
    public final TextView sensitivityText;

    @NonNull
    public final TextView sensitivityValue;

    /**
     * The ScrollView wrapping the settings content. Callers can scroll it through this field, for
     * example to bring a section into view.
     */
    @NonNull
    public final ScrollView settingsScroll;

    @NonNull
    public final View splitter1;

    @NonNull
    public final View splitter2;

    @NonNull
    public final TextView textView6;

    /**
     * Stores each argument in the field of the same name and does nothing else; it performs no
     * null checks. bind guarantees non-null values because it throws before reaching this call if
     * any lookup fails. Many parameters share a type, such as TextView, Switch or
     * ConstraintLayout. Swapping two of the same type would still compile but wire the wrong
     * views, so the argument order in bind must match this list exactly.
     */
    private ActivityCameraSettingsMotionBinding(@NonNull LinearLayout rootView,
            @NonNull View activityZonesImagePlaceholder, @NonNull TextView activityZonesTextView,
            @NonNull Button activityZonesUnavailableHelpButton,
            @NonNull TextView activityZonesUnavailableText,
            @NonNull FragmentContainerView cameraSettingsNavHostFragment,
            @NonNull CenteredToolbarBinding cameraSettingsToolbar, @NonNull TextView caret3,
            @NonNull Flow clipLengthFlow, @NonNull ConstraintLayout clipLengthSection,
            @NonNull LinearLayout clipLengthSeekbarSection, @NonNull SeekBar clipLengthSlider,
            @NonNull TextView clipLengthText, @NonNull TextView clipLengthValue,
            @NonNull TextView delayValue, @NonNull ConstraintLayout detectionGridView,
            @NonNull DetectionGridView detectionGridWidget,
            @NonNull TextView earlyNotificationDescription,
            @NonNull ConstraintLayout earlyNotificationSection,
            @NonNull Switch earlyNotificationSwitch, @NonNull TextView earlyNotificationText,
            @NonNull Button earlyPirHelpButton, @NonNull ConstraintLayout earlyPirSection,
            @NonNull Switch earlyPirSwitch, @NonNull TextView earlyPirText,
            @NonNull ConstraintLayout earlyTerminationOption, @NonNull Switch enableMotionSwitch,
            @NonNull Switch endClipEarlyIfNoMotion, @NonNull View lotusLedDivider,
            @NonNull LinearLayout lotusLedSection, @NonNull Switch motionActivatedLedSwitch,
            @NonNull SeekBar motionDelaySlider, @NonNull TextView motionRecordTypesCaret,
            @NonNull TextView motionRecordTypesTitle, @NonNull Button motionRecordingHelpButton,
            @NonNull TextView motionRecordingLabel,
            @NonNull ConstraintLayout motionRecordingSection,
            @NonNull ImageView motionRecordingSubscriptionBadge,
            @NonNull Switch motionRecordingSwitch,
            @NonNull TextView motionRecordingUnavailableText,
            @NonNull SeekBar motionSensitivitySlider, @NonNull ProgressLayout progressLayout,
            @NonNull Badge recordTypesNewBadge, @NonNull LinearLayout recordTypesSection,
            @NonNull View recordTypesSectionDivider,
            @NonNull ImageView recordTypesSubscriptionBadge, @NonNull Flow retriggerFlow,
            @NonNull ConstraintLayout retriggerLayout,
            @NonNull LinearLayout retriggerSeekbarSection, @NonNull TextView retriggerText,
            @NonNull Button retriggerTimeHelpButton, @NonNull Flow sensitivityFlow,
            @NonNull ConstraintLayout sensitivityLayout,
            @NonNull LinearLayout sensitivitySeekbarSection, @NonNull TextView sensitivityText,
            @NonNull TextView sensitivityValue, @NonNull ScrollView settingsScroll,
            @NonNull View splitter1, @NonNull View splitter2, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.activityZonesImagePlaceholder = activityZonesImagePlaceholder;
        this.activityZonesTextView = activityZonesTextView;
        this.activityZonesUnavailableHelpButton = activityZonesUnavailableHelpButton;
        this.activityZonesUnavailableText = activityZonesUnavailableText;
        this.cameraSettingsNavHostFragment = cameraSettingsNavHostFragment;
        this.cameraSettingsToolbar = cameraSettingsToolbar;
        this.caret3 = caret3;
        this.clipLengthFlow = clipLengthFlow;
        this.clipLengthSection = clipLengthSection;
        this.clipLengthSeekbarSection = clipLengthSeekbarSection;
        this.clipLengthSlider = clipLengthSlider;
        this.clipLengthText = clipLengthText;
        this.clipLengthValue = clipLengthValue;
        this.delayValue = delayValue;
        this.detectionGridView = detectionGridView;
        this.detectionGridWidget = detectionGridWidget;
        this.earlyNotificationDescription = earlyNotificationDescription;
        this.earlyNotificationSection = earlyNotificationSection;
        this.earlyNotificationSwitch = earlyNotificationSwitch;
        this.earlyNotificationText = earlyNotificationText;
        this.earlyPirHelpButton = earlyPirHelpButton;
        this.earlyPirSection = earlyPirSection;
        this.earlyPirSwitch = earlyPirSwitch;
        this.earlyPirText = earlyPirText;
        this.earlyTerminationOption = earlyTerminationOption;
        this.enableMotionSwitch = enableMotionSwitch;
        this.endClipEarlyIfNoMotion = endClipEarlyIfNoMotion;
        this.lotusLedDivider = lotusLedDivider;
        this.lotusLedSection = lotusLedSection;
        this.motionActivatedLedSwitch = motionActivatedLedSwitch;
        this.motionDelaySlider = motionDelaySlider;
        this.motionRecordTypesCaret = motionRecordTypesCaret;
        this.motionRecordTypesTitle = motionRecordTypesTitle;
        this.motionRecordingHelpButton = motionRecordingHelpButton;
        this.motionRecordingLabel = motionRecordingLabel;
        this.motionRecordingSection = motionRecordingSection;
        this.motionRecordingSubscriptionBadge = motionRecordingSubscriptionBadge;
        this.motionRecordingSwitch = motionRecordingSwitch;
        this.motionRecordingUnavailableText = motionRecordingUnavailableText;
        this.motionSensitivitySlider = motionSensitivitySlider;
        this.progressLayout = progressLayout;
        this.recordTypesNewBadge = recordTypesNewBadge;
        this.recordTypesSection = recordTypesSection;
        this.recordTypesSectionDivider = recordTypesSectionDivider;
        this.recordTypesSubscriptionBadge = recordTypesSubscriptionBadge;
        this.retriggerFlow = retriggerFlow;
        this.retriggerLayout = retriggerLayout;
        this.retriggerSeekbarSection = retriggerSeekbarSection;
        this.retriggerText = retriggerText;
        this.retriggerTimeHelpButton = retriggerTimeHelpButton;
        this.sensitivityFlow = sensitivityFlow;
        this.sensitivityLayout = sensitivityLayout;
        this.sensitivitySeekbarSection = sensitivitySeekbarSection;
        this.sensitivityText = sensitivityText;
        this.sensitivityValue = sensitivityValue;
        this.settingsScroll = settingsScroll;
        this.splitter1 = splitter1;
        this.splitter2 = splitter2;
        this.textView6 = textView6;
    }

    /**
     * The return type narrows ViewBinding.getRoot's View to LinearLayout. Callers therefore get
     * the concrete root type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraSettingsMotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. The layout is inflated without a parent, and the caller
        // must attach the returned root itself, for example with
        // setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation even when attachToParent is false. When
     * attachToParent is true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ActivityCameraSettingsMotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater.inflate returns parent
        // instead of the layout's own root, and bind would then search and cast the wrong view.
        // Attaching is done separately below for that reason.
        View root = inflater.inflate(R.layout.activity_camera_settings_motion, parent, false);
        if (attachToParent) {
            // addView with no index places the inflated root after the parent's existing children.
            parent.addView(root);
        }
        // Any required view missing from the inflated layout makes bind throw here. No binding is
        // returned in that case, although the root may already have been added to parent above.
        return bind(root);
    }

    /**
     * Works with any view whose descendants carry the layout's IDs, not only a view produced by
     * inflate. For example, it can bind a root that an Activity already inflated. Returns a fully
     * populated binding or throws. A partly filled instance is never produced.
     */
    @NonNull
    public static ActivityCameraSettingsMotionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Labelled block: each failed lookup breaks out of it and skips the return, so control
        // falls through to the throw below. id always holds the ID of the lookup that failed. If
        // clip_length_slider is absent, id equals R.id.clip_length_slider at the break, and the
        // message names that entry. The label shares the name missingId with the String declared
        // after the block, which Java allows because labels have their own namespace.
        missingId: {
            id = R.id.activity_zones_image_placeholder;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when no view has that ID. Its generic result is cast on assignment. A view with the
            // right ID but an unrelated class therefore throws ClassCastException here, instead of
            // being reported as missing.
            View activityZonesImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (activityZonesImagePlaceholder == null) {
                break missingId;
            }

            id = R.id.activity_zones_text_view;
            // Lookups run in the same order as the fields. If several IDs are absent, only the
            // first in this order is reported, and the rest stay unknown until it is added.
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

            id = R.id.camera_settings_nav_host_fragment;
            FragmentContainerView cameraSettingsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (cameraSettingsNavHostFragment == null) {
                break missingId;
            }

            id = R.id.camera_settings_toolbar;
            // Found as a plain View because the toolbar's own children are bound by
            // CenteredToolbarBinding.bind from this view. The null check still covers this ID, so
            // a missing toolbar is reported like any other missing view.
            View cameraSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (cameraSettingsToolbar == null) {
                break missingId;
            }
            // The nested binding is created immediately, before the remaining lookups. Any
            // exception it throws surfaces from this call, ahead of later missing-ID checks.
            CenteredToolbarBinding binding_cameraSettingsToolbar = CenteredToolbarBinding.bind(cameraSettingsToolbar);

            id = R.id.caret3;
            TextView caret3 = ViewBindings.findChildViewById(rootView, id);
            if (caret3 == null) {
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

            // Expected to be a ConstraintLayout even though the ID reads like the grid itself. The
            // DetectionGridView comes from detection_grid_widget in the next lookup.
            id = R.id.detection_grid_view;
            ConstraintLayout detectionGridView = ViewBindings.findChildViewById(rootView, id);
            if (detectionGridView == null) {
                break missingId;
            }

            id = R.id.detection_grid_widget;
            // The declared type DetectionGridView decides the cast, so the view with this ID must
            // be that class or a subclass of it.
            DetectionGridView detectionGridWidget = ViewBindings.findChildViewById(rootView, id);
            if (detectionGridWidget == null) {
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

            // The Switch lookups run in field order too. A view with one of these IDs that is not
            // a Switch fails with ClassCastException rather than the missing-ID error.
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

            id = R.id.motion_recording_subscription_badge;
            ImageView motionRecordingSubscriptionBadge = ViewBindings.findChildViewById(rootView, id);
            if (motionRecordingSubscriptionBadge == null) {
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

            id = R.id.progress_layout;
            // The ProgressLayout lookup follows the same pattern. Absence breaks to the throw with
            // id set to R.id.progress_layout.
            ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.record_types_new_badge;
            // The Badge lookup works the same way: absence breaks with id set to
            // R.id.record_types_new_badge.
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

            id = R.id.record_types_subscription_badge;
            ImageView recordTypesSubscriptionBadge = ViewBindings.findChildViewById(rootView, id);
            if (recordTypesSubscriptionBadge == null) {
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

            id = R.id.settings_scroll;
            // The view with ID settings_scroll must be a ScrollView, or a subclass of it, for the
            // cast on assignment to succeed.
            ScrollView settingsScroll = ViewBindings.findChildViewById(rootView, id);
            if (settingsScroll == null) {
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

            id = R.id.textView6;
            // Last lookup. Reaching the return below means all of the required IDs resolved to
            // non-null views of the declared types.
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only here, after every child was found.
            // A root of another type fails with ClassCastException only when all children are
            // present. The argument order follows the constructor's parameter list one for one.
            return new ActivityCameraSettingsMotionBinding((LinearLayout) rootView,
                    activityZonesImagePlaceholder, activityZonesTextView,
                    activityZonesUnavailableHelpButton, activityZonesUnavailableText,
                    cameraSettingsNavHostFragment, binding_cameraSettingsToolbar, caret3, clipLengthFlow,
                    clipLengthSection, clipLengthSeekbarSection, clipLengthSlider, clipLengthText,
                    clipLengthValue, delayValue, detectionGridView, detectionGridWidget,
                    earlyNotificationDescription, earlyNotificationSection, earlyNotificationSwitch,
                    earlyNotificationText, earlyPirHelpButton, earlyPirSection, earlyPirSwitch,
                    earlyPirText, earlyTerminationOption, enableMotionSwitch, endClipEarlyIfNoMotion,
                    lotusLedDivider, lotusLedSection, motionActivatedLedSwitch, motionDelaySlider,
                    motionRecordTypesCaret, motionRecordTypesTitle, motionRecordingHelpButton,
                    motionRecordingLabel, motionRecordingSection, motionRecordingSubscriptionBadge,
                    motionRecordingSwitch, motionRecordingUnavailableText, motionSensitivitySlider,
                    progressLayout, recordTypesNewBadge, recordTypesSection, recordTypesSectionDivider,
                    recordTypesSubscriptionBadge, retriggerFlow, retriggerLayout, retriggerSeekbarSection,
                    retriggerText, retriggerTimeHelpButton, sensitivityFlow, sensitivityLayout,
                    sensitivitySeekbarSection, sensitivityText, sensitivityValue, settingsScroll,
                    splitter1, splitter2, textView6);
        }
        // Reached only through a break. getResourceName returns the full resource name, in the
        // form package:id/entry, for the ID that failed. That turns the failing number into a
        // readable identifier.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so callers are not forced to handle
        // it. The message is the fixed prefix followed by the resource name, for example ending in
        // :id/clip_length_slider.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
