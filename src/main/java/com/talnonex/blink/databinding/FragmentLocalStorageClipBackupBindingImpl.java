/*
 * Binds the clip backup layout: a RecyclerView of Camera items and a failure callout card, both
 * fed by LiveData from a SyncModuleFlowViewModel. Setters and LiveData callbacks each set one bit
 * in mDirtyFlags and request a rebind. executeBindings takes the bits under lock and uses two
 * masks so it redoes only the parts that depend on what changed. The camera list is registered as
 * local field 0 and the failure flag as local field 1, which lets onFieldChange route each change
 * to its bit.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class FragmentLocalStorageClipBackupBindingImpl extends FragmentLocalStorageClipBackupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 hold views known only by id; the casts below put the root in slot 0, the
        // callout card in 1 and the list in 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.twizzler_container, 4);
        sViewsWithIds.put(R.id.clip_backup_description_area, 5);
        sViewsWithIds.put(R.id.devices_header, 6);
    }
    @NonNull
    private final com.quarolor.android.safe.container.SafeLinearLayout mboundView0;

    public FragmentLocalStorageClipBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLocalStorageClipBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: the camera LiveData (id 0) and the failure flag LiveData
        // (id 1).
        super(bindingComponent, root, 2
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.quarolor.android.safe.card.CalloutCard) bindings[1]
            , (com.quarolor.android.safe.header.HeaderView) bindings[6]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.clipBackupDevicesList.setTag(null);
        this.clipBackupFailedCalloutCard.setTag(null);
        this.mboundView0 = (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both 0x1d and 0x1a, so a full refresh rebuilds the adapter and the
                // callout's visibility.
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
        // 11: localStorageCameraBinding
        if (11 == variableId) {
            setLocalStorageCameraBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.db.Camera>) variable);
        }
        // 32: viewModel
        else if (32 == variableId) {
            setViewModel((com.talnonex.blink.device.sync.SyncModuleFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalStorageCameraBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.db.Camera> LocalStorageCameraBinding) {
        this.mLocalStorageCameraBinding = LocalStorageCameraBinding;
        synchronized(this) {
            // 0x4 is only in mask 0x1d, so a new item binding resets the adapter and leaves the
            // callout alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnonex.blink.device.sync.SyncModuleFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks, because both LiveData objects come from the view model and
            // must be fetched again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClipBackupCameras((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Camera>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowClipBackupFailure((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClipBackupCameras(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Camera>> ViewModelClipBackupCameras, int fieldId) {
        switch (fieldId) {
            // A new camera list sets 0x1, which only mask 0x1d covers.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowClipBackupFailure(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowClipBackupFailure, int fieldId) {
        switch (fieldId) {
            // A new failure flag sets 0x2, which only mask 0x1a covers.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowClipBackupFailure = null;
        java.lang.Boolean viewModelShowClipBackupFailureGetValue = null;
        java.util.List<com.talnonex.blink.db.Camera> viewModelClipBackupCamerasGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Camera>> viewModelClipBackupCameras = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.db.Camera> localStorageCameraBinding = mLocalStorageCameraBinding;
        com.talnonex.blink.device.sync.SyncModuleFlowViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d is 0x10|0x8|0x4|0x1. An item binding change alone gives 0x4: 0x4 & 0x1d is
            // nonzero, so this branch runs, while 0x4 & 0x1a is zero and the failure branch is
            // skipped.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clipBackupCameras
                        viewModelClipBackupCameras = viewModel.getClipBackupCameras();
                    }
                    // Registering a possibly null LiveData replaces whatever was observed under id
                    // 0, such as a previous view model's list.
                    updateLiveDataRegistration(0, viewModelClipBackupCameras);


                    if (viewModelClipBackupCameras != null) {
                        // read viewModel.clipBackupCameras.getValue()
                        viewModelClipBackupCamerasGetValue = viewModelClipBackupCameras.getValue();
                    }
            }
            // 0x1a is 0x10|0x8|0x2, so only a full refresh, a new view model or a failure flag
            // change gets here.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showClipBackupFailure
                        viewModelShowClipBackupFailure = viewModel.getShowClipBackupFailure();
                    }
                    updateLiveDataRegistration(1, viewModelShowClipBackupFailure);


                    if (viewModelShowClipBackupFailure != null) {
                        // read viewModel.showClipBackupFailure.getValue()
                        viewModelShowClipBackupFailureGetValue = viewModelShowClipBackupFailure.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.clipBackupDevicesList, localStorageCameraBinding, viewModelClipBackupCamerasGetValue, null, null, null, null);
        }
        // The Boolean is null when there is no view model, no LiveData or no value yet, and is
        // passed to bindVisibility as it is.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.clipBackupFailedCalloutCard, viewModelShowClipBackupFailureGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clipBackupCameras
        flag 1 (0x2L): viewModel.showClipBackupFailure
        flag 2 (0x4L): localStorageCameraBinding
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
