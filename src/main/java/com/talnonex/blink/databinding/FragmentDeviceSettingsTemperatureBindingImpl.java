/*
 * Keeps a temperature settings screen in step with its view model. Four state flows (calibration
 * value, alerts enabled, cold alert value, heat alert value) each own an observer slot and a dirty
 * bit, and setting the view model and invalidateAll add one bit each. All bits are merged under
 * the object lock, and each rebind request leads to executeBindings, which takes a snapshot of the
 * bits and clears them. It picks a Celsius or Fahrenheit branch for each value from isFahrenheit,
 * reads and formats only the flows on the chosen branches, and writes three cell texts and the
 * alert toggle's checked state.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.talnonex.blink.R;
import com.talnonex.blink.device.setting.DeviceSettingsTemperatureViewModel;

/**
 * Implements the checked-change listener so that mCallback28 can route toggle flips back into
 * _internalCallbackOnCheckedChanged.
 */
public class FragmentDeviceSettingsTemperatureBindingImpl extends FragmentDeviceSettingsTemperatureBinding implements com.talnonex.blink.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings that there are no included layouts to bind.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 11 are views reached only by
        // id, while slots 0 to 4 hold views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.temperature_linear_layout, 6);
        sViewsWithIds.put(R.id.device_name_cell, 7);
        sViewsWithIds.put(R.id.account_header_view, 8);
        sViewsWithIds.put(R.id.sunlight_warning, 9);
        sViewsWithIds.put(R.id.calibrate_header_view, 10);
        sViewsWithIds.put(R.id.temperature_instructions, 11);
    }
    // listeners
    @Nullable
    private final com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener mCallback28;

    public FragmentDeviceSettingsTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-entry array, one entry per
        // slot, from this id map and from the views' tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingsTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves the observer slots 0 to 3 that executeBindings registers flows into
        // and that onFieldChange switches on. Each array entry is cast to the view type the parent
        // constructor expects, and slot 0 is the root layout.
        super(bindingComponent, root, 4
            , (com.quarolor.android.safe.header.HeaderView) bindings[8]
            , (com.quarolor.android.safe.header.HeaderView) bindings[10]
            , (com.quarolor.android.safe.cell.RightIconCell) bindings[4]
            , (com.quarolor.android.safe.cell.RightIconCell) bindings[3]
            , (com.quarolor.android.safe.cell.HintCell) bindings[7]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.RightIconCell) bindings[2]
            , (com.quarolor.android.safe.cell.HintCell) bindings[9]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[1]
            , (com.quarolor.android.safe.cell.HintCell) bindings[11]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[6]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[5]
            );
        // Slots 0 to 4 are not in the id map, so mapBindings finds them by their tags. The tags
        // are then cleared so those views do not keep binding markers.
        this.cameraTemperatureCell.setTag(null);
        this.coldAlertCell.setTag(null);
        this.deviceSettingsTemperatureRoot.setTag(null);
        this.heatAlertCell.setTag(null);
        this.temperatureAlertCell.setTag(null);
        // Links this binding to its root view so that the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback28 = new com.talnonex.blink.generated.callback.OnCheckedChangeListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x20 falls inside every mask
                // executeBindings tests (0x3f, 0x3d, 0x31, 0x32, 0x34, 0x38). So this one bit
                // alone forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example after a flow emits but before
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34, the same id setViewModel passes to notifyPropertyChanged, is accepted. A
        // value of another type throws ClassCastException at the cast. Any other id returns false,
        // telling the caller that nothing was stored.
        if (34 == variableId) {
            setViewModel((com.talnonex.blink.device.setting.DeviceSettingsTemperatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.device.setting.DeviceSettingsTemperatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every unit and flow mask, so a new view model makes the next pass
            // re-read isFahrenheit and re-register all four flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 calibration, 1 alerts
        // enabled, 2 cold alert, 3 heat alert. Returning true marks the change as handled so that
        // a rebind follows. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemperatureCalibrationValue((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTempAlertsEnabled((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelColdAlertValue((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHeatAlertValue((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureCalibrationValue(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelTemperatureCalibrationValue, int fieldId) {
        // Only fieldId 0, a change of the whole flow value, sets a bit. Any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempAlertsEnabled(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelTempAlertsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColdAlertValue(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelColdAlertValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeatAlertValue(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelHeatAlertValue, int fieldId) {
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
        // Copying and zeroing the bits under the lock means a flow that emits during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSettingsTemperatureViewModel viewModel = mViewModel;
        boolean viewModelIsFahrenehit = false;
        java.lang.Integer viewModelColdAlertValueGetValue = null;
        java.lang.Integer viewModelHeatAlertValueGetValue = null;
        java.lang.Boolean viewModelTempAlertsEnabledGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelTemperatureCalibrationValue = null;
        java.lang.Integer viewModelTemperatureCalibrationValueGetValue = null;
        boolean viewModelTempAlertsEnabledGetValueBoxViewModelTempAlertsEnabledGetValue = false;
        java.lang.String celsiusViewValueTemperatureCameraTemperatureCellAndroidStringDegreesCWithValueViewModelTemperatureCalibrationValueGetValue = null;
        java.lang.String celsiusViewValueTemperatureColdAlertCellAndroidStringDegreesCWithValueViewModelColdAlertValueGetValue = null;
        java.lang.String fahrenheitViewValueTemperatureColdAlertCellAndroidStringDegreesFWithValueViewModelColdAlertValueGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelTempAlertsEnabled = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelColdAlertValue = null;
        java.lang.String celsiusViewValueTemperatureHeatAlertCellAndroidStringDegreesCWithValueViewModelHeatAlertValueGetValue = null;
        java.lang.String celsiusViewValue = null;
        java.lang.String fahrenheitViewValueTemperatureHeatAlertCellAndroidStringDegreesFWithValueViewModelHeatAlertValueGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelHeatAlertValue = null;
        java.lang.String fahrenheitViewValue = null;
        java.lang.String coldAlertViewValue = null;
        java.lang.String heatAlertViewValue = null;

        // 0x3f covers the six source bits. The derived branch bits 0x40 to 0x800 are added only
        // inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.isFahrenheit
            if ((dirtyFlags & 0x3dL) != 0) {
                if(viewModel != null) {
                    viewModelIsFahrenehit = viewModel.isFahrenheit();
                }
            // Mask 0x31 is the calibration bit 0x1 plus 0x10 and 0x20. Example: the calibration
            // flow emits while isFahrenheit is true, so 0x1 is set, this adds 0x80, and the 0xc0
            // block then reads the flow and builds only the Fahrenheit string.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsFahrenehit) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The same branch step for the cold alert (bit 0x4), adding 0x200 for Fahrenheit or
            // 0x100 for Celsius.
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsFahrenehit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The same branch step for the heat alert (bit 0x8), adding 0x800 for Fahrenheit or
            // 0x400 for Celsius.
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsFahrenehit) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            }
            // The alerts flag has no unit, so its mask 0x32 is just its own bit 0x2 plus 0x10 and
            // 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.TempAlertsEnabled
                    viewModelTempAlertsEnabled = null;
                    if(viewModel != null) {
                        viewModelTempAlertsEnabled = viewModel.getTempAlertsEnabled();
                    }
                    // Registers the flow in slot 1 so that its emissions reach onFieldChange.
                    // Passing null, as happens with a null view model, replaces any earlier
                    // registration in that slot.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTempAlertsEnabled);

                    // read viewModel.TempAlertsEnabled.getValue()
                    if (viewModelTempAlertsEnabled != null) {
                        viewModelTempAlertsEnabledGetValue = viewModelTempAlertsEnabled.getValue();
                    }

                    // unbox, a missing value counts as false
                    viewModelTempAlertsEnabledGetValueBoxViewModelTempAlertsEnabledGetValue = false;
                    if(viewModelTempAlertsEnabledGetValue != null) {
                        viewModelTempAlertsEnabledGetValueBoxViewModelTempAlertsEnabledGetValue = viewModelTempAlertsEnabledGetValue.booleanValue();
                    }
            }
        }
        // Entered only when the branch step set 0x40 or 0x80, so the calibration flow is
        // re-registered each time its branch is recomputed.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read viewModel.TemperatureCalibrationValue
                viewModelTemperatureCalibrationValue = null;
            if (viewModel != null) {
                viewModelTemperatureCalibrationValue = viewModel.getTemperatureCalibrationValue();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTemperatureCalibrationValue);

            // read viewModel.TemperatureCalibrationValue.getValue()
            if (viewModelTemperatureCalibrationValue != null) {
                viewModelTemperatureCalibrationValueGetValue = viewModelTemperatureCalibrationValue.getValue();
            }


            // read celsiusViewValue:cameraTemperatureCell.getResources().getString(R.string.degrees_c_with_value, viewModel.TemperatureCalibrationValue.getValue())
            celsiusViewValueTemperatureCameraTemperatureCellAndroidStringDegreesCWithValueViewModelTemperatureCalibrationValueGetValue = null;
            // Only the string for the chosen unit is built. The string for the other unit stays
            // null and is never shown.
            if ((dirtyFlags & 0x40L) != 0) {
                celsiusViewValueTemperatureCameraTemperatureCellAndroidStringDegreesCWithValueViewModelTemperatureCalibrationValueGetValue = cameraTemperatureCell.getResources().getString(R.string.degrees_c_with_value, viewModelTemperatureCalibrationValueGetValue);
            }
            // read fahrenheitViewValue:cameraTemperatureCell.getResources().getString(R.string.degrees_f_with_value, viewModel.TemperatureCalibrationValue.getValue())
            fahrenheitViewValue = null;
            if ((dirtyFlags & 0x80L) != 0) {
                fahrenheitViewValue = cameraTemperatureCell.getResources().getString(R.string.degrees_f_with_value, viewModelTemperatureCalibrationValueGetValue);
            }
        }
        // 0x300 is the pair of cold alert branch bits set above. It follows the same read,
        // register and format steps as calibration, using slot 2.
        if ((dirtyFlags & 0x300L) != 0) {

                // read viewModel.ColdAlertValue
                viewModelColdAlertValue = null;
            if (viewModel != null) {
                viewModelColdAlertValue = viewModel.getColdAlertValue();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelColdAlertValue);

            // read viewModel.ColdAlertValue.getValue()
            if (viewModelColdAlertValue != null) {
                viewModelColdAlertValueGetValue = viewModelColdAlertValue.getValue();
            }


            // read celsiusViewValue:coldAlertCell.getResources().getString(R.string.degrees_c_with_value, viewModel.ColdAlertValue.getValue())
            celsiusViewValueTemperatureColdAlertCellAndroidStringDegreesCWithValueViewModelColdAlertValueGetValue = null;
            if ((dirtyFlags & 0x100L) != 0) {
                celsiusViewValueTemperatureColdAlertCellAndroidStringDegreesCWithValueViewModelColdAlertValueGetValue = coldAlertCell.getResources().getString(R.string.degrees_c_with_value, viewModelColdAlertValueGetValue);
            }
            // read fahrenheitViewValue:coldAlertCell.getResources().getString(R.string.degrees_f_with_value, viewModel.ColdAlertValue.getValue())
            fahrenheitViewValueTemperatureColdAlertCellAndroidStringDegreesFWithValueViewModelColdAlertValueGetValue = null;
            if ((dirtyFlags & 0x200L) != 0) {
                fahrenheitViewValueTemperatureColdAlertCellAndroidStringDegreesFWithValueViewModelColdAlertValueGetValue = coldAlertCell.getResources().getString(R.string.degrees_f_with_value, viewModelColdAlertValueGetValue);
            }
        }
        // 0xc00 is the pair of heat alert branch bits. It follows the same steps using slot 3.
        if ((dirtyFlags & 0xc00L) != 0) {

                // read viewModel.HeatAlertValue
                viewModelHeatAlertValue = null;
            if (viewModel != null) {
                viewModelHeatAlertValue = viewModel.getHeatAlertValue();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelHeatAlertValue);

            // read viewModel.HeatAlertValue.getValue()
            if (viewModelHeatAlertValue != null) {
                viewModelHeatAlertValueGetValue = viewModelHeatAlertValue.getValue();
            }


            // read celsiusViewValue:heatAlertCell.getResources().getString(R.string.degrees_c_with_value, viewModel.HeatAlertValue.getValue())
            celsiusViewValueTemperatureHeatAlertCellAndroidStringDegreesCWithValueViewModelHeatAlertValueGetValue = null;
            if ((dirtyFlags & 0x400L) != 0) {
                celsiusViewValueTemperatureHeatAlertCellAndroidStringDegreesCWithValueViewModelHeatAlertValueGetValue = heatAlertCell.getResources().getString(R.string.degrees_c_with_value, viewModelHeatAlertValueGetValue);
            }
            // read fahrenheitViewValue:heatAlertCell.getResources().getString(R.string.degrees_f_with_value, viewModel.HeatAlertValue.getValue())
            fahrenheitViewValueTemperatureHeatAlertCellAndroidStringDegreesFWithValueViewModelHeatAlertValueGetValue = null;
            if ((dirtyFlags & 0x800L) != 0) {
                fahrenheitViewValueTemperatureHeatAlertCellAndroidStringDegreesFWithValueViewModelHeatAlertValueGetValue = heatAlertCell.getResources().getString(R.string.degrees_f_with_value, viewModelHeatAlertValueGetValue);
            }
        }

        // Picks the text for the chosen unit. Despite its name, celsiusViewValue holds the
        // Fahrenheit string when isFahrenheit is true.
        if ((dirtyFlags & 0x31L) != 0) {

            if(viewModelIsFahrenehit) {
                celsiusViewValue = fahrenheitViewValue;
            }
            else {
                celsiusViewValue = celsiusViewValueTemperatureCameraTemperatureCellAndroidStringDegreesCWithValueViewModelTemperatureCalibrationValueGetValue;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if(viewModelIsFahrenehit) {
                // is true
                coldAlertViewValue = fahrenheitViewValueTemperatureColdAlertCellAndroidStringDegreesFWithValueViewModelColdAlertValueGetValue;
            }
            else {
                // is false
                coldAlertViewValue = celsiusViewValueTemperatureColdAlertCellAndroidStringDegreesCWithValueViewModelColdAlertValueGetValue;
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if(viewModelIsFahrenehit) {
                // is true
                heatAlertViewValue = fahrenheitViewValueTemperatureHeatAlertCellAndroidStringDegreesFWithValueViewModelHeatAlertValueGetValue;
            }
            else {
                // is false
                heatAlertViewValue = celsiusViewValueTemperatureHeatAlertCellAndroidStringDegreesCWithValueViewModelHeatAlertValueGetValue;
            }
        }
        // Each cell is written only when its own mask is hit, so a calibration-only change updates
        // cameraTemperatureCell and leaves the alert cells alone.
        if ((dirtyFlags & 0x31L) != 0) {

            this.cameraTemperatureCell.setValueText(celsiusViewValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.coldAlertCell.setValueText(coldAlertViewValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.heatAlertCell.setValueText(heatAlertViewValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Pushes the unboxed alerts flag into the toggle. With a null view model, this resets
            // the toggle to unchecked.
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.temperatureAlertCell, viewModelTempAlertsEnabledGetValueBoxViewModelTempAlertsEnabledGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on the 0x20 pass and is not re-attached on view model
            // swaps, because the callback reads mViewModel at the moment it fires. The null
            // inverse listener means the binding never writes the toggle's state into the flow;
            // the only way back is toggleTempAlert.
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.temperatureAlertCell, mCallback28, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Copies mViewModel into a local once so that the null check and the call use the same object.
     * A flip that happens while no view model is set is ignored. It passes the constant true as
     * the first argument and the new checked state as the second.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.quarolor.android.safe.cell.ToggleCell callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.talnonex.blink.device.setting.DeviceSettingsTemperatureViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggleTempAlert(true, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
