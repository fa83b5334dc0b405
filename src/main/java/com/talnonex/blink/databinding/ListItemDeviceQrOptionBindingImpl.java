/*
 * Fills one device QR option cell from a DeviceQrOption and reports taps to the view model.
 * setOption and setViewModel store their input, set a dirty bit and request a rebind.
 * executeBindings then writes the option's title, description and icon into the cell, and on a
 * full refresh it attaches the click listener. A tap passes the option held at that moment to
 * setSelectedDeviceQr, so the view model is read only when the cell is tapped and never affects
 * what is drawn.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDeviceQrOptionBindingImpl extends ListItemDeviceQrOptionBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 for a new view model, 0x2 for a new option and 0x4 for a full refresh. The
     * constructor's invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemDeviceQrOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the cell is the layout root and the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemDeviceQrOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quarolor.android.safe.cell.ImageIconCell) bindings[0]
            );
        this.deviceQrOptionCell.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.adddevice.AddDeviceOptionsViewModel) variable);
        }
        else if (19 == variableId) {
            setOption((com.talnonex.blink.device.onboard.serial.DeviceQrOption) variable);
        }
        else {
            // Any other variable id returns false, meaning this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.adddevice.AddDeviceOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a new view model redraws nothing;
            // it only changes the target of later taps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.talnonex.blink.device.onboard.serial.DeviceQrOption Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // Reading and clearing under the lock keeps a setter call made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnonex.blink.adddevice.AddDeviceOptionsViewModel viewModel = mViewModel;
        com.talnonex.blink.device.onboard.serial.DeviceQrOption option = mOption;
        android.graphics.drawable.Drawable contextGetDrawableOptionGetImage = null;
        int optionGetTitle = 0;
        int optionGetImage = 0;
        int optionGetDescription = 0;

        // Mask 0x6 means the option changed or a full refresh ran. A view-model change alone skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (option != null) {
                    // read option.image
                    optionGetImage = option.getImage();
                    // read option.title
                    optionGetTitle = option.getTitle();
                    // read option.description
                    optionGetDescription = option.getDescription();
                }


                // read android.content.Context.getDrawable(int)
                contextGetDrawableOptionGetImage = getRoot().getContext().getDrawable(optionGetImage);
            }
        // The listener is attached only on a full refresh, which occurs after construction or an
        // explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deviceQrOptionCell.setOnClickListener(mCallback9);
        }
        // Title and description go through the cell's binding adapters as int values, and the icon
        // is set directly as the resolved drawable.
        if ((dirtyFlags & 0x6L) != 0) {

            com.quarolor.android.safe.databinding.cell.BaseImageIconCellBandingAdapter.setSubText(this.deviceQrOptionCell, optionGetDescription);
            com.quarolor.android.safe.databinding.cell.BaseImageIconCellBandingAdapter.setText(this.deviceQrOptionCell, optionGetTitle);
            this.deviceQrOptionCell.setIcon(contextGetDrawableOptionGetImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talnonex.blink.adddevice.AddDeviceOptionsViewModel viewModel = mViewModel;
        com.talnonex.blink.device.onboard.serial.DeviceQrOption option = mOption;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap while no view model is set is ignored. Otherwise the option current at tap time is
        // passed on, even if it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            if ((viewModel) != null) {
                viewModel.setSelectedDeviceQr(option);
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback9;

}
