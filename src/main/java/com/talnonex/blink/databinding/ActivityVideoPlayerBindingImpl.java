/*
 * Wires the video player activity layout's views to the fields of the abstract binding above. A
 * static table assigns slots 1 to 16, and mapBindings fills a 17-slot array from the inflated tree
 * with the root in slot 0. The private constructor casts each slot into the superclass constructor
 * in field order. No variables or observables exist, so each rebind only clears the dirty flag.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    /**
     * Null means the layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 is reserved for the root CoordinatorLayout, so ids
        // start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.talnonex.android.blink.R.id.hack_title, 2);
        sViewsWithIds.put(R.id.hack_subtitle, 3);
        sViewsWithIds.put(R.id.options, 4);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.download, 6);
        sViewsWithIds.put(R.id.live_view, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.anchor_view, 9);
        sViewsWithIds.put(R.id.exo_player_view, 10);
        sViewsWithIds.put(R.id.video_texture_view, 11);
        sViewsWithIds.put(R.id.audio_waveform_image_view, 12);
        sViewsWithIds.put(R.id.date, 13);
        sViewsWithIds.put(R.id.controls_portrait, 14);
        sViewsWithIds.put(R.id.controls_land, 15);
        sViewsWithIds.put(R.id.floating_action_button, 16);
    }

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one. Adding a view at slot 17 needs this raised to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: anchorView gets slot 9 and
        // audioWaveformImageView gets slot 12. snackbarLayout receives slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[15]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (com.talnonex.blink.utils.SirenWidget) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.talnonex.blink.utils.zoom.ZoomableTextureView) bindings[11]
            );
        // The root's plain tag only served mapBindings and is cleared after mapping.
        this.snackbarLayout.setTag(null);
        // Stores this binding on the root so bind on the same view returns it.
        setRootTag(root);
        // Leaves a flag set and a rebind scheduled, so hasPendingBindings reports true until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag. The lock matches the one in executeBindings and
        // hasPendingBindings.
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
        // No variables are declared: every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy-and-zero happens under the lock so a later invalidateAll is not lost. No
        // binding expressions use the copied value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
