/*
 * Binds the floodlight device settings layout to a DeviceSettingsFloodlightViewModel in both
 * directions. Six live data values from the view model are watched through numbered registration
 * slots. A change in any of them, a new view model or a full invalidation sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then clears the flags, re-reads only the values whose
 * bits are set (a view model or invalidate-all bit counts for every value) and pushes them onto
 * the cells. Three inverse listeners work the other way, copying the slider progress and two
 * toggle states from the cells back into the view model's MutableLiveData.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talnonex.blink.R;
import com.talnonex.blink.common.view.BindingUtilsKt;
import com.talnonex.blink.device.setting.DeviceSettingsFloodlightViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.SliderCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter;
import com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public class FragmentDeviceSettingsFloodlightBindingImpl extends FragmentDeviceSettingsFloodlightBinding {

    /**
     * The layout has no included layouts, so the includes table stays null; sViewsWithIds gives
     * views that have no binding expressions a fixed slot in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 come after the six bound views at 0 to 5. That is why mapBindings is asked
        // for 8 entries and why the private constructor reads bindings[6] and bindings[7] as the
        // toolbar and the swipe refresh.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener lightBrightnessCellcellSliderProgressAttrChanged = new InverseBindingListener() {
        // Runs when the slider reports a change. The write happens only if both the view model and
        // its progress live data are non-null; otherwise the new progress is dropped and the view
        // model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.brightnessSliderProgress.getValue()
            //         is viewModel.getBrightnessSliderProgress().setValue(progress)
            int progress = lightBrightnessCell.getProgress();
            // viewModel.brightnessSliderProgress != null
            boolean viewModelBrightnessSliderProgressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBrightnessSliderProgress().setValue(progress)
            boolean viewModelBrightnessSliderProgressSetValueInt0Progress = false;
            // viewModel
            DeviceSettingsFloodlightViewModel viewModel = mViewModel;
            // viewModel.getBrightnessSliderProgress()
            MutableLiveData<Integer> viewModelGetBrightnessSliderProgress = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetBrightnessSliderProgress = viewModel.getBrightnessSliderProgress();

                viewModelBrightnessSliderProgressJavaLangObjectNull = (viewModelGetBrightnessSliderProgress) != (null);
                if (viewModelBrightnessSliderProgressJavaLangObjectNull) {

                    viewModelBrightnessSliderProgressSetValueInt0Progress = true;
                }
            }
            if (viewModelBrightnessSliderProgressSetValueInt0Progress) {

                // Setting the value notifies the observer on slot 2, so onFieldChange marks 0x4
                // and a later executeBindings pushes this same progress back onto the slider.
                viewModelGetBrightnessSliderProgress.setValue(progress);

            }
        }
    };
    private InverseBindingListener duskToDawnCellcellToggleCheckedAttrChanged = new InverseBindingListener() {
        // Uses the same guard chain as the slider listener: a null view model or a null
        // duskToDawnEnabled drops the toggle change.
        @Override
        public void onChange() {
            // Inverse of viewModel.duskToDawnEnabled.getValue()
            //         is viewModel.getDuskToDawnEnabled().setValue(toggleChecked)
            boolean toggleChecked = duskToDawnCell.getToggleChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DeviceSettingsFloodlightViewModel viewModel = mViewModel;
            // viewModel.duskToDawnEnabled != null
            boolean viewModelDuskToDawnEnabledJavaLangObjectNull = false;
            // viewModel.getDuskToDawnEnabled()
            MutableLiveData<Boolean> viewModelGetDuskToDawnEnabled = null;
            // viewModel.getDuskToDawnEnabled().setValue(toggleChecked)
            boolean viewModelDuskToDawnEnabledSetValueToggleCheckedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetDuskToDawnEnabled = viewModel.getDuskToDawnEnabled();

                viewModelDuskToDawnEnabledJavaLangObjectNull = (viewModelGetDuskToDawnEnabled) != (null);
                if (viewModelDuskToDawnEnabledJavaLangObjectNull) {

                    viewModelDuskToDawnEnabledSetValueToggleCheckedJavaLangObjectNull = true;
                }
            }
            if (viewModelDuskToDawnEnabledSetValueToggleCheckedJavaLangObjectNull) {

                // This write comes back in as a slot 5 change, so the next pass also recomputes
                // the visibility of the motion activation and manual timeout cells from the new
                // value.
                viewModelGetDuskToDawnEnabled.setValue(Boolean.valueOf(toggleChecked));

            }
        }
    };
    private InverseBindingListener motionActivationCellcellToggleCheckedAttrChanged = new InverseBindingListener() {
        // Copies the motion activation toggle into motionActivationEnabled behind the same two
        // null checks; the write returns as a slot 3 change that sets the same toggle again.
        @Override
        public void onChange() {
            // Inverse of viewModel.motionActivationEnabled.getValue()
            //         is viewModel.getMotionActivationEnabled().setValue(toggleChecked)
            boolean toggleChecked = motionActivationCell.getToggleChecked();
            // viewModel.getMotionActivationEnabled().setValue(toggleChecked)
            boolean viewModelMotionActivationEnabledSetValueToggleCheckedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DeviceSettingsFloodlightViewModel viewModel = mViewModel;
            // viewModel.motionActivationEnabled != null
            boolean viewModelMotionActivationEnabledJavaLangObjectNull = false;
            // viewModel.getMotionActivationEnabled()
            MutableLiveData<Boolean> viewModelGetMotionActivationEnabled = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetMotionActivationEnabled = viewModel.getMotionActivationEnabled();

                viewModelMotionActivationEnabledJavaLangObjectNull = (viewModelGetMotionActivationEnabled) != (null);
                if (viewModelMotionActivationEnabledJavaLangObjectNull) {

                    viewModelMotionActivationEnabledSetValueToggleCheckedJavaLangObjectNull = true;
                }
            }
            if (viewModelMotionActivationEnabledSetValueToggleCheckedJavaLangObjectNull) {

                viewModelGetMotionActivationEnabled.setValue(Boolean.valueOf(toggleChecked));

            }
        }
    };
    // End Inverse Binding Event Handlers

    // dirty flags: bits 0-5 the view model's live data fields, bit 6 the view model, bit 7 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects 8 views before handing the array to the private
     * constructor: the six tagged bound views plus the toolbar and swipe refresh from
     * sViewsWithIds.
     */
    public FragmentDeviceSettingsFloodlightBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingsFloodlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of live data slots, matching ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. Each array index is cast to a fixed view
        // type, so the indices must agree with the layout.
        super(bindingComponent, root, 6
            , (SafeLinearLayout) bindings[0]
            , (ToggleCell) bindings[2]
            , (SliderCell) bindings[1]
            , (ToggleCell) bindings[4]
            , (SwipeRefreshLayout) bindings[7]
            , (IconValueCell) bindings[3]
            , (IconValueCell) bindings[5]
            , (SafeToolbar) bindings[6]
            );
        // Clears the tags that were used to locate these views, while setRootTag stores this
        // binding on the root so it can be found from the view later.
        this.deviceSettingsFloodlightRoot.setTag(null);
        this.duskToDawnCell.setTag(null);
        this.lightBrightnessCell.setTag(null);
        this.motionActivationCell.setTag(null);
        this.timeoutAfterManualActivationCell.setTag(null);
        this.timeoutAfterMotionActivationCell.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings installs the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 7 alone is enough because every mask in
                // executeBindings includes 0x80, so all six values are re-read and the inverse
                // listeners are attached again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a value change that has not been bound yet;
            // there are no included bindings to consult because sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, and
        // a value of the wrong type fails the cast.
        if (32 == variableId) {
            setViewModel((DeviceSettingsFloodlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DeviceSettingsFloodlightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 makes every value group in executeBindings read again from the new view model
            // and re-register its live data slot. It leaves bit 7 alone, so the inverse listeners
            // are not reinstalled. A null view model leaves all six reads null, and those unbox to
            // 0 or false.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case marks
        // the dirty bit with the same index: slot 3 (motionActivationEnabled), for example, sets
        // 0x8. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMotionActivationTimeout((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBrightnessSliderMax((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBrightnessSliderProgress((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMotionActivationEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDuskToDawnAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDuskToDawnEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowMotionActivationTimeout(LiveData<Boolean> ViewModelShowMotionActivationTimeout, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit, and returning true tells the
        // base class to schedule a rebind. The other five handlers follow the same pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrightnessSliderMax(MutableLiveData<Integer> ViewModelBrightnessSliderMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrightnessSliderProgress(MutableLiveData<Integer> ViewModelBrightnessSliderProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotionActivationEnabled(MutableLiveData<Boolean> ViewModelMotionActivationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuskToDawnAvailable(MutableLiveData<Boolean> ViewModelDuskToDawnAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuskToDawnEnabled(MutableLiveData<Boolean> ViewModelDuskToDawnEnabled, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while views are being updated sets fresh bits and gets its own later pass instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a missing view model or live data: boxed values stay null
        // and unboxed ones stay 0 or false.
        Boolean viewModelShowMotionActivationTimeoutGetValue = null;
        Integer viewModelBrightnessSliderMaxGetValue = null;
        MutableLiveData<Integer> viewModelBrightnessSliderProgress = null;
        DeviceSettingsFloodlightViewModel viewModel = mViewModel;
        Integer viewModelBrightnessSliderProgressGetValue = null;
        MutableLiveData<Boolean> viewModelMotionActivationEnabled = null;
        int viewModelBrightnessSliderProgressUnboxViewModelBrightnessSliderProgress = 0;
        MutableLiveData<Boolean> viewModelDuskToDawnAvailable = null;
        LiveData<Boolean> viewModelShowMotionActivationTimeout = null;
        Boolean viewModelDuskToDawnAvailableGetValue = null;
        int viewModelBrightnessSliderMaxUnboxViewModelBrightnessSliderMax = 0;
        MutableLiveData<Boolean> viewModelDuskToDawnEnabled = null;
        Boolean viewModelDuskToDawnEnabledGetValue = null;
        boolean viewModelDuskToDawnEnabledUnboxViewModelDuskToDawnEnabled = false;
        MutableLiveData<Integer> viewModelBrightnessSliderMax = null;
        boolean viewModelDuskToDawnEnabledGetValueNot = false;
        boolean viewModelMotionActivationEnabledUnboxViewModelMotionActivationEnabled = false;
        Boolean viewModelMotionActivationEnabledGetValue = null;

        // 0xff covers every flag bit. Each group below checks its own bit plus 0x40 and 0x80; for
        // showMotionActivationTimeout that is 0xc1 = 0x80 | 0x40 | 0x1.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMotionActivationTimeout
                        viewModelShowMotionActivationTimeout = viewModel.getShowMotionActivationTimeout();
                    }
                    // Runs even when the live data is null, so switching view models moves the
                    // observer on slot 0 to the new live data or drops it.
                    updateLiveDataRegistration(0, viewModelShowMotionActivationTimeout);


                    if (viewModelShowMotionActivationTimeout != null) {
                        // read viewModel.showMotionActivationTimeout.getValue()
                        viewModelShowMotionActivationTimeoutGetValue = viewModelShowMotionActivationTimeout.getValue();
                    }
            }
            // If the max value is null, safeUnbox yields 0 and the slider's max is set to 0.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brightnessSliderMax
                        viewModelBrightnessSliderMax = viewModel.getBrightnessSliderMax();
                    }
                    updateLiveDataRegistration(1, viewModelBrightnessSliderMax);


                    if (viewModelBrightnessSliderMax != null) {
                        // read viewModel.brightnessSliderMax.getValue()
                        viewModelBrightnessSliderMaxGetValue = viewModelBrightnessSliderMax.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.brightnessSliderMax.getValue())
                    viewModelBrightnessSliderMaxUnboxViewModelBrightnessSliderMax = ViewDataBinding.safeUnbox(viewModelBrightnessSliderMaxGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brightnessSliderProgress
                        viewModelBrightnessSliderProgress = viewModel.getBrightnessSliderProgress();
                    }
                    updateLiveDataRegistration(2, viewModelBrightnessSliderProgress);


                    if (viewModelBrightnessSliderProgress != null) {
                        // read viewModel.brightnessSliderProgress.getValue()
                        viewModelBrightnessSliderProgressGetValue = viewModelBrightnessSliderProgress.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.brightnessSliderProgress.getValue())
                    viewModelBrightnessSliderProgressUnboxViewModelBrightnessSliderProgress = ViewDataBinding.safeUnbox(viewModelBrightnessSliderProgressGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motionActivationEnabled
                        viewModelMotionActivationEnabled = viewModel.getMotionActivationEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelMotionActivationEnabled);


                    if (viewModelMotionActivationEnabled != null) {
                        // read viewModel.motionActivationEnabled.getValue()
                        viewModelMotionActivationEnabledGetValue = viewModelMotionActivationEnabled.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.motionActivationEnabled.getValue())
                    viewModelMotionActivationEnabledUnboxViewModelMotionActivationEnabled = ViewDataBinding.safeUnbox(viewModelMotionActivationEnabledGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duskToDawnAvailable
                        viewModelDuskToDawnAvailable = viewModel.getDuskToDawnAvailable();
                    }
                    updateLiveDataRegistration(4, viewModelDuskToDawnAvailable);


                    if (viewModelDuskToDawnAvailable != null) {
                        // read viewModel.duskToDawnAvailable.getValue()
                        viewModelDuskToDawnAvailableGetValue = viewModelDuskToDawnAvailable.getValue();
                    }
            }
            // The checked state and its negation come from the same unboxed value. A null
            // duskToDawnEnabled gives false, so the toggle is unchecked and the negation is true.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duskToDawnEnabled
                        viewModelDuskToDawnEnabled = viewModel.getDuskToDawnEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelDuskToDawnEnabled);


                    if (viewModelDuskToDawnEnabled != null) {
                        // read viewModel.duskToDawnEnabled.getValue()
                        viewModelDuskToDawnEnabledGetValue = viewModelDuskToDawnEnabled.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.duskToDawnEnabled.getValue())
                    viewModelDuskToDawnEnabledUnboxViewModelDuskToDawnEnabled = ViewDataBinding.safeUnbox(viewModelDuskToDawnEnabledGetValue);
                    // read !(ViewDataBinding.safeUnbox(viewModel.duskToDawnEnabled.getValue()))
                    viewModelDuskToDawnEnabledGetValueNot = !viewModelDuskToDawnEnabledUnboxViewModelDuskToDawnEnabled;
            }
        }
        // Views are updated only after all values are read, and each block reuses the mask of the
        // group that computed its value.
        if ((dirtyFlags & 0xd0L) != 0) {

            // The boxed Boolean is passed as it is, so a null duskToDawnAvailable reaches
            // bindVisibility without conversion.
            BindingUtilsKt.bindVisibility(this.duskToDawnCell, viewModelDuskToDawnAvailableGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            ToggleCellBindingAdapter.setChecked(this.duskToDawnCell, viewModelDuskToDawnEnabledUnboxViewModelDuskToDawnEnabled);
            // With dusk to dawn on, false is bound to the motion activation and manual timeout
            // cells; with it off, true is bound. Both cells follow flag 0x20 rather than any live
            // data of their own.
            BindingUtilsKt.bindVisibility(this.motionActivationCell, viewModelDuskToDawnEnabledGetValueNot);
            BindingUtilsKt.bindVisibility(this.timeoutAfterManualActivationCell, viewModelDuskToDawnEnabledGetValueNot);
        }
        // Listeners are attached only on a full invalidation, not when just the view model
        // changes. They read mViewModel each time they fire rather than keeping it.
        if ((dirtyFlags & 0x80L) != 0) {

            ToggleCellBindingAdapter.setListener(this.duskToDawnCell, null, duskToDawnCellcellToggleCheckedAttrChanged);
            SliderCellBindingAdapter.setListener(this.lightBrightnessCell, null, null, null, lightBrightnessCellcellSliderProgressAttrChanged);
            ToggleCellBindingAdapter.setListener(this.motionActivationCell, null, motionActivationCellcellToggleCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Max is set before progress in this pass, so when both change together the slider
            // already has its new range when the progress arrives.
            this.lightBrightnessCell.setMax(viewModelBrightnessSliderMaxUnboxViewModelBrightnessSliderMax);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            SliderCellBindingAdapter.setSliderProgress(this.lightBrightnessCell, viewModelBrightnessSliderProgressUnboxViewModelBrightnessSliderProgress);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ToggleCellBindingAdapter.setChecked(this.motionActivationCell, viewModelMotionActivationEnabledUnboxViewModelMotionActivationEnabled);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The motion timeout cell's visibility follows its own live data, unlike the manual
            // timeout cell, which follows duskToDawnEnabled.
            BindingUtilsKt.bindVisibility(this.timeoutAfterMotionActivationCell, viewModelShowMotionActivationTimeoutGetValue);
        }
    }
}
