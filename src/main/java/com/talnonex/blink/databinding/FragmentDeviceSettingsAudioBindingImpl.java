/*
 * Binds three slider cells in the audio settings screen to a DeviceSettingsAudioViewModel, two
 * ways. Each cell shows or hides from a Boolean LiveData and shows its progress from an Integer
 * MutableLiveData. Moving a slider writes back into that MutableLiveData through an
 * InverseBindingListener. The bits of mDirtyFlags record which of the six LiveData values, the
 * view model, or a full reset changed since the last pass. executeBindings takes and clears those
 * bits under the lock, re-reads only the affected LiveData, re-registers their observers, and
 * pushes the values to the views.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talnonex.blink.R;
import com.talnonex.blink.device.setting.DeviceSettingsAudioViewModel;

public class FragmentDeviceSettingsAudioBindingImpl extends FragmentDeviceSettingsAudioBinding {

    /**
     * Null because the layout includes no other layouts; passed unchanged to mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to binding slots that mapBindings
     * fills by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 4 must match the bindings[4] cast to SafeToolbar in the private constructor, and
        // slot 5 the bindings[5] cast to SwipeRefreshLayout.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
    }
    /**
     * Registered on the ding tone cell only during a full-reset pass of executeBindings. When the
     * view model or its LiveData is null, the slider position is dropped and nothing is stored.
     */
    private InverseBindingListener dingToneVolumeCellcellSliderProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the slider position back to viewModel.dingToneVolumeSliderProgress
            int callbackArg_0 = dingToneVolumeCell.getProgress();
            // localize variables for thread safety
            DeviceSettingsAudioViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dingToneVolumeSliderProgress
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDingToneVolumeSliderProgress = null;
            // viewModel.dingToneVolumeSliderProgress != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDingToneVolumeSliderProgress = viewModel.getDingToneVolumeSliderProgress();

                viewModelJavaLangObjectNull1 = (viewModelDingToneVolumeSliderProgress) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // Storing the value fires the observer in slot 3, which sets bit 0x8 in
                    // onFieldChange; the next pass then pushes the same value back to the slider
                    // through setSliderProgress.
                    viewModelDingToneVolumeSliderProgress.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the ding tone listener, but for the mini chime cell; its change re-enters
     * through slot 1 and bit 0x2.
     */
    private InverseBindingListener miniChimeVolumeCellcellSliderProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the slider position back to viewModel.miniChimeVolumeSliderProgress
            int callbackArg_0 = miniChimeVolumeCell.getProgress();
            // localize variables for thread safety
            DeviceSettingsAudioViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.miniChimeVolumeSliderProgress
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMiniChimeVolumeSliderProgress = null;
            // viewModel.miniChimeVolumeSliderProgress != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMiniChimeVolumeSliderProgress = viewModel.getMiniChimeVolumeSliderProgress();

                viewModelJavaLangObjectNull1 = (viewModelMiniChimeVolumeSliderProgress) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelMiniChimeVolumeSliderProgress.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the speaker cell; its change re-enters through slot 4 and bit 0x10.
     */
    private InverseBindingListener speakerVolumeCellcellSliderProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the slider position back to viewModel.speakerVolumeSliderProgress
            int callbackArg_0 = speakerVolumeCell.getProgress();
            // localize variables for thread safety
            DeviceSettingsAudioViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.speakerVolumeSliderProgress
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSpeakerVolumeSliderProgress = null;
            // viewModel.speakerVolumeSliderProgress != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSpeakerVolumeSliderProgress = viewModel.getSpeakerVolumeSliderProgress();

                viewModelJavaLangObjectNull1 = (viewModelSpeakerVolumeSliderProgress) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelSpeakerVolumeSliderProgress.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 6-slot array. Tagged views land in slots 0
     * to 3, and the ids from sViewsWithIds land in slots 4 and 5.
     */
    public FragmentDeviceSettingsAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingsAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed LiveData slots, matching cases 0 to 5 of onFieldChange.
        // The cells come from slots 2, 3 and 1 in the order the superclass constructor declares
        // its parameters.
        super(bindingComponent, root, 6
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.SliderCell) bindings[2]
            , (com.quarolor.android.safe.cell.SliderCell) bindings[3]
            , (com.quarolor.android.safe.cell.SliderCell) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views, so they do not linger
        // on the views.
        this.deviceSettingsAudioRoot.setTag(null);
        this.dingToneVolumeCell.setTag(null);
        this.miniChimeVolumeCell.setTag(null);
        this.speakerVolumeCell.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Without this first invalidation, the slider max values and write-back listeners in
        // executeBindings would never be set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough for a full pass, because every mask in executeBindings
                // includes it, for example 0x80 & 0xc1 = 0x80. It also replaces the all-ones start
                // value of the field.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations are
        // handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass has not yet consumed
            // the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts; the same id goes to
        // notifyPropertyChanged in setViewModel. Any other id returns false and leaves the binding
        // unchanged.
        if (32 == variableId) {
            setViewModel((DeviceSettingsAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingsAudioViewModel ViewModel) {
        // Bit 0x40 is part of all six read masks, for example 0x40 & 0xd0 = 0x40. A new model, or
        // null, therefore re-reads every LiveData and moves every observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells registered property listeners that variable 32 changed, before the rebind is
        // requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and each slot n sets bit 1 << n. A true return makes the caller request a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMiniChimeVolume((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMiniChimeVolumeSliderProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDingToneVolume((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDingToneVolumeSliderProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSpeakerVolumeSliderProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShowSpeakerVolume((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowMiniChimeVolume(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMiniChimeVolume, int fieldId) {
        // Only fieldId 0 marks slot 0 dirty with bit 0x1; any other id returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the mini chime progress; marks bit 0x2, which the 0xc2 mask reads.
     */
    private boolean onChangeViewModelMiniChimeVolumeSliderProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMiniChimeVolumeSliderProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the ding tone visibility; marks bit 0x4, which the 0xc4 mask reads.
     */
    private boolean onChangeViewModelShowDingToneVolume(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDingToneVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the ding tone progress; marks bit 0x8, which the 0xc8 mask reads.
     */
    private boolean onChangeViewModelDingToneVolumeSliderProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDingToneVolumeSliderProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the speaker progress; marks bit 0x10, which the 0xd0 mask reads.
     */
    private boolean onChangeViewModelSpeakerVolumeSliderProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSpeakerVolumeSliderProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the speaker visibility; marks bit 0x20, which the 0xe0 mask reads.
     */
    private boolean onChangeViewModelShowSpeakerVolume(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSpeakerVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model or a LiveData is null: visibility
        // gets null, and progress gets 0.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMiniChimeVolume = null;
        java.lang.Boolean viewModelShowMiniChimeVolumeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMiniChimeVolumeSliderProgress = null;
        int viewModelMiniChimeVolumeSliderProgressGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDingToneVolume = null;
        java.lang.Boolean viewModelShowDingToneVolumeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDingToneVolumeSliderProgress = null;
        int viewModelDingToneVolumeSliderProgressGetValue = 0;
        com.talnonex.blink.device.setting.DeviceSettingsAudioViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSpeakerVolumeSliderProgress = null;
        int viewModelSpeakerVolumeSliderProgressGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSpeakerVolume = null;
        java.lang.Boolean viewModelShowSpeakerVolumeGetValue = null;

        // 0xff covers all eight flag bits, so a pass with no bits set reads nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x1 | 0x40 | 0x80. Each read block runs when its own LiveData, the view
            // model, or the full reset changed.
            if ((dirtyFlags & 0xc1L) != 0) {
                    

                if (viewModel != null) {
                    // read viewModel.showMiniChimeVolume
                    viewModelShowMiniChimeVolume = viewModel.getShowMiniChimeVolume();
                }
                // This runs even when the LiveData is null, so the observer held in slot 0 is
                // released when the model goes away. The slot number must equal the case in
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelShowMiniChimeVolume);


                if (viewModelShowMiniChimeVolume != null) {
                    // read viewModel.showMiniChimeVolume.getValue()
                    viewModelShowMiniChimeVolumeGetValue = viewModelShowMiniChimeVolume.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    

                if (viewModel != null) {
                    // read viewModel.miniChimeVolumeSliderProgress
                    viewModelMiniChimeVolumeSliderProgress = viewModel.getMiniChimeVolumeSliderProgress();
                }
                // Slot 1 must agree with case 1 of onFieldChange and its bit 0x2.
                updateLiveDataRegistration(1, viewModelMiniChimeVolumeSliderProgress);


                if (viewModelMiniChimeVolumeSliderProgress != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.miniChimeVolumeSliderProgress.getValue())
                    viewModelMiniChimeVolumeSliderProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMiniChimeVolumeSliderProgress.getValue());
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    

                if (viewModel != null) {
                    // read viewModel.showDingToneVolume
                    viewModelShowDingToneVolume = viewModel.getShowDingToneVolume();
                }
                updateLiveDataRegistration(2, viewModelShowDingToneVolume);


                if (viewModelShowDingToneVolume != null) {
                    // read viewModel.showDingToneVolume.getValue()
                    viewModelShowDingToneVolumeGetValue = viewModelShowDingToneVolume.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    

                if (viewModel != null) {
                    // read viewModel.dingToneVolumeSliderProgress
                    viewModelDingToneVolumeSliderProgress = viewModel.getDingToneVolumeSliderProgress();
                }
                updateLiveDataRegistration(3, viewModelDingToneVolumeSliderProgress);


                if (viewModelDingToneVolumeSliderProgress != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dingToneVolumeSliderProgress.getValue())
                    viewModelDingToneVolumeSliderProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDingToneVolumeSliderProgress.getValue());
                }
            }
            // 0xd0 is 0x10 | 0x40 | 0x80, covering the speaker progress.
            if ((dirtyFlags & 0xd0L) != 0) {
                    

                if (viewModel != null) {
                    // read viewModel.speakerVolumeSliderProgress
                    viewModelSpeakerVolumeSliderProgress = viewModel.getSpeakerVolumeSliderProgress();
                }
                updateLiveDataRegistration(4, viewModelSpeakerVolumeSliderProgress);


                if (viewModelSpeakerVolumeSliderProgress != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.speakerVolumeSliderProgress.getValue())
                    viewModelSpeakerVolumeSliderProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpeakerVolumeSliderProgress.getValue());
                }
            }
            // 0xe0 is 0x20 | 0x40 | 0x80, covering the speaker visibility.
            if ((dirtyFlags & 0xe0L) != 0) {
                    

                if (viewModel != null) {
                    // read viewModel.showSpeakerVolume
                    viewModelShowSpeakerVolume = viewModel.getShowSpeakerVolume();
                }
                updateLiveDataRegistration(5, viewModelShowSpeakerVolume);


                if (viewModelShowSpeakerVolume != null) {
                    // read viewModel.showSpeakerVolume.getValue()
                    viewModelShowSpeakerVolumeGetValue = viewModelShowSpeakerVolume.getValue();
                }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // only touched in a pass that re-read its value.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.dingToneVolumeCell, viewModelShowDingToneVolumeGetValue);
        }
        // Runs only on a full reset, because 0x80 is set only by invalidateAll. In that pass each
        // setMax(7) comes before the setSliderProgress call for the same cell.
        if ((dirtyFlags & 0x80L) != 0) {

            this.dingToneVolumeCell.setMax(7);
            // The three nulls leave the other listener slots empty. Only the inverse listener is
            // attached, once per full reset, rather than on every progress change.
            com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter.setListener(this.dingToneVolumeCell, null, null, null, dingToneVolumeCellcellSliderProgressAttrChanged);
            this.miniChimeVolumeCell.setMax(7);
            com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter.setListener(this.miniChimeVolumeCell, null, null, null, miniChimeVolumeCellcellSliderProgressAttrChanged);
            this.speakerVolumeCell.setMax(7);
            com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter.setListener(this.speakerVolumeCell, null, null, null, speakerVolumeCellcellSliderProgressAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // When the change came from the slider itself, this writes back the value the inverse
            // listener just stored.
            com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter.setSliderProgress(this.dingToneVolumeCell, viewModelDingToneVolumeSliderProgressGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.miniChimeVolumeCell, viewModelShowMiniChimeVolumeGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter.setSliderProgress(this.miniChimeVolumeCell, viewModelMiniChimeVolumeSliderProgressGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.speakerVolumeCell, viewModelShowSpeakerVolumeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter.setSliderProgress(this.speakerVolumeCell, viewModelSpeakerVolumeSliderProgressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMiniChimeVolume
        flag 1 (0x2L): viewModel.miniChimeVolumeSliderProgress
        flag 2 (0x4L): viewModel.showDingToneVolume
        flag 3 (0x8L): viewModel.dingToneVolumeSliderProgress
        flag 4 (0x10L): viewModel.speakerVolumeSliderProgress
        flag 5 (0x20L): viewModel.showSpeakerVolume
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
