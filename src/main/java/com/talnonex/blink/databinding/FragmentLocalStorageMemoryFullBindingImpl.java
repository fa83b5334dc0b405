/*
 * Concrete binding for the storage-full layout that chooses microSD or USB wording for three
 * texts: the description title, its subtext and the eject button label. Setting the model or
 * invalidating marks mDirtyFlags and requests a rebind. executeBindings takes and clears the flags
 * under the lock, reads smSupportsMicroSd once and writes all three texts together. Nothing inside
 * the model is observed, so a change in storage support shows only after setViewModel or
 * invalidateAll.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class FragmentLocalStorageMemoryFullBindingImpl extends FragmentLocalStorageMemoryFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here differ from the other two bindings: the toolbar is 3 and the
        // callout card 4, while the eject button takes slot 2 through its tag.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.local_storage_full_callout_card, 4);
    }

    public FragmentLocalStorageMemoryFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root, 1 the description area, 2 the eject button, 3
        // the toolbar and 4 the callout card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLocalStorageMemoryFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.quarolor.android.safe.card.CalloutCard) bindings[4]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[1]
            , (com.quarolor.android.safe.button.module.StickyButtonModule) bindings[2]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[3]
            );
        // The three tag-located views have their binding tags cleared; the toolbar and card, found
        // by id, are left as they are.
        this.fragmentLocalStorageMemoryFull.setTag(null);
        this.localStorageFullDescriptionArea.setTag(null);
        this.localStorageSafelyEjectButton.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the texts are filled even before a model arrives.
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
        // 32 is the only variable id this layout accepts, and it must match the id notified in
        // setViewModel.
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.device.sync.SyncModuleFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.device.sync.SyncModuleFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // The rebind runs later, so several sets before the next pass lead to a single
        // executeBindings call.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnonex.blink.device.sync.SyncModuleFlowViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonText = null;
        java.lang.String viewModelSubText = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelSmSupportsMicroSd = false;

        // Either 0x1 (model set) or 0x2 (invalidate) triggers a full recompute; there is no
        // partial path.
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: smSupportsMicroSd true gives safely_eject_sd, local_storage_full_sd and
                // sd_full. False, or a null model, gives safely_eject_usb, local_storage_full_usb
                // and usb_drive_full.
                if (viewModel != null) {
                    // read viewModel.smSupportsMicroSd()
                    viewModelSmSupportsMicroSd = viewModel.smSupportsMicroSd();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelSmSupportsMicroSd) {
                            dirtyFlags |= 0x8L | 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x10L | 0x40L;
                    }
                }
            // microSD or USB variant of each text
            viewModelButtonText = localStorageSafelyEjectButton.getResources().getString(viewModelSmSupportsMicroSd ? R.string.safely_eject_sd : R.string.safely_eject_usb);
            viewModelSubText = localStorageFullDescriptionArea.getResources().getString(viewModelSmSupportsMicroSd ? R.string.local_storage_full_sd : R.string.local_storage_full_usb);
            viewModelTitle = localStorageFullDescriptionArea.getResources().getString(viewModelSmSupportsMicroSd ? R.string.sd_full : R.string.usb_drive_full);
        }
        // Both views are updated from the same flag value, so the title, subtext and button label
        // always describe the same storage type.
        if ((dirtyFlags & 0x3L) != 0) {
            this.localStorageFullDescriptionArea.setText(viewModelTitle);
            this.localStorageFullDescriptionArea.setSubText(viewModelSubText);
            this.localStorageSafelyEjectButton.setText(viewModelButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
