/*
 * Binds one camera thumbnail layout to typed fields and nests the binding of an included camera
 * top view, which it also observes for changes. mapBindings fills 23 slots, with the root in slot
 * 0 and the include's binding in slot 1. The constructor casts these slots into the superclass
 * fields and schedules a first pass. Two dirty bits are used: 0x2 marks a full invalidation and
 * 0x1 marks a change reported by the top view through onFieldChange. Each rebind clears both bits
 * and runs the top view's pending bindings, and the lifecycle owner and invalidation are passed
 * down to it.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainCameraThumbnailViewBindingImpl extends MainCameraThumbnailViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root at slot 0 and its binding goes to slot 1, so the
        // id map below starts at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"camera_top_view"},
            new int[] {1},
            new int[] {com.talnonex.blink.R.layout.camera_top_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talnonex.blink.R.id.top_divider, 2);
        sViewsWithIds.put(com.talnonex.blink.R.id.main_container, 3);
        sViewsWithIds.put(com.talnonex.blink.R.id.take_a_snapshot_textview, 4);
        sViewsWithIds.put(com.talnonex.blink.R.id.see_lv_textview, 5);
        sViewsWithIds.put(com.talnonex.blink.R.id.left_from_top_image_view, 6);
        sViewsWithIds.put(com.talnonex.blink.R.id.right_from_top_image, 7);
        sViewsWithIds.put(com.talnonex.blink.R.id.top_from_right_image, 8);
        sViewsWithIds.put(com.talnonex.blink.R.id.tap_to_rename_textview, 9);
        sViewsWithIds.put(com.talnonex.blink.R.id.top_from_left_image, 10);
        sViewsWithIds.put(com.talnonex.blink.R.id.settings_callout_textview, 11);
        sViewsWithIds.put(com.talnonex.blink.R.id.middle_container, 12);
        sViewsWithIds.put(com.talnonex.blink.R.id.progress_layout, 13);
        sViewsWithIds.put(com.talnonex.blink.R.id.thumbnail_image, 14);
        sViewsWithIds.put(com.talnonex.blink.R.id.bottom_layout, 15);
        sViewsWithIds.put(com.talnonex.blink.R.id.live_view_view, 16);
        sViewsWithIds.put(com.talnonex.blink.R.id.snapshot_view, 17);
        sViewsWithIds.put(com.talnonex.blink.R.id.camera_connectivity_issues_container, 18);
        sViewsWithIds.put(com.talnonex.blink.R.id.camera_connectivity_issues_text, 19);
        sViewsWithIds.put(com.talnonex.blink.R.id.camera_connectivity_issues_button, 20);
        sViewsWithIds.put(com.talnonex.blink.R.id.camera_offline_view, 21);
        sViewsWithIds.put(com.talnonex.blink.R.id.bottom_divider, 22);
    }

    public MainCameraThumbnailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree into 23 slots and hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MainCameraThumbnailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, local field id 0, which onFieldChange treats as the
        // top view. The cast slots follow the superclass parameter order, ending with the top-view
        // binding from slot 1.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (com.talnonex.blink.views.ProgressLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (CameraTopViewBinding) bindings[1]
            );
        // The root at slot 0 is passed as cameraView, so clearing its tag here clears the tag
        // mapBindings used on the root.
        this.cameraView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, leaving 0x1 for top-view changes; assigning
                // rather than OR-ing replaces any earlier flags.
                mDirtyFlags = 0x2L;
        }
        // The top view is invalidated too, because this binding's pass only forwards to it.
        topView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending top view keeps this binding pending even after its own flags are cleared.
        if (topView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top view gets the same owner, so both bindings run under one lifecycle
        // owner.
        topView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top view, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopView((CameraTopViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopView(CameraTopViewBinding TopView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the top view counts as a change. It sets bit 0x1, and returning
            // true tells the caller that a rebind is needed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared together. Bit 0x1 has no binding work of its own here, so any
            // flag only leads to running the top view's pending bindings next.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
