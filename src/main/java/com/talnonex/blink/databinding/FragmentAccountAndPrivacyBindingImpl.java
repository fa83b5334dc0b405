/*
 * Binds the account and privacy settings screen to an AccountAndPrivacyViewModel. The view model's
 * seven LiveData values are observed as local fields 0–6: each change sets one bit in mDirtyFlags,
 * and executeBindings then re-reads only the affected values and pushes them into the cells (text,
 * visibility, toggle state). User actions flow back the other way. The two toggle cells report
 * through mCallback2 and mCallback3 into _internalCallbackOnCheckedChanged, which calls the view
 * model. The software-update-emails toggle also writes its state straight into its MutableLiveData
 * through the inverse binding listener. All access to mDirtyFlags is done under the instance lock.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class FragmentAccountAndPrivacyBindingImpl extends FragmentAccountAndPrivacyBinding implements com.talnonex.blink.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots 7–18 in the
        // bindings array; slots 0–6 hold the root and the six cells that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.account_header_view, 8);
        sViewsWithIds.put(R.id.account_management_cell, 9);
        sViewsWithIds.put(R.id.manage_mobile_devices, 10);
        sViewsWithIds.put(R.id.link_alexa, 11);
        sViewsWithIds.put(R.id.privacy_header_view, 12);
        sViewsWithIds.put(R.id.general_privacy, 13);
        sViewsWithIds.put(R.id.contact_preferences, 14);
        sViewsWithIds.put(R.id.customer_support_access, 15);
        sViewsWithIds.put(R.id.other_header_view, 16);
        sViewsWithIds.put(R.id.software_security_updates, 17);
        sViewsWithIds.put(R.id.sign_out, 18);
    }
    /**
     * Both callbacks forward to _internalCallbackOnCheckedChanged, tagged with source id 1 (crash
     * reporting) or 2 (software update emails) in the constructor.
     */
    @Nullable
    private final com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener mCallback2;
    @Nullable
    private final com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener softwareUpdateEmailscellToggleCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the toggle state back into viewModel.getSoftwareUpdateEmailsEnabled()
            boolean callbackArg_0 = softwareUpdateEmails.getToggleChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnonex.blink.settings.account.AccountAndPrivacyViewModel viewModel = mViewModel;
            // viewModel.getSoftwareUpdateEmailsEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSoftwareUpdateEmailsEnabled = null;



            // With no view model, or no LiveData from it, the toggled value is dropped and nothing
            // is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSoftwareUpdateEmailsEnabled = viewModel.getSoftwareUpdateEmailsEnabled();

                if (viewModelSoftwareUpdateEmailsEnabled != null) {
                    // The primitive toggle state is boxed before being stored, so the LiveData
                    // never receives null from this path.
                    viewModelSoftwareUpdateEmailsEnabled.setValue(((java.lang.Boolean) (callbackArg_0) ));
                }
            }
        }
    };

    /**
     * Bits 0x1–0x40 mark the LiveData in local fields 0–6, 0x80 marks a new view model, and 0x100
     * marks a full rebind. The initial value of -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * 19 is the total number of views collected into the bindings array, that is root plus 18
     * children, matching the highest index 18 used below.
     */
    public FragmentAccountAndPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAccountAndPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of observable local fields, which must
        // match the slot numbers 0–6 used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.quarolor.android.safe.header.HeaderView) bindings[8]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[9]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[1]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[2]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[14]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[15]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[4]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[13]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[11]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[10]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.header.HeaderView) bindings[16]
            , (com.quarolor.android.safe.header.HeaderView) bindings[12]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[18]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[17]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[5]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[7]
            );
        // Tags are cleared on the views that mapBindings found through their layout tags, so those
        // tags do not remain on the views.
        this.accountSettingsInfo.setTag(null);
        this.amazonAccountLinking.setTag(null);
        this.enableCrashReporting.setTag(null);
        this.manageData.setTag(null);
        this.neighborsApp.setTag(null);
        this.settingsV2Root.setTag(null);
        this.softwareUpdateEmails.setTag(null);
        setRootTag(root);
        // The source ids 1 and 2 must match the cases in _internalCallbackOnCheckedChanged, or the
        // toggles would reach the wrong view model method.
        this.mCallback2 = new com.talnonex.blink.generated.callback.OnCheckedChangeListener(this, 1);
        this.mCallback3 = new com.talnonex.blink.generated.callback.OnCheckedChangeListener(this, 2);
        // Forces the first executeBindings to do a full pass, including attaching the toggle
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x100 alone. Every mask in executeBindings
                // includes 0x100, so all values are re-read and both listeners are re-attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one for a single LiveData, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id for viewModel. Any other id is left unhandled and reported back as
        // false.
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.settings.account.AccountAndPrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnonex.blink.settings.account.AccountAndPrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every value mask (0x181, 0x182 and so on), so a new view model
            // re-reads and re-registers all seven LiveData but does not re-attach listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: for example, slot 3 is the
        // email LiveData and sets bit 0x8. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCrashReportingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsManageUserDataVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSupportsNeighbors((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSoftwareUpdateEmailsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAmazonAccountLinkingVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSoftwareUpdateEmailsSupported((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCrashReportingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCrashReportingEnabled
            , int fieldId) {
        // A LiveData change arrives as fieldId 0, the whole-value change; any other fieldId is
        // ignored and does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsManageUserDataVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsManageUserDataVisible
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportsNeighbors(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupportsNeighbors
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoftwareUpdateEmailsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSoftwareUpdateEmailsEnabled
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmazonAccountLinkingVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAmazonAccountLinkingVisibility
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoftwareUpdateEmailsSupported(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSoftwareUpdateEmailsSupported
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportsNeighbors = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsManageUserDataVisible = null;
        java.lang.Boolean viewModelIsManageUserDataVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCrashReportingEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSoftwareUpdateEmailsEnabled = null;
        boolean viewModelCrashReportingEnabledGetValueBoolean = false;
        java.lang.Boolean viewModelSoftwareUpdateEmailsSupportedGetValue = null;
        java.lang.Boolean viewModelSupportsNeighborsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAmazonAccountLinkingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        boolean viewModelSoftwareUpdateEmailsEnabledGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSoftwareUpdateEmailsSupported = null;
        com.talnonex.blink.settings.account.AccountAndPrivacyViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAmazonAccountLinkingVisibilityGetValue = null;

        // 0x1ff is the union of all nine bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: if only the crash-reporting LiveData changed, dirtyFlags is 0x1, so only
            // this block and the matching setChecked below run; 0x1 & 0x182 is 0, so the other
            // values are left alone.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCrashReportingEnabled()
                        viewModelCrashReportingEnabled = viewModel.getCrashReportingEnabled();
                    }
                    // Registration runs even when the view model is null. Passing null drops the
                    // observer from slot 0, so a previous view model's LiveData stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelCrashReportingEnabled);


                    if (viewModelCrashReportingEnabled != null) {
                        // read viewModel.getCrashReportingEnabled().getValue()
                        viewModelCrashReportingEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCrashReportingEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isManageUserDataVisible()
                        viewModelIsManageUserDataVisible = viewModel.isManageUserDataVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsManageUserDataVisible);


                    if (viewModelIsManageUserDataVisible != null) {
                        // read viewModel.isManageUserDataVisible().getValue()
                        viewModelIsManageUserDataVisibleGetValue = viewModelIsManageUserDataVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSupportsNeighbors()
                        viewModelSupportsNeighbors = viewModel.getSupportsNeighbors();
                    }
                    updateLiveDataRegistration(2, viewModelSupportsNeighbors);


                    if (viewModelSupportsNeighbors != null) {
                        // read viewModel.getSupportsNeighbors().getValue()
                        viewModelSupportsNeighborsGetValue = viewModelSupportsNeighbors.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.getEmail().getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSoftwareUpdateEmailsEnabled()
                        viewModelSoftwareUpdateEmailsEnabled = viewModel.getSoftwareUpdateEmailsEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelSoftwareUpdateEmailsEnabled);


                    if (viewModelSoftwareUpdateEmailsEnabled != null) {
                        // read viewModel.getSoftwareUpdateEmailsEnabled().getValue()
                        viewModelSoftwareUpdateEmailsEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSoftwareUpdateEmailsEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAmazonAccountLinkingVisibility()
                        viewModelAmazonAccountLinkingVisibility = viewModel.getAmazonAccountLinkingVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelAmazonAccountLinkingVisibility);


                    if (viewModelAmazonAccountLinkingVisibility != null) {
                        // read viewModel.getAmazonAccountLinkingVisibility().getValue()
                        viewModelAmazonAccountLinkingVisibilityGetValue = viewModelAmazonAccountLinkingVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSoftwareUpdateEmailsSupported()
                        viewModelSoftwareUpdateEmailsSupported = viewModel.getSoftwareUpdateEmailsSupported();
                    }
                    updateLiveDataRegistration(6, viewModelSoftwareUpdateEmailsSupported);


                    if (viewModelSoftwareUpdateEmailsSupported != null) {
                        // read viewModel.getSoftwareUpdateEmailsSupported().getValue()
                        viewModelSoftwareUpdateEmailsSupportedGetValue = viewModelSoftwareUpdateEmailsSupported.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // Runs on a new view model, a full rebind or an email change. A null view model or
            // empty LiveData sets the text to null.
            this.accountSettingsInfo.setText(viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.amazonAccountLinking, viewModelAmazonAccountLinkingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.enableCrashReporting, viewModelCrashReportingEnabledGetValueBoolean);
        }
        // Only a full rebind (bit 0x100) attaches listeners. setViewModel alone leaves the
        // existing ones in place, which is sound because the callbacks read mViewModel at call
        // time.
        if ((dirtyFlags & 0x100L) != 0) {
            // listeners are attached only on a full rebind

            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.enableCrashReporting, mCallback2, null);
            // The softwareUpdateEmails toggle gets both the click callback and the inverse
            // listener, so a tap both calls the view model and writes its LiveData. The
            // crash-reporting toggle passes null for the second slot, so it has no write-back.
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.softwareUpdateEmails, mCallback3, softwareUpdateEmailscellToggleCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.manageData, viewModelIsManageUserDataVisibleGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.neighborsApp, viewModelSupportsNeighborsGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.softwareUpdateEmails, viewModelSoftwareUpdateEmailsSupportedGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Uses the same 0x190 mask as the read above, so the toggle is only reset when its
            // LiveData or the view model changed.
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.softwareUpdateEmails, viewModelSoftwareUpdateEmailsEnabledGetValueBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.quarolor.android.safe.cell.ToggleCell callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1
        boolean callbackArg_12 = false;
        // value passed on to the view model
        boolean viewModelOnToggleCrashReportingCallbackArg_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talnonex.blink.settings.account.AccountAndPrivacyViewModel viewModel = mViewModel;


        // sourceId comes from the OnCheckedChangeListener built in the constructor. An unknown id
        // falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // callbackArg_1
                callbackArg_12 = callbackArg_1;

                viewModelOnToggleCrashReportingCallbackArg_1 = callbackArg_12;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model is read once at entry, so a toggle before setViewModel, or after
                // it is set to null, is silently ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onToggleCrashReporting(viewModelOnToggleCrashReportingCallbackArg_1);
                }
                break;
            }
            case 2: {
                // callbackArg_1
                callbackArg_12 = callbackArg_1;

                // The variable named for crash reporting is reused here, but it carries the
                // software-update-emails toggle state.
                viewModelOnToggleCrashReportingCallbackArg_1 = callbackArg_12;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onToggleSoftwareUpdateEmails(viewModelOnToggleCrashReportingCallbackArg_1);
                }
                break;
            }
        }
    }
}
