/*
 * Binds a fragment layout whose RecyclerView lists Camera items from a SyncModuleFlowViewModel.
 * The two setters store an item binding or a view model, set a bit in mDirtyFlags and request a
 * rebind. A change in the view model's camera LiveData arrives through onFieldChange and sets its
 * own bit. executeBindings then takes and clears those bits under the object's lock, reads the
 * LiveData and registers it as local field 0 so later changes are observed. It passes the current
 * list and the item binding to BindingRecyclerViewAdapters.setAdapter, and every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class FragmentLocalStorageCam2smBindingImpl extends FragmentLocalStorageCam2smBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. sViewsWithIds maps each view found only by id to its slot in the
        // array built by mapBindings, here slots 2 to 5; the casts below show slot 0 is the root
        // and slot 1 the list.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.twizzler_container, 3);
        sViewsWithIds.put(R.id.local_clip_storage_description_area, 4);
        sViewsWithIds.put(R.id.devices_header, 5);
    }
    /**
     * Root container from slot 0; executeBindings never writes to it.
     */
    @NonNull
    private final com.quarolor.android.safe.container.SafeLinearLayout mboundView0;

    public FragmentLocalStorageCam2smBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 6 views, which the private constructor casts
        // into the superclass's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLocalStorageCam2smBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the camera LiveData, registered under id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.quarolor.android.safe.header.HeaderView) bindings[5]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.localClipStorageDevicesList.setTag(null);
        this.mboundView0 = (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so invalidateAll replaces the all-ones start
        // value with 0x8, which still passes every 0xf check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because a full refresh makes other pending bits
                // redundant; 0x8 & 0xf is nonzero, so the next pass re-reads the view model and
                // resets the adapter.
                mDirtyFlags = 0x8L;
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
            // Bit 0x2 marks the item binding; requestRebind schedules executeBindings instead of
            // running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnonex.blink.device.sync.SyncModuleFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocalStorageCameras((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Camera>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocalStorageCameras(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Camera>> ViewModelLocalStorageCameras, int fieldId) {
        // Field id 0 means the LiveData value changed; setting 0x1 and returning true asks for a
        // rebind, other ids change nothing.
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

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a change during binding sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.talnonex.blink.db.Camera> viewModelLocalStorageCamerasGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.db.Camera> localStorageCameraBinding = mLocalStorageCameraBinding;
        com.talnonex.blink.device.sync.SyncModuleFlowViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Camera>> viewModelLocalStorageCameras = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With no view model the LiveData stays null, so a null list reaches setAdapter.
                if (viewModel != null) {
                    // read viewModel.localStorageCameras
                    viewModelLocalStorageCameras = viewModel.getLocalStorageCameras();
                }
                // Called even with null, so whatever was observed under id 0 before, such as an
                // older view model's LiveData, is replaced.
                updateLiveDataRegistration(0, viewModelLocalStorageCameras);


                if (viewModelLocalStorageCameras != null) {
                    // read viewModel.localStorageCameras.getValue()
                    viewModelLocalStorageCamerasGetValue = viewModelLocalStorageCameras.getValue();
                }
        }
        // One 0xf mask covers all four bits, so any of them resets the adapter's items; a LiveData
        // update sets 0x1, and 0x1 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(localClipStorageDevicesList, localStorageCameraBinding, viewModelLocalStorageCamerasGetValue, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.localStorageCameras
        flag 1 (0x2L): localStorageCameraBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
