/*
 * Pushes a SystemHeaderItem's name into the header view. setSystemHeader stores the item, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings then reads the bits and calls
 * setTitleText. A full invalidation uses bit 0x2, and both bits fall inside the single 0x3 mask
 * that the update tests. The bits are read and cleared under a lock on the binding.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSystemFilterHeaderBindingImpl extends ListItemSystemFilterHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemSystemFilterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view from the inflated root, with no included layouts and no extra id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemSystemFilterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quarolor.android.safe.header.HeaderView) bindings[0]
            );
        // Clears the tag used to locate the header so it carries no leftover tag.
        this.systemFilterHeader.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first pass set the title even if no item is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so one pass runs the whole update.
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
        // 26 is the variable id for systemHeader; any other id returns false to show it was not
        // handled.
        if (26 == variableId) {
            setSystemHeader((com.talnonex.blink.video.clip.filter.SystemHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSystemHeader(@Nullable com.talnonex.blink.video.clip.filter.SystemHeaderItem SystemHeader) {
        this.mSystemHeader = SystemHeader;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so the next pass rewrites the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a concurrent setter's bits for a later pass
            // instead of dropping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // systemHeader != null ? systemHeader.getSystemName() : null
        java.lang.String systemHeaderJavaLangStringNullSystemHeaderGetSystemName = null;
        // systemHeader
        com.talnonex.blink.video.clip.filter.SystemHeaderItem systemHeader = mSystemHeader;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the name null, and that null is passed straight to
                // setTitleText.
                if (systemHeader != null) {
                    // read systemHeader.getSystemName()
                    systemHeaderJavaLangStringNullSystemHeaderGetSystemName = systemHeader.getSystemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.systemFilterHeader.setTitleText(systemHeaderJavaLangStringNullSystemHeaderGetSystemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
