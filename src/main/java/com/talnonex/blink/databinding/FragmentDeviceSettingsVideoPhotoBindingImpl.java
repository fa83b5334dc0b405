/*
 * Keeps the cells of a video and photo settings screen in step with LiveData held by a
 * DeviceSettingsVideoPhotoViewModel, in both directions. setViewModel and each observed LiveData
 * change set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and
 * clears those bits, re-registers observers and pushes only the affected values into the views.
 * User edits flow back through five inverse listeners, which write the widget state into
 * MutableLiveData, and through two callbacks, which forward the auto-update toggle and user-driven
 * slider moves to view model methods. The flag mapping at the end names the property behind each
 * bit.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

/**
 * Implements both callback Listener interfaces so that the mCallback10 and mCallback11 objects,
 * which are built with this instance, can route widget events back into
 * _internalCallbackOnProgressChanged and _internalCallbackOnCheckedChanged. The inherited view
 * fields such as autoUpdateThumbnailCell are filled by the private constructor from the array
 * built by mapBindings.
 */
public class FragmentDeviceSettingsVideoPhotoBindingImpl extends FragmentDeviceSettingsVideoPhotoBinding implements com.talnonex.blink.generated.callback.OnCheckedChangeListener.Listener, com.talnonex.blink.generated.callback.OnProgressChanged.Listener {

