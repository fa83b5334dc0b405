/*
 * Binds a StorageOptionInfo to the storage row: it toggles the visibility of the infinite and
 * limited indicators and sets the progress to the item's capacity. Nothing here is observed, so
 * only replacing the item (bit 0x1) or a full refresh (bit 0x2) causes a rebind.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class ListItemStorageInfoBindingImpl extends ListItemStorageInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // storage_info has an id but no binding expression, so it is found by id and placed in
        // slot 3 rather than reached through a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storage_info, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemStorageInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests four slots: 0 is the root LinearLayout, 1 the infinite image, 2 the progress
        // indicator and 3 the storage_info text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemStorageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData is watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The text view is not cleared here because it was found by id, not by a binding tag.
        this.infiniteIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storageCapacityIndicator.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, which the 0x3 mask includes, so the first pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Any other id returns false.
            if (23 == variableId) {
                setStorageInfoItem((com.talnonex.blink.video.clip.storage.StorageOptionInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Setting bit 0x1 is enough, because every step in executeBindings tests mask 0x3.
     */
    public void setStorageInfoItem(@Nullable com.talnonex.blink.video.clip.storage.StorageOptionInfo StorageInfoItem) {
        this.mStorageInfoItem = StorageInfoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a set made during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnonex.blink.video.clip.storage.StorageOptionInfo storageInfoItem = mStorageInfoItem;
        boolean storageInfoItemHasInfiniteCapacity = false;
        boolean storageInfoItemHasLimitedCapacity = false;
        java.lang.Integer storageInfoItemCapacity = null;
        int androidDatabindingSafeUnboxStorageInfoItemCapacity = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, both flags stay false and both indicators are hidden, while the
            // capacity unboxes to 0.
            if (storageInfoItem != null) {
                // read storageInfoItem.getHasInfiniteCapacity()
                storageInfoItemHasInfiniteCapacity = storageInfoItem.getHasInfiniteCapacity();
                // read storageInfoItem.getCapacity()
                storageInfoItemCapacity = storageInfoItem.getCapacity();
                // read storageInfoItem.getHasLimitedCapacity()
                storageInfoItemHasLimitedCapacity = storageInfoItem.getHasLimitedCapacity();
            }

                // read safeUnbox(storageInfoItem.getCapacity())
                androidDatabindingSafeUnboxStorageInfoItemCapacity = androidx.databinding.ViewDataBinding.safeUnbox(storageInfoItemCapacity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.infiniteIndicator, storageInfoItemHasInfiniteCapacity);
            // For example, a capacity of 40 sets the progress to 40, and a null capacity sets it
            // to 0.
            this.storageCapacityIndicator.setProgress(androidDatabindingSafeUnboxStorageInfoItemCapacity);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.storageCapacityIndicator, storageInfoItemHasLimitedCapacity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storageInfoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
