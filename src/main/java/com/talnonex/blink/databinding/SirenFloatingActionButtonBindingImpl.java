/*
 * Concrete binding for the siren floating action button layout, built by mapping the inflated view
 * tree into an eight-slot array and passing seven slots to the parent constructor. It declares no
 * variables or observed fields, so its cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a flag without touching any view.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

@SuppressWarnings("unchecked")
public class SirenFloatingActionButtonBindingImpl extends SirenFloatingActionButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root;
        // R.id.siren at 1 arrives as bindings[1] and is passed as the siren argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.siren, 1);
        sViewsWithIds.put(R.id.fab_siren_state_view, 2);
        sViewsWithIds.put(R.id.siren_state, 3);
        sViewsWithIds.put(R.id.siren_state_text_box, 4);
        sViewsWithIds.put(R.id.fab_settings_view, 5);
        sViewsWithIds.put(R.id.settings, 6);
        sViewsWithIds.put(R.id.settings_text_box, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SirenFloatingActionButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SirenFloatingActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since nothing else is tracked. The lock pairs with the ones in
                // hasPendingBindings and executeBindings that read and clear the same field.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
