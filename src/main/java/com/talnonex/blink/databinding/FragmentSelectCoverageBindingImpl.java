/*
 * Connects the select-coverage screen's views to a SelectCoverageViewModel through three LiveData
 * values: whether MCS2 is enabled, the video network configuration, and whether two-way is
 * disabled. Setting the view model, or any change in an observed LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and runs
 * only the blocks whose mask overlaps them. Those blocks re-register the LiveData observers, read
 * the current values, and write enabled, checked, visibility, tag and sub text onto the wifi,
 * extended and extended-plus cells. The bit meanings are listed in the flag mapping at the end of
 * the class.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class FragmentSelectCoverageBindingImpl extends FragmentSelectCoverageBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 12-entry bindings array. Slots 0 to 3 have no entry
        // here; they hold the root and the three cells whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.step_image, 6);
        sViewsWithIds.put(R.id.range_description_area, 7);
        sViewsWithIds.put(R.id.coverage_group, 8);
        sViewsWithIds.put(R.id.coverage_header, 9);
        sViewsWithIds.put(R.id.coverage_callout, 10);
        sViewsWithIds.put(R.id.save_button, 11);
    }

    public FragmentSelectCoverageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 12 views, which the private
        // constructor then casts by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCoverageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching the ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.quarolor.android.safe.card.CalloutCard) bindings[10]
            , (com.quarolor.android.safe.container.RadioGroup) bindings[8]
            , (com.quarolor.android.safe.header.HeaderView) bindings[9]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[2]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[7]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.button.module.StickyButtonModule) bindings[11]
            , (com.quarolor.android.safe.image.ImageView) bindings[6]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[5]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[1]
            );
        // Clears the tags on these views before setRootTag runs; the first binding pass then sets
        // the cell tags from VideoNetworkType.
        this.extendedCell.setTag(null);
        this.extendedPlusCell.setTag(null);
        this.root.setTag(null);
        this.wifiCell.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass reads every view model value and sets the
        // tags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, because every block mask (0x10, 0x19,
                // 0x1a, 0x1c) contains it. Assigning rather than OR-ing is therefore sufficient.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is waiting for executeBindings.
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
        // Only variable id 34 is handled, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false. The value must be a
        // SelectCoverageViewModel or null, or the cast throws.
        if (34 == variableId) {
            setViewModel((com.talnonex.blink.adddevice.SelectCoverageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.adddevice.SelectCoverageViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 overlaps 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // LiveData values and re-registers their observers. The tag block, which checks only
            // 0x10, is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is mcs2Enabled, 1 is
        // videoNetworksConfig and 2 is disable2way. Returning true reports a change that needs a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMcs2Enabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoNetworksConfig((androidx.lifecycle.LiveData<com.talnonex.blink.models.VideoNetworksConfig>) object, fieldId);
            case 2 :
                return onChangeViewModelDisable2way((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMcs2Enabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMcs2Enabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId leaves the flags unchanged. Bit 0x1 alone
        // reruns just the 0x19 blocks, which means the extended-plus visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoNetworksConfig(androidx.lifecycle.LiveData<com.talnonex.blink.models.VideoNetworksConfig> ViewModelVideoNetworksConfig, int fieldId) {
        // Bit 0x2 alone reruns only the 0x1a blocks, which set the enabled and checked states of
        // the three cells.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisable2way(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisable2way, int fieldId) {
        // Bit 0x4 alone reruns only the 0x1c blocks, which set the extended-plus sub text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // sets its bit again and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. When the view model or any link in a chain is null,
        // the views get these defaults, for example unchecked and disabled cells.
        java.lang.Boolean viewModelMcs2EnabledGetValue = null;
        androidx.lifecycle.LiveData<com.talnonex.blink.models.VideoNetworksConfig> viewModelVideoNetworksConfig = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMcs2Enabled = null;
        com.talnonex.blink.models.VideoNetworksConfig viewModelVideoNetworksConfigGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisable2way = null;
        java.lang.Boolean viewModelDisable2wayGetValue = null;
        boolean viewModelDisable2wayGetValueBoolean = false;
        java.lang.String viewModelDisable2wayGetValueViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionTwoway = null;
        com.talnonex.blink.models.VideoNetworks viewModelVideoNetworksConfigGetValueGetNetworks = null;
        int viewModelDisable2wayGetValueViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionTwoway1 = 0;
        com.talnonex.blink.models.VideoNetworkConfig viewModelVideoNetworksConfigGetValueGetNetworksGetWifi = null;
        com.talnonex.blink.models.VideoNetworkConfig viewModelVideoNetworksConfigGetValueGetNetworksGetMcs4 = null;
        com.talnonex.blink.models.VideoNetworkConfig viewModelVideoNetworksConfigGetValueGetNetworksGetMcs2 = null;
        boolean viewModelVideoNetworksConfigGetValueGetNetworksGetMcs4GetAvailable = false;
        boolean viewModelVideoNetworksConfigGetValueGetNetworksGetMcs4GetSelected = false;
        boolean viewModelVideoNetworksConfigGetValueGetNetworksGetWifiGetSelected = false;
        boolean viewModelVideoNetworksConfigGetValueGetNetworksGetMcs2GetAvailable = false;
        boolean viewModelVideoNetworksConfigGetValueGetNetworksGetMcs2GetSelected = false;
        java.lang.String StringVIDEONETWORKTYPE_MCS4GetTag = null;
        com.talnonex.blink.adddevice.SelectCoverageViewModel viewModel = mViewModel;
        java.lang.String StringVIDEONETWORKTYPE_WIFIGetTag = null;
        java.lang.String StringVIDEONETWORKTYPE_MCS2GetTag = null;

        // The tags come from fixed enum values, so they are read only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read VideoNetworkType.MCS4.tag
                    StringVIDEONETWORKTYPE_MCS4GetTag = com.talnonex.blink.common.device.camera.video.VideoNetworkType.MCS4.getTag();
                    // read VideoNetworkType.WIFI.tag
                    StringVIDEONETWORKTYPE_WIFIGetTag = com.talnonex.blink.common.device.camera.video.VideoNetworkType.WIFI.getTag();
                    // read VideoNetworkType.MCS2.tag
                    StringVIDEONETWORKTYPE_MCS2GetTag = com.talnonex.blink.common.device.camera.video.VideoNetworkType.MCS2.getTag();
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mcs2Enabled
                    viewModelMcs2Enabled = viewModel.getMcs2Enabled();
                }
                // Registration runs even when the LiveData is null, so swapping the view model
                // moves the slot 0 observer to the new source or removes it.
                updateLiveDataRegistration(0, viewModelMcs2Enabled);


                if (viewModelMcs2Enabled != null) {
                    // read viewModel.mcs2Enabled.getValue()
                    viewModelMcs2EnabledGetValue = viewModelMcs2Enabled.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoNetworksConfig
                    viewModelVideoNetworksConfig = viewModel.getVideoNetworksConfig();
                }
                // Each step of the chain is null-checked: the value, then its networks, then each
                // network config. A missing level leaves every boolean after it false.
                updateLiveDataRegistration(1, viewModelVideoNetworksConfig);


                if (viewModelVideoNetworksConfig != null) {
                    // read viewModel.videoNetworksConfig.getValue()
                    viewModelVideoNetworksConfigGetValue = viewModelVideoNetworksConfig.getValue();
                }


                if (viewModelVideoNetworksConfigGetValue != null) {
                    // read viewModel.videoNetworksConfig.getValue().getNetworks()
                    viewModelVideoNetworksConfigGetValueGetNetworks = viewModelVideoNetworksConfigGetValue.getNetworks();
                }


                if (viewModelVideoNetworksConfigGetValueGetNetworks != null) {
                    // read viewModel.videoNetworksConfig.getValue().getNetworks().mcs4
                    viewModelVideoNetworksConfigGetValueGetNetworksGetMcs4 = viewModelVideoNetworksConfigGetValueGetNetworks.getMcs4();
                    // read viewModel.videoNetworksConfig.getValue().getNetworks().wifi
                    viewModelVideoNetworksConfigGetValueGetNetworksGetWifi = viewModelVideoNetworksConfigGetValueGetNetworks.getWifi();
                    // read viewModel.videoNetworksConfig.getValue().getNetworks().mcs2
                    viewModelVideoNetworksConfigGetValueGetNetworksGetMcs2 = viewModelVideoNetworksConfigGetValueGetNetworks.getMcs2();
                }


                if (viewModelVideoNetworksConfigGetValueGetNetworksGetMcs4 != null) {
                    // read viewModel.videoNetworksConfig.getValue().getNetworks().mcs4.available
                    viewModelVideoNetworksConfigGetValueGetNetworksGetMcs4GetAvailable = viewModelVideoNetworksConfigGetValueGetNetworksGetMcs4.getAvailable();
                    // read viewModel.videoNetworksConfig.getValue().getNetworks().mcs4.selected
                    viewModelVideoNetworksConfigGetValueGetNetworksGetMcs4GetSelected = viewModelVideoNetworksConfigGetValueGetNetworksGetMcs4.getSelected();
                }


                // For wifi only selected is read; its availability is not used by any view here.
                if (viewModelVideoNetworksConfigGetValueGetNetworksGetWifi != null) {
                    // read viewModel.videoNetworksConfig.getValue().getNetworks().wifi.selected
                    viewModelVideoNetworksConfigGetValueGetNetworksGetWifiGetSelected = viewModelVideoNetworksConfigGetValueGetNetworksGetWifi.getSelected();
                }


                if (viewModelVideoNetworksConfigGetValueGetNetworksGetMcs2 != null) {
                    // read viewModel.videoNetworksConfig.getValue().getNetworks().mcs2.available
                    viewModelVideoNetworksConfigGetValueGetNetworksGetMcs2GetAvailable = viewModelVideoNetworksConfigGetValueGetNetworksGetMcs2.getAvailable();
                    // read viewModel.videoNetworksConfig.getValue().getNetworks().mcs2.selected
                    viewModelVideoNetworksConfigGetValueGetNetworksGetMcs2GetSelected = viewModelVideoNetworksConfigGetValueGetNetworksGetMcs2.getSelected();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.disable2way
                    viewModelDisable2way = viewModel.getDisable2way();
                }
                // Slot 2 is registered the same way; safeUnbox below maps a null value to false.
                updateLiveDataRegistration(2, viewModelDisable2way);


                if (viewModelDisable2way != null) {
                    // read viewModel.disable2way.getValue()
                    viewModelDisable2wayGetValue = viewModelDisable2way.getValue();
                }


                // read safeUnbox(viewModel.disable2way.getValue())
                viewModelDisable2wayGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisable2wayGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                // Example: disable2way holding true picks
                // network_extended_plus_description_twoway, while false or null picks
                // network_extended_plus_description. The id is then resolved through
                // extendedPlusCell's resources.
                if(viewModelDisable2wayGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.disable2way.getValue()) ? R.string.network_extended_plus_description_twoway : R.string.network_extended_plus_description
                viewModelDisable2wayGetValueViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionTwoway1 = ((viewModelDisable2wayGetValueBoolean) ? (R.string.network_extended_plus_description_twoway) : (R.string.network_extended_plus_description));


                // resolve the chosen description string
                viewModelDisable2wayGetValueViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionTwoway = (viewModelDisable2wayGetValueViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionTwoway1) != (0) ? (extendedPlusCell.getResources().getString(viewModelDisable2wayGetValueViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionTwoway1)) : (null);
        }
        // Enabled follows available and checked follows selected. mcs4 drives extendedCell, mcs2
        // drives extendedPlusCell, and wifiCell only gets a checked state.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.extendedCell.setEnabled(viewModelVideoNetworksConfigGetValueGetNetworksGetMcs4GetAvailable);
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setChecked(this.extendedCell, viewModelVideoNetworksConfigGetValueGetNetworksGetMcs4GetSelected);
            this.extendedPlusCell.setEnabled(viewModelVideoNetworksConfigGetValueGetNetworksGetMcs2GetAvailable);
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setChecked(this.extendedPlusCell, viewModelVideoNetworksConfigGetValueGetNetworksGetMcs2GetSelected);
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setChecked(this.wifiCell, viewModelVideoNetworksConfigGetValueGetNetworksGetWifiGetSelected);
        }
        // Each cell's tag is set to the tag string of its VideoNetworkType: MCS4 for extended,
        // MCS2 for extended-plus, and WIFI for wifi.
        if ((dirtyFlags & 0x10L) != 0) {

            this.extendedCell.setTag(StringVIDEONETWORKTYPE_MCS4GetTag);
            this.extendedPlusCell.setTag(StringVIDEONETWORKTYPE_MCS2GetTag);
            this.wifiCell.setTag(StringVIDEONETWORKTYPE_WIFIGetTag);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // bindVisibility receives the Boolean as read, which is null when the view model or
            // its mcs2Enabled LiveData is absent.
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.extendedPlusCell, viewModelMcs2EnabledGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The sub text changes only when the flags overlap 0x1c, so a configuration change by
            // itself leaves it as it is.
            this.extendedPlusCell.setSubText(viewModelDisable2wayGetValueViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionViewResourcesGetStringViewIdNetworkExtendedPlusDescriptionTwoway);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mcs2Enabled
        flag 1 (0x2L): viewModel.videoNetworksConfig
        flag 2 (0x4L): viewModel.disable2way
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): R.string.network_extended_plus_description
        flag 6 (0x40L): R.string.network_extended_plus_description_twoway
    flag mapping end*/
}
