/*
 * Wires the app bar home screen layout into an 11-slot binding and hands the slots to the abstract
 * parent as typed fields. Slot 0 is the root, content_home_screen is included under it, and ten
 * views are found by id. The only tracked state is mDirtyFlags under synchronized(this).
 * invalidateAll sets bit 0x2 and cascades to the include, a field-0 change on the include sets bit
 * 0x1, and executeBindings clears the flags and runs the include's pending bindings. No data is
 * bound to any view here, so a pass only propagates to the include.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class AppBarHomeScreenBindingImpl extends AppBarHomeScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root CoordinatorLayout, the content_home_screen binding goes in slot 1,
        // and ids fill slots 2 through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"content_home_screen"},
            new int[] {1},
            new int[] {R.layout.content_home_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.test, 2);
        // This id, and floating_action_button further down, come from
        // com.talnonex.android.blink.R rather than this package's R.
        sViewsWithIds.put(com.talnonex.android.blink.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.spacer, 4);
        sViewsWithIds.put(R.id.neighbourIconSmallButton, 5);
        sViewsWithIds.put(R.id.system_picker, 6);
        sViewsWithIds.put(R.id.system_picker_name, 7);
        sViewsWithIds.put(R.id.chevron, 8);
        sViewsWithIds.put(R.id.clip_roll, 9);
        sViewsWithIds.put(com.talnonex.android.blink.R.id.floating_action_button, 10);
    }

    public AppBarHomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppBarHomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the include field id 0, the only case onFieldChange
        // handles. Slots are passed in the parent constructor's parameter order, not in index
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (com.talnonex.blink.databinding.ContentHomeScreenBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.talnonex.blink.utils.SirenWidget) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The root is the only view mapped neither by id nor as an include, so it is the one whose
        // tag is reset.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is unnamed in the flag map and stands for the whole binding being dirty.
                mDirtyFlags = 0x2L;
        }
        contentHomeScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included content also counts as pending here.
        if (contentHomeScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No field holds a variable, so any id is ignored and true is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner, so its observers follow this screen's
        // lifecycle.
        contentHomeScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentHomeScreen((com.talnonex.blink.databinding.ContentHomeScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentHomeScreen(com.talnonex.blink.databinding.ContentHomeScreenBinding ContentHomeScreen, int fieldId) {
        // Only field id 0 of the include sets bit 0x1; other ids return false and leave the flags
        // unchanged.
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
        synchronized(this) {
            // Clearing before running the include means a change raised during that run sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentHomeScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentHomeScreen
        flag 1 (0x2L): null
    flag mapping end*/
}
