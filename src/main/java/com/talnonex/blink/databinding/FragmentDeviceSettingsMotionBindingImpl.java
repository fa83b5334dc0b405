/*
 * Keeps the cells of a motion-settings screen in sync with a DeviceSettingsMotionViewModel, in
 * both directions, through LiveData. Changes to observed LiveData and calls to setViewModel set
 * bits in mDirtyFlags under a lock. requestRebind later leads to executeBindings, which takes a
 * copy of those bits and clears them. It then re-reads only the dirty LiveData, re-registers
 * observers in slots 0–8 and pushes the values into the cells. User edits flow back through four
 * InverseBindingListener fields, which write toggle or slider state into the view model's
 * MutableLiveData, and a progress callback forwards user-driven sensitivity slider moves to
 * onCheckSensitivityWarning. Listeners and slider ranges are installed only on the full pass
 * flagged by invalidateAll.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talnonex.blink.R;
import com.talnonex.blink.common.view.BindingUtilsKt;
import com.talnonex.blink.device.setting.DeviceSettingsMotionViewModel;
import com.talnonex.blink.generated.callback.OnProgressChanged;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.SliderCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter;
import com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter;
import com.quarolor.android.safe.toolbar.SafeToolbar;

/**
 * Holds mViewModel and a bit set of pending work. It is also the OnProgressChanged.Listener
 * target, so progress events from mCallback1 come back into _internalCallbackOnProgressChanged on
 * this same instance.
 */
