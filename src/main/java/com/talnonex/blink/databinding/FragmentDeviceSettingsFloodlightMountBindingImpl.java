/*
 * Keeps a floodlight mount settings screen in step with its view model in both directions. Each
 * LiveData the screen shows is watched in its own slot, and each slot owns one bit of a shared
 * dirty mask. A change sets that bit, and executeBindings later reads and clears the mask, then
 * refreshes only the cells whose masks match. The toggle and slider cells push user edits back
 * into the view model's MutableLiveData through inverse listeners. User slider moves also go
 * through a progress callback that asks the view model to check for warnings.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talnonex.blink.R;
import com.talnonex.blink.common.view.BindingUtilsKt;
import com.talnonex.blink.device.power.BatteryDisplay;
import com.talnonex.blink.device.setting.DeviceSettingsFloodlightMountViewModel;
import com.talnonex.blink.generated.callback.OnProgressChanged;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.RightIconCell;
import com.quarolor.android.safe.cell.SliderCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.databinding.cell.RightIconCellBindingAdapter;
import com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter;
import com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter;
import com.quarolor.android.safe.toolbar.SafeToolbar;

/**
 * Besides binding, it implements OnProgressChanged.Listener, so both slider callbacks land in
 * _internalCallbackOnProgressChanged and are told apart by the source id each was created with.
 */
public class FragmentDeviceSettingsFloodlightMountBindingImpl extends FragmentDeviceSettingsFloodlightMountBinding implements OnProgressChanged.Listener {

