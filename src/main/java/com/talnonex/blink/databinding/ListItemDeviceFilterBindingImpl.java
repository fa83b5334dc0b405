/*
 * Binds a DeviceFilterItem and a ClipListViewModel to one IconValueCell in a device-filter row.
 * The cell shows the device name, a selected or unselected checkmark, a tint taken from a theme
 * attribute, and a content description, all driven by the item's isSelected LiveData. The binding
 * observes that LiveData in slot 0, so a change to it reaches onFieldChange, sets dirty bit 0x1
 * and triggers a rebind. Clicks go through a shared callback into _internalCallbackOnClick, which
 * passes the current item to the view model.
 */
package com.talnonex.blink.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.talnonex.blink.R;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.generated.callback.OnClickListener;
import com.talnonex.blink.video.clip.ClipListViewModel;
import com.talnonex.blink.video.clip.filter.DeviceFilterItem;
import com.quarolor.android.safe.ContextUtilsKt;
import com.quarolor.android.safe.cell.IconValueCell;

public class ListItemDeviceFilterBindingImpl extends ListItemDeviceFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * One listener instance is created in the constructor and reused for every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ListItemDeviceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemDeviceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the item's isSelected LiveData.
        super(bindingComponent, root, 1
            , (IconValueCell) bindings[0]
            );
        this.deviceFilterCell.setTag(null);
        setRootTag(root);
        // Source id 1 is the id that _internalCallbackOnClick receives.
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is invalidate-all; it is also the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x8L;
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
        // Id 7 maps to the device item and id 34 to the view model; any other id returns false.
        if (7 == variableId) {
            setDeviceItem((com.talnonex.blink.video.clip.filter.DeviceFilterItem) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.talnonex.blink.video.clip.ClipListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceItem(@Nullable com.talnonex.blink.video.clip.filter.DeviceFilterItem DeviceItem) {
        this.mDeviceItem = DeviceItem;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0xb and 0xa masks, so a new item refreshes the icon,
            // tint, description and text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talnonex.blink.video.clip.ClipListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls outside every mask that executeBindings tests, so a new view model
            // changes no view; the click handler reads mViewModel only when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isSelected LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceItemIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, field id 0, marks bit 0x1; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeDeviceItemIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceItemIsSelected, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Boolean deviceItemIsSelectedValue = null;
        Camera deviceItemDevice = null;
        Drawable deviceItemIsSelectedBooleanValueRcheckmarkSelectedRcheckmarkUnselected = null;
        ColorStateList deviceItemIsSelectedBooleanValueColorPrimaryBaseColorContentBackupColorGetColorViewGetContext = null;
        MutableLiveData<Boolean> deviceItemIsSelected = null;
        DeviceFilterItem deviceItem = null;
        String deviceName = null;
        String stringNotCheckedStringCheckedDeviceName = null;
        ClipListViewModel viewModel = null;
        boolean deviceItemIsSelectedBooleanValue = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        deviceItem = mDeviceItem;
        viewModel = mViewModel;

        // Mask 0xb combines the isSelected change (0x1), the item change (0x2) and invalidate-all
        // (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                    if (deviceItem != null) {
                        // read DeviceItem.isSelected
                        deviceItemIsSelected = deviceItem.isSelected();
                        // read DeviceItem.device
                        deviceItemDevice = deviceItem.getDevice();
                    }
                    // Moves observation of slot 0 to the current item's isSelected LiveData, or
                    // drops it when there is no item, so later value changes arrive at
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, deviceItemIsSelected);


                    if (deviceItemDevice != null) {
                        // read DeviceItem.device.getName()
                        deviceName = deviceItemDevice.getName();
                    }


                    // A null item, a null LiveData or a LiveData with no value all leave the value
                    // null, which unboxes to false and shows the unselected state.
                    if (deviceItemIsSelected != null) {
                        // read DeviceItem.isSelected.getValue()
                        deviceItemIsSelectedValue = deviceItemIsSelected.getValue();
                    }


                    // read safeUnbox(DeviceItem.isSelected.getValue())
                    deviceItemIsSelectedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceItemIsSelectedValue);

                if((dirtyFlags & 0xbL) != 0) {
                    if(deviceItemIsSelectedBooleanValue) {
                            dirtyFlags |= 0x2a0L;
                    }
                    else {
                            dirtyFlags |= 0x150L;
                    }
                }



                        // read AppCompatResources.getDrawable(deviceFilterCell.getContext(), selected ? R.drawable.checkmark_selected : R.drawable.checkmark_unselected)
                        deviceItemIsSelectedBooleanValueRcheckmarkSelectedRcheckmarkUnselected = AppCompatResources.getDrawable(deviceFilterCell.getContext(), deviceItemIsSelectedBooleanValue ? R.drawable.checkmark_selected : R.drawable.checkmark_unselected);


                        // read deviceFilterCell.getResources().getString(selected ? R.string.checked : R.string.not_checked) + device name
                        stringNotCheckedStringCheckedDeviceName = (deviceFilterCell.getResources().getString((deviceItemIsSelectedBooleanValue) ? (R.string.checked) : (R.string.not_checked))) + (deviceName);
            }
        // The tint follows the state: selected resolves the colorPrimaryBase attribute, otherwise
        // colorContentBackup. For example, a selected camera named Porch is described as the
        // R.string.checked text immediately followed by Porch, with no separator.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read ContextUtilsKt.getColorStateListFromAttrs(getRoot().getContext(), selected ? R.attr.colorPrimaryBase : R.attr.colorContentBackup)
                    deviceItemIsSelectedBooleanValueColorPrimaryBaseColorContentBackupColorGetColorViewGetContext = ContextUtilsKt.getColorStateListFromAttrs(getRoot().getContext(), ((deviceItemIsSelectedBooleanValue) ? (R.attr.colorPrimaryBase) : (R.attr.colorContentBackup)));
            this.deviceFilterCell.setIcon(deviceItemIsSelectedBooleanValueRcheckmarkSelectedRcheckmarkUnselected);
            this.deviceFilterCell.setIconTint(deviceItemIsSelectedBooleanValueColorPrimaryBaseColorContentBackupColorGetColorViewGetContext);
            // The content description is set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.deviceFilterCell.setContentDescription(stringNotCheckedStringCheckedDeviceName);
            }
        }
        // The listener is attached only on invalidate-all, that is, on the first pass; because the
        // handler reads the current fields on each click, it never needs reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deviceFilterCell.setOnClickListener(mCallback34);
        }
        // Mask 0xa leaves out the isSelected bit, so toggling the selection does not reset the
        // text; the name changes only with a new item or an invalidate.
        if ((dirtyFlags & 0xaL) != 0) {

            this.deviceFilterCell.setText(deviceName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.talnonex.blink.video.clip.filter.DeviceFilterItem deviceItem = mDeviceItem;
        // Both variables are read when the click happens, not when the binding ran, so the latest
        // values set are used.
        com.talnonex.blink.video.clip.ClipListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing; a null device item is still passed on when a
        // view model is present.
        if (viewModelJavaLangObjectNull) {

            viewModel.onSelectDevice(deviceItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
