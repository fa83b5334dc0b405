/*
 * Binds the video-list screen layout into 20 slots, which mapBindings fills from the static
 * tables. Those tables name two included child layouts and the ids of the other views, and the
 * constructor hands the slots to the base class as typed views. The included layouts get their own
 * bindings in slots 2 and 3, and invalidation, pending checks, the lifecycle owner and execution
 * are all passed on to them. mDirtyFlags, guarded by synchronized(this), records pending work:
 * invalidateAll sets it, the field-change handlers set one bit per include, and executeBindings
 * clears it before running both children.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) places auto_delete_selection_view inside the view at slot 1 (the
        // HorizontalScrollView) and stores its binding in slot 2. setIncludes(0, ...) places
        // media_list_filter under the root at slot 0, with its binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"auto_delete_selection_view"},
            new int[] {2},
            new int[] {R.layout.auto_delete_selection_view});
        sIncludes.setIncludes(0, 
            new String[] {"media_list_filter"},
            new int[] {3},
            new int[] {R.layout.media_list_filter});
        // Views with an id are located by that id and stored in the slot given here, slots 4 to
        // 19. Together with the two tagged views at 0 and 1 and the includes at 2 and 3, every
        // index below 20 is assigned.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.sync_message, 5);
        sViewsWithIds.put(R.id.auto_delete_view, 6);
        sViewsWithIds.put(R.id.progressBar_layout, 7);
        sViewsWithIds.put(R.id.pb, 8);
        sViewsWithIds.put(R.id.storage_percent_text_box, 9);
        sViewsWithIds.put(R.id.expand_button, 10);
        sViewsWithIds.put(R.id.auto_delete_view_expansion_view, 11);
        sViewsWithIds.put(R.id.textview_auto_delete_explanation, 12);
        sViewsWithIds.put(R.id.textview_auto_delete_explanation2, 13);
        sViewsWithIds.put(R.id.no_content, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.video_list, 16);
        sViewsWithIds.put(R.id.fragment_container, 17);
        sViewsWithIds.put(R.id.vertical_divider, 18);
        sViewsWithIds.put(R.id.filter_overlay, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView1;

    public ActivityVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 20-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per include, which is why onFieldChange handles ids
        // 0 and 1. The casts pass slots in the base constructor's parameter order, not in index
        // order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.talnonex.blink.databinding.AutoDeleteSelectionViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.ImageButton) bindings[10]
            , (android.view.View) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (com.talnonex.blink.databinding.MediaListFilterBinding) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.HorizontalScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Recording this binding on root lets it be looked up again from that view.
        setRootTag(root);
        // Starting fully invalidated makes the next rebind run executeBindings for this object and
        // both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag map leaves unnamed, marking the whole binding dirty. The
                // includes are marked through their own invalidateAll calls below, not through
                // bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        autoDeletionView.invalidateAll();
        mediaListFilterId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either include also counts as pending here.
        if (autoDeletionView.hasPendingBindings()) {
            return true;
        }
        if (mediaListFilterId.hasPendingBindings()) {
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
        // Passing the owner down lets both includes observe the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        autoDeletionView.setLifecycleOwner(lifecycleOwner);
        mediaListFilterId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the auto-delete include and 1 is the media filter include; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAutoDeletionView((com.talnonex.blink.databinding.AutoDeleteSelectionViewBinding) object, fieldId);
            case 1 :
                return onChangeMediaListFilterId((com.talnonex.blink.databinding.MediaListFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoDeletionView(com.talnonex.blink.databinding.AutoDeleteSelectionViewBinding AutoDeletionView, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field of the include returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaListFilterId(com.talnonex.blink.databinding.MediaListFilterBinding MediaListFilterId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the children run, so a change raised during
            // their run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(autoDeletionView);
        executeBindingsOn(mediaListFilterId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoDeletionView
        flag 1 (0x2L): mediaListFilterId
        flag 2 (0x4L): null
    flag mapping end*/
}
