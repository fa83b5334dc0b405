/*
 * Concrete binding for the insert-storage layout that shows insert-SD or insert-USB wording in the
 * description area, depending on the view model. setViewModel and invalidateAll each set a dirty
 * bit and request a rebind. executeBindings then swaps the flags out under the lock, calls
 * smSupportsMicroSd once and writes the chosen title and subtext. Model changes are not observed,
 * so updated support only appears after the model is set again or the binding is invalidated.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class FragmentLocalStorageInsertDeviceBindingImpl extends FragmentLocalStorageInsertDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar and the troubleshooting button are found by id. Their slots, 2 and 3,
        // must match the casts in the private constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.local_storage_troubleshooting_button, 3);
    }

    public FragmentLocalStorageInsertDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 the description area. Both are found through binding tags
        // rather than ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLocalStorageInsertDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.quarolor.android.safe.button.module.StickyButtonModule) bindings[3]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[1]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[2]
            );
        // Both views were located by tag, so their tags are cleared once the references are kept.
        this.fragmentLocalStorageInsertDevice.setTag(null);
        this.syncModuleInsertDescriptionArea.setTag(null);
        setRootTag(root);
        // 0x2 marks a full refresh, so the first pass runs even without a model.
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
        // Any other id returns false, which tells the caller this layout has no such variable. The
        // 32 here must equal the id sent by notifyPropertyChanged below.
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
            // Updates from any thread are merged under the same lock that executeBindings uses to
            // take the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
        // The field is read once into a local, so the whole pass uses one model even if it is
        // replaced meanwhile.
        com.talnonex.blink.device.sync.SyncModuleFlowViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubText = null;
        boolean viewModelSmSupportsMicroSd = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a model whose smSupportsMicroSd returns true gives insert_sd and
                // sync_module_insert_sd_description. A null model, or one returning false, gives
                // the USB pair.
                if (viewModel != null) {
                    // read viewModel.smSupportsMicroSd()
                    viewModelSmSupportsMicroSd = viewModel.smSupportsMicroSd();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelSmSupportsMicroSd) {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x10L;
                    }
                }
            // microSD or USB variant of each text
            viewModelTitle = syncModuleInsertDescriptionArea.getResources().getString(viewModelSmSupportsMicroSd ? R.string.insert_sd : R.string.insert_usb);
            viewModelSubText = syncModuleInsertDescriptionArea.getResources().getString(viewModelSmSupportsMicroSd ? R.string.sync_module_insert_sd_description : R.string.sync_module_insert_usb_description);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.syncModuleInsertDescriptionArea.setText(viewModelTitle);
            this.syncModuleInsertDescriptionArea.setSubText(viewModelSubText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
