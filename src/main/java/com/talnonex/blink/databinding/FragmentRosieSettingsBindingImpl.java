/*
 * Keeps three settings views in step with three LiveData values of RosieSettingsViewModel: the
 * firmware text, the calibration warning icon and the visibility of the calibrate row. Setting a
 * new model or a change in any watched LiveData sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears the flags in one step and re-reads only the values whose bits
 * are set. It then re-registers the LiveData observers and writes the results to the views. All
 * reads and writes of mDirtyFlags happen under synchronized(this).
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public class FragmentRosieSettingsBindingImpl extends FragmentRosieSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their slots in the bindings
        // array: toolbar_layout to 3 and toolbar to 4. mapBindings fills slots 0 to 2 from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    /**
     * Bit meanings: 0x1 firmware version changed, 0x2 calibrated changed, 0x4 supportsCalibration
     * changed, 0x8 view model replaced, 0x10 full invalidation; the constructor's invalidateAll
     * overwrites this initial value with 0x10.
     */
    private  long mDirtyFlags = -1L;

    public FragmentRosieSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRosieSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData slots, numbered 0 to 2 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (IconValueCell) bindings[1]
            , (SafeLinearLayout) bindings[0]
            , (IconValueCell) bindings[2]
            , (SafeToolbar) bindings[4]
            , (AppBarLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, and setRootTag marks
        // the root as belonging to this binding.
        this.rosieFirmware.setTag(null);
        this.rosieSettingsRootLayout.setTag(null);
        this.rosieShowCalibrate.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is part of every view mask (0x19, 0x1a,
                // 0x1c), so it already covers any pending per-field bits.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x8 from setViewModel before a rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 32 so callers can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 32 is the binding id of the viewModel variable
        if (32 == variableId) {
            // The cast throws ClassCastException if the value is not a RosieSettingsViewModel.
            setViewModel((com.talnonex.blink.device.accessory.pantilt.setting.RosieSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnonex.blink.device.accessory.pantilt.setting.RosieSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three view masks, so a new model, or null, makes every view re-read
            // from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        // notifyPropertyChanged tells observers of this binding that the model changed, and
        // requestRebind schedules executeBindings to apply it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 firmware version, 1
        // calibrated, 2 supportsCalibration. Returning true has the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirmwareVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCalibrated((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSupportsCalibration((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirmwareVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirmwareVersion, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the bit; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalibrated(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCalibrated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportsCalibration(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupportsCalibration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirmwareVersionGetValue = null;
        android.graphics.drawable.Drawable viewModelCalibratedGetValue = null;
        com.talnonex.blink.device.accessory.pantilt.setting.RosieSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCalibrated = null;
        boolean viewModelCalibratedGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportsCalibration = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirmwareVersion = null;
        boolean viewModelSupportsCalibrationGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelCalibratedGetValue_1 = null;
        boolean viewModelCalibratedGetValue_1_unboxed = false;
        java.lang.Boolean viewModelSupportsCalibrationGetValue_1 = null;
        boolean viewModelSupportsCalibrationGetValue_2 = false;
        int viewModelSupportsCalibrationViewVISIBLEViewGONE = 0;

        // 0x1f is the OR of the five input bits, so nothing is read when no input is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is firmware 0x1, model 0x8 and full 0x10. For example, a firmware LiveData
            // change sets only 0x1, so this block runs and the two below are skipped, while
            // setViewModel's 0x8 runs all three.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firmwareVersion
                        viewModelFirmwareVersion = viewModel.getFirmwareVersion();
                    }
                    // Re-points observer slot 0 at the current LiveData; with a null model the
                    // slot is unregistered, the value stays null and the cell's text is set to
                    // null.
                    updateLiveDataRegistration(0, viewModelFirmwareVersion);


                    if (viewModelFirmwareVersion != null) {
                        // read viewModel.firmwareVersion.getValue()
                        viewModelFirmwareVersionGetValue = viewModelFirmwareVersion.getValue();
                    }
            }
            // 0x1a is calibrated 0x2, model 0x8 and full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calibrated
                        viewModelCalibrated = viewModel.getCalibrated();
                    }
                    updateLiveDataRegistration(1, viewModelCalibrated);


                    if (viewModelCalibrated != null) {
                        // read viewModel.calibrated.getValue()
                        viewModelCalibratedGetValue_1 = viewModelCalibrated.getValue();
                    }


                    // read safeUnbox(viewModel.calibrated.getValue())
                    viewModelCalibratedGetValue_1_unboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCalibratedGetValue_1);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCalibratedGetValue_1_unboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (safeUnbox(viewModel.calibrated.getValue())) ? (null) : (@drawable/warning)
                    viewModelCalibratedGetValueJavaLangBooleanFalse = viewModelCalibratedGetValue_1_unboxed;
                    // safeUnbox turns null into false, so a missing model or an unset value counts
                    // as not calibrated. Only true clears the icon; false or null loads the
                    // warning drawable from the cell's context.
                    viewModelCalibratedGetValue = viewModelCalibratedGetValueJavaLangBooleanFalse ? null
                    : AppCompatResources.getDrawable(rosieShowCalibrate.getContext(), R.drawable.warning);
            }
            // 0x1c is supportsCalibration 0x4, model 0x8 and full 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportsCalibration
                        viewModelSupportsCalibration = viewModel.getSupportsCalibration();
                    }
                    updateLiveDataRegistration(2, viewModelSupportsCalibration);


                    if (viewModelSupportsCalibration != null) {
                        // read viewModel.supportsCalibration.getValue()
                        viewModelSupportsCalibrationGetValue_1 = viewModelSupportsCalibration.getValue();
                    }


                    // read safeUnbox(viewModel.supportsCalibration.getValue())
                    viewModelSupportsCalibrationGetValue_2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportsCalibrationGetValue_1);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSupportsCalibrationGetValue_2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (safeUnbox(viewModel.supportsCalibration.getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelSupportsCalibrationGetValueJavaLangBooleanFalse = viewModelSupportsCalibrationGetValue_2;
                    // As with calibration, null or no model unboxes to false, which hides the
                    // calibrate row with GONE.
                    viewModelSupportsCalibrationViewVISIBLEViewGONE = ((viewModelSupportsCalibrationGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes reuse the read masks and come after all reads, so each view is touched only
        // when one of its inputs may have changed.
        if ((dirtyFlags & 0x19L) != 0) {
            this.rosieFirmware.setValueText(viewModelFirmwareVersionGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Visibility and icon on the same cell depend on different LiveData, so either can
            // update without the other.
            this.rosieShowCalibrate.setVisibility(viewModelSupportsCalibrationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.rosieShowCalibrate.setIcon(viewModelCalibratedGetValue);
        }
    }
}
