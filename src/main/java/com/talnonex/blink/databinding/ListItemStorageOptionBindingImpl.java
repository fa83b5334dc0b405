/*
 * Connects a StorageOption to its row: setters store the listener or option, set a dirty bit and
 * ask for a rebind, and executeBindings later reads the bits to push values into the views. Bit
 * 0x1 marks the listener, 0x2 the option and 0x4 a full invalidation. A listener change alone
 * never redraws the views, because the listener is read only when a click arrives. The click
 * callback is built once in the constructor, attached only on a full invalidation, and forwards
 * the current option to the listener; every access to the dirty bits is synchronized on the
 * binding.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class ListItemStorageOptionBindingImpl extends ListItemStorageOptionBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ListItemStorageOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views out of the inflated root; sIncludes and sViewsWithIds are null, so there
        // are no included layouts or extra id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemStorageOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to react to; the
        // array order is fixed: index 0 is the ConstraintLayout, 1 the checkmark, 2 the name and 3
        // the recycler.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view, so the views carry no leftover
        // tag.
        this.storageInfoRecyclerView.setTag(null);
        this.storageOptionCheckmark.setTag(null);
        this.storageOptionLayout.setTag(null);
        this.storageOptionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first executeBindings pass binds every view and
        // attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already covers everything: the view
                // block tests 0x6 and the click block tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or an invalidation has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 25 are the variable ids for listener and storageOption; any other id returns
        // false so the caller knows it was not handled here.
        if (10 == variableId) {
            setListener((kotlin.jvm.functions.Function1<com.talnonex.blink.video.clip.storage.StorageOption, kotlin.Unit>) variable);
        }
        else if (25 == variableId) {
            setStorageOption((com.talnonex.blink.video.clip.storage.StorageOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable kotlin.jvm.functions.Function1<com.talnonex.blink.video.clip.storage.StorageOption, kotlin.Unit> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so the rebind leaves the
            // views untouched; the new listener takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setStorageOption(@Nullable com.talnonex.blink.video.clip.storage.StorageOption StorageOption) {
        this.mStorageOption = StorageOption;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rebinds the name, background,
            // checkmark and info list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits that cause another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        kotlin.jvm.functions.Function1<com.talnonex.blink.video.clip.storage.StorageOption, kotlin.Unit> listener = mListener;
        // storageOption
        com.talnonex.blink.video.clip.storage.StorageOption storageOption = mStorageOption;
        // storageOption != null
        boolean storageOptionJavaLangObjectNull = false;
        // storageOption.isSelected()
        boolean storageOptionIsSelected = false;
        // storageOption.getStorageOptionType()
        com.talnonex.blink.video.clip.storage.StorageOptionType storageOptionStorageOptionType = null;
        // androidx.appcompat.content.res.AppCompatResources.getDrawable(storageOptionLayout.getContext(), storageOptionIsSelected ? R.drawable.storage_option_background : R.drawable.transparent_background)
        android.graphics.drawable.Drawable storageOptionLayoutStorageOptionIsSelectedTrueRDrawableStorage_option_backgroundRDrawableTransparent_backgroundAndroidGraphicsDrawableDrawable = null;
        // storageOption.getStorageInfo()
        java.util.List<com.talnonex.blink.video.clip.storage.StorageOptionInfo> storageOptionStorageInfo = null;
        // storageOption != null ? storageOption.getStorageOptionType() : null
        com.talnonex.blink.video.clip.storage.StorageOptionType storageOptionType = null;
        // storageOption != null ? storageOption.getStorageInfo() : null
        java.util.List<com.talnonex.blink.video.clip.storage.StorageOptionInfo> storageOptionStorageInfo1 = null;
        // storageOptionType != null ? storageOptionType.getDisplayName() : 0
        int storageOptionTypeStorageOptionTypeGetDisplayNameInt0 = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null option every value keeps its default: not selected, null type, null
                // info list and text resource 0.
                if (storageOption != null) {
                    // read storageOption != null
                    storageOptionJavaLangObjectNull = true;
                    // read storageOption.getStorageOptionType()
                    storageOptionStorageOptionType = storageOption.getStorageOptionType();
                    // read storageOption.isSelected()
                    storageOptionIsSelected = storageOption.isSelected();
                    // read storageOption.getStorageInfo()
                    storageOptionStorageInfo = storageOption.getStorageInfo();
                }
            // The 0x10 and 0x8 bits record only in the local copy which background branch this
            // pass took. Example: a selected option loads storage_option_background, while an
            // unselected or null option loads transparent_background.
            if((dirtyFlags & 0x6L) != 0) {
                if(storageOptionIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (storageOption != null) ? (storageOption.getStorageOptionType()) : (null)
            storageOptionType = ((storageOptionJavaLangObjectNull) ? (storageOptionStorageOptionType) : (null));
            // read (storageOption != null) ? (storageOption.getStorageInfo()) : (null)
            storageOptionStorageInfo1 = ((storageOptionJavaLangObjectNull) ? (storageOptionStorageInfo) : (null));
            // read storageOptionType != null ? storageOptionType.getDisplayName() : 0
            storageOptionTypeStorageOptionTypeGetDisplayNameInt0 = ((storageOptionType) != (null)) ? (storageOptionType.getDisplayName()) : (0);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(storageOptionLayout.getContext(), storageOptionIsSelected ? R.drawable.storage_option_background : R.drawable.transparent_background)
            storageOptionLayoutStorageOptionIsSelectedTrueRDrawableStorage_option_backgroundRDrawableTransparent_backgroundAndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(storageOptionLayout.getContext(), storageOptionIsSelected ? R.drawable.storage_option_background : R.drawable.transparent_background);
        }
        // Writes all four views together whenever the option changed or a full invalidation is
        // pending; with a null option, bindStorageInfo gets a null list and bindVisibility gets
        // false. setText receives the display-name resource id, not a string.
        if ((dirtyFlags & 0x6L) != 0) {
            com.talnonex.blink.common.view.BindingUtilsKt.bindStorageInfo(this.storageInfoRecyclerView, storageOptionStorageInfo1);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.storageOptionCheckmark, storageOptionIsSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.storageOptionLayout, storageOptionLayoutStorageOptionIsSelectedTrueRDrawableStorage_option_backgroundRDrawableTransparent_backgroundAndroidGraphicsDrawableDrawable);
            this.storageOptionName.setText(storageOptionTypeStorageOptionTypeGetDisplayNameInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation because mCallback31 never changes and reads the
            // listener and option afresh on each click.
            this.storageOptionLayout.setOnClickListener(mCallback31);
        }
    }
    /**
     * Reads both fields at click time, so a click delivers the option and listener set last even
     * if no rebind has run yet. Without a listener the click is ignored, and the option passed may
     * be null.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        kotlin.jvm.functions.Function1<com.talnonex.blink.video.clip.storage.StorageOption, kotlin.Unit> listener = mListener;
        // storageOption
        com.talnonex.blink.video.clip.storage.StorageOption storageOption = mStorageOption;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.invoke(storageOption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
