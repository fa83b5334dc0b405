/*
 * Shows an animated spinner in the loading row. The drawable is loaded through AppCompatResources
 * and handed to bindAnimation on the indicator. It depends on nothing in LoadingItem, so only
 * invalidateAll's 0x2 bit triggers it. setLoadingItem only stores the item; it neither marks
 * anything dirty nor requests a rebind.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.common.view.BindingUtilsKt;
import com.talnonex.blink.video.clip.item.LoadingItem;

public class ListItemLoadingBindingImpl extends ListItemLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frameRoot;

    public ListItemLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the root FrameLayout and index 1 is the
        // indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.loadingIndicator.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        // Setting 0x2 here makes the first executeBindings load the spinner drawable and pass it
        // to bindAnimation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setLoadingItem((LoadingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingItem(@Nullable LoadingItem LoadingItem) {
        // Storing the item leaves the view unchanged, because executeBindings never reads
        // mLoadingItem.
        this.mLoadingItem = LoadingItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means bits set during the rebind wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable loadingIndicatorAndroidDrawableAvdSpinnerLoadingIndicatorGetContextLoadingIndicatorContextGetContextAndroidDrawableAvdSpinner = null;

        // This block checks only bit 0x2, never the 0x1 item bit, so a changed item does not
        // reload the drawable.
        if ((dirtyFlags & 0x2L) != 0) {



                // read AppCompatResources.getDrawable(loadingIndicator.getContext(), @drawable/avd_spinner)
                loadingIndicatorAndroidDrawableAvdSpinnerLoadingIndicatorGetContextLoadingIndicatorContextGetContextAndroidDrawableAvdSpinner = AppCompatResources.getDrawable(loadingIndicator.getContext(), R.drawable.avd_spinner);
        }
        // AppCompatResources.getDrawable may return null if the resource cannot be resolved, and
        // that value is passed on unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingUtilsKt.bindAnimation(this.loadingIndicator, loadingIndicatorAndroidDrawableAvdSpinnerLoadingIndicatorGetContextLoadingIndicatorContextGetContextAndroidDrawableAvdSpinner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingItem
        flag 1 (0x2L): android.databinding.tool.SYNTHETIC
    flag mapping end*/
}
