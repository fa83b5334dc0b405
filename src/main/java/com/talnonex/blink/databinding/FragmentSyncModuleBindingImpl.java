/*
 * Keeps the sync module screen's firmware version text, local storage cell visibility and
 * description sub-text in step with three LiveData values read from SyncModuleViewModel.
 * setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-registers observers
 * for each LiveData it reads, and updates only the views whose input bits are set. The constructor
 * maps the inflated tree into a 10-slot array, passes the views to the superclass, and calls
 * invalidateAll so that the first pass binds every view.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class FragmentSyncModuleBindingImpl extends FragmentSyncModuleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.other_options_header, 5);
        sViewsWithIds.put(R.id.change_wifi_cell, 6);
        sViewsWithIds.put(R.id.get_help_cell, 7);
        sViewsWithIds.put(R.id.delete_sync_module_space, 8);
        sViewsWithIds.put(R.id.delete_sync_module_cell, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSyncModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, so the slots run from 0 to 9, matching the highest slot put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSyncModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the three LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[9]
            , (android.widget.Space) bindings[8]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[2]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[7]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.header.HeaderView) bindings[5]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[1]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[4]
            );
        // The tags on these bound views are only needed while mapBindings locates them, so they
        // are cleared once the views are held.
        this.firmwareVersionCell.setTag(null);
        this.localStorageCell.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.syncModuleDescriptionArea.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which lies inside every mask tested in executeBindings (0x19, 0x1a,
        // 0x1c), so the first pass reads all three LiveData and sets all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the other bits, but no work is lost, because
                // 0x10 alone selects every group in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some bit was set after the last executeBindings cleared the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: viewModel variable id
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.device.sync.SyncModuleViewModel) variable);
        }
        else {
            // Any id other than 32 is reported as not belonging to this layout, and nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.device.sync.SyncModuleViewModel ViewModel) {
        // The field is written before the flag, so the rebind that follows reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three masks (0x19, 0x1a, 0x1c), so a new view model makes the next
            // pass re-read and re-observe every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for syncModule, 1 for
        // syncModuleIsOnline, 2 for localStorageIsVisible. Returning true asks for a rebind, and
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSyncModule((androidx.lifecycle.LiveData<com.talnonex.blink.db.SyncModule>) object, fieldId);
            case 1 :
                return onChangeViewModelSyncModuleIsOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLocalStorageIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSyncModule(androidx.lifecycle.LiveData<com.talnonex.blink.db.SyncModule> ViewModelSyncModule, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Any other fieldId leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSyncModuleIsOnline(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSyncModuleIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalStorageIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocalStorageIsVisible, int fieldId) {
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
        // Copying and zeroing under the same lock as the setters means a change that arrives
        // during this pass sets a fresh bit and causes another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnonex.blink.device.sync.SyncModuleViewModel viewModel = mViewModel;
        java.lang.String viewModelSyncModuleFwVersion = null;
        androidx.lifecycle.LiveData<com.talnonex.blink.db.SyncModule> viewModelSyncModule = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSyncModuleIsOnline = null;
        java.lang.String syncModuleDescriptionAreaAndroidStringSync_module_description = null;
        com.talnonex.blink.db.SyncModule viewModelSyncModuleGetValue = null;
        java.lang.Boolean viewModelSyncModuleIsOnlineGetValue = null;
        boolean viewModelSyncModuleIsOnlineUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocalStorageIsVisible = null;
        java.lang.Boolean viewModelLocalStorageIsVisibleGetValue = null;

        // 0x1f covers bits 0 to 4, which are the only bits ever stored in mDirtyFlags. Bits 0x20
        // and 0x40 are added only to the local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Matches a syncModule change (0x1), a new view model (0x8) or invalidateAll (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.syncModule
                        viewModelSyncModule = viewModel.getSyncModule();
                    }
                    // Makes this binding observe whichever LiveData the current view model returns
                    // in slot 0, so later changes to it come back through onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelSyncModule);


                    if (viewModelSyncModule != null) {
                        // read viewModel.syncModule.getValue()
                        viewModelSyncModuleGetValue = viewModelSyncModule.getValue();
                    }

                // If the view model, the LiveData or its value is null, fwVersion stays null, and
                // the cell's value text is then set to null.
                if ((viewModelSyncModuleGetValue) != null) {
                    // read viewModel.syncModule.getValue().fwVersion
                    viewModelSyncModuleFwVersion = viewModelSyncModuleGetValue.getFwVersion();
                }
            }
            // Matches an online-state change (0x2), a new view model or invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.syncModuleIsOnline
                        viewModelSyncModuleIsOnline = viewModel.getSyncModuleIsOnline();
                    }
                    updateLiveDataRegistration(1, viewModelSyncModuleIsOnline);


                    if (viewModelSyncModuleIsOnline != null) {
                        // read viewModel.syncModuleIsOnline.getValue()
                        viewModelSyncModuleIsOnlineGetValue = viewModelSyncModuleIsOnline.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.syncModuleIsOnline.getValue())
                    viewModelSyncModuleIsOnlineUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSyncModuleIsOnlineGetValue);
                // Records the branch taken in the local copy: 0x40 when online and 0x20 otherwise,
                // as in flags 6 and 5 of the mapping below.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSyncModuleIsOnlineUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.syncModuleIsOnline.getValue()) ? @string/sync_module_description : null
                    syncModuleDescriptionAreaAndroidStringSync_module_description = ((viewModelSyncModuleIsOnlineUnboxed) ? (syncModuleDescriptionArea.getResources().getString(R.string.sync_module_description)) : (null));
            }
            // Matches a local storage visibility change (0x4), a new view model or invalidateAll.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localStorageIsVisible
                        viewModelLocalStorageIsVisible = viewModel.getLocalStorageIsVisible();
                    }
                    // Slot 2 registration routes changes to this LiveData back through
                    // onChangeViewModelLocalStorageIsVisible.
                    updateLiveDataRegistration(2, viewModelLocalStorageIsVisible);


                    if (viewModelLocalStorageIsVisible != null) {
                        // read viewModel.localStorageIsVisible.getValue()
                        viewModelLocalStorageIsVisibleGetValue = viewModelLocalStorageIsVisible.getValue();
                    }
            }
        }
        // The view writes come after all the reads and use the same masks, so a single syncModule
        // change (0x1) touches only the firmware version cell.
        if ((dirtyFlags & 0x19L) != 0) {

            this.firmwareVersionCell.setValueText(viewModelSyncModuleFwVersion);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Boolean is passed as read, which may be null when the view model or LiveData is
            // absent.
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.localStorageCell, viewModelLocalStorageIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.syncModuleDescriptionArea.setSubText(syncModuleDescriptionAreaAndroidStringSync_module_description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.syncModule
        flag 1 (0x2L): viewModel.syncModuleIsOnline
        flag 2 (0x4L): viewModel.localStorageIsVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.syncModuleIsOnline.getValue()) ? @string/sync_module_description : null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.syncModuleIsOnline.getValue()) ? @string/sync_module_description : null
    flag mapping end*/
}