    /**
     * No layout is included inside this one, so mapBindings receives null for the included-layout
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, so mapBindings can place them after the bound views, which take slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, the swipe refresh layout and the two headers in slots 11 to 14 are only
        // handed to the base constructor; executeBindings never writes to any of them.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.video_settings_header, 13);
        sViewsWithIds.put(R.id.night_vision_header, 14);
    }
    // listeners
    private final com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener mCallback11;
    /**
     * Event callbacks created once in the constructor. mCallback11 goes to the auto-update toggle
     * and mCallback10 to the clip length slider; both are installed only in the pass where bit
     * 0x100000 is set.
     */
    private final com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter.OnProgressChanged mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener autoUpdateThumbnailCellcellToggleCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the auto-update cell reports a change of its checked state and copies the
        // cell's value into viewModel.autoUpdateThumbnailEnabled, which completes the two-way
        // binding for that toggle.
        @Override
        public void onChange() {
            // Inverse of viewModel.autoUpdateThumbnailEnabled.getValue()
            // autoUpdateThumbnailCell.getToggleChecked()
            boolean autoUpdateThumbnailCellcellToggleChecked = autoUpdateThumbnailCell.getToggleChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnonex.blink.device.setting.DeviceSettingsVideoPhotoViewModel viewModel = mViewModel;
            // viewModel.autoUpdateThumbnailEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoUpdateThumbnailEnabled = null;

            // If the view model is null, or it returns a null LiveData, the user's change is
            // dropped and nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAutoUpdateThumbnailEnabled = viewModel.getAutoUpdateThumbnailEnabled();
                // viewModel.autoUpdateThumbnailEnabled != null
                viewModelJavaLangObjectNull = (viewModelAutoUpdateThumbnailEnabled) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelAutoUpdateThumbnailEnabled.setValue(((boolean) (autoUpdateThumbnailCellcellToggleChecked)));
                }
            }
        }
    };
    /**
     * Same write-back as the auto-update listener, but it copies the end-clip-early toggle's state
     * into viewModel.clipEndsEarly.
     */
    private androidx.databinding.InverseBindingListener endClipEarlyCellcellToggleCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.clipEndsEarly.getValue()
            // endClipEarlyCell.getToggleChecked()
            boolean endClipEarlyCellcellToggleChecked = endClipEarlyCell.getToggleChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnonex.blink.device.setting.DeviceSettingsVideoPhotoViewModel viewModel = mViewModel;
            // viewModel.clipEndsEarly
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClipEndsEarly = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelClipEndsEarly = viewModel.getClipEndsEarly();
                // viewModel.clipEndsEarly != null
                viewModelJavaLangObjectNull = (viewModelClipEndsEarly) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelClipEndsEarly.setValue(((boolean) (endClipEarlyCellcellToggleChecked)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for the flip-video toggle, targeting viewModel.videoFlipped.
     */
    private androidx.databinding.InverseBindingListener flipVideoCellcellToggleCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.videoFlipped.getValue()
            // flipVideoCell.getToggleChecked()
            boolean flipVideoCellcellToggleChecked = flipVideoCell.getToggleChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnonex.blink.device.setting.DeviceSettingsVideoPhotoViewModel viewModel = mViewModel;
            // viewModel.videoFlipped
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVideoFlipped = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVideoFlipped = viewModel.getVideoFlipped();
                // viewModel.videoFlipped != null
                viewModelJavaLangObjectNull = (viewModelVideoFlipped) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelVideoFlipped.setValue(((boolean) (flipVideoCellcellToggleChecked)));
                }
            }
        }
    };
    /**
     * Write-back for the clip length slider: the slider's current progress goes into
     * viewModel.clipLengthSliderProgress.
     */
    private androidx.databinding.InverseBindingListener motionClipLengthCellcellSliderProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.clipLengthSliderProgress.getValue()
            // motionClipLengthCell.getProgress()
            int motionClipLengthCellcellSliderProgress = motionClipLengthCell.getProgress();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnonex.blink.device.setting.DeviceSettingsVideoPhotoViewModel viewModel = mViewModel;
            // viewModel.clipLengthSliderProgress
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelClipLengthSliderProgress = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelClipLengthSliderProgress = viewModel.getClipLengthSliderProgress();
                java.lang.Integer viewModelClipLengthSliderProgressJavaLangObjectInteger1 = null;
                // The int progress is boxed because the target is MutableLiveData<Integer>; for
                // example, a progress of 7 is stored as Integer 7.
                viewModelClipLengthSliderProgressJavaLangObjectInteger1 = (java.lang.Integer) ((java.lang.Integer) motionClipLengthCellcellSliderProgress);
                // viewModel.clipLengthSliderProgress != null
                boolean viewModelClipLengthSliderProgressJavaLangObjectNull = false;

                // Unlike the boolean listeners, this one uses a separate flag for the LiveData
                // null check, with the same outcome: a null LiveData skips the write.
                viewModelClipLengthSliderProgressJavaLangObjectNull = (viewModelClipLengthSliderProgress) != (null);
                if (viewModelClipLengthSliderProgressJavaLangObjectNull) {
                    viewModelClipLengthSliderProgress.setValue(viewModelClipLengthSliderProgressJavaLangObjectInteger1);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the photo capture toggle, targeting
     * viewModel.photoCaptureEnabled.
     */
    private androidx.databinding.InverseBindingListener photoCaptureCellcellToggleCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.photoCaptureEnabled.getValue()
            // photoCaptureCell.getToggleChecked()
            boolean photoCaptureCellcellToggleChecked = photoCaptureCell.getToggleChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnonex.blink.device.setting.DeviceSettingsVideoPhotoViewModel viewModel = mViewModel;
            // viewModel.photoCaptureEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhotoCaptureEnabled = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhotoCaptureEnabled = viewModel.getPhotoCaptureEnabled();
                // viewModel.photoCaptureEnabled != null
                viewModelJavaLangObjectNull = (viewModelPhotoCaptureEnabled) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelPhotoCaptureEnabled.setValue(((boolean) (photoCaptureCellcellToggleChecked)));
                }
            }
        }
    };
    /**
     * Set of pending binding work, read and written only inside synchronized(this). Bits 0 to 18
     * follow the LiveData properties, bit 19 the view model and bit 20 a full rebind, as listed in
     * the flag mapping. The all-ones start value is replaced by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation entry point: mapBindings walks the root, collects 15 views into an array, using
     * sViewsWithIds for the ones found only by id, and the private constructor unpacks that array.
     */
    public FragmentDeviceSettingsVideoPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 passed to the base class matches the LiveData slots 0 to 18 used by
     * updateLiveDataRegistration and onFieldChange. Any new observed property needs a higher
     * count, a new case in onFieldChange and its own flag bit.
     */
    private FragmentDeviceSettingsVideoPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[10]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[4]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[5]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[7]
            , (com.quarolor.android.safe.cell.SliderCell) bindings[1]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.header.HeaderView) bindings[14]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[9]
            , (com.quarolor.android.safe.header.HeaderView) bindings[8]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[11]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.header.HeaderView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.autoUpdateThumbnailCell.setTag(null);
        this.deviceSettingsVideoPhotoRoot.setTag(null);
        this.endClipEarlyCell.setTag(null);
        this.flipVideoCell.setTag(null);
        this.irIntensityCell.setTag(null);
        this.motionClipLengthCell.setTag(null);
        this.nightVisionCell.setTag(null);
        this.photoCaptureCell.setTag(null);
        this.photoSettingsHeader.setTag(null);
        this.recordingLengthCell.setTag(null);
        this.videoQualityCell.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.talnonex.blink.generated.callback.OnCheckedChangeListener(this, 2);
        // The source ids 2 and 1 reach the callback methods, which ignore them because each method
        // serves only one widget.
        mCallback10 = new com.talnonex.blink.generated.callback.OnProgressChanged(this, 1);
        // Schedules the first full bind; without it, no values or listeners would reach the views
        // until some LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits collapse into bit 20 alone.
                // Every mask tested in executeBindings includes 0x100000, so this one bit
                // refreshes every view and also installs the listeners.
                mDirtyFlags = 0x100000L;
        }
        // requestRebind defers executeBindings instead of running it here, so several
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 19 from setViewModel and bit 20 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false, so the caller can tell the variable was not handled.
        if (32 == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes the
            // cast and clears the view model.
            setViewModel((com.talnonex.blink.device.setting.DeviceSettingsVideoPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.device.setting.DeviceSettingsVideoPhotoViewModel ViewModel) {
        // The field is written before the flag is set, so the pass scheduled below already sees
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 19 is part of every 0x18xxxx mask, so a new view model re-reads all 19 LiveData
            // and re-registers observers on them. It does not reach the block guarded by 0x100000
            // alone, so the listeners are not reinstalled.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding that property 32 changed, then schedules the rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the slot given to
        // updateLiveDataRegistration in executeBindings, so each case must keep the same number as
        // its registration. Returning true tells the base class to schedule a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClipLength((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoFlipped((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveAutoUpdateEntitlement((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, com.talnonex.blink.common.subscription.upsell.UpsellState>>) object, fieldId);
            case 3 :
                return onChangeViewModelNightVisionSetting((androidx.lifecycle.MutableLiveData<com.talnonex.blink.device.video.NightVisionSetting>) object, fieldId);
            case 4 :
                return onChangeViewModelCanSeeAutoUpdateThumbnail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIrIntensity((androidx.lifecycle.MutableLiveData<com.talnonex.blink.device.video.IrIntensity>) object, fieldId);
            case 6 :
                return onChangeViewModelShowPhotoHeader((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelActiveSnapshotEntitlement((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, com.talnonex.blink.common.subscription.upsell.UpsellState>>) object, fieldId);
            case 8 :
                return onChangeViewModelClipEndsEarly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelClipLengthSliderProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelPhotoCaptureEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCanCapturePhoto((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelCanEndClipEarly((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelCanFlipVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelVideoQuality((androidx.lifecycle.MutableLiveData<com.talnonex.blink.device.video.VideoQuality>) object, fieldId);
            case 15 :
                return onChangeViewModelCurrentMotionClipLengthOption((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelMaxClipLengthProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelExtendedClipRecordingSupport((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelAutoUpdateThumbnailEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method below follows this shape: a fieldId of 0 marks a change of the whole
     * value, sets the bit for its slot and returns true, and any other fieldId is ignored. Here
     * slot 0 sets 0x1, which re-formats the slider's max text.
     */
    private boolean onChangeViewModelClipLength(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelClipLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: refreshes the checked state of the flip-video toggle.
     */
    private boolean onChangeViewModelVideoFlipped(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoFlipped, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: recomputes whether the auto-update toggle stays clickable while disabled.
     */
    private boolean onChangeViewModelActiveAutoUpdateEntitlement(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, com.talnonex.blink.common.subscription.upsell.UpsellState>> ViewModelActiveAutoUpdateEntitlement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: updates the night vision title and the visibility of the IR intensity cell
     * together, because both come from the same value.
     */
    private boolean onChangeViewModelNightVisionSetting(androidx.lifecycle.MutableLiveData<com.talnonex.blink.device.video.NightVisionSetting> ViewModelNightVisionSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: drives the visibility of the auto-update cell.
     */
    private boolean onChangeViewModelCanSeeAutoUpdateThumbnail(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSeeAutoUpdateThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: updates the value text of the IR intensity cell.
     */
    private boolean onChangeViewModelIrIntensity(androidx.lifecycle.MutableLiveData<com.talnonex.blink.device.video.IrIntensity> ViewModelIrIntensity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: drives the visibility of the photo settings header; the source is a
     * MediatorLiveData but is observed like the others.
     */
    private boolean onChangeViewModelShowPhotoHeader(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowPhotoHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: recomputes the disabled-clickable flag of the photo capture toggle.
     */
    private boolean onChangeViewModelActiveSnapshotEntitlement(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, com.talnonex.blink.common.subscription.upsell.UpsellState>> ViewModelActiveSnapshotEntitlement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: refreshes the checked state of the end-clip-early toggle.
     */
    private boolean onChangeViewModelClipEndsEarly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClipEndsEarly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: moves the clip length slider to the new progress.
     */
    private boolean onChangeViewModelClipLengthSliderProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelClipLengthSliderProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: refreshes the checked state of the photo capture toggle.
     */
    private boolean onChangeViewModelPhotoCaptureEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhotoCaptureEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: drives the visibility of the photo capture cell.
     */
    private boolean onChangeViewModelCanCapturePhoto(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanCapturePhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: drives the visibility of the end-clip-early cell.
     */
    private boolean onChangeViewModelCanEndClipEarly(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanEndClipEarly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: drives the visibility of the flip-video cell.
     */
    private boolean onChangeViewModelCanFlipVideo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanFlipVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: updates the value text of the video quality cell.
     */
    private boolean onChangeViewModelVideoQuality(androidx.lifecycle.MutableLiveData<com.talnonex.blink.device.video.VideoQuality> ViewModelVideoQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: updates the text of the recording length cell.
     */
    private boolean onChangeViewModelCurrentMotionClipLengthOption(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentMotionClipLengthOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: changes the maximum of the clip length slider.
     */
    private boolean onChangeViewModelMaxClipLengthProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxClipLengthProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: sets the visibility of both the slider and the recording length cell.
     * For a non-null value they move in opposite directions.
     */
    private boolean onChangeViewModelExtendedClipRecordingSupport(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExtendedClipRecordingSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: refreshes the checked state of the auto-update toggle.
     */
    private boolean onChangeViewModelAutoUpdateThumbnailEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoUpdateThumbnailEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a LiveData change that lands
        // during this pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so the whole pass works on a single view model even if
        // setViewModel runs meanwhile.
        com.talnonex.blink.device.setting.DeviceSettingsVideoPhotoViewModel viewModel = mViewModel;
        java.lang.String clipLengthMaxText = null;
        boolean videoFlippedChecked = false;
        boolean autoUpdateToggleDisabledClickable = false;
        int nightVisionTitle = 0;
        boolean irIntensityVisible = false;
        java.lang.Boolean canSeeAutoUpdateThumbnailValue = null;
        int irIntensityDescription = 0;
        java.lang.Boolean showPhotoHeaderValue = null;
        boolean photoCaptureToggleDisabledClickable = false;
        boolean clipEndsEarlyChecked = false;
        int clipLengthSliderProgressValue = 0;
        boolean photoCaptureEnabledChecked = false;
        java.lang.Boolean canCapturePhotoValue = null;
        java.lang.Boolean canEndClipEarlyValue = null;
        java.lang.Boolean canFlipVideoValue = null;
        int videoQualityTitle = 0;
        java.lang.String currentMotionClipLengthOptionValue = null;
        int maxClipLengthProgressValue = 0;
        java.lang.Boolean extendedClipRecordingSupportValue = null;
        boolean motionClipLengthCellVisible = false;
        boolean autoUpdateThumbnailEnabledChecked = false;

        // 0x1fffff covers all 21 bits, so this guards the whole read phase. The same per-property
        // masks reappear in the write phase, so a value is pushed only when it was just computed.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Each mask joins one property bit with bit 19 (new view model) and bit 20 (full
            // rebind). For example, 0x180001 is 0x100000 | 0x80000 | 0x1, so clipLength is re-read
            // after invalidateAll, after setViewModel, or when clipLength itself changes.
            if ((dirtyFlags & 0x180001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelClipLength = null;
                if (viewModel != null) {
                    // read viewModel.clipLength
                    viewModelClipLength = viewModel.getClipLength();
                }
                // Registering a null LiveData drops the observer previously held in slot 0. The
                // call runs even when the view model is null, so a removed view model stops
                // sending updates.
                updateLiveDataRegistration(0, viewModelClipLength);
                java.lang.Integer clipLengthValue = null;
                if (viewModelClipLength != null) {
                    clipLengthValue = viewModelClipLength.getValue();
                }
                // Formats the clip length through the R.string.x_s resource, using the motion clip
                // cell's resources; a null value is passed to the formatter as is.
                clipLengthMaxText = this.motionClipLengthCell.getResources().getString(R.string.x_s, clipLengthValue);
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVideoFlipped = null;
                if (viewModel != null) {
                    // read viewModel.videoFlipped
                    viewModelVideoFlipped = viewModel.getVideoFlipped();
                }
                updateLiveDataRegistration(1, viewModelVideoFlipped);
                // safeUnbox turns a missing LiveData or a null value into false, so the toggle
                // shows unchecked instead of throwing on unboxing.
                videoFlippedChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoFlipped != null ? viewModelVideoFlipped.getValue() : null);
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, com.talnonex.blink.common.subscription.upsell.UpsellState>> viewModelActiveAutoUpdateEntitlement = null;
                if (viewModel != null) {
                    // read viewModel.activeAutoUpdateEntitlement
                    viewModelActiveAutoUpdateEntitlement = viewModel.getActiveAutoUpdateEntitlement();
                }
                updateLiveDataRegistration(2, viewModelActiveAutoUpdateEntitlement);
                kotlin.Pair<java.lang.Boolean, com.talnonex.blink.common.subscription.upsell.UpsellState> autoUpdateEntitlement = null;
                if (viewModelActiveAutoUpdateEntitlement != null) {
                    // Only the first element of the Pair is used; the UpsellState half plays no
                    // part here. For example, Pair(false, s) yields true, Pair(true, s) yields
                    // false, and a null pair or null first element also yields true.
                    autoUpdateEntitlement = viewModelActiveAutoUpdateEntitlement.getValue();
                }
                // toggle stays clickable while disabled when there is no active entitlement
                autoUpdateToggleDisabledClickable = !androidx.databinding.ViewDataBinding.safeUnbox(autoUpdateEntitlement != null ? autoUpdateEntitlement.component1() : null);
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                androidx.lifecycle.MutableLiveData<com.talnonex.blink.device.video.NightVisionSetting> viewModelNightVisionSetting = null;
                if (viewModel != null) {
                    // read viewModel.nightVisionSetting
                    viewModelNightVisionSetting = viewModel.getNightVisionSetting();
                }
                updateLiveDataRegistration(3, viewModelNightVisionSetting);
                com.talnonex.blink.device.video.NightVisionSetting nightVisionSettingValue = null;
                if (viewModelNightVisionSetting != null) {
                    nightVisionSettingValue = viewModelNightVisionSetting.getValue();
                }
                // A null setting leaves nightVisionTitle at 0, and that 0 is still handed to
                // setValueText in the write phase.
                if (nightVisionSettingValue != null) {
                    nightVisionTitle = nightVisionSettingValue.getTitle();
                }
                // A null setting is not OFF, so the IR intensity cell is shown until a value
                // arrives; only NightVisionSetting.OFF hides it.
                irIntensityVisible = nightVisionSettingValue != com.talnonex.blink.device.video.NightVisionSetting.OFF;
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSeeAutoUpdateThumbnail = null;
                if (viewModel != null) {
                    // read viewModel.canSeeAutoUpdateThumbnail
                    viewModelCanSeeAutoUpdateThumbnail = viewModel.getCanSeeAutoUpdateThumbnail();
                }
                updateLiveDataRegistration(4, viewModelCanSeeAutoUpdateThumbnail);
                // The value stays a boxed Boolean, so bindVisibility receives null when there is
                // no LiveData or no value.
                if (viewModelCanSeeAutoUpdateThumbnail != null) {
                    canSeeAutoUpdateThumbnailValue = viewModelCanSeeAutoUpdateThumbnail.getValue();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                androidx.lifecycle.MutableLiveData<com.talnonex.blink.device.video.IrIntensity> viewModelIrIntensity = null;
                if (viewModel != null) {
                    // read viewModel.irIntensity
                    viewModelIrIntensity = viewModel.getIrIntensity();
                }
                updateLiveDataRegistration(5, viewModelIrIntensity);
                com.talnonex.blink.device.video.IrIntensity irIntensityValue = null;
                if (viewModelIrIntensity != null) {
                    irIntensityValue = viewModelIrIntensity.getValue();
                }
                // A null intensity leaves irIntensityDescription at 0 for the write phase.
                if (irIntensityValue != null) {
                    irIntensityDescription = irIntensityValue.getDescription();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowPhotoHeader = null;
                if (viewModel != null) {
                    // read viewModel.showPhotoHeader
                    viewModelShowPhotoHeader = viewModel.getShowPhotoHeader();
                }
                updateLiveDataRegistration(6, viewModelShowPhotoHeader);
                if (viewModelShowPhotoHeader != null) {
                    showPhotoHeaderValue = viewModelShowPhotoHeader.getValue();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, com.talnonex.blink.common.subscription.upsell.UpsellState>> viewModelActiveSnapshotEntitlement = null;
                if (viewModel != null) {
                    // read viewModel.activeSnapshotEntitlement
                    viewModelActiveSnapshotEntitlement = viewModel.getActiveSnapshotEntitlement();
                }
                updateLiveDataRegistration(7, viewModelActiveSnapshotEntitlement);
                kotlin.Pair<java.lang.Boolean, com.talnonex.blink.common.subscription.upsell.UpsellState> snapshotEntitlement = null;
                if (viewModelActiveSnapshotEntitlement != null) {
                    snapshotEntitlement = viewModelActiveSnapshotEntitlement.getValue();
                }
                // Same rule as the auto-update entitlement: the photo capture toggle stays
                // clickable while disabled unless the first element of the snapshot pair is true.
                photoCaptureToggleDisabledClickable = !androidx.databinding.ViewDataBinding.safeUnbox(snapshotEntitlement != null ? snapshotEntitlement.component1() : null);
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClipEndsEarly = null;
                if (viewModel != null) {
                    // read viewModel.clipEndsEarly
                    viewModelClipEndsEarly = viewModel.getClipEndsEarly();
                }
                updateLiveDataRegistration(8, viewModelClipEndsEarly);
                clipEndsEarlyChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClipEndsEarly != null ? viewModelClipEndsEarly.getValue() : null);
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelClipLengthSliderProgress = null;
                if (viewModel != null) {
                    // read viewModel.clipLengthSliderProgress
                    viewModelClipLengthSliderProgress = viewModel.getClipLengthSliderProgress();
                }
                updateLiveDataRegistration(9, viewModelClipLengthSliderProgress);
                // A null progress unboxes to 0, so the slider is moved to 0.
                clipLengthSliderProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClipLengthSliderProgress != null ? viewModelClipLengthSliderProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhotoCaptureEnabled = null;
                if (viewModel != null) {
                    // read viewModel.photoCaptureEnabled
                    viewModelPhotoCaptureEnabled = viewModel.getPhotoCaptureEnabled();
                }
                updateLiveDataRegistration(10, viewModelPhotoCaptureEnabled);
                photoCaptureEnabledChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoCaptureEnabled != null ? viewModelPhotoCaptureEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanCapturePhoto = null;
                if (viewModel != null) {
                    // read viewModel.canCapturePhoto
                    viewModelCanCapturePhoto = viewModel.getCanCapturePhoto();
                }
                updateLiveDataRegistration(11, viewModelCanCapturePhoto);
                if (viewModelCanCapturePhoto != null) {
                    canCapturePhotoValue = viewModelCanCapturePhoto.getValue();
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanEndClipEarly = null;
                if (viewModel != null) {
                    // read viewModel.canEndClipEarly
                    viewModelCanEndClipEarly = viewModel.getCanEndClipEarly();
                }
                updateLiveDataRegistration(12, viewModelCanEndClipEarly);
                if (viewModelCanEndClipEarly != null) {
                    canEndClipEarlyValue = viewModelCanEndClipEarly.getValue();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanFlipVideo = null;
                if (viewModel != null) {
                    // read viewModel.canFlipVideo
                    viewModelCanFlipVideo = viewModel.getCanFlipVideo();
                }
                updateLiveDataRegistration(13, viewModelCanFlipVideo);
                if (viewModelCanFlipVideo != null) {
                    canFlipVideoValue = viewModelCanFlipVideo.getValue();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                androidx.lifecycle.MutableLiveData<com.talnonex.blink.device.video.VideoQuality> viewModelVideoQuality = null;
                if (viewModel != null) {
                    // read viewModel.videoQuality
                    viewModelVideoQuality = viewModel.getVideoQuality();
                }
                updateLiveDataRegistration(14, viewModelVideoQuality);
                com.talnonex.blink.device.video.VideoQuality videoQualityValue = null;
                if (viewModelVideoQuality != null) {
                    videoQualityValue = viewModelVideoQuality.getValue();
                }
                // A null quality leaves videoQualityTitle at 0 for the write phase.
                if (videoQualityValue != null) {
                    videoQualityTitle = videoQualityValue.getTitle();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentMotionClipLengthOption = null;
                if (viewModel != null) {
                    // read viewModel.currentMotionClipLengthOption
                    viewModelCurrentMotionClipLengthOption = viewModel.getCurrentMotionClipLengthOption();
                }
                updateLiveDataRegistration(15, viewModelCurrentMotionClipLengthOption);
                // This value is kept as a String and written straight to the cell, unlike the
                // other value cells, which get an int taken from an enum.
                if (viewModelCurrentMotionClipLengthOption != null) {
                    currentMotionClipLengthOptionValue = viewModelCurrentMotionClipLengthOption.getValue();
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxClipLengthProgress = null;
                if (viewModel != null) {
                    // read viewModel.maxClipLengthProgress
                    viewModelMaxClipLengthProgress = viewModel.getMaxClipLengthProgress();
                }
                updateLiveDataRegistration(16, viewModelMaxClipLengthProgress);
                // A missing maximum unboxes to 0 and becomes the slider's max.
                maxClipLengthProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxClipLengthProgress != null ? viewModelMaxClipLengthProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExtendedClipRecordingSupport = null;
                if (viewModel != null) {
                    // read viewModel.extendedClipRecordingSupport
                    viewModelExtendedClipRecordingSupport = viewModel.getExtendedClipRecordingSupport();
                }
                updateLiveDataRegistration(17, viewModelExtendedClipRecordingSupport);
                // The boxed value goes unchanged to the recording length cell, while its negation
                // drives the slider. With a null value safeUnbox gives false, so the slider is
                // shown.
                if (viewModelExtendedClipRecordingSupport != null) {
                    extendedClipRecordingSupportValue = viewModelExtendedClipRecordingSupport.getValue();
                }
                // the slider is only shown when extended clip recording is not supported
                motionClipLengthCellVisible = !androidx.databinding.ViewDataBinding.safeUnbox(extendedClipRecordingSupportValue);
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoUpdateThumbnailEnabled = null;
                if (viewModel != null) {
                    // read viewModel.autoUpdateThumbnailEnabled
                    viewModelAutoUpdateThumbnailEnabled = viewModel.getAutoUpdateThumbnailEnabled();
                }
                updateLiveDataRegistration(18, viewModelAutoUpdateThumbnailEnabled);
                // A null value unboxes to false, leaving the auto-update toggle unchecked.
                autoUpdateThumbnailEnabledChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoUpdateThumbnailEnabled != null ? viewModelAutoUpdateThumbnailEnabled.getValue() : null);
            }
        }
        // Write phase: each block repeats the mask of the read block that computed its value, so a
        // view is touched only when its source changed, the view model changed or a full rebind
        // was requested.
        if ((dirtyFlags & 0x180010L) != 0) {
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.autoUpdateThumbnailCell, canSeeAutoUpdateThumbnailValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.autoUpdateThumbnailCell, autoUpdateThumbnailEnabledChecked);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            this.autoUpdateThumbnailCell.setToggleDisabledClickable(autoUpdateToggleDisabledClickable);
        }
        // Listeners are installed only when bit 20 is set by invalidateAll. The listener objects
        // are fields that read mViewModel at event time, so they keep working after setViewModel
        // without being reinstalled.
        if ((dirtyFlags & 0x100000L) != 0) {
            // The auto-update toggle gets both mCallback11, which reports the change to the view
            // model, and its inverse listener, which writes the value back into LiveData.
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.autoUpdateThumbnailCell, mCallback11, (androidx.databinding.InverseBindingListener)autoUpdateThumbnailCellcellToggleCheckedAttrChanged);
            // The end-clip-early, flip-video and photo capture toggles pass a null change listener
            // and rely on the inverse listener alone.
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.endClipEarlyCell, (com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)endClipEarlyCellcellToggleCheckedAttrChanged);
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.flipVideoCell, (com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)flipVideoCellcellToggleCheckedAttrChanged);
            // The slider gets mCallback10 for progress events and its inverse listener; the two
            // null arguments leave the adapter's other listener slots empty.
            com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter.setListener(this.motionClipLengthCell, mCallback10, null, null, (androidx.databinding.InverseBindingListener)motionClipLengthCellcellSliderProgressAttrChanged);
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.photoCaptureCell, (com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)photoCaptureCellcellToggleCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.endClipEarlyCell, canEndClipEarlyValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.endClipEarlyCell, clipEndsEarlyChecked);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.flipVideoCell, canFlipVideoValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.flipVideoCell, videoFlippedChecked);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // The night vision title and the IR visibility share bit 0x8 because both were derived
            // from nightVisionSetting in the same read block.
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.irIntensityCell, irIntensityVisible);
            com.quarolor.android.safe.databinding.cell.IconValueCellBindingAdapter.setValueText(this.nightVisionCell, nightVisionTitle);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            com.quarolor.android.safe.databinding.cell.IconValueCellBindingAdapter.setValueText(this.irIntensityCell, irIntensityDescription);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // The slider's visibility uses the negated flag computed in the read phase, while the
            // recording length cell gets the raw boxed value.
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.motionClipLengthCell, motionClipLengthCellVisible);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.recordingLengthCell, extendedClipRecordingSupportValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // Updates the slider's max label with the text formatted from clipLength in the read
            // phase.
            this.motionClipLengthCell.setMaxText(clipLengthMaxText);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // Applies the maximum read from maxClipLengthProgress, which is 0 when none is
            // available.
            this.motionClipLengthCell.setMax(maxClipLengthProgressValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            // Moves the slider through the adapter to the progress held in
            // clipLengthSliderProgress.
            com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter.setSliderProgress(this.motionClipLengthCell, clipLengthSliderProgressValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.photoCaptureCell, canCapturePhotoValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.photoCaptureCell, photoCaptureEnabledChecked);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // Applies the flag derived from the snapshot entitlement pair in the read phase.
            this.photoCaptureCell.setToggleDisabledClickable(photoCaptureToggleDisabledClickable);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.photoSettingsHeader, showPhotoHeaderValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            // The recording length cell is set directly with the String option, not through the
            // adapter used for the other value cells.
            this.recordingLengthCell.setValueText(currentMotionClipLengthOptionValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // The int title from the video quality enum is applied through the same adapter used
            // for the night vision and IR cells.
            com.quarolor.android.safe.databinding.cell.IconValueCellBindingAdapter.setValueText(this.videoQualityCell, videoQualityTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, com.quarolor.android.safe.cell.ToggleCell callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.talnonex.blink.device.setting.DeviceSettingsVideoPhotoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only the auto-update toggle is wired to mCallback11, so sourceId and the cell argument
        // are not needed; with no view model the event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Passes true as the first argument on every call and the new checked state as the
            // second; for example, unchecking the cell calls toggleAutoUpdate(true, false).
            viewModel.toggleAutoUpdate(true, callbackArg_1);
        }
    }
    /**
     * Receives progress events from the clip length slider through mCallback10. callbackArg_1 is
     * the new progress and callbackArg_2 says whether the user caused the change; sourceId and the
     * SeekBar are unused.
     */
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId, android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.talnonex.blink.device.setting.DeviceSettingsVideoPhotoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read once into a local above, so this check and the call below see the
        // same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // only react to changes made by the user
        if (callbackArg_2 && viewModelJavaLangObjectNull) {
            // Hands the new progress to the view model; for example, a user drag to 30 calls
            // onCheckClipWarning(30). The stored progress itself is updated separately by the
            // slider's inverse listener.
            viewModel.onCheckClipWarning(callbackArg_1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.clipLength
        flag 1 (0x2L): viewModel.videoFlipped
        flag 2 (0x4L): viewModel.activeAutoUpdateEntitlement
        flag 3 (0x8L): viewModel.nightVisionSetting
        flag 4 (0x10L): viewModel.canSeeAutoUpdateThumbnail
        flag 5 (0x20L): viewModel.irIntensity
        flag 6 (0x40L): viewModel.showPhotoHeader
        flag 7 (0x80L): viewModel.activeSnapshotEntitlement
        flag 8 (0x100L): viewModel.clipEndsEarly
        flag 9 (0x200L): viewModel.clipLengthSliderProgress
        flag 10 (0x400L): viewModel.photoCaptureEnabled
        flag 11 (0x800L): viewModel.canCapturePhoto
        flag 12 (0x1000L): viewModel.canEndClipEarly
        flag 13 (0x2000L): viewModel.canFlipVideo
        flag 14 (0x4000L): viewModel.videoQuality
        flag 15 (0x8000L): viewModel.currentMotionClipLengthOption
        flag 16 (0x10000L): viewModel.maxClipLengthProgress
        flag 17 (0x20000L): viewModel.extendedClipRecordingSupport
        flag 18 (0x40000L): viewModel.autoUpdateThumbnailEnabled
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
