/*
 * Keeps the video quality settings screen in step with its view model: three quality cells get
 * fixed identifier tags and enabled states, and a warning card gets its visibility and one of two
 * texts. A change to a watched LiveData, a new view model, or a full invalidation each sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the values whose masks they touch, re-registers the LiveData observers, and
 * writes the results to the views. Flag 0x20 from invalidateAll and flag 0x10 from setViewModel
 * both fall inside every LiveData mask, so either one refreshes every bound value. Only 0x20
 * rewrites the cell tags.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class FragmentDeviceSettingsVideoQualityBindingImpl extends FragmentDeviceSettingsVideoQualityBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array. Slots 5 to 10 follow the five tagged views that the constructor reads from slots 0 to
     * 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.video_quality_scroll_view, 7);
        sViewsWithIds.put(R.id.video_quality_linear_layout, 8);
        sViewsWithIds.put(R.id.video_quality_area, 9);
        sViewsWithIds.put(R.id.video_quality_group, 10);
    }

    public FragmentDeviceSettingsVideoQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: five tagged views in slots 0 to 4 and six id-only
        // views in slots 5 to 10. mapBindings fills it by walking the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingsVideoQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots the base class keeps, matching registrations 0 to 3 in
        // executeBindings and the cases in onFieldChange. Each cast must match the slot its view
        // was mapped to, so a change to the layout order must be made here and in sViewsWithIds
        // together.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[1]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[2]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[6]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[9]
            , (com.quarolor.android.safe.container.RadioGroup) bindings[10]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[8]
            , (com.quarolor.android.safe.container.SafeScrollView) bindings[7]
            , (com.quarolor.android.safe.card.CalloutCard) bindings[4]
            );
        // Clears the tags used to find these views while mapping. The three cells get their real
        // identifier tags on the first executeBindings pass.
        this.bestCell.setTag(null);
        this.deviceSettingsVideoQualityRoot.setTag(null);
        this.saverCell.setTag(null);
        this.standardCell.setTag(null);
        this.videoQualityWarningCard.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x20 and schedules the first bind, so the views
        // are filled even before any view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20, yet no pending work is lost: every mask in executeBindings
     * contains 0x20, so the next pass reads all values again and also rewrites the cell tags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 32, the same id that setViewModel announces, is accepted. Any other id
     * leaves the binding untouched and returns false. A value of the wrong type for id 32 fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.device.setting.DeviceSettingsVideoQualityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.device.setting.DeviceSettingsVideoQualityViewModel ViewModel) {
        // Flag 0x10 lies in all four LiveData masks, so the next pass moves every observer over to
        // the new view model's LiveData. A null view model unregisters them all and binds the
        // false and null defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that was passed to updateLiveDataRegistration. Returning
     * true asks the base class to schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStandardCellEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCalloutCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBestCellEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMcs2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit. Any other fieldId returns false and causes no rebind. The three
     * handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelStandardCellEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStandardCellEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCalloutCard(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCalloutCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBestCellEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBestCellEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMcs2(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMcs2, int fieldId) {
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
        // Reading and zeroing the bits in one locked step matters. A change that arrives while
        // views are being written adds fresh bits and triggers another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when there is no view model or no LiveData value: both cells bind
        // as disabled and the card text falls back to the non-plus string.
        java.lang.String viewModelStandardCellTag = null;
        java.lang.String viewModelBestCellTag = null;
        boolean viewModelStandardCellEnabledGet = false;
        java.lang.String viewModelSaverCellTag = null;
        boolean viewModelBestCellEnabledGet = false;
        com.talnonex.blink.device.setting.DeviceSettingsVideoQualityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStandardCellEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCalloutCard = null;
        boolean viewModelIsMcs2GetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBestCellEnabled = null;
        java.lang.Boolean viewModelShowCalloutCardGetValue = null;
        java.lang.String javaLangStringViewModelIsMcs2VideoQualityWarningCardAndroidStringVideoQualityWarningXrPlusVideoQualityWarningCardAndroidStringVideoQualityWarningXr = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMcs2 = null;

        if ((dirtyFlags & 0x20L) != 0) {
                // the cell tags are the fixed video quality identifiers
                viewModelSaverCellTag = com.talnonex.blink.device.video.VideoQuality.SAVER.getIdentifier();
                viewModelBestCellTag = com.talnonex.blink.device.video.VideoQuality.BEST.getIdentifier();
                viewModelStandardCellTag = com.talnonex.blink.device.video.VideoQuality.STANDARD.getIdentifier();
        }
        // 0x3f covers flags 0 to 5, so this block runs whenever anything at all is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a change to standardCellEnabled sets 0x1, which matches only 0x31. This
                // branch and the standard cell's setEnabled then run, while the other three
                // LiveData are neither read nor re-registered.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.standardCellEnabled
                            viewModelStandardCellEnabled = viewModel.getStandardCellEnabled();
                        }
                        // Registering slot 0 makes later changes arrive as onFieldChange(0, ...).
                        // Passing null drops any earlier observer in that slot, which happens when
                        // there is no view model.
                        updateLiveDataRegistration(0, viewModelStandardCellEnabled);

                        // read viewModel.standardCellEnabled.getValue()
                        viewModelStandardCellEnabledGet = safeUnbox((viewModelStandardCellEnabled != null) ? (viewModelStandardCellEnabled.getValue()) : (null));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showCalloutCard
                            viewModelShowCalloutCard = viewModel.getShowCalloutCard();
                        }
                        updateLiveDataRegistration(1, viewModelShowCalloutCard);

                        // Unlike the enabled flags, this value stays a nullable Boolean and is
                        // handed as is to bindVisibility, so a LiveData with no value yet reaches
                        // it as null.
                        if (viewModelShowCalloutCard != null) {
                            // read viewModel.showCalloutCard.getValue()
                            viewModelShowCalloutCardGetValue = viewModelShowCalloutCard.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bestCellEnabled
                            viewModelBestCellEnabled = viewModel.getBestCellEnabled();
                        }
                        updateLiveDataRegistration(2, viewModelBestCellEnabled);

                        // read viewModel.bestCellEnabled.getValue()
                        viewModelBestCellEnabledGet = safeUnbox((viewModelBestCellEnabled != null) ? (viewModelBestCellEnabled.getValue()) : (null));
                }
                // A null or absent isMcs2 value unboxes to false, so the card shows
                // video_quality_warning_xr. Only a true value selects
                // video_quality_warning_xr_plus.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMcs2
                            viewModelIsMcs2 = viewModel.isMcs2();
                        }
                        updateLiveDataRegistration(3, viewModelIsMcs2);

                        // read viewModel.isMcs2.getValue()
                        viewModelIsMcs2GetValue = safeUnbox((viewModelIsMcs2 != null) ? (viewModelIsMcs2.getValue()) : (null));
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelIsMcs2GetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read (viewModelIsMcs2GetValue) ? (@string/video_quality_warning_xr_plus) : (@string/video_quality_warning_xr)
                        javaLangStringViewModelIsMcs2VideoQualityWarningCardAndroidStringVideoQualityWarningXrPlusVideoQualityWarningCardAndroidStringVideoQualityWarningXr = ((viewModelIsMcs2GetValue) ? (videoQualityWarningCard.getResources().getString(R.string.video_quality_warning_xr_plus)) : (videoQualityWarningCard.getResources().getString(R.string.video_quality_warning_xr)));
                }
        }
        // The write phase runs after all reads and uses the same masks, so each view is written
        // only when one of its inputs, the view model, or the full invalidation is dirty.
        if ((dirtyFlags & 0x34L) != 0) {

            this.bestCell.setEnabled(viewModelBestCellEnabledGet);
        }
        // Tags are written only on a 0x20 pass from invalidateAll; setViewModel alone leaves them
        // as they are.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bestCell.setTag(viewModelBestCellTag);
            this.saverCell.setTag(viewModelSaverCellTag);
            this.standardCell.setTag(viewModelStandardCellTag);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.standardCell.setEnabled(viewModelStandardCellEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.videoQualityWarningCard, viewModelShowCalloutCardGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.videoQualityWarningCard.setText(javaLangStringViewModelIsMcs2VideoQualityWarningCardAndroidStringVideoQualityWarningXrPlusVideoQualityWarningCardAndroidStringVideoQualityWarningXr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.standardCellEnabled
        flag 1 (0x2L): viewModel.showCalloutCard
        flag 2 (0x4L): viewModel.bestCellEnabled
        flag 3 (0x8L): viewModel.isMcs2
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isMcs2.getValue() ? ... : ... == false
        flag 7 (0x80L): viewModel.isMcs2.getValue() ? ... : ... == true
    flag mapping end*/
}
