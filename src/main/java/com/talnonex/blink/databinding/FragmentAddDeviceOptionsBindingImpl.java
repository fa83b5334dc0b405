/*
 * Binds a LinearLayout root holding a RecyclerView to two variables: an item binding and an
 * AddDeviceOptionsViewModel. It also observes that view model's options LiveData. The setters and
 * the LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object lock, re-reads the options, re-registers the observer at
 * local id 0 and hands the current list to the adapter helper.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

/**
 * Feeds the view model's device categories into optionsList, and rebuilds the adapter whenever any
 * tracked value changes.
 */
public class FragmentAddDeviceOptionsBindingImpl extends FragmentAddDeviceOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 2 and 3 of the 4-slot bindings array. Slot 0 is the root and slot 1 is
        // optionsList, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.terms_divider, 2);
        sViewsWithIds.put(R.id.terms_text_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddDeviceOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot array from view tags and the id table; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddDeviceOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed value: the options LiveData, registered as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags on the root and the list removes the markers mapBindings used to find
        // them, and setRootTag ties this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionsList.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the list gets its adapter even before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; dropping earlier bits is harmless because every bit
                // leads to the same full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is unconsumed by executeBindings, including the all-ones value
            // the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 routes to setOptionsBinding and 32 to setViewModel; any other id returns false and
        // changes nothing.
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

    public void setOptionsBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory> OptionsBinding) {
        this.mOptionsBinding = OptionsBinding;
        synchronized(this) {
            // Bit 0x2; notifyPropertyChanged then reports id 20 to property listeners before the
            // rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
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
        // Local field 0 is the only registered observable; other ids report no change, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptions((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptions(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory>> ViewModelOptions, int fieldId) {
        switch (fieldId) {
            // A LiveData update arrives with field id 0, and returning true lets the base class
            // schedule a rebind. Example: the options list changes, bit 0x1 is set, and the next
            // executeBindings passes the new list to setAdapter.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change landing mid-bind sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory> optionsBinding = mOptionsBinding;
        androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory>> viewModelOptions = null;
        java.util.List<com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory> viewModelOptionsGetValue = null;
        com.talnonex.blink.adddevice.AddDeviceOptionsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.options
                    viewModelOptions = viewModel.getOptions();
                }
                // Runs even when viewModel is null: registering null drops the observer on any
                // earlier options LiveData, so a replaced view model no longer drives the list.
                updateLiveDataRegistration(0, viewModelOptions);


                if (viewModelOptions != null) {
                    // read viewModel.options.getValue()
                    viewModelOptionsGetValue = viewModelOptions.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A null view model or an unset LiveData value passes a null item list; the trailing
            // nulls supply no custom adapter or other settings.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.optionsList, optionsBinding, viewModelOptionsGetValue, null, null, null, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.options
        flag 1 (0x2L): optionsBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
