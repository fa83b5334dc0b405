/*
 * Binds the format device layout, choosing the texts by viewModel.smSupportsMicroSd().
 * setViewModel stores the model, sets bit 0x1 and requests a rebind. No observable is registered,
 * so a change in what smSupportsMicroSd returns is seen only after another setViewModel or
 * invalidateAll. executeBindings takes and clears the bits under lock and reads the flag once. It
 * then picks format_sd or format_usb for the button and description text, and
 * local_storage_format_sd or local_storage_format_usb for the sub text.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class FragmentLocalStorageFormatDeviceBindingImpl extends FragmentLocalStorageFormatDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is mapped by id, into slot 3; the casts below put the root and the two
        // bound views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public FragmentLocalStorageFormatDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLocalStorageFormatDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.quarolor.android.safe.button.module.StickyButtonModule) bindings[2]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[1]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[3]
            );
        this.fragmentLocalStorageFormatDevice.setTag(null);
        this.localStorageFormatButton.setTag(null);
        this.syncModuleFormatDescriptionArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh bit and falls inside the 0x3 mask that executeBindings
                // checks.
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
        // Only id 32, the view model, is known here; any other id returns false.
        boolean variableSet = true;
        // 32: viewModel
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
            // 0x1 is inside mask 0x3, so any new view model, null included, recomputes all three
            // strings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, every change notification is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueDescriptionSubTextSmSupportsMicroSdLocalStorageFormatSdLocalStorageFormatUsb = null;
        boolean viewModelSmSupportsMicroSd = false;
        java.lang.String stringValueDescriptionTextSmSupportsMicroSdFormatSdFormatUsb = null;
        java.lang.String stringValueDescriptionButtonTextSmSupportsMicroSdFormatSdFormatUsb = null;
        com.talnonex.blink.device.sync.SyncModuleFlowViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the flag stays false and the USB strings are chosen:
                // setViewModel(null) sets 0x1, 0x1 & 0x3 is nonzero, and the button shows
                // format_usb, read from the button's own Resources.
                if (viewModel != null) {
                    // read viewModel.smSupportsMicroSd
                    viewModelSmSupportsMicroSd = viewModel.smSupportsMicroSd();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSmSupportsMicroSd) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.smSupportsMicroSd ? @string/format_sd : @string/format_usb
                stringValueDescriptionTextSmSupportsMicroSdFormatSdFormatUsb = ((viewModelSmSupportsMicroSd) ? (syncModuleFormatDescriptionArea.getResources().getString(com.talnonex.blink.R.string.format_sd)) : (syncModuleFormatDescriptionArea.getResources().getString(com.talnonex.blink.R.string.format_usb)));
                // read viewModel.smSupportsMicroSd ? @string/format_sd : @string/format_usb
                stringValueDescriptionButtonTextSmSupportsMicroSdFormatSdFormatUsb = ((viewModelSmSupportsMicroSd) ? (localStorageFormatButton.getResources().getString(com.talnonex.blink.R.string.format_sd)) : (localStorageFormatButton.getResources().getString(com.talnonex.blink.R.string.format_usb)));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSmSupportsMicroSd) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSmSupportsMicroSd) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.smSupportsMicroSd ? @string/local_storage_format_sd : @string/local_storage_format_usb
                stringValueDescriptionSubTextSmSupportsMicroSdLocalStorageFormatSdLocalStorageFormatUsb = ((viewModelSmSupportsMicroSd) ? (syncModuleFormatDescriptionArea.getResources().getString(com.talnonex.blink.R.string.local_storage_format_sd)) : (syncModuleFormatDescriptionArea.getResources().getString(com.talnonex.blink.R.string.local_storage_format_usb)));
        }
        // All three texts are set together on every pass, even when only invalidateAll caused it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.localStorageFormatButton.setText(stringValueDescriptionButtonTextSmSupportsMicroSdFormatSdFormatUsb);
            this.syncModuleFormatDescriptionArea.setText(stringValueDescriptionTextSmSupportsMicroSdFormatSdFormatUsb);
            this.syncModuleFormatDescriptionArea.setSubText(stringValueDescriptionSubTextSmSupportsMicroSdLocalStorageFormatSdLocalStorageFormatUsb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !viewModel.smSupportsMicroSd
        flag 3 (0x8L): viewModel.smSupportsMicroSd
        flag 4 (0x10L): !viewModel.smSupportsMicroSd
        flag 5 (0x20L): viewModel.smSupportsMicroSd
        flag 6 (0x40L): !viewModel.smSupportsMicroSd
        flag 7 (0x80L): viewModel.smSupportsMicroSd
    flag mapping end*/
}
