package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

/**
 * Binds the add-device options: the view model's options fill the list through the item
 * binding; the terms views are found by id.
 */
public class FragmentAddDeviceOptionsBindingImpl extends FragmentAddDeviceOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terms_divider, 2);
        sViewsWithIds.put(R.id.terms_text_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddDeviceOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddDeviceOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (20 == variableId) {
            setOptionsBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory>) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.talnonex.blink.adddevice.AddDeviceOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionsBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory> OptionsBinding) {
        this.mOptionsBinding = OptionsBinding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnonex.blink.adddevice.AddDeviceOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptions((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptions(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory>> ViewModelOptions, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory>> viewModelOptions = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory> optionsBinding = mOptionsBinding;
        com.talnonex.blink.adddevice.AddDeviceOptionsViewModel viewModel = mViewModel;
        java.util.List<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory> viewModelOptionsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    viewModelOptions = viewModel.getOptions();
                }
                updateLiveDataRegistration(0, viewModelOptions);
                if (viewModelOptions != null) {
                    viewModelOptionsGetValue = viewModelOptions.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.optionsList, optionsBinding, viewModelOptionsGetValue, null, null, null, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
