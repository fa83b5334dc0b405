/*
 * Wires the doorbell chime layout's views to the fields of the abstract binding. A static table
 * assigns slots 1 to 13, and mapBindings fills a 14-slot array with the root LinearLayout in slot
 * 0. The private constructor casts the slots into the superclass constructor and keeps the root in
 * its own private field. No variables or observables exist, so a rebind only resets the dirty
 * flag.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.android.blink.R;

public class DoorbellChimeLayoutBindingImpl extends DoorbellChimeLayoutBinding {

    /**
     * Null means there are no include tags to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to array slots starting at 1, because slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.none_button, 1);
        sViewsWithIds.put(R.id.mechanical_chime_button, 2);
        sViewsWithIds.put(R.id.digital_chime_button, 3);
        sViewsWithIds.put(R.id.info_button, 4);
        sViewsWithIds.put(R.id.chime_duration_view, 5);
        sViewsWithIds.put(R.id.chime_electronic_duration_widget, 6);
        sViewsWithIds.put(com.talnonex.blink.R.id.button_light_view, 7);
        sViewsWithIds.put(com.talnonex.blink.R.id.button_Light_switch, 8);
        sViewsWithIds.put(com.talnonex.blink.R.id.button_chime_view, 9);
        sViewsWithIds.put(com.talnonex.blink.R.id.button_chime_tone, 10);
        sViewsWithIds.put(com.talnonex.blink.R.id.doorbell_tone_chime_view, 11);
        sViewsWithIds.put(com.talnonex.blink.R.id.doorbell_chime_tone, 12);
        sViewsWithIds.put(com.talnonex.blink.R.id.doorbell_chime_id, 13);
    }
    /**
     * Holds the root, slot 0, because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DoorbellChimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one. A new view at slot 14 needs this raised to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DoorbellChimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order: buttonChimeTone gets slot 10 and noneButton
        // gets slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Switch) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.talnonex.blink.utils.StepperWidget) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        // Must be assigned here, after super, because the superclass constructor knows nothing of
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag was only a marker for mapBindings and is cleared now that mapping
        // is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind call returns it.
        setRootTag(root);
        // Sets flag 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings and hasPendingBindings. 0x1 is the only flag in
        // use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy-and-zero under the lock keeps a concurrent invalidateAll from being lost. No
        // binding expressions follow, so the pass only clears the flag.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
