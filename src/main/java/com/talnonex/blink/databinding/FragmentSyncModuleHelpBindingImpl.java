/*
 * Binds the sync module help screen, which has no variables and no observed data. The constructor
 * maps the inflated tree into 11 slots and passes the ten child views to the superclass with a
 * local field count of 0. After that, the only state is mDirtyFlags: invalidateAll sets bit 0x1
 * and requests a rebind, hasPendingBindings reports true while any bit is set, and executeBindings
 * just clears the field.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class FragmentSyncModuleHelpBindingImpl extends FragmentSyncModuleHelpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sync_module__help_description_area, 2);
        sViewsWithIds.put(R.id.recommendations_header, 3);
        sViewsWithIds.put(R.id.check_internet_cell, 4);
        sViewsWithIds.put(R.id.has_wifi_changed_cell, 5);
        sViewsWithIds.put(R.id.check_power_cell, 6);
        sViewsWithIds.put(R.id.router_distance_cell, 7);
        sViewsWithIds.put(R.id.other_options_header, 8);
        sViewsWithIds.put(R.id.learn_about_sync_module_cell, 9);
        sViewsWithIds.put(R.id.contact_customer_support_cell, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSyncModuleHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slot 0 for the root plus the ten slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSyncModuleHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is ever registered, so onFieldChange has no observed data to
        // handle.
        super(bindingComponent, root, 0
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[4]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[10]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[5]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[9]
            , (com.quarolor.android.safe.header.HeaderView) bindings[8]
            , (com.quarolor.android.safe.header.HeaderView) bindings[3]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[7]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[2]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass only clears the dirty bit, because this layout has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag in the mapping below, so it alone marks the whole binding
                // as dirty.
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; it is what lets hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
