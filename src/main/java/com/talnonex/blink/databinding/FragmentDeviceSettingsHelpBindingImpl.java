/*
 * Implements the help screen binding. It maps the inflated views into the base class fields,
 * observes three LiveData Boolean values on the view model, and sets the visibility of the three
 * mount cells from them. Changes only set bits in mDirtyFlags; executeBindings later reads and
 * clears those bits and redoes just the work they cover. The view model and each LiveData have
 * their own bit, and one extra bit forces everything, as the flag mapping at the end lists.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class FragmentDeviceSettingsHelpBindingImpl extends FragmentDeviceSettingsHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are not listed here, so mapBindings fills them from the layout's own tags,
        // which the private constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.learn_more_about_device_cell, 5);
        sViewsWithIds.put(R.id.contact_support_cell, 6);
    }

    public FragmentDeviceSettingsHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingsHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed values and matches local field ids 0 to 2 in
        // onFieldChange. Slot 6 goes to contactSupportCell and slot 0 to the root. Slots 2, 1 and
        // 3 go to the floodlight, pan-tilt and solar cells, and slots 5 and 4 to the learn-more
        // cell and the toolbar.
        super(bindingComponent, root, 3
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[2]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[1]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[5]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[4]
            );
        this.deviceSettingsHelpRoot.setTag(null);
        this.learnAboutFloodlightMountCell.setTag(null);
        this.learnAboutPanTiltMountCell.setTag(null);
        this.learnAboutSolarMountCell.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every binding, even while the
        // view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits instead of adding to them. The 0x10 bit alone matches every
                // mask in executeBindings, so it stands for a full rebind. It also overwrites the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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
        // Accepts only id 32, the same id setViewModel reports through notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable was not taken; a value of the
        // wrong type throws ClassCastException.
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.device.setting.DeviceSettingsHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnonex.blink.device.setting.DeviceSettingsHelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three visibility masks, so a new view model makes every cell
            // re-read its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 is floodlight, 1 pan-tilt,
        // 2 solar. Only field id 0 sets a bit. A true return tells the base class a rebind is
        // needed; false means nothing here depends on the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportsFloodlightMount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSupportsPanTiltMount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSupportsSolarMount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupportsFloodlightMount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupportsFloodlightMount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportsPanTiltMount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupportsPanTiltMount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportsSolarMount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupportsSolarMount, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while bindings
            // run sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnonex.blink.device.setting.DeviceSettingsHelpViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSupportsFloodlightMountGetValue = null;
        java.lang.Boolean viewModelSupportsPanTiltMountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportsSolarMount = null;
        java.lang.Boolean viewModelSupportsSolarMountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportsFloodlightMount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportsPanTiltMount = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so the floodlight binding is redone on a full rebind, on a
            // new view model, or when its LiveData changes. The pan-tilt and solar masks, 0x1a and
            // 0x1c, use 0x2 and 0x4 in place of 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportsFloodlightMount
                        viewModelSupportsFloodlightMount = viewModel.getSupportsFloodlightMount();
                    }
                    // Moves the observer for slot 0 to the current LiveData. With a null view
                    // model the argument is null, which leaves nothing observed in that slot.
                    updateLiveDataRegistration(0, viewModelSupportsFloodlightMount);


                    if (viewModelSupportsFloodlightMount != null) {
                        // read viewModel.supportsFloodlightMount.getValue()
                        viewModelSupportsFloodlightMountGetValue = viewModelSupportsFloodlightMount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportsPanTiltMount
                        viewModelSupportsPanTiltMount = viewModel.getSupportsPanTiltMount();
                    }
                    updateLiveDataRegistration(1, viewModelSupportsPanTiltMount);


                    if (viewModelSupportsPanTiltMount != null) {
                        // read viewModel.supportsPanTiltMount.getValue()
                        viewModelSupportsPanTiltMountGetValue = viewModelSupportsPanTiltMount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportsSolarMount
                        viewModelSupportsSolarMount = viewModel.getSupportsSolarMount();
                    }
                    updateLiveDataRegistration(2, viewModelSupportsSolarMount);


                    if (viewModelSupportsSolarMount != null) {
                        // read viewModel.supportsSolarMount.getValue()
                        viewModelSupportsSolarMountGetValue = viewModelSupportsSolarMount.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value can be null here when the view model, its LiveData or the LiveData's value
            // is null, and bindVisibility receives that null unchanged.
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.learnAboutFloodlightMountCell, viewModelSupportsFloodlightMountGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.learnAboutPanTiltMountCell, viewModelSupportsPanTiltMountGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.learnAboutSolarMountCell, viewModelSupportsSolarMountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.supportsFloodlightMount
        flag 1 (0x2L): viewModel.supportsPanTiltMount
        flag 2 (0x4L): viewModel.supportsSolarMount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
