/*
 * Concrete binding for the incompatible-storage layout that picks microSD or USB wording for the
 * description area from the view model. Setting the model or invalidating ORs a bit into
 * mDirtyFlags and asks for a rebind. The library later calls executeBindings, which takes and
 * clears the flags under the lock, reads smSupportsMicroSd once and pushes the matching title and
 * subtext. No field observers are registered, so a change inside the model shows only after
 * setViewModel or invalidateAll runs again.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class FragmentLocalStorageIncompatibleBindingImpl extends FragmentLocalStorageIncompatibleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each id maps to the slot in the bindings array that
        // mapBindings fills for that view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.incompatible_button, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentLocalStorageIncompatibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root layout, 1 the description area, 2 the toolbar
        // and 3 the button. Slots 0 and 1 are not in sViewsWithIds, so mapBindings finds them
        // through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLocalStorageIncompatibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quarolor.android.safe.button.module.StickyButtonModule) bindings[3]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[1]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[2]
            );
        // The binding tags are only needed to locate views, so they are cleared once the views are
        // held.
        this.incompatibleDescriptionArea.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so the first pass fills the texts even if no view model is ever
        // set.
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
        // Only id 32 belongs to this layout. Any other id returns false and the value is ignored.
        // The id must match the one passed to notifyPropertyChanged in setViewModel.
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
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a set that arrives during this pass
        // marks a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnonex.blink.device.sync.SyncModuleFlowViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubText = null;
        boolean viewModelSmSupportsMicroSd = false;

        // Mask 0x3 covers both bits: 0x1 from setViewModel and 0x2 from invalidateAll. Either one
        // triggers a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the flag false, so a binding with no model shows
                // usb_drive_not_compatible and incompatible_description_usb.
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
            viewModelTitle = incompatibleDescriptionArea.getResources().getString(viewModelSmSupportsMicroSd ? R.string.microsd_card_not_compatible : R.string.usb_drive_not_compatible);
            viewModelSubText = incompatibleDescriptionArea.getResources().getString(viewModelSmSupportsMicroSd ? R.string.incompatible_description_sd : R.string.incompatible_description_usb);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.incompatibleDescriptionArea.setText(viewModelTitle);
            this.incompatibleDescriptionArea.setSubText(viewModelSubText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
