/*
 * Wires the live-view activity layout's views to the typed fields of its binding superclass. At
 * class load, a static table gives each view id a slot number. The public constructor has
 * mapBindings walk the inflated tree and fill a 27-slot array, and the private constructor casts
 * each slot into the superclass constructor. The layout declares no variables or observables. A
 * rebind therefore only toggles the dirty flag and binds no values.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class ActivityVideoLiveViewBindingImpl extends ActivityVideoLiveViewBinding {

    /**
     * Null tells mapBindings there are no include tags whose bindings it has to resolve inside
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is
        // taken by the root, so numbering starts at 1 and ends at 26 for the floating action
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.talnonex.android.blink.R.id.close, 2);
        sViewsWithIds.put(com.talnonex.android.blink.R.id.hack_title, 3);
        sViewsWithIds.put(R.id.hack_subtitle, 4);
        sViewsWithIds.put(R.id.live_view_layout, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.live_label, 7);
        sViewsWithIds.put(R.id.keep_discard_container, 8);
        sViewsWithIds.put(R.id.keep_discard_radiogroup, 9);
        sViewsWithIds.put(R.id.keep_button, 10);
        sViewsWithIds.put(R.id.discard_button, 11);
        sViewsWithIds.put(R.id.live_view_thumbnail, 12);
        sViewsWithIds.put(R.id.progress_live_view, 13);
        sViewsWithIds.put(com.talnonex.android.blink.R.id.play_button, 14);
        sViewsWithIds.put(R.id.buttons_container, 15);
        sViewsWithIds.put(R.id.continue_button, 16);
        sViewsWithIds.put(R.id.doorbell_buttons_control, 17);
        sViewsWithIds.put(R.id.guildline, 18);
        sViewsWithIds.put(R.id.push_to_talk_layout, 19);
        sViewsWithIds.put(R.id.lv_mic_icon, 20);
        sViewsWithIds.put(R.id.rl_content_main, 21);
        sViewsWithIds.put(R.id.push_to_talk_button, 22);
        sViewsWithIds.put(R.id.push_to_talk_button_text, 23);
        sViewsWithIds.put(R.id.push_to_talk_help_text, 24);
        sViewsWithIds.put(R.id.muted_unmuted_button, 25);
        sViewsWithIds.put(R.id.floating_action_button, 26);
    }

    public ActivityVideoLiveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 must be one more than the highest slot in sViewsWithIds. A new view given
        // slot 27 without raising this to 28 would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityVideoLiveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass parameter
        // order, not slot order: the first argument is slot 15 and the second is slot 2. Several
        // neighbours share a type, such as slots 4 and 3, both TextViews. Swapping them would
        // still compile but would put each view in the other's field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.talnonex.blink.utils.SirenWidget) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // fragmentContainer is slot 0, the root ConstraintLayout. Its plain tag only marked it for
        // mapBindings and is cleared once mapping is done.
        this.fragmentContainer.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it
        // instead of building a new one.
        setRootTag(root);
        // Ends construction with the dirty flag set and a rebind requested, so the first
        // executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor. With no variables, bit 0x1 is the only flag used.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout: nothing is stored, yet every id, known or not, is
        // reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so no change ever requests a rebind
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so an invalidateAll arriving afterwards
        // sets them again rather than being lost. No binding expressions follow, so a pass only
        // resets the state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
