/*
 * Binds the QR-reading fragment layout, a relative layout holding a camera preview and a graphic
 * overlay, to typed fields. mapBindings fills three slots from the id table, and the constructor
 * casts slots 1 and 2 into the superclass fields. With no variables or includes, a rebind only
 * clears the dirty flag.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReadQrCodeBindingImpl extends FragmentReadQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so this table is null and only the id map drives mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talnonex.blink.R.id.preview, 1);
        sViewsWithIds.put(com.talnonex.blink.R.id.overlay, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReadQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReadQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them, so the overlay at
        // slot 2 comes before the preview at slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay) bindings[2]
            , (com.google.android.gms.samples.vision.barcodereader.ui.camera.CameraSourcePreview) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit, set under the lock and followed by a rebind request.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing only clears the flag that hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
