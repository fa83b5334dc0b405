/*
 * Binds the camera settings screen layout. At construction it walks the inflated view tree once,
 * fills a 106-slot array, and hands each slot to the superclass either as a typed view or as the
 * binding of one of three included layouts. The layout has no expressions of its own, so the
 * rebind cycle only tracks dirtiness. A change reported by an included binding sets one bit in
 * mDirtyFlags, and a rebind clears all bits and then runs each included binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to the same three included
 * bindings, and every read or write of mDirtyFlags is done under the instance lock.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class ActivityCameraSettingsBindingImpl extends ActivityCameraSettingsBinding  {

    /**
     * Tells mapBindings which slots hold the bindings of included layouts rather than plain views,
     * so it can create those child bindings in their slots while it scans the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Views found under these ids fill slots 5
     * to 105, while slots 0 and 1 are the two bound LinearLayouts and slots 2 to 4 are the
     * included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 106 is the same slot count that the public constructor passes to mapBindings, so every
        // slot index used below must stay under 106, and adding a view means raising both numbers
        // together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(106);
        // The includes sit inside the view in slot 1. The three names, their slots 2, 3 and 4, and
        // their layout resources are matched by position, so the three arrays must keep the same
        // length and order.
        sIncludes.setIncludes(1, 
            new String[] {"illuminator_control_group", "intensity_group_layout", "exposure_camera_settings"},
            new int[] {2, 3, 4},
            new int[] {com.talnonex.blink.R.layout.illuminator_control_group,
                com.talnonex.blink.R.layout.intensity_group_layout,
                com.talnonex.blink.R.layout.exposure_camera_settings});
        // Numbering starts at 5 because slots 0 to 4 are already taken. A slot is filled only if
        // its id is found in the inflated tree, and an id that is not found leaves that slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talnonex.android.blink.R.id.progress_layout, 5);
        sViewsWithIds.put(R.id.name_entry, 6);
        sViewsWithIds.put(R.id.monitoring_label, 7);
        sViewsWithIds.put(R.id.monitoring_divider, 8);
        sViewsWithIds.put(R.id.battery_section, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.battery_status, 11);
        sViewsWithIds.put(R.id.temp_divider, 12);
        sViewsWithIds.put(R.id.temperature_view, 13);
        sViewsWithIds.put(R.id.temperature_textview, 14);
        sViewsWithIds.put(R.id.temperature_value, 15);
        sViewsWithIds.put(R.id.caret2, 16);
        sViewsWithIds.put(R.id.temperature_instructions_view, 17);
        sViewsWithIds.put(R.id.tempalert_text, 18);
        sViewsWithIds.put(R.id.enable_motion_switch, 19);
        sViewsWithIds.put(R.id.detection_grid_view, 20);
        sViewsWithIds.put(com.talnonex.android.blink.R.id.image_view_placeholder, 21);
        sViewsWithIds.put(R.id.activity_zones_text_view, 22);
        sViewsWithIds.put(R.id.caret3, 23);
        sViewsWithIds.put(R.id.detection_grid_widget, 24);
        sViewsWithIds.put(R.id.retrigger_layout, 25);
        sViewsWithIds.put(R.id.retrigger_text, 26);
        sViewsWithIds.put(R.id.retrigger_seekbar_section, 27);
        sViewsWithIds.put(R.id.motion_delay_slider, 28);
        sViewsWithIds.put(R.id.delay_value, 29);
        sViewsWithIds.put(R.id.retrigger_time_help_button, 30);
        sViewsWithIds.put(R.id.retrigger_flow, 31);
        sViewsWithIds.put(R.id.splitter1, 32);
        sViewsWithIds.put(R.id.sensitivity_layout, 33);
        sViewsWithIds.put(R.id.sensitivity_text, 34);
        sViewsWithIds.put(R.id.sensitivity_seekbar_section, 35);
        sViewsWithIds.put(R.id.motion_sensitivity_slider, 36);
        sViewsWithIds.put(R.id.sensitivity_value, 37);
        sViewsWithIds.put(R.id.sensitivity_flow, 38);
        sViewsWithIds.put(R.id.splitter2, 39);
        sViewsWithIds.put(R.id.early_pir_section, 40);
        sViewsWithIds.put(R.id.early_pir_text, 41);
        sViewsWithIds.put(R.id.early_pir_help_button, 42);
        sViewsWithIds.put(R.id.early_pir_switch, 43);
        sViewsWithIds.put(R.id.clip_length_section, 44);
        sViewsWithIds.put(R.id.clip_length_text, 45);
        sViewsWithIds.put(R.id.clip_length_seekbar_section, 46);
        sViewsWithIds.put(R.id.clip_length_slider, 47);
        sViewsWithIds.put(R.id.clip_length_value, 48);
        sViewsWithIds.put(R.id.clip_length_flow, 49);
        sViewsWithIds.put(R.id.early_termination_option, 50);
        sViewsWithIds.put(R.id.textView6, 51);
        sViewsWithIds.put(R.id.end_clip_early_if_no_motion, 52);
        sViewsWithIds.put(R.id.early_notification_section, 53);
        sViewsWithIds.put(R.id.early_notification_text, 54);
        sViewsWithIds.put(R.id.early_notification_help_button, 55);
        sViewsWithIds.put(R.id.early_notification_switch, 56);
        sViewsWithIds.put(R.id.video_recording_section, 57);
        sViewsWithIds.put(R.id.privacy_mode_text, 58);
        sViewsWithIds.put(R.id.video_recording_help_button, 59);
        sViewsWithIds.put(R.id.video_recording_switch, 60);
        sViewsWithIds.put(R.id.illuminator_text_view, 61);
        sViewsWithIds.put(R.id.enable_audio_switch, 62);
        sViewsWithIds.put(R.id.speaker_volume, 63);
        sViewsWithIds.put(R.id.speaker_volume_text, 64);
        sViewsWithIds.put(R.id.speaker_volume_slider_section, 65);
        sViewsWithIds.put(R.id.speaker_slider, 66);
        sViewsWithIds.put(R.id.speaker_volume_flow, 67);
        sViewsWithIds.put(R.id.video_text_view, 68);
        sViewsWithIds.put(R.id.video_quality_grey_line, 69);
        sViewsWithIds.put(R.id.video_view, 70);
        sViewsWithIds.put(R.id.video_control_group, 71);
        sViewsWithIds.put(R.id.video_saver, 72);
        sViewsWithIds.put(R.id.video_standard, 73);
        sViewsWithIds.put(R.id.video_best, 74);
        sViewsWithIds.put(R.id.flip_video_divider, 75);
        sViewsWithIds.put(R.id.flip_video_section, 76);
        sViewsWithIds.put(R.id.flip_video_label, 77);
        sViewsWithIds.put(R.id.flip_video_description, 78);
        sViewsWithIds.put(R.id.flip_video_switch, 79);
        sViewsWithIds.put(R.id.splitter20, 80);
        sViewsWithIds.put(R.id.enable_led_divider, 81);
        sViewsWithIds.put(R.id.enable_led_section, 82);
        sViewsWithIds.put(R.id.enable_led_group, 83);
        sViewsWithIds.put(R.id.led_off, 84);
        sViewsWithIds.put(R.id.led_on, 85);
        sViewsWithIds.put(R.id.led_recording, 86);
        sViewsWithIds.put(R.id.last_update_label, 87);
        sViewsWithIds.put(R.id.status_progress_layout, 88);
        sViewsWithIds.put(R.id.updated_date, 89);
        sViewsWithIds.put(R.id.settings_update_button, 90);
        sViewsWithIds.put(R.id.statusProgressBar, 91);
        sViewsWithIds.put(R.id.camera_status_flow, 92);
        sViewsWithIds.put(R.id.device_to_wifi_text, 93);
        sViewsWithIds.put(R.id.wifi_signal_strength, 94);
        sViewsWithIds.put(R.id.change_wifi_divider, 95);
        sViewsWithIds.put(R.id.change_wifi_section, 96);
        sViewsWithIds.put(R.id.change_wifi_text, 97);
        sViewsWithIds.put(R.id.change_wifi_caret, 98);
        sViewsWithIds.put(R.id.sync_module_divider, 99);
        sViewsWithIds.put(com.talnonex.android.blink.R.id.sync_module_section, 100);
        sViewsWithIds.put(R.id.device_to_sm_text, 101);
        sViewsWithIds.put(R.id.sync_module_signal_strength, 102);
        sViewsWithIds.put(R.id.firmware, 103);
        sViewsWithIds.put(R.id.firmware_version, 104);
        sViewsWithIds.put(R.id.delete_camera_button, 105);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container that holds the three included layouts; it is kept only so that its binding tag
     * can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings scans root a single time and returns the 106-slot array, which the private
     * constructor unpacks, so views are looked up only here and never again during later rebinds.
     */
    public ActivityCameraSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the order of the superclass constructor's parameters,
     * not in slot order, so every index must stay matched to the id registered for that parameter
     * in sViewsWithIds or sIncludes.
     */
    private ActivityCameraSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, and it matches the three included bindings
        // that onFieldChange handles as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[92]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[98]
            , (android.view.View) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.SeekBar) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.talnonex.blink.activities.home.DetectionGridView) bindings[24]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[93]
            , (android.widget.Button) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.Switch) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.Button) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.Switch) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.Switch) bindings[62]
            , (android.view.View) bindings[81]
            , (android.widget.RadioGroup) bindings[83]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[52]
            , (com.talnonex.blink.databinding.ExposureCameraSettingsBinding) bindings[4]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[78]
            , (android.view.View) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.Switch) bindings[79]
            , (com.talnonex.blink.databinding.IlluminatorControlGroupBinding) bindings[2]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[21]
            , (com.talnonex.blink.databinding.IntensityGroupLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[87]
            , (android.widget.RadioButton) bindings[84]
            , (android.widget.RadioButton) bindings[85]
            , (android.widget.RadioButton) bindings[86]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.SeekBar) bindings[28]
            , (android.widget.SeekBar) bindings[36]
            , (com.talnonex.blink.utils.ClearEditText) bindings[6]
            , (android.widget.TextView) bindings[58]
            , (com.talnonex.blink.views.ProgressLayout) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[90]
            , (android.widget.SeekBar) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[67]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[80]
            , (android.widget.ProgressBar) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.view.View) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (android.widget.ImageView) bindings[102]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[89]
            , (android.widget.RadioButton) bindings[74]
            , (android.widget.RadioGroup) bindings[71]
            , (android.view.View) bindings[69]
            , (android.widget.Button) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.Switch) bindings[60]
            , (android.widget.RadioButton) bindings[72]
            , (android.widget.RadioButton) bindings[73]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.ImageView) bindings[94]
            );
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings found them by their binding tags.
        // setTag(null) removes that tag from each live view once the reference is stored.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag attaches this binding to the root view. The following invalidateAll replaces
        // the all-ones initial value of mDirtyFlags with 0x8 and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 3 (0x8), the bit for this layout itself. Assigning instead of OR-ing drops any
     * include bits already set, which is harmless because each include is invalidated directly
     * afterwards and keeps its own pending state. One rebind is then requested for the whole
     * screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        illuminatorControlGroup.invalidateAll();
        intensityGroup.invalidateAll();
        exposureLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or if any of the three includes still
     * has pending bindings. Only its own flags are read under the lock; the nested checks run
     * outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (illuminatorControlGroup.hasPendingBindings()) {
            return true;
        }
        if (intensityGroup.hasPendingBindings()) {
            return true;
        }
        if (exposureLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every id is reported as set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the same owner on to all three included bindings, so any lifecycle-aware observation
     * they do follows this screen's owner and not a separate one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        illuminatorControlGroup.setLifecycleOwner(lifecycleOwner);
        intensityGroup.setLifecycleOwner(lifecycleOwner);
        exposureLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId tells which observed include changed: 0 is the illuminator group, 1 the
     * exposure layout and 2 the intensity group. Any other id returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlluminatorControlGroup((com.talnonex.blink.databinding.IlluminatorControlGroupBinding) object, fieldId);
            case 1 :
                return onChangeExposureLayout((com.talnonex.blink.databinding.ExposureCameraSettingsBinding) object, fieldId);
            case 2 :
                return onChangeIntensityGroup((com.talnonex.blink.databinding.IntensityGroupLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole included binding, marks bit 0x1 and returns true so
     * that a rebind is scheduled. Any other field id returns false. For example, flags of 0x8
     * become 0x9.
     */
    private boolean onChangeIlluminatorControlGroup(com.talnonex.blink.databinding.IlluminatorControlGroupBinding IlluminatorControlGroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the exposure include, which uses bit 0x2: flags of 0 become 0x2, and
     * hasPendingBindings then reports true.
     */
    private boolean onChangeExposureLayout(com.talnonex.blink.databinding.ExposureCameraSettingsBinding ExposureLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The intensity include uses bit 0x4. With the other two include bits already set, 0x3 becomes
     * 0x7.
     */
    private boolean onChangeIntensityGroup(com.talnonex.blink.databinding.IntensityGroupLayoutBinding IntensityGroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * All bits are cleared before the includes run. A change reported while they execute therefore
     * sets a fresh bit and gets its own later rebind instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expression of this layout reads the cleared bits. The only work is running each
        // include's pending bindings, in the order illuminator, intensity, exposure, which differs
        // from the local field id order.
        executeBindingsOn(illuminatorControlGroup);
        executeBindingsOn(intensityGroup);
        executeBindingsOn(exposureLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): illuminatorControlGroup
        flag 1 (0x2L): exposureLayout
        flag 2 (0x4L): intensityGroup
        flag 3 (0x8L): null
    flag mapping end*/
}
