/*
 * Implements the subscription-upgraded binding for a layout that has no variables or expressions.
 * A static table gives each of the seven id-carrying views a slot from 1 to 7, and mapBindings
 * fills an array of eight slots by walking the root, with slot 0 holding the root itself. The
 * private constructor hands those slots to the superclass fields. Dirty tracking uses a single
 * bit, which invalidateAll sets and executeBindings clears without updating any view.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

@SuppressWarnings("all")
public class FragmentSubscriptionUpgradedBindingImpl extends FragmentSubscriptionUpgradedBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an index into the bindings array. For example, cloud_storage maps to 4,
        // and bindings[4] becomes the superclass's cloudStorage argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.subscription_upgrade_desc_area, 2);
        sViewsWithIds.put(R.id.subscription_upgrade_header_title, 3);
        sViewsWithIds.put(R.id.cloud_storage, 4);
        sViewsWithIds.put(R.id.local_storage, 5);
        sViewsWithIds.put(R.id.cloud_recordings, 6);
        sViewsWithIds.put(R.id.subscription_feature_button, 7);
    }
    /**
     * The root view, found in slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubscriptionUpgradedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionUpgradedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is tracked. The slot order 6, 4, 5, 7, 2, 3, 1
        // matches the superclass parameter order, not the id table order.
        super(bindingComponent, root, 0
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[4]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[5]
            , (com.quarolor.android.safe.button.module.StickyButtonModule) bindings[7]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[2]
            , (com.quarolor.android.safe.header.HeaderView) bindings[3]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock, here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; the result is true whatever id or value is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }

}