    /**
     * Null means no other layouts are included, so mapBindings only collects views from this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bindings, with their slots in the bindings array, so
     * mapBindings can place them after the bound views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar goes in slot 8 and swipe_refresh in slot 9, which are the indexes the
        // private constructor reads them from.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.swipe_refresh, 9);
    }
    // listeners
    private final SliderCellBindingAdapter.OnProgressChanged mCallback23;
    /**
     * Created in the constructor with source id 2 and attached to the daylight sensitivity slider;
     * mCallback23 has id 1 and is attached to the brightness slider.
     */
    private final SliderCellBindingAdapter.OnProgressChanged mCallback24;
    // Inverse Binding Event Handlers
    private InverseBindingListener daylightModeCellcellToggleCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user flips the daylight mode toggle; the view model is read at event time,
        // so a listener attached once keeps working after setViewModel swaps models.
        @Override
        public void onChange() {
            // viewModel.daylightModeEnabled is set from the toggle state
            boolean toggleChecked = daylightModeCell.getToggleChecked();
            DeviceSettingsFloodlightMountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelDaylightModeEnabled = viewModel.getDaylightModeEnabled();
                if (viewModelDaylightModeEnabled != null) {
                    // Writing the value back makes the observed LiveData fire, which sets bit 0x10
                    // and rebinds the toggle to the value the user just chose.
                    viewModelDaylightModeEnabled.setValue(toggleChecked);
                }
            }
        }
    };
    private InverseBindingListener daylightSensitivityCellcellSliderProgressAttrChanged = new InverseBindingListener() {
        // Copies the daylight sensitivity slider position into the view model, and skips the write
        // when there is no view model or no LiveData to write to.
        @Override
        public void onChange() {
            // viewModel.daylightSensitivitySliderProgress is set from the slider progress
            int progress = daylightSensitivityCell.getProgress();
            DeviceSettingsFloodlightMountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelDaylightSensitivitySliderProgress = viewModel.getDaylightSensitivitySliderProgress();
                if (viewModelDaylightSensitivitySliderProgress != null) {
                    viewModelDaylightSensitivitySliderProgress.setValue(progress);
                }
            }
        }
    };
    private InverseBindingListener lightBrightnessCellcellSliderProgressAttrChanged = new InverseBindingListener() {
        // Copies the light brightness slider position into the view model's
        // brightnessSliderProgress, with the same null checks as the other inverse listeners.
        @Override
        public void onChange() {
            // viewModel.brightnessSliderProgress is set from the slider progress
            int progress = lightBrightnessCell.getProgress();
            DeviceSettingsFloodlightMountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelBrightnessSliderProgress = viewModel.getBrightnessSliderProgress();
                if (viewModelBrightnessSliderProgress != null) {
                    viewModelBrightnessSliderProgress.setValue(progress);
                }
            }
        }
    };
    private InverseBindingListener motionActivationCellcellToggleCheckedAttrChanged = new InverseBindingListener() {
        // Copies the motion activation toggle into the view model, which through bit 0x40 also
        // changes whether the timeout cell is shown.
        @Override
        public void onChange() {
            // viewModel.motionActivationEnabled is set from the toggle state
            boolean toggleChecked = motionActivationCell.getToggleChecked();
            DeviceSettingsFloodlightMountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelMotionActivationEnabled = viewModel.getMotionActivationEnabled();
                if (viewModelMotionActivationEnabled != null) {
                    viewModelMotionActivationEnabled.setValue(toggleChecked);
                }
            }
        }
    };

    /**
     * Dirty mask: bits 0x1 to 0x100 belong to LiveData slots 0 to 8, 0x200 means the view model
     * changed and 0x400 means rebind everything; it starts with all bits set until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: it maps the root's ten views, eight bound ones and the two listed in
     * sViewsWithIds, into an array for the private constructor.
     */
    public FragmentDeviceSettingsFloodlightMountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of LiveData observation slots, matching cases 0 to 8 in
     * onFieldChange.
     */
    private FragmentDeviceSettingsFloodlightMountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with mapBindings slot order, for example slot 1 is the battery
        // cell and slot 5 the daylight mode toggle, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 9
            , (RightIconCell) bindings[1]
            , (ToggleCell) bindings[5]
            , (SliderCell) bindings[6]
            , (SafeLinearLayout) bindings[0]
            , (IconValueCell) bindings[7]
            , (SliderCell) bindings[2]
            , (ToggleCell) bindings[3]
            , (SwipeRefreshLayout) bindings[9]
            , (IconValueCell) bindings[4]
            , (SafeToolbar) bindings[8]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the views are in fields.
        this.batteryLevelCell.setTag(null);
        this.daylightModeCell.setTag(null);
        this.daylightSensitivityCell.setTag(null);
        this.deviceSettingsFloodlightMountRoot.setTag(null);
        this.firmwareCell.setTag(null);
        this.lightBrightnessCell.setTag(null);
        this.motionActivationCell.setTag(null);
        this.timeoutAfterMotionActivationCell.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnProgressChanged(this, 1);
        // The callbacks must exist before invalidateAll queues the first bind, because the 0x400
        // block attaches them to the sliders.
        mCallback24 = new OnProgressChanged(this, 2);
        // Marks everything dirty so the first executeBindings fills every cell and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it; that loses nothing, because every
                // mask checked in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // Only schedules a bind; the views update later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including only 0x200 after a new view model, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 32 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can tell.
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((DeviceSettingsFloodlightMountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DeviceSettingsFloodlightMountViewModel viewModel) {
        // The field is set before the dirty bit, so any bind this triggers reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x200 is in every LiveData mask, so all nine LiveData are read again and their
            // observation slots moved to the new model's LiveData, while the 0x400 listener block
            // is skipped.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 32 changed, using the same id setVariable
        // accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot number passed to updateLiveDataRegistration for that
        // LiveData, so slot 3 here is the showDaylightMode LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBatteryDisplay((LiveData<BatteryDisplay>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDaylightSensitivity((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDaylightSensitivitySliderProgress((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDaylightMode((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDaylightModeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBrightnessSliderProgress((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMotionActivationEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFirmwareVersion((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelDaylightSensitivity((LiveData<Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelBatteryDisplay(LiveData<BatteryDisplay> ViewModelBatteryDisplay, int fieldId) {
        // Only field id 0 marks the slot dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0's bit 0x1 drives the battery icon, tint and percent text together in
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDaylightSensitivity(LiveData<Boolean> ViewModelShowDaylightSensitivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaylightSensitivitySliderProgress(MutableLiveData<Integer> ViewModelDaylightSensitivitySliderProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDaylightMode(LiveData<Boolean> ViewModelShowDaylightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaylightModeEnabled(MutableLiveData<Boolean> ViewModelDaylightModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrightnessSliderProgress(MutableLiveData<Integer> ViewModelBrightnessSliderProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotionActivationEnabled(MutableLiveData<Boolean> ViewModelMotionActivationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirmwareVersion(LiveData<String> ViewModelFirmwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaylightSensitivity(LiveData<Integer> ViewModelDaylightSensitivity, int fieldId) {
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
        // Binding works on a snapshot of the mask.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a change that arrives while binding sets a fresh
            // bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelBatteryDisplayColor = 0;
        BatteryDisplay viewModelBatteryDisplay = null;
        DeviceSettingsFloodlightMountViewModel viewModel = mViewModel;
        String batteryLevelCellPercentText = null;
        String viewModelFirmwareVersion = null;
        LiveData<String> viewModelFirmwareVersion1 = null;
        LiveData<Integer> viewModelDaylightSensitivity = null;
        Integer viewModelDaylightSensitivityGet = null;
        Boolean viewModelShowDaylightSensitivity1 = null;
        Boolean viewModelShowDaylightMode = null;
        LiveData<Boolean> viewModelShowDaylightMode1 = null;
        String viewModelDaylightSensitivityToString = null;
        int viewModelBatteryDisplayText = 0;
        Integer viewModelBatteryDisplayIcon = null;
        int safeUnboxViewModelBatteryDisplayIcon = 0;
        LiveData<BatteryDisplay> viewModelBatteryDisplay1 = null;
        MutableLiveData<Boolean> viewModelMotionActivationEnabled = null;
        Boolean viewModelMotionActivationEnabledGet = null;
        boolean safeUnboxViewModelMotionActivationEnabled = false;
        Boolean viewModelDaylightModeEnabledGet = null;
        LiveData<Boolean> viewModelShowDaylightSensitivity = null;
        MutableLiveData<Boolean> viewModelDaylightModeEnabled = null;
        boolean safeUnboxViewModelDaylightModeEnabled = false;
        MutableLiveData<Integer> viewModelDaylightSensitivitySliderProgress = null;
        Integer viewModelDaylightSensitivitySliderProgressGet = null;
        int safeUnboxViewModelDaylightSensitivitySliderProgress = 0;
        MutableLiveData<Integer> viewModelBrightnessSliderProgress = null;
        Integer viewModelBrightnessSliderProgressGet = null;
        int safeUnboxViewModelBrightnessSliderProgress = 0;

        // 0x7ff covers all eleven bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The mask is the slot's bit plus 0x200 and 0x400; for example, flags of 0x200 after
            // setViewModel pass as 0x200 AND 0x601 is not zero.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batteryDisplay
                        viewModelBatteryDisplay1 = viewModel.getBatteryDisplay();
                    }
                    // Moves observation of slot 0 to the current battery LiveData, and to nothing
                    // when the view model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelBatteryDisplay1);


                    if (viewModelBatteryDisplay1 != null) {
                        // read viewModel.batteryDisplay.get()
                        viewModelBatteryDisplay = viewModelBatteryDisplay1.getValue();
                    }


                    // If there is no battery value, color, text and icon stay 0, so the cells get
                    // icon 0, tint 0 and a percent string built from 0.
                    if (viewModelBatteryDisplay != null) {
                        // read viewModel.batteryDisplay.get().color
                        viewModelBatteryDisplayColor = viewModelBatteryDisplay.getColor();
                        // read viewModel.batteryDisplay.get().text
                        viewModelBatteryDisplayText = viewModelBatteryDisplay.getText();
                        // read viewModel.batteryDisplay.get().icon
                        viewModelBatteryDisplayIcon = viewModelBatteryDisplay.getIcon();
                    }


                    // The int from getText is formatted as a number into R.string.x_percent, so a
                    // battery value whose text is 57 gives that string filled with 57.
                    batteryLevelCellPercentText = batteryLevelCell.getResources().getString(R.string.x_percent, Integer.valueOf(viewModelBatteryDisplayText));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.batteryDisplay.get().icon)
                    safeUnboxViewModelBatteryDisplayIcon = ViewDataBinding.safeUnbox(viewModelBatteryDisplayIcon);
            }
            // The visibility flag is kept as a Boolean, not unboxed, so a null value reaches
            // bindVisibility as null.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDaylightSensitivity
                        viewModelShowDaylightSensitivity = viewModel.getShowDaylightSensitivity();
                    }
                    updateLiveDataRegistration(1, viewModelShowDaylightSensitivity);


                    if (viewModelShowDaylightSensitivity != null) {
                        // read viewModel.showDaylightSensitivity.get()
                        viewModelShowDaylightSensitivity1 = viewModelShowDaylightSensitivity.getValue();
                    }
            }
            // A null progress becomes 0 through safeUnbox, so the slider is set to 0 when the view
            // model has no value yet.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daylightSensitivitySliderProgress
                        viewModelDaylightSensitivitySliderProgress = viewModel.getDaylightSensitivitySliderProgress();
                    }
                    // Slot 2 is the same MutableLiveData the daylight sensitivity inverse listener
                    // writes to, so a user edit comes back here as bit 0x4.
                    updateLiveDataRegistration(2, viewModelDaylightSensitivitySliderProgress);


                    if (viewModelDaylightSensitivitySliderProgress != null) {
                        // read viewModel.daylightSensitivitySliderProgress.get()
                        viewModelDaylightSensitivitySliderProgressGet = viewModelDaylightSensitivitySliderProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daylightSensitivitySliderProgress.get())
                    safeUnboxViewModelDaylightSensitivitySliderProgress = ViewDataBinding.safeUnbox(viewModelDaylightSensitivitySliderProgressGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDaylightMode
                        viewModelShowDaylightMode1 = viewModel.getShowDaylightMode();
                    }
                    updateLiveDataRegistration(3, viewModelShowDaylightMode1);


                    if (viewModelShowDaylightMode1 != null) {
                        // read viewModel.showDaylightMode.get()
                        viewModelShowDaylightMode = viewModelShowDaylightMode1.getValue();
                    }
            }
            // As with the slider, a missing daylight mode value unboxes to false and leaves the
            // toggle off.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daylightModeEnabled
                        viewModelDaylightModeEnabled = viewModel.getDaylightModeEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelDaylightModeEnabled);


                    if (viewModelDaylightModeEnabled != null) {
                        // read viewModel.daylightModeEnabled.get()
                        viewModelDaylightModeEnabledGet = viewModelDaylightModeEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daylightModeEnabled.get())
                    safeUnboxViewModelDaylightModeEnabled = ViewDataBinding.safeUnbox(viewModelDaylightModeEnabledGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brightnessSliderProgress
                        viewModelBrightnessSliderProgress = viewModel.getBrightnessSliderProgress();
                    }
                    updateLiveDataRegistration(5, viewModelBrightnessSliderProgress);


                    if (viewModelBrightnessSliderProgress != null) {
                        // read viewModel.brightnessSliderProgress.get()
                        viewModelBrightnessSliderProgressGet = viewModelBrightnessSliderProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.brightnessSliderProgress.get())
                    safeUnboxViewModelBrightnessSliderProgress = ViewDataBinding.safeUnbox(viewModelBrightnessSliderProgressGet);
            }
            // Both the unboxed and the raw motion activation values are kept: the toggle needs a
            // primitive, while the timeout cell's visibility takes the Boolean.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motionActivationEnabled
                        viewModelMotionActivationEnabled = viewModel.getMotionActivationEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelMotionActivationEnabled);


                    if (viewModelMotionActivationEnabled != null) {
                        // read viewModel.motionActivationEnabled.get()
                        viewModelMotionActivationEnabledGet = viewModelMotionActivationEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.motionActivationEnabled.get())
                    safeUnboxViewModelMotionActivationEnabled = ViewDataBinding.safeUnbox(viewModelMotionActivationEnabledGet);
            }
            // The firmware string is passed on as is, so a null version reaches setValueText as
            // null.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firmwareVersion
                        viewModelFirmwareVersion1 = viewModel.getFirmwareVersion();
                    }
                    updateLiveDataRegistration(7, viewModelFirmwareVersion1);


                    if (viewModelFirmwareVersion1 != null) {
                        // read viewModel.firmwareVersion.get()
                        viewModelFirmwareVersion = viewModelFirmwareVersion1.getValue();
                    }
            }
            // Bit 0x100 belongs to daylightSensitivity, which is a different LiveData from the
            // slider's daylightSensitivitySliderProgress in slot 2.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daylightSensitivity
                        viewModelDaylightSensitivity = viewModel.getDaylightSensitivity();
                    }
                    updateLiveDataRegistration(8, viewModelDaylightSensitivity);


                    if (viewModelDaylightSensitivity != null) {
                        // read viewModel.daylightSensitivity.get()
                        viewModelDaylightSensitivityGet = viewModelDaylightSensitivity.getValue();
                    }


                    // The text stays null when the LiveData or its value is null, so no "null"
                    // string is shown.
                    if (viewModelDaylightSensitivityGet != null) {
                        // read viewModel.daylightSensitivity.get().toString()
                        viewModelDaylightSensitivityToString = viewModelDaylightSensitivityGet.toString();
                    }
            }
        }
        // The apply phase tests the same masks as the read phase, so each setter only gets values
        // computed in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            RightIconCellBindingAdapter.setRightIcon(this.batteryLevelCell, safeUnboxViewModelBatteryDisplayIcon);
            RightIconCellBindingAdapter.setRightIconTint(this.batteryLevelCell, viewModelBatteryDisplayColor);
            this.batteryLevelCell.setValueText(batteryLevelCellPercentText);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The daylight mode cell's visibility follows showDaylightMode, which is separate from
            // its checked state in slot 4.
            BindingUtilsKt.bindVisibility(this.daylightModeCell, viewModelShowDaylightMode);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            ToggleCellBindingAdapter.setChecked(this.daylightModeCell, safeUnboxViewModelDaylightModeEnabled);
        }
        // Runs only after invalidateAll, so listeners and slider maxima are set once and not
        // reattached when the view model or a value changes.
        if ((dirtyFlags & 0x400L) != 0) {

            // Passes no plain change listener, only the inverse listener that writes the toggle
            // state to the view model.
            ToggleCellBindingAdapter.setListener(this.daylightModeCell, null, daylightModeCellcellToggleCheckedAttrChanged);
            // The max is set here as 9 for both sliders, while daylightSensitivity only supplies
            // the text shown as the max label.
            this.daylightSensitivityCell.setMax(9);
            // mCallback24 is the progress callback with source id 2, so moves of this slider reach
            // onCheckDaylightSensitivityWarning.
            SliderCellBindingAdapter.setListener(this.daylightSensitivityCell, mCallback24, null, null, daylightSensitivityCellcellSliderProgressAttrChanged);
            this.lightBrightnessCell.setMax(9);
            SliderCellBindingAdapter.setListener(this.lightBrightnessCell, mCallback23, null, null, lightBrightnessCellcellSliderProgressAttrChanged);
            ToggleCellBindingAdapter.setListener(this.motionActivationCell, null, motionActivationCellcellToggleCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            BindingUtilsKt.bindVisibility(this.daylightSensitivityCell, viewModelShowDaylightSensitivity1);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Shows the daylight sensitivity value as the slider's max text, which may be null.
            this.daylightSensitivityCell.setMaxText(viewModelDaylightSensitivityToString);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Setting progress from code here is not a user change, so the fromUser check in the
            // callback keeps it from raising a warning.
            SliderCellBindingAdapter.setSliderProgress(this.daylightSensitivityCell, safeUnboxViewModelDaylightSensitivitySliderProgress);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.firmwareCell.setValueText(viewModelFirmwareVersion);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            SliderCellBindingAdapter.setSliderProgress(this.lightBrightnessCell, safeUnboxViewModelBrightnessSliderProgress);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ToggleCellBindingAdapter.setChecked(this.motionActivationCell, safeUnboxViewModelMotionActivationEnabled);
            // The timeout cell is shown or hidden by the raw motion activation value, so it
            // changes together with the motion toggle.
            BindingUtilsKt.bindVisibility(this.timeoutAfterMotionActivationCell, viewModelMotionActivationEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId, SeekBar seekBar, int progress, boolean fromUser) {
        // localize variables for thread safety
        DeviceSettingsFloodlightMountViewModel viewModel = mViewModel;
        // only changes made by the user trigger the warnings
        if (sourceId == 1) {
            // Source id 1 is mCallback23, attached to the light brightness slider.
            if (fromUser && viewModel != null) {
                // The view model receives the raw slider position.
                viewModel.onCheckBrightnessWarning(progress);
            }
        }
        else if (sourceId == 2) {
            if (fromUser && viewModel != null) {
                // Source id 2 is mCallback24 on the daylight sensitivity slider, and only user
                // moves with a bound view model reach this check.
                viewModel.onCheckDaylightSensitivityWarning(progress);
            }
        }
    }
}
