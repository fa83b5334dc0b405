/*
 * Binds one video list row. The constructor maps ten id-tagged views into slots 1 to 10 of an
 * eleven-slot array and hands them to the superclass, keeping the root FrameLayout from slot 0.
 * There are no variables, includes or observed fields, so the binding tracks with one dirty bit
 * only whether a rebind was requested. A rebind clears that bit without touching any view.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class ListItemVideoBindingImpl extends ListItemVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 come from these ids. Slot 0 is the root, located by its binding tag, which
        // is why mapBindings is given 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_container, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.thumbnail_overlay, 3);
        sViewsWithIds.put(R.id.video_id, 4);
        sViewsWithIds.put(R.id.viewed, 5);
        sViewsWithIds.put(R.id.creation_date, 6);
        sViewsWithIds.put(R.id.creation_time, 7);
        sViewsWithIds.put(com.talnonex.android.blink.R.id.device_type, 8);
        sViewsWithIds.put(R.id.device_name, 9);
        sViewsWithIds.put(R.id.system, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order, so slot 6
        // comes first. The leading 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // setTag(null) removes the binding tag that mapBindings used to locate the root.
        // setRootTag then attaches this binding to that same view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    // The layout declares no variables, so every id is reported as set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only resets the flag: with no expressions there is no view to update. Afterwards
     * hasPendingBindings returns false until the next invalidateAll sets bit 0x1 again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
