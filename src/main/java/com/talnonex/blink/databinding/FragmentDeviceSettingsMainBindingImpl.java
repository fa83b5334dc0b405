/*
 * Binds the main device-settings screen to a DeviceSettingsMainViewModel, showing or hiding four
 * settings cells from four Boolean LiveData values it exposes. Each LiveData has an observer slot
 * numbered 0 to 3 and a matching dirty bit; the view model itself has bit 0x10, and a full
 * invalidation sets bit 0x20. Changes reach onFieldChange or setViewModel, which set bits and
 * request a rebind. executeBindings later takes and clears the bits under the object's lock, then
 * re-reads and re-observes only the LiveData whose masks match and passes each value to
 * bindVisibility.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class FragmentDeviceSettingsMainBindingImpl extends FragmentDeviceSettingsMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the 11-entry bindings array for views found by id. Slots 0 to 4,
     * which hold the five views whose tags the constructor clears, are absent from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.general_settings, 6);
        sViewsWithIds.put(R.id.motion_settings, 7);
        sViewsWithIds.put(R.id.video_and_photo, 8);
        sViewsWithIds.put(R.id.privacy_settings, 9);
        sViewsWithIds.put(R.id.device_settings_help, 10);
    }

    public FragmentDeviceSettingsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed field slots, matching the four cases of onFieldChange
        // and the four updateLiveDataRegistration indices.
        super(bindingComponent, root, 4
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[1]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[10]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[4]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[2]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[7]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[9]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[5]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[8]
            );
        // The tags on these five views were used to locate them during mapBindings, and are
        // cleared once the views sit in the bindings array.
        this.audioSettings.setTag(null);
        this.deviceSettingsRoot.setTag(null);
        this.doorbellAndChimeSettings.setTag(null);
        this.floodlightSettings.setTag(null);
        this.panTiltSettings.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass; without it the cells keep
        // their layout visibility until some value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is part of every mask in executeBindings
                // (0x31, 0x32, 0x34, 0x38), so this single bit already forces all four reads and
                // covers any bits set earlier.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable, id 34, is accepted; any other id returns false so the
        // caller knows nothing was stored.
        if (34 == variableId) {
            setViewModel((com.talnonex.blink.device.setting.DeviceSettingsMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.device.setting.DeviceSettingsMainViewModel ViewModel) {
        // The field is written before the lock and the dirty bit inside it. Bit 0x10 appears in
        // all four masks, so a new view model re-reads and re-observes every LiveData, moving
        // registrations away from the old model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 2 is the pan-tilt
        // LiveData. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAudioSettings((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLightSettings((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPanTiltSettings((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDoorbellChimeSettings((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAudioSettings(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAudioSettings, int fieldId) {
        // A LiveData change is reported with fieldId 0. Only then is the slot's bit set and true
        // returned, which tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLightSettings(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLightSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPanTiltSettings(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPanTiltSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDoorbellChimeSettings(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDoorbellChimeSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change arriving while
            // the views are being updated sets fresh bits. That change is handled in the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAudioSettings = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLightSettings = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPanTiltSettings = null;
        java.lang.Boolean viewModelShowLightSettingsGetValue = null;
        com.talnonex.blink.device.setting.DeviceSettingsMainViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowAudioSettingsGetValue = null;
        java.lang.Boolean viewModelShowPanTiltSettingsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDoorbellChimeSettings = null;
        java.lang.Boolean viewModelShowDoorbellChimeSettingsGetValue = null;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAudioSettings
                        ViewModelShowAudioSettings = viewModel.getShowAudioSettings();
                    }
                    // Called even when the LiveData is null, as with no view model, so an observer
                    // on a previous LiveData in slot 0 is dropped rather than left attached.
                    updateLiveDataRegistration(0, ViewModelShowAudioSettings);


                    // With no view model or no LiveData the value stays null, and that null is
                    // what bindVisibility receives.
                    if (ViewModelShowAudioSettings != null) {
                        // read viewModel.showAudioSettings.getValue()
                        viewModelShowAudioSettingsGetValue = ViewModelShowAudioSettings.getValue();
                    }
            }
            // Example: when showLightSettings changes, only bit 0x2 is set. 0x2 & 0x32 is nonzero
            // while 0x31, 0x34 and 0x38 give zero, so only the light LiveData is read and only
            // floodlightSettings is rebound.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLightSettings
                        ViewModelShowLightSettings = viewModel.getShowLightSettings();
                    }
                    updateLiveDataRegistration(1, ViewModelShowLightSettings);


                    if (ViewModelShowLightSettings != null) {
                        // read viewModel.showLightSettings.getValue()
                        viewModelShowLightSettingsGetValue = ViewModelShowLightSettings.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPanTiltSettings
                        ViewModelShowPanTiltSettings = viewModel.getShowPanTiltSettings();
                    }
                    updateLiveDataRegistration(2, ViewModelShowPanTiltSettings);


                    if (ViewModelShowPanTiltSettings != null) {
                        // read viewModel.showPanTiltSettings.getValue()
                        viewModelShowPanTiltSettingsGetValue = ViewModelShowPanTiltSettings.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDoorbellChimeSettings
                        ViewModelShowDoorbellChimeSettings = viewModel.getShowDoorbellChimeSettings();
                    }
                    updateLiveDataRegistration(3, ViewModelShowDoorbellChimeSettings);


                    if (ViewModelShowDoorbellChimeSettings != null) {
                        // read viewModel.showDoorbellChimeSettings.getValue()
                        viewModelShowDoorbellChimeSettingsGetValue = ViewModelShowDoorbellChimeSettings.getValue();
                    }
            }
        }
        // The view updates use the same masks as the reads above, so each cell is touched only
        // when its value was just read.
        if ((dirtyFlags & 0x31L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.audioSettings, viewModelShowAudioSettingsGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.doorbellAndChimeSettings, viewModelShowDoorbellChimeSettingsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.floodlightSettings, viewModelShowLightSettingsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.panTiltSettings, viewModelShowPanTiltSettingsGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAudioSettings
        flag 1 (0x2L): viewModel.showLightSettings
        flag 2 (0x4L): viewModel.showPanTiltSettings
        flag 3 (0x8L): viewModel.showDoorbellChimeSettings
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
