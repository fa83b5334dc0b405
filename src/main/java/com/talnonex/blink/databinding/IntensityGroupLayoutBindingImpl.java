/*
 * Concrete binding for the intensity layout, which declares no variables or expressions.
 * mapBindings uses the static ID-to-slot table to fill a six-entry array, with the root
 * LinearLayout in slot 0. The private constructor reorders those slots into the superclass fields.
 * mDirtyFlags, read and written under this object's lock, only says whether a pass is pending, and
 * executeBindings just clears it.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class IntensityGroupLayoutBindingImpl extends IntensityGroupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slots must agree with the constructor's indexes; for example, intensity_high is slot 5,
        // which the constructor reads for the intensityHigh field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.intensity_text_view, 1);
        sViewsWithIds.put(R.id.intensity_control_group, 2);
        sViewsWithIds.put(R.id.intensity_low, 3);
        sViewsWithIds.put(R.id.intensity_medium, 4);
        sViewsWithIds.put(R.id.intensity_high, 5);
    }

    public IntensityGroupLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and 1 to 5 for the views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IntensityGroupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order, so the group
        // comes from slot 2 and the text view from slot 1.
        super(bindingComponent, root, 0
      , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here and setRootTag links
        // the binding to root instead.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // mDirtyFlags starts at -1, so the binding is pending even before this sets it to 1 and
        // requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any variableId without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
