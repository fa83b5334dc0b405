/*
 * Binds the doorbell chime settings screen to a DeviceSettingsDoorbellChimeViewModel by watching
 * three LiveData values: chime power, chime length and chime type. Each LiveData change, a new
 * ViewModel or a full invalidation sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings then takes and clears those bits and updates only the cells whose inputs
 * changed. The chime type decides which cells are shown, while power and length only fill value
 * text.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.lotus.chime.ChimeType;
import com.talnonex.blink.common.view.BindingUtilsKt;
import com.talnonex.blink.device.setting.DeviceSettingsDoorbellChimeViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.databinding.cell.IconValueCellBindingAdapter;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public class FragmentDeviceSettingsDoorbellChimeBindingImpl extends FragmentDeviceSettingsDoorbellChimeBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound expression to slots 5 to 7 of the bindings
        // array; slots 0 to 4 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.mini_as_chime_cell, 6);
        sViewsWithIds.put(R.id.mount_with_wiring_cell, 7);
    }

    public FragmentDeviceSettingsDoorbellChimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover every view this binding holds, one per cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingsDoorbellChimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching the local field ids 0 to 2 used
        // in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (IconValueCell) bindings[2]
            , (IconValueCell) bindings[3]
            , (IconValueCell) bindings[1]
            , (SafeLinearLayout) bindings[0]
            , (IconValueCell) bindings[6]
            , (IconValueCell) bindings[7]
            , (IconValueCell) bindings[4]
            , (SafeToolbar) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views; the toolbar and the cells
        // in slots 6 and 7 were found by id, so they are not cleared here.
        this.chimeLengthCell.setTag(null);
        this.chimePowerCell.setTag(null);
        this.chimeTypeCell.setTag(null);
        this.deviceSettingsDoorbellChimeRoot.setTag(null);
        this.mountWithoutWiringCell.setTag(null);
        // Links the root view to this binding so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first full bind, so the cells show ViewModel state even before any
        // LiveData emits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-all bit, and it is part of every mask tested in
                // executeBindings, so every section runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Called after the lock is released, so the scheduled pass does not run while the lock is
        // held.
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
        // Only variable id 32, the id setViewModel also notifies, is accepted; any other id
        // returns false so the caller knows nothing was set.
        if (32 == variableId) {
            setViewModel((DeviceSettingsDoorbellChimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingsDoorbellChimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three section masks, so a new ViewModel re-reads and re-registers
            // all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 power, 1 length, 2 type;
        // an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChimePower((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelChimeLength((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelChimeType((LiveData<ChimeType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChimePower(LiveData<Integer> ViewModelChimePower, int fieldId) {
        // Only fieldId 0 marks power dirty and returns true; any other id leaves the flags as they
        // are.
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
    private boolean onChangeViewModelChimeLength(LiveData<String> ViewModelChimeLength, int fieldId) {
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
    private boolean onChangeViewModelChimeType(LiveData<ChimeType> ViewModelChimeType, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelChimePower = null;
        DeviceSettingsDoorbellChimeViewModel viewModel = mViewModel;
        LiveData<String> viewModelChimeLength = null;
        LiveData<ChimeType> viewModelChimeType = null;
        Integer viewModelChimePowerGetValue = null;
        String viewModelChimeLengthGetValue = null;
        String chimeLengthText = null;
        String chimePowerText = null;
        ChimeType viewModelChimeTypeGetValue = null;
        int viewModelChimeTypeTitle = 0;
        boolean chimeTypeDisabled = false;
        boolean chimeTypeMechanical = false;
        boolean chimeTypeNotDisabled = false;
        boolean chimeTypeDigital = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is rebind-all, ViewModel or power, so a change to length or type alone skips
            // the plural lookup.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chimePower
                        viewModelChimePower = viewModel.getChimePower();
                    }
                    // Points observer slot 0 at the current power LiveData, so a replaced
                    // ViewModel's old LiveData no longer triggers rebinds; a null ViewModel passes
                    // null.
                    updateLiveDataRegistration(0, viewModelChimePower);

                    if (viewModelChimePower != null) {
                        // read viewModel.chimePower.getValue()
                        viewModelChimePowerGetValue = viewModelChimePower.getValue();
                    }

                    // A null power unboxes to 0, so the quantity-0 plural form is chosen and null
                    // is passed as the format argument.
                    chimePowerCell.getResources().getQuantityString(R.plurals.x_units, ViewDataBinding.safeUnbox(viewModelChimePowerGetValue), viewModelChimePowerGetValue);
                    chimePowerText = chimePowerCell.getResources().getQuantityString(R.plurals.x_units, ViewDataBinding.safeUnbox(viewModelChimePowerGetValue), viewModelChimePowerGetValue);
            }
            // 0x1a is rebind-all, ViewModel or length.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chimeLength
                        viewModelChimeLength = viewModel.getChimeLength();
                    }
                    updateLiveDataRegistration(1, viewModelChimeLength);

                    if (viewModelChimeLength != null) {
                        // read viewModel.chimeLength.getValue()
                        viewModelChimeLengthGetValue = viewModelChimeLength.getValue();
                    }

                    // A null length is passed to the format as it is.
                    chimeLengthText = chimeLengthCell.getResources().getString(R.string.x_seconds, viewModelChimeLengthGetValue);
            }
            // 0x1c is rebind-all, ViewModel or type.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chimeType
                        viewModelChimeType = viewModel.getChimeType();
                    }
                    updateLiveDataRegistration(2, viewModelChimeType);

                    if (viewModelChimeType != null) {
                        // read viewModel.chimeType.getValue()
                        viewModelChimeTypeGetValue = viewModelChimeType.getValue();
                    }

                    // read viewModel.chimeType.getValue().getTitle()
                    viewModelChimeTypeTitle = viewModelChimeTypeGetValue != null ? viewModelChimeTypeGetValue.getTitle() : 0;

                    // With a null type, DISABLED, MECHANICAL and DIGITAL all compare false and
                    // chimeTypeNotDisabled is true, so only the type cell gets true for
                    // visibility.
                    chimeTypeDisabled = (viewModelChimeTypeGetValue) == (ChimeType.DISABLED);
                    chimeTypeMechanical = (viewModelChimeTypeGetValue) == (ChimeType.MECHANICAL);
                    chimeTypeNotDisabled = (viewModelChimeTypeGetValue) != (ChimeType.DISABLED);
                    chimeTypeDigital = (viewModelChimeTypeGetValue) == (ChimeType.DIGITAL);
            }
        }
        // Visibility of four cells follows the type: DIGITAL shows length, MECHANICAL shows power,
        // DISABLED shows the mount-without-wiring cell and hides the type cell.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingUtilsKt.bindVisibility(this.chimeLengthCell, chimeTypeDigital);
            BindingUtilsKt.bindVisibility(this.chimePowerCell, chimeTypeMechanical);
            BindingUtilsKt.bindVisibility(this.chimeTypeCell, chimeTypeNotDisabled);
            // The title resource id is 0 when no type is set.
            IconValueCellBindingAdapter.setValueText(this.chimeTypeCell, viewModelChimeTypeTitle);
            BindingUtilsKt.bindVisibility(this.mountWithoutWiringCell, chimeTypeDisabled);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.chimeLengthCell.setValueText(chimeLengthText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.chimePowerCell.setValueText(chimePowerText);
        }
    }
    // dirty flag: 0x1 chimePower, 0x2 chimeLength, 0x4 chimeType, 0x8 viewModel, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