public class FragmentDeviceSettingsMotionBindingImpl extends FragmentDeviceSettingsMotionBinding implements OnProgressChanged.Listener {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills; only views found by id and never
     * updated in executeBindings appear here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar goes to slot 7 and swipe_refresh to slot 8, matching the casts in the private
        // constructor; slots 0–6 are found through the binding tags that the constructor later
        // clears.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
    }
    // listeners
    @Nullable
    private final SliderCellBindingAdapter.OnProgressChanged mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener earlyNotificationCellcellToggleCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the early-notification toggle changes. It reads the state from the cell
        // itself rather than from an argument and pushes it into
        // viewModel.earlyNotificationEnabled. If the view model or its LiveData is null, the edit
        // is dropped and the cell keeps its own state until the next rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.earlyNotificationEnabled
            //         is viewModel.earlyNotificationEnabled.setValue((boolean) dynamic)
            boolean earlyNotificationCellToggleChecked = earlyNotificationCell.getToggleChecked();
            // localize variables for thread safety
            // viewModel.earlyNotificationEnabled
            MutableLiveData<Boolean> viewModelEarlyNotificationEnabled = null;
            // viewModel
            DeviceSettingsMotionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEarlyNotificationEnabled = viewModel.getEarlyNotificationEnabled();
                if (viewModelEarlyNotificationEnabled != null) {
                    // LiveData.setValue must run on the main thread, so this listener must too.
                    // The write notifies the observer registered in slot 8, which sets flag 0x100
                    // and schedules a pass that calls setChecked with the value just stored.
                    viewModelEarlyNotificationEnabled.setValue(earlyNotificationCellToggleChecked);
                }
            }
        }
    };
    /**
     * Same flow as the early-notification listener, but for the motion-detection toggle, whose
     * LiveData is observed in slot 7 and marked by flag 0x80.
     */
    private InverseBindingListener motionDetectionCellcellToggleCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.motionDetectionEnabled
            //         is viewModel.motionDetectionEnabled.setValue((boolean) dynamic)
            boolean motionDetectionCellToggleChecked = motionDetectionCell.getToggleChecked();
            // localize variables for thread safety
            // viewModel
            DeviceSettingsMotionViewModel viewModel = mViewModel;
            // viewModel.motionDetectionEnabled
            MutableLiveData<Boolean> viewModelMotionDetectionEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMotionDetectionEnabled = viewModel.getMotionDetectionEnabled();
                if (viewModelMotionDetectionEnabled != null) {
                    viewModelMotionDetectionEnabled.setValue(motionDetectionCellToggleChecked);
                }
            }
        }
    };
    /**
     * Stores the slider's raw integer progress, not a converted sensitivity value; the separate
     * motionSensitivity LiveData only supplies the max label text in executeBindings.
     */
    private InverseBindingListener motionSensitivityCellcellSliderProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.motionSensitivitySliderProgress
            //         is viewModel.motionSensitivitySliderProgress.setValue(dynamic)
            int motionSensitivityCellProgress = motionSensitivityCell.getProgress();
            // localize variables for thread safety
            // viewModel.motionSensitivitySliderProgress
            MutableLiveData<Integer> viewModelMotionSensitivitySliderProgress = null;
            // viewModel
            DeviceSettingsMotionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMotionSensitivitySliderProgress = viewModel.getMotionSensitivitySliderProgress();
                if (viewModelMotionSensitivitySliderProgress != null) {
                    // This write notifies slot 0, which sets flag 0x1, so the next pass calls
                    // setSliderProgress on this cell with the same value.
                    viewModelMotionSensitivitySliderProgress.setValue(motionSensitivityCellProgress);
                }
            }
        }
    };
    /**
     * Same flow for the retrigger-time slider, writing raw progress into
     * retriggerTimeSliderProgress, which is observed in slot 3 and marked by flag 0x8.
     */
    private InverseBindingListener retriggerTimeCellcellSliderProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.retriggerTimeSliderProgress
            //         is viewModel.retriggerTimeSliderProgress.setValue(dynamic)
            int retriggerTimeCellProgress = retriggerTimeCell.getProgress();
            // localize variables for thread safety
            // viewModel.retriggerTimeSliderProgress
            MutableLiveData<Integer> viewModelRetriggerTimeSliderProgress = null;
            // viewModel
            DeviceSettingsMotionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRetriggerTimeSliderProgress = viewModel.getRetriggerTimeSliderProgress();
                if (viewModelRetriggerTimeSliderProgress != null) {
                    viewModelRetriggerTimeSliderProgress.setValue(retriggerTimeCellProgress);
                }
            }
        }
    };

    /**
     * Bit set of pending updates; the bit meanings are listed in the flag mapping at the end of
     * the class. It starts at -1 (all bits set), but the constructor's invalidateAll replaces that
     * with 0x400 before any binding pass runs.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks root and collects nine views into an array, and the private constructor
     * unpacks that array into the typed fields.
     */
    public FragmentDeviceSettingsMotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingsMotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to super is the number of LiveData observer slots, one for each
        // onFieldChange case 0–8. The array indices are cast to the view types in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 9
            , (SafeLinearLayout) bindings[0]
            , (ToggleCell) bindings[6]
            , (ToggleCell) bindings[1]
            , (IconValueCell) bindings[2]
            , (SliderCell) bindings[3]
            , (IconValueCell) bindings[4]
            , (SliderCell) bindings[5]
            , (SwipeRefreshLayout) bindings[8]
            , (SafeToolbar) bindings[7]
            );
        // Clears the marker tags that mapBindings used to find the bound views, so they no longer
        // sit on those views.
        this.deviceSettingsMotionRoot.setTag(null);
        this.earlyNotificationCell.setTag(null);
        this.motionDetectionCell.setTag(null);
        this.motionDetectionTypesCell.setTag(null);
        this.motionSensitivityCell.setTag(null);
        this.motionZonesCell.setTag(null);
        this.retriggerTimeCell.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnProgressChanged(this, 1);
        // Must follow the creation of mCallback1, because the first pass it schedules hands
        // mCallback1 to the sensitivity slider; that pass runs later through requestRebind, not
        // inside this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORs: 0x400 alone is enough, since every mask tested in
        // executeBindings includes 0x400. For example, 0x400 & 0x601 = 0x400, which is non-zero,
        // so the sensitivity progress block runs, and the same holds for all eleven branches.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Only schedules the pass, so several invalidations before it runs collapse into one call
        // to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including just 0x200 after setViewModel, means a pass is still owed.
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
        // 34 is the variable id this binding accepts for the view model, the same id that
        // setViewModel passes to notifyPropertyChanged. Any other id returns false and changes
        // nothing.
        if (34 == variableId) {
            setViewModel((DeviceSettingsMotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingsMotionViewModel ViewModel) {
        // The field is written before the flag so the pass scheduled below sees the new view
        // model. Null is accepted, and the next pass then registers null in every LiveData slot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every mask except the listener block's, so all nine LiveData are fetched
            // again from the new view model and re-registered, while the listeners and slider
            // maxima set under 0x400 stay as they were.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case here must match the slot used there; for example, slot 6 is retriggerTime
        // and maps to flag 0x40. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMotionSensitivitySliderProgress((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMotionDetectionTypes((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMotionSensitivity((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRetriggerTimeSliderProgress((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMotionZones((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowEarlyNotification((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRetriggerTime((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelMotionDetectionEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelEarlyNotificationEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below turns a change in its slot into one dirty bit. fieldId 0 is the
     * whole-value change that LiveData observation reports, and returning true makes the base
     * class request a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelMotionSensitivitySliderProgress(MutableLiveData<Integer> ViewModelMotionSensitivitySliderProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 drives only the visibility of motionDetectionTypesCell.
     */
    private boolean onChangeViewModelShowMotionDetectionTypes(LiveData<Boolean> ViewModelShowMotionDetectionTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 refreshes the sensitivity slider's max label, not its progress.
     */
    private boolean onChangeViewModelMotionSensitivity(LiveData<Integer> ViewModelMotionSensitivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 applies the retrigger slider's progress again.
     */
    private boolean onChangeViewModelRetriggerTimeSliderProgress(MutableLiveData<Integer> ViewModelRetriggerTimeSliderProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 drives only the visibility of motionZonesCell.
     */
    private boolean onChangeViewModelShowMotionZones(LiveData<Boolean> ViewModelShowMotionZones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 drives the visibility of earlyNotificationCell, independent of its checked state,
     * which follows flag 0x100.
     */
    private boolean onChangeViewModelShowEarlyNotification(LiveData<Boolean> ViewModelShowEarlyNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x40 rebuilds the retrigger slider's formatted max label.
     */
    private boolean onChangeViewModelRetriggerTime(LiveData<Integer> ViewModelRetriggerTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80 applies the motion-detection toggle's checked state again.
     */
    private boolean onChangeViewModelMotionDetectionEnabled(MutableLiveData<Boolean> ViewModelMotionDetectionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x100 applies the early-notification toggle's checked state again.
     */
    private boolean onChangeViewModelEarlyNotificationEnabled(MutableLiveData<Boolean> ViewModelEarlyNotificationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A LiveData change that arrives while the
        // views are being updated therefore sets fresh bits in mDirtyFlags and leads to another
        // pass, instead of being lost or wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelShowMotionZonesGetValue
        Boolean currentViewModelShowMotionZonesGetValue = null;
        // field currentViewModelEarlyNotificationEnabledGetValue
        boolean currentViewModelEarlyNotificationEnabledGetValue = false;
        // field currentViewModelShowEarlyNotificationGetValue
        Boolean currentViewModelShowEarlyNotificationGetValue = null;
        // field currentViewModelRetriggerTimeGetValue
        Integer currentViewModelRetriggerTimeGetValue = null;
        // field currentViewModelMotionDetectionEnabledGetValue
        boolean currentViewModelMotionDetectionEnabledGetValue = false;
        // field currentViewModelMotionSensitivitySliderProgressGetValue
        int currentViewModelMotionSensitivitySliderProgressGetValue = 0;
        // field currentViewModelShowMotionDetectionTypesGetValue
        Boolean currentViewModelShowMotionDetectionTypesGetValue = null;
        // field currentViewModelRetriggerTimeSliderProgressGetValue
        int currentViewModelRetriggerTimeSliderProgressGetValue = 0;
        // field currentViewModelMotionSensitivityGetValue
        Integer currentViewModelMotionSensitivityGetValue = null;
        // field viewModelRetriggerTime
        LiveData<Integer> viewModelRetriggerTime = null;
        // field viewModelShowMotionDetectionTypes
        LiveData<Boolean> viewModelShowMotionDetectionTypes = null;
        // field viewModelMotionSensitivity
        LiveData<Integer> viewModelMotionSensitivity = null;
        // field viewModelMotionSensitivityGetValueToString
        String viewModelMotionSensitivityGetValueToString = null;
        // field viewModelMotionDetectionEnabled
        MutableLiveData<Boolean> viewModelMotionDetectionEnabled = null;
        // field viewModelEarlyNotificationEnabled
        MutableLiveData<Boolean> viewModelEarlyNotificationEnabled = null;
        // field viewModelRetriggerTimeSliderProgress
        MutableLiveData<Integer> viewModelRetriggerTimeSliderProgress = null;
        // field viewModelShowMotionZones
        LiveData<Boolean> viewModelShowMotionZones = null;
        // field viewModelMotionSensitivitySliderProgress
        MutableLiveData<Integer> viewModelMotionSensitivitySliderProgress = null;
        // field viewModelShowEarlyNotification
        LiveData<Boolean> viewModelShowEarlyNotification = null;
        // field retriggerTimeCellAndroidStringXS
        String retriggerTimeCellAndroidStringXS = null;
        // field viewModelEarlyNotificationEnabledGetValue
        Boolean viewModelEarlyNotificationEnabledGetValue = null;
        // field viewModelMotionDetectionEnabledGetValue
        Boolean viewModelMotionDetectionEnabledGetValue = null;
        // field motionSensitivityCell
        int motionSensitivityCellInt8 = 8;
        // field viewModel
        DeviceSettingsMotionViewModel viewModel = mViewModel;
        // field retriggerTimeCell
        int retriggerTimeCellInt50 = 50;
        // field viewModelJavaLangObjectNull
        boolean viewModelJavaLangObjectNull = false;
        // field currentViewModelRetriggerTimeSliderProgressFieldJavaLangIntegergetValue
        Integer currentViewModelRetriggerTimeSliderProgressFieldJavaLangIntegergetValue = null;
        // field currentViewModelMotionSensitivitySliderProgressFieldJavaLangIntegergetValue
        Integer currentViewModelMotionSensitivitySliderProgressFieldJavaLangIntegergetValue = null;

        // 0x7ff covers all eleven flag bits; with none set, no LiveData is read. Each inner mask
        // is that value's own bit plus 0x200 (new view model) and 0x400 (full pass), for example
        // 0x601 = 0x400 | 0x200 | 0x1.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.motionSensitivitySliderProgress
                    viewModelMotionSensitivitySliderProgress = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.motionSensitivitySliderProgress
                    viewModelMotionSensitivitySliderProgress = viewModel.getMotionSensitivitySliderProgress();
                }
                // Replaces whatever observer slot 0 held with one on this LiveData, so later
                // emissions come back as onFieldChange(0, ...). With a null view model the
                // LiveData is null, the slot is emptied, and safeUnbox turns the missing Integer
                // into 0, so the slider is set to progress 0.
                updateLiveDataRegistration(0, viewModelMotionSensitivitySliderProgress);
                // read viewModel.motionSensitivitySliderProgress.getValue()
                currentViewModelMotionSensitivitySliderProgressFieldJavaLangIntegergetValue = viewModelMotionSensitivitySliderProgress != null ? viewModelMotionSensitivitySliderProgress.getValue() : null;
                // read ViewDataBinding.safeUnbox(viewModel.motionSensitivitySliderProgress.getValue())
                currentViewModelMotionSensitivitySliderProgressGetValue = ViewDataBinding.safeUnbox(currentViewModelMotionSensitivitySliderProgressFieldJavaLangIntegergetValue);
            }
            // Visibility values stay nullable Booleans and reach bindVisibility without unboxing,
            // so a null value is passed through as null.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.showMotionDetectionTypes
                    viewModelShowMotionDetectionTypes = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.showMotionDetectionTypes
                    viewModelShowMotionDetectionTypes = viewModel.getShowMotionDetectionTypes();
                }
                updateLiveDataRegistration(1, viewModelShowMotionDetectionTypes);
                // read viewModel.showMotionDetectionTypes.getValue()
                currentViewModelShowMotionDetectionTypesGetValue = viewModelShowMotionDetectionTypes != null ? viewModelShowMotionDetectionTypes.getValue() : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.motionSensitivity
                    viewModelMotionSensitivity = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.motionSensitivity
                    viewModelMotionSensitivity = viewModel.getMotionSensitivity();
                }
                // motionSensitivity is a different LiveData from motionSensitivitySliderProgress.
                // Its value is turned into text for the slider's max label, and a null value gives
                // a null label string.
                updateLiveDataRegistration(2, viewModelMotionSensitivity);
                // read viewModel.motionSensitivity.getValue()
                currentViewModelMotionSensitivityGetValue = viewModelMotionSensitivity != null ? viewModelMotionSensitivity.getValue() : null;
                // read viewModel.motionSensitivity.getValue().toString()
                viewModelMotionSensitivityGetValueToString = currentViewModelMotionSensitivityGetValue != null ? currentViewModelMotionSensitivityGetValue.toString() : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.retriggerTimeSliderProgress
                    viewModelRetriggerTimeSliderProgress = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.retriggerTimeSliderProgress
                    viewModelRetriggerTimeSliderProgress = viewModel.getRetriggerTimeSliderProgress();
                }
                // Same pattern as slot 0, for the retrigger slider: a null view model or a null
                // value unboxes to progress 0.
                updateLiveDataRegistration(3, viewModelRetriggerTimeSliderProgress);
                // read viewModel.retriggerTimeSliderProgress.getValue()
                currentViewModelRetriggerTimeSliderProgressFieldJavaLangIntegergetValue = viewModelRetriggerTimeSliderProgress != null ? viewModelRetriggerTimeSliderProgress.getValue() : null;
                // read ViewDataBinding.safeUnbox(viewModel.retriggerTimeSliderProgress.getValue())
                currentViewModelRetriggerTimeSliderProgressGetValue = ViewDataBinding.safeUnbox(currentViewModelRetriggerTimeSliderProgressFieldJavaLangIntegergetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.showMotionZones
                    viewModelShowMotionZones = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.showMotionZones
                    viewModelShowMotionZones = viewModel.getShowMotionZones();
                }
                updateLiveDataRegistration(4, viewModelShowMotionZones);
                // read viewModel.showMotionZones.getValue()
                currentViewModelShowMotionZonesGetValue = viewModelShowMotionZones != null ? viewModelShowMotionZones.getValue() : null;
            }
            // showEarlyNotification controls only visibility; the toggle's checked state comes
            // from slot 8.
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.showEarlyNotification
                    viewModelShowEarlyNotification = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.showEarlyNotification
                    viewModelShowEarlyNotification = viewModel.getShowEarlyNotification();
                }
                updateLiveDataRegistration(5, viewModelShowEarlyNotification);
                // read viewModel.showEarlyNotification.getValue()
                currentViewModelShowEarlyNotificationGetValue = viewModelShowEarlyNotification != null ? viewModelShowEarlyNotification.getValue() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.retriggerTime
                    viewModelRetriggerTime = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.retriggerTime
                    viewModelRetriggerTime = viewModel.getRetriggerTime();
                }
                updateLiveDataRegistration(6, viewModelRetriggerTime);
                // read viewModel.retriggerTime.getValue()
                currentViewModelRetriggerTimeGetValue = viewModelRetriggerTime != null ? viewModelRetriggerTime.getValue() : null;
                // read retriggerTimeCell.getResources().getString(R.string.x_s, viewModel.retriggerTime.getValue())
                retriggerTimeCellAndroidStringXS = retriggerTimeCell.getResources().getString(R.string.x_s, currentViewModelRetriggerTimeGetValue);
            }
            // safeUnbox turns a missing Boolean into false, so a null view model or a null value
            // shows the motion-detection toggle unchecked.
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.motionDetectionEnabled
                    viewModelMotionDetectionEnabled = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.motionDetectionEnabled
                    viewModelMotionDetectionEnabled = viewModel.getMotionDetectionEnabled();
                }
                updateLiveDataRegistration(7, viewModelMotionDetectionEnabled);
                // read viewModel.motionDetectionEnabled.getValue()
                viewModelMotionDetectionEnabledGetValue = viewModelMotionDetectionEnabled != null ? viewModelMotionDetectionEnabled.getValue() : null;
                // read ViewDataBinding.safeUnbox(viewModel.motionDetectionEnabled.getValue())
                currentViewModelMotionDetectionEnabledGetValue = ViewDataBinding.safeUnbox(viewModelMotionDetectionEnabledGetValue);
            }
            // Slot 8, flag 0x100: the same unboxing rule applies, so a null
            // earlyNotificationEnabled value leaves the toggle unchecked.
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.earlyNotificationEnabled
                    viewModelEarlyNotificationEnabled = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.earlyNotificationEnabled
                    viewModelEarlyNotificationEnabled = viewModel.getEarlyNotificationEnabled();
                }
                updateLiveDataRegistration(8, viewModelEarlyNotificationEnabled);
                // read viewModel.earlyNotificationEnabled.getValue()
                viewModelEarlyNotificationEnabledGetValue = viewModelEarlyNotificationEnabled != null ? viewModelEarlyNotificationEnabled.getValue() : null;
                // read ViewDataBinding.safeUnbox(viewModel.earlyNotificationEnabled.getValue())
                currentViewModelEarlyNotificationEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEarlyNotificationEnabledGetValue);
            }
        }
        // The view updates repeat the masks of the reads above, so each setter runs only with a
        // value computed in this pass, and locals still at their defaults are never applied.
        if ((dirtyFlags & 0x620L) != 0) {

            BindingUtilsKt.bindVisibility(this.earlyNotificationCell, currentViewModelShowEarlyNotificationGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Runs on every change to earlyNotificationEnabled, including changes written by this
            // same cell's inverse listener.
            ToggleCellBindingAdapter.setChecked(this.earlyNotificationCell, currentViewModelEarlyNotificationEnabledGetValue);
        }
        // Only the full pass flagged by invalidateAll attaches listeners and slider ranges. Flag
        // 0x200 from setViewModel alone does not reach this block, so these stay attached when the
        // view model is swapped.
        if ((dirtyFlags & 0x400L) != 0) {

            // Each toggle gets only its inverse listener, so user taps reach the view model
            // through the listener fields declared at the top of the class.
            ToggleCellBindingAdapter.setListener(this.earlyNotificationCell, null, earlyNotificationCellcellToggleCheckedAttrChanged);
            ToggleCellBindingAdapter.setListener(this.motionDetectionCell, null, motionDetectionCellcellToggleCheckedAttrChanged);
            // The sensitivity range max of 8 is set here, earlier in the method than
            // setSliderProgress, so on the first pass the range is in place before progress is
            // applied.
            this.motionSensitivityCell.setMax(motionSensitivityCellInt8);
            // The sensitivity slider is the only one given mCallback1, so only its user-driven
            // moves reach onCheckSensitivityWarning. It also gets its inverse listener, so one
            // drag both stores the progress and triggers the check.
            SliderCellBindingAdapter.setListener(this.motionSensitivityCell, this.mCallback1, null, null, motionSensitivityCellcellSliderProgressAttrChanged);
            // The retrigger slider's max is 50; it gets the inverse listener but no progress
            // callback.
            this.retriggerTimeCell.setMax(retriggerTimeCellInt50);
            SliderCellBindingAdapter.setListener(this.retriggerTimeCell, null, null, null, retriggerTimeCellcellSliderProgressAttrChanged);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            ToggleCellBindingAdapter.setChecked(this.motionDetectionCell, currentViewModelMotionDetectionEnabledGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            BindingUtilsKt.bindVisibility(this.motionDetectionTypesCell, currentViewModelShowMotionDetectionTypesGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The max label shows motionSensitivity as text, while the slider position follows
            // motionSensitivitySliderProgress; each is updated on its own flag.
            this.motionSensitivityCell.setMaxText(viewModelMotionSensitivityGetValueToString);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            SliderCellBindingAdapter.setSliderProgress(this.motionSensitivityCell, currentViewModelMotionSensitivitySliderProgressGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            BindingUtilsKt.bindVisibility(this.motionZonesCell, currentViewModelShowMotionZonesGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Label text is built from retriggerTime and kept separate from the slider's progress
            // in slot 3, so each updates on its own flag.
            this.retriggerTimeCell.setMaxText(retriggerTimeCellAndroidStringXS);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // With 0x400 set, this runs after setMax(50) earlier in the same pass.
            SliderCellBindingAdapter.setSliderProgress(this.retriggerTimeCell, currentViewModelRetriggerTimeSliderProgressGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , SeekBar seekBar, int progress, boolean fromUser) {
        // localize variables for thread safety
        // fromUser
        boolean fromUser_ = fromUser;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DeviceSettingsMotionViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback1, created with id 1, is the only callback
        // routed to this method.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // only user-driven slider changes trigger the sensitivity warning check
        if (fromUser_ && viewModelJavaLangObjectNull) {




            // Receives the raw slider progress, the same value the inverse listener stores in
            // motionSensitivitySliderProgress. A progress event with fromUser false, such as one
            // set from code, never reaches this call.
            viewModel.onCheckSensitivityWarning(progress);
            }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.motionSensitivitySliderProgress
        flag 1 (0x2L): viewModel.showMotionDetectionTypes
        flag 2 (0x4L): viewModel.motionSensitivity
        flag 3 (0x8L): viewModel.retriggerTimeSliderProgress
        flag 4 (0x10L): viewModel.showMotionZones
        flag 5 (0x20L): viewModel.showEarlyNotification
        flag 6 (0x40L): viewModel.retriggerTime
        flag 7 (0x80L): viewModel.motionDetectionEnabled
        flag 8 (0x100L): viewModel.earlyNotificationEnabled
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
