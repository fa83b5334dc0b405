/*
 * Implements the settings screen binding by observing four LiveData values on the view model and
 * pushing them into the views whenever they or the bound variables change. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the values whose bits are set, re-registers the LiveData
 * observers, and updates visibility, clickability, text and the list adapter. Every access to
 * mDirtyFlags after construction is wrapped in synchronized(this), so bits set from separate calls
 * are merged rather than lost.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class FragmentDeviceAndSystemSettingsBindingImpl extends FragmentDeviceAndSystemSettingsBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve from include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array that mapBindings fills. Slots 7, 8 and 9
     * line up with the toolbar, the units header and the cloud clip storage header in the
     * superclass constructor call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.units_header, 8);
        sViewsWithIds.put(R.id.cloud_clip_storage_header, 9);
    }

    public FragmentDeviceAndSystemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an array of 10 views, indexed 0 to 9. The
        // private constructor then casts each entry to its field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceAndSystemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData registration slots, 0 through 3,
        // that executeBindings uses. Each bindings index here must match the slot that mapBindings
        // assigned to that view.
        super(bindingComponent, root, 4
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.header.HeaderView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[5]
            , (com.quarolor.android.safe.header.HeaderView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[7]
            , (com.quarolor.android.safe.header.HeaderView) bindings[8]
            , (com.quarolor.android.safe.header.HeaderView) bindings[4]
            );
        // Resets the tags on the views that are not in sViewsWithIds, which mapBindings located by
        // tag rather than by id. The toolbar and the two headers found by id are left alone.
        this.autoDeleteAfterCell.setTag(null);
        this.deviceAndSystemSettingsRootLayout.setTag(null);
        this.deviceFirmwareUpdateCell.setTag(null);
        this.systemsHeader.setTag(null);
        this.systemsList.setTag(null);
        this.temperatureUnits.setTag(null);
        this.updatesHeader.setTag(null);
        // Stores this binding on the root view so that a later bind call for the same view can
        // find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x40 bit alone is enough because every mask in
                // executeBindings includes it, so every section reruns; for example, 0x40 & 0x61
                // is nonzero.
                mDirtyFlags = 0x40L;
        }
        // Schedules a later binding pass rather than binding now. Bits set before that pass are
        // handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setNetworksBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.db.Network>) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.talnonex.blink.settings.DeviceAndSystemSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworksBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.db.Network> NetworksBinding) {
        this.mNetworksBinding = NetworksBinding;
        synchronized(this) {
            // Bit 0x10 is part of the 0x7f and 0x71 masks only. A new item binding therefore
            // reruns the networks section and resets the list adapter, but leaves the other views
            // alone.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property-change listeners of variable 17 before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnonex.blink.settings.DeviceAndSystemSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every section mask, so swapping the view model rereads and
            // re-registers all four LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for networks, 1 for
        // firmwareUpdateEnabled, 2 for fahrenheit and 3 for autoDeleteDayOptions. Returning true
        // tells the base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworks((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Network>>) object, fieldId);
            case 1 :
                return onChangeViewModelFirmwareUpdateEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFahrenheit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAutoDeleteDayOptions((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworks(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Network>> ViewModelNetworks, int fieldId) {
        // Only fieldId 0 sets the networks bit 0x1. Any other fieldId is ignored and returns
        // false. The three handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirmwareUpdateEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFirmwareUpdateEnabled, int fieldId) {
        // Bit 0x2 drives the visibility of the firmware update cell and the updates header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFahrenheit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFahrenheit, int fieldId) {
        // Bit 0x4 drives the temperature units text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoDeleteDayOptions(androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> ViewModelAutoDeleteDayOptions, int fieldId) {
        // Bit 0x8 drives whether the auto delete cell is clickable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that lands during this pass
            // sets fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works from a single snapshot of
        // them.
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.db.Network> networksBinding = mNetworksBinding;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFirmwareUpdateEnabled2Androidso = 0;
        boolean viewModelFirmwareUpdateEnabledSafeUnbox = false;
        java.util.List<com.talnonex.blink.db.Network> viewModelNetworksGetValue = null;
        boolean viewModelNetworksGetValueIsEmpty = false;
        com.talnonex.blink.settings.DeviceAndSystemSettingsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFahrenheitGetValue = null;
        boolean viewModelFahrenheitSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> androidOrTatarkaCompatViewModelFahrenheit = null;
        java.lang.String valueText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> androidOrTatarkaCompatViewModelFirmwareUpdateEnabled = null;
        int androidOrTatarkaCompatViewModelAutoDeleteDayOptionsSizeInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelFahrenheit2And = 0;
        java.lang.Boolean viewModelFirmwareUpdateEnabledGetValue = null;
        int androidOrTatarkaCompatViewModelNetworksInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelNetworksGetValueIsEmpty2AndA = 0;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> androidOrTatarkaCompatViewModelAutoDeleteDayOptions = null;
        androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Network>> androidOrTatarkaCompatViewModelNetworks = null;
        java.util.List<java.lang.Integer> viewModelAutoDeleteDayOptionsGetValue = null;
        boolean androidOrTatarkaCompatViewModelAutoDeleteDayOptionsSizeInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelFahrenheit2And1 = false;

        // Mask 0x7f covers flags 0 to 6, which are all the inputs that can require rereading a
        // value from the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when networks (0x1), networksBinding (0x10), viewModel (0x20) or invalidateAll
            // (0x40) is set. networksBinding is included because the adapter call at the end needs
            // the current list as well.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networks
                        androidOrTatarkaCompatViewModelNetworks = viewModel.getNetworks();
                    }
                    // Points slot 0 at the current LiveData, or clears it when the view model or
                    // its getNetworks result is null. Updates from a replaced view model then stop
                    // arriving.
                    updateLiveDataRegistration(0, androidOrTatarkaCompatViewModelNetworks);


                    // A null LiveData or a null value leaves the list null, and a null list counts
                    // as not empty. A missing list therefore keeps the systems header and list
                    // VISIBLE; only a non-null empty list hides them.
                    if (androidOrTatarkaCompatViewModelNetworks != null) {
                        // read viewModel.networks.getValue()
                        viewModelNetworksGetValue = androidOrTatarkaCompatViewModelNetworks.getValue();
                    }


                    // read viewModel.networks.getValue() != null ? viewModel.networks.getValue().isEmpty() : false
                    viewModelNetworksGetValueIsEmpty = ((viewModelNetworksGetValue) != null) ? viewModelNetworksGetValue.isEmpty() : false;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelNetworksGetValueIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read (viewModel.networks.getValue() != null ? viewModel.networks.getValue().isEmpty() : false) ? View.GONE : View.VISIBLE
                    androidOrTatarkaCompatViewModelNetworksInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelNetworksGetValueIsEmpty2AndA = ((viewModelNetworksGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Runs when firmwareUpdateEnabled (0x2), viewModel or invalidateAll is set.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firmwareUpdateEnabled
                        androidOrTatarkaCompatViewModelFirmwareUpdateEnabled = viewModel.getFirmwareUpdateEnabled();
                    }
                    // Slot 1 follows the firmware LiveData, so its changes reach
                    // onChangeViewModelFirmwareUpdateEnabled.
                    updateLiveDataRegistration(1, androidOrTatarkaCompatViewModelFirmwareUpdateEnabled);


                    // safeUnbox turns a null Boolean into false. A missing view model or an unset
                    // value therefore hides the firmware cell and the updates header.
                    if (androidOrTatarkaCompatViewModelFirmwareUpdateEnabled != null) {
                        // read viewModel.firmwareUpdateEnabled.getValue()
                        viewModelFirmwareUpdateEnabledGetValue = androidOrTatarkaCompatViewModelFirmwareUpdateEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firmwareUpdateEnabled.getValue())
                    viewModelFirmwareUpdateEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirmwareUpdateEnabledGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelFirmwareUpdateEnabledSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firmwareUpdateEnabled.getValue())? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFirmwareUpdateEnabled2Androidso = ((viewModelFirmwareUpdateEnabledSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs when fahrenheit (0x4), viewModel or invalidateAll is set. The unit strings are
            // read from temperatureUnits' resources.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fahrenheit
                        androidOrTatarkaCompatViewModelFahrenheit = viewModel.getFahrenheit();
                    }
                    updateLiveDataRegistration(2, androidOrTatarkaCompatViewModelFahrenheit);


                    // A null or unset fahrenheit value unboxes to false and selects the celsius
                    // string.
                    if (androidOrTatarkaCompatViewModelFahrenheit != null) {
                        // read viewModel.fahrenheit.getValue()
                        viewModelFahrenheitGetValue = androidOrTatarkaCompatViewModelFahrenheit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fahrenheit.getValue())
                    viewModelFahrenheitSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFahrenheitGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelFahrenheitSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fahrenheit.getValue())? @string/fahrenheit : @string/celsius
                    valueText = ((viewModelFahrenheitSafeUnbox) ? (temperatureUnits.getResources().getString(R.string.fahrenheit)) : (temperatureUnits.getResources().getString(R.string.celsius)));
            }
            // Runs when autoDeleteDayOptions (0x8), viewModel or invalidateAll is set.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoDeleteDayOptions
                        androidOrTatarkaCompatViewModelAutoDeleteDayOptions = viewModel.getAutoDeleteDayOptions();
                    }
                    updateLiveDataRegistration(3, androidOrTatarkaCompatViewModelAutoDeleteDayOptions);


                    // A null list counts as size 0, so the auto delete cell is clickable only when
                    // at least one option exists. For example, 3 options give 3 > 0, so the cell
                    // is clickable; a null list gives 0 > 0, so it is not.
                    if (androidOrTatarkaCompatViewModelAutoDeleteDayOptions != null) {
                        // read viewModel.autoDeleteDayOptions.getValue()
                        viewModelAutoDeleteDayOptionsGetValue = androidOrTatarkaCompatViewModelAutoDeleteDayOptions.getValue();
                    }


                    // read viewModel.autoDeleteDayOptions.getValue().size()
                    androidOrTatarkaCompatViewModelAutoDeleteDayOptionsSizeInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelFahrenheit2And = ((viewModelAutoDeleteDayOptionsGetValue != null) ? viewModelAutoDeleteDayOptionsGetValue.size() : 0);


                    // read viewModel.autoDeleteDayOptions.getValue().size() > 0
                    androidOrTatarkaCompatViewModelAutoDeleteDayOptionsSizeInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelFahrenheit2And1 = (androidOrTatarkaCompatViewModelAutoDeleteDayOptionsSizeInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelFahrenheit2And) > (0);
            }
        }
        // Each write below is gated by a mask no wider than the section that computed its value. A
        // view is therefore touched only when one of its inputs changed, and the value it receives
        // has been freshly computed.
        if ((dirtyFlags & 0x68L) != 0) {

            this.autoDeleteAfterCell.setClickable(androidOrTatarkaCompatViewModelAutoDeleteDayOptionsSizeInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelFahrenheit2And1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The firmware cell and its header share one visibility: VISIBLE when the value is
            // true, GONE otherwise.
            this.deviceFirmwareUpdateCell.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFirmwareUpdateEnabled2Androidso);
            this.updatesHeader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFirmwareUpdateEnabled2Androidso);
        }
        // This mask leaves out 0x10, so a new networksBinding on its own does not reapply
        // visibility, which depends only on the list.
        if ((dirtyFlags & 0x61L) != 0) {

            this.systemsHeader.setVisibility(androidOrTatarkaCompatViewModelNetworksInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelNetworksGetValueIsEmpty2AndA);
            this.systemsList.setVisibility(androidOrTatarkaCompatViewModelNetworksInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelNetworksGetValueIsEmpty2AndA);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // Hands the current list and item binding to the binding-collection adapter's
            // RecyclerView setter. The four null arguments leave that setter's remaining options
            // unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.systemsList, networksBinding, viewModelNetworksGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // valueText is the fahrenheit or celsius string chosen in the 0x64 section.
            this.temperatureUnits.setValueText(valueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networks
        flag 1 (0x2L): viewModel.firmwareUpdateEnabled
        flag 2 (0x4L): viewModel.fahrenheit
        flag 3 (0x8L): viewModel.autoDeleteDayOptions
        flag 4 (0x10L): networksBinding
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.firmwareUpdateEnabled.getValue() is false
        flag 8 (0x100L): viewModel.firmwareUpdateEnabled.getValue() is true
        flag 9 (0x200L): viewModel.fahrenheit.getValue() is false
        flag 10 (0x400L): viewModel.fahrenheit.getValue() is true
        flag 11 (0x800L): viewModel.networks.getValue() is null or not empty
        flag 12 (0x1000L): viewModel.networks.getValue() is empty
    flag mapping end*/
}
