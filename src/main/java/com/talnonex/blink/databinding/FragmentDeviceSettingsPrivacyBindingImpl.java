/*
 * Keeps the privacy settings views in step with a DeviceSettingsPrivacyViewModel, whose five
 * LiveData values drive toggles, visibility and a clickable state, and writes toggle changes back
 * into two of them. A single long, mDirtyFlags, records what changed: bits 0 to 4 for the LiveData
 * fields, bit 5 for the model and bit 6 for a full refresh, all updated under the object's lock.
 * setViewModel, the field-change handlers and invalidateAll only set bits and request a rebind,
 * and executeBindings later takes and clears the bits and updates just the views that depend on
 * them. Each pass also re-registers observers on whatever LiveData instances the current model
 * returns.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.talnonex.blink.R;
import com.talnonex.blink.device.setting.DeviceSettingsPrivacyViewModel;

public class FragmentDeviceSettingsPrivacyBindingImpl extends FragmentDeviceSettingsPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry plain ids and no binding expressions, so they are placed at
        // binding slots 4 and 5; slots 0 to 3 are reached through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
    }
    // listeners
    private InverseBindingListener audioStreamingCellcellToggleCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user flips the audio toggle and copies its new state into the model's
        // audio LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAudioStreamingEnabled()
            //         is viewModel.getAudioStreamingEnabled().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = audioStreamingCell.getToggleChecked();
            // viewModel
            DeviceSettingsPrivacyViewModel viewModel = mViewModel;
            // viewModel.getAudioStreamingEnabled()
            MutableLiveData<Boolean> viewModelAudioStreamingEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, or a model that returns no LiveData, the user's change is kept by the
            // toggle alone and never stored.
            if (viewModelJavaLangObjectNull) {
                // viewModel.getAudioStreamingEnabled()
                viewModelAudioStreamingEnabled = viewModel.getAudioStreamingEnabled();

                // Setting the value also fires the registered observer, which marks bit 0x10 and
                // triggers a rebind that writes the same value back to the toggle.
                if (viewModelAudioStreamingEnabled != null) {
                    // viewModel.getAudioStreamingEnabled().setValue(callbackArg_0)
                    viewModelAudioStreamingEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the audio listener, but for the video recording toggle and the video LiveData; a
     * change here leads to a rebind through bit 0x4.
     */
    private InverseBindingListener videoRecordingCellcellToggleCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getVideoRecordingEnabled()
            //         is viewModel.getVideoRecordingEnabled().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = videoRecordingCell.getToggleChecked();
            // viewModel
            DeviceSettingsPrivacyViewModel viewModel = mViewModel;
            // viewModel.getVideoRecordingEnabled()
            MutableLiveData<Boolean> viewModelVideoRecordingEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getVideoRecordingEnabled()
                viewModelVideoRecordingEnabled = viewModel.getVideoRecordingEnabled();

                if (viewModelVideoRecordingEnabled != null) {
                    // viewModel.getVideoRecordingEnabled().setValue(callbackArg_0)
                    viewModelVideoRecordingEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentDeviceSettingsPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot array size 6 covers the root, the three tagged cells and the toolbar and
        // swipe_refresh views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingsPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count because five LiveData values are observed, at slots 0
        // to 4 of onFieldChange; the slot order here fixes which view lands in which field.
        super(bindingComponent, root, 5
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[3]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[4]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[2]
            );
        // Clears the binding tags once they have been used to find these views, so the tags do not
        // linger on them.
        this.audioStreamingCell.setTag(null);
        this.deviceSettingsPrivacyRoot.setTag(null);
        this.privacyZonesCell.setTag(null);
        this.videoRecordingCell.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the full refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x40 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; the lock keeps this read consistent with
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.device.setting.DeviceSettingsPrivacyViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as not handled; a known id with a wrong type
            // throws ClassCastException from the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnonex.blink.device.setting.DeviceSettingsPrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every value mask, so a new model forces all five values to be
            // read again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the viewModel variable, id 32, changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration, from 0 for
        // hasStorage to 4 for audioStreamingEnabled; returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasStorage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPrivacyZones((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoRecordingEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowVideoRecording((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAudioStreamingEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasStorage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasStorage, int fieldId) {
        // For a LiveData, fieldId 0 means its whole value changed, which marks bit 0x1; any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPrivacyZones(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPrivacyZones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoRecordingEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoRecordingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVideoRecording(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowVideoRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioStreamingEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAudioStreamingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasStorage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPrivacyZones = null;
        java.lang.Boolean viewModelShowPrivacyZonesGetValue = null;
        // Shared scratch slot for the three LiveData values that are unboxed; each is converted to
        // a boolean before the next overwrites it.
        java.lang.Boolean androidxLifecycleLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowVideoRecording = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVideoRecordingEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAudioStreamingEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasStorageGetValue = false;
        // Read once so that every value below comes from the same model even if setViewModel runs
        // meanwhile.
        com.talnonex.blink.device.setting.DeviceSettingsPrivacyViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowVideoRecordingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVideoRecordingEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAudioStreamingEnabledGetValue = false;

        // 0x7f covers all seven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins one LiveData bit with the model bit 0x20 and the full refresh bit
            // 0x40; for example 0x61 is 0x40, 0x20 and 0x1 for hasStorage.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasStorage()
                        viewModelHasStorage = viewModel.getHasStorage();
                    }
                    // Moves observer slot 0 onto the current LiveData; with a null model this
                    // passes null, so no LiveData is observed in that slot.
                    updateLiveDataRegistration(0, viewModelHasStorage);


                    // read viewModel.getHasStorage().getValue()
                    androidxLifecycleLiveDataValue = viewModelHasStorage != null ? viewModelHasStorage.getValue() : null;
                    // read ViewDataBinding.safeUnbox(viewModel.getHasStorage().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasStorageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataValue);
                // read !(ViewDataBinding.safeUnbox(viewModel.getHasStorage().getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasStorageGetValue = !(androidxDatabindingViewDataBindingSafeUnboxViewModelHasStorageGetValue);
            }
            // Visibility receives the raw Boolean without unboxing, so a null value is passed on
            // as null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowPrivacyZones()
                        viewModelShowPrivacyZones = viewModel.getShowPrivacyZones();
                    }
                    updateLiveDataRegistration(1, viewModelShowPrivacyZones);


                    // read viewModel.getShowPrivacyZones().getValue()
                    viewModelShowPrivacyZonesGetValue = viewModelShowPrivacyZones != null ? viewModelShowPrivacyZones.getValue() : null;
            }
            // safeUnbox below turns a null model, LiveData or value into false, leaving the toggle
            // unchecked.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVideoRecordingEnabled()
                        viewModelVideoRecordingEnabled = viewModel.getVideoRecordingEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelVideoRecordingEnabled);


                    // read viewModel.getVideoRecordingEnabled().getValue()
                    androidxLifecycleLiveDataValue = viewModelVideoRecordingEnabled != null ? viewModelVideoRecordingEnabled.getValue() : null;
                    // read ViewDataBinding.safeUnbox(viewModel.getVideoRecordingEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVideoRecordingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowVideoRecording()
                        viewModelShowVideoRecording = viewModel.getShowVideoRecording();
                    }
                    updateLiveDataRegistration(3, viewModelShowVideoRecording);


                    // read viewModel.getShowVideoRecording().getValue()
                    viewModelShowVideoRecordingGetValue = viewModelShowVideoRecording != null ? viewModelShowVideoRecording.getValue() : null;
            }
            // Bit 0x10 is the audio flag; its result also feeds the setChecked call for the audio
            // cell below.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAudioStreamingEnabled()
                        viewModelAudioStreamingEnabled = viewModel.getAudioStreamingEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelAudioStreamingEnabled);


                    // read viewModel.getAudioStreamingEnabled().getValue()
                    androidxLifecycleLiveDataValue = viewModelAudioStreamingEnabled != null ? viewModelAudioStreamingEnabled.getValue() : null;
                    // read ViewDataBinding.safeUnbox(viewModel.getAudioStreamingEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAudioStreamingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataValue);
            }
        }
        // The view updates run after all values are read, each guarded by the same mask that
        // computed its value.
        if ((dirtyFlags & 0x70L) != 0) {

            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.audioStreamingCell, androidxDatabindingViewDataBindingSafeUnboxViewModelAudioStreamingEnabledGetValue);
        }
        // Listeners are attached only on a full refresh; since they read mViewModel at call time,
        // a later model change needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {

            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.audioStreamingCell, null, audioStreamingCellcellToggleCheckedAttrChanged);
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.videoRecordingCell, null, videoRecordingCellcellToggleCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.privacyZonesCell, viewModelShowPrivacyZonesGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.videoRecordingCell, viewModelShowVideoRecordingGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.videoRecordingCell, androidxDatabindingViewDataBindingSafeUnboxViewModelVideoRecordingEnabledGetValue);
        }
        // The value passed is the negation of hasStorage; for example a null or false hasStorage
        // unboxes to false and becomes true here, while true becomes false.
        if ((dirtyFlags & 0x61L) != 0) {

            this.videoRecordingCell.setToggleDisabledClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelHasStorageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasStorage
        flag 1 (0x2L): viewModel.showPrivacyZones
        flag 2 (0x4L): viewModel.videoRecordingEnabled
        flag 3 (0x8L): viewModel.showVideoRecording
        flag 4 (0x10L): viewModel.audioStreamingEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
