/*
 * Concrete select-storage binding that feeds the view model's storage options into the list's
 * RecyclerView adapter. Each setter stores its variable, sets a dirty bit and schedules a rebind.
 * A change in the observed storage-options LiveData sets its own bit through onFieldChange.
 * executeBindings takes and clears the dirty bits, re-registers the LiveData observer, reads the
 * current list and passes it with the item binding to BindingRecyclerViewAdapters.setAdapter.
 * Access to the shared dirty-flag mask is synchronized on the binding itself.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class DialogSelectStorageBindingImpl extends DialogSelectStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is mapped by id to slot 2 of the bindings array. The root and the list fill
        // slots 0 and 1 through their tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public DialogSelectStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, which holds slots 0 to 2 as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSelectStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the storage-options LiveData, tracked as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[2]
            );
        this.root.setTag(null);
        this.selectStorageOptionsList.setTag(null);
        setRootTag(root);
        // Sets flag 3, so the first executeBindings runs the adapter step before any variable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-rebind bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after construction, because invalidateAll leaves 0x8 set until
            // bindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 24 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.video.clip.ClipListViewModel) variable);
        }
        else if (24 == variableId) {
            setStorageItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.video.clip.storage.StorageOption>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnonex.blink.video.clip.ClipListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. For example, with no other bits set,
            // executeBindings sees 0x2 and 0x2 & 0xf is nonzero, so the list is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setStorageItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.video.clip.storage.StorageOption> StorageItemBinding) {
        this.mStorageItemBinding = StorageItemBinding;
        synchronized(this) {
            // Bit 0x4 marks the item binding as changed; the rebind happens later through
            // requestRebind, not inside this setter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelStorageOptions((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.video.clip.storage.StorageOption>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStorageOptions(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.video.clip.storage.StorageOption>> ViewModelStorageOptions, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true so a rebind follows; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter that runs during
            // binding then sets fresh bits that trigger another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.video.clip.storage.StorageOption>> viewModelStorageOptions = null;
        com.talnonex.blink.video.clip.ClipListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.video.clip.storage.StorageOption> storageItemBinding = mStorageItemBinding;
        java.util.List<com.talnonex.blink.video.clip.storage.StorageOption> viewModelStorageOptionsGetValue = null;

        // The mask 0xf covers all four flag bits, so any change, including a new list value,
        // re-reads the options.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.storageOptions
                    viewModelStorageOptions = viewModel.getStorageOptions();
                }
                // Registers on every pass so that swapping the view model moves the observer to
                // the new LiveData. With a null view model, null is passed for slot 0.
                updateLiveDataRegistration(0, viewModelStorageOptions);


                // The LiveData's value may be null when nothing has been posted; that null goes to
                // the adapter as the list.
                if (viewModelStorageOptions != null) {
                    // read viewModel.storageOptions.getValue()
                    viewModelStorageOptionsGetValue = viewModelStorageOptions.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the current item binding and list, with the remaining four arguments null.
            BindingRecyclerViewAdapters.setAdapter(this.selectStorageOptionsList, storageItemBinding, viewModelStorageOptionsGetValue, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storageOptions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): storageItemBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
