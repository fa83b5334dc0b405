/*
 * Binds a settings screen's cells to a view model's LiveData values and forwards the screen's
 * toggle and click events back to that view model. A LiveData change or a new view model sets bits
 * in the shared dirty-flag word mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears that word, re-reads only the LiveData whose bits are set, re-registers their
 * observers and pushes the values into the cells. Two toggles also write their checked state
 * straight back into MutableLiveData through inverse listeners. Listeners are attached only on a
 * pass that carries the init bit set by invalidateAll, and callbacks resolve mViewModel when an
 * event fires.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import com.talnonex.blink.BR;
import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.ToggleCell;

/**
 * Implements both generated callback listener interfaces, so the five wrapped listeners built in
 * the constructor, tagged with source ids 1 to 5, route their events back into the two
 * _internalCallback methods below.
 */
public class FragmentAccountAndPrivacyOldBindingImpl extends FragmentAccountAndPrivacyOldBinding implements com.talnonex.blink.generated.callback.OnCheckedChangeListener.Listener, com.talnonex.blink.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that have ids but no bound
     * expressions; mapBindings uses it to place those views in the array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 10 hold the root layout and the cells that carry bindings, so the id-mapped
        // views start at slot 11 and run to 19, filling the 20-slot array.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.account_settings_header, 12);
        sViewsWithIds.put(R.id.password, 13);
        sViewsWithIds.put(R.id.linked_accounts_header, 14);
        sViewsWithIds.put(R.id.link_alexa, 15);
        sViewsWithIds.put(R.id.privacy_settings, 16);
        sViewsWithIds.put(R.id.contact_preferences, 17);
        sViewsWithIds.put(R.id.sign_out, 18);
        sViewsWithIds.put(R.id.delete_account, 19);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener grantSupportAccesscellToggleCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way write-back for the support access toggle: reads the cell's current checked state
        // and stores it into the view model's MutableLiveData. If the view model or that LiveData
        // is null, nothing is stored. That LiveData is observed in slot 11, so a stored value
        // marks bit 0x800 and the next executeBindings pass calls setChecked on the same cell with
        // the value it already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSupportAccountAccessGranted()
            //         is viewModel.getSupportAccountAccessGranted().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = grantSupportAccess.getToggleChecked();
            // localize variables for thread safety
            // viewModel.getSupportAccountAccessGranted()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportAccountAccessGranted = null;
            // viewModel.getSupportAccountAccessGranted() != null
            boolean viewModelSupportAccountAccessGrantedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnonex.blink.settings.AccountAndPrivacyViewModelOld viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSupportAccountAccessGranted = viewModel.getSupportAccountAccessGranted();

                viewModelSupportAccountAccessGrantedJavaLangObjectNull = (viewModelSupportAccountAccessGranted) != (null);
                if (viewModelSupportAccountAccessGrantedJavaLangObjectNull) {

                    viewModelSupportAccountAccessGranted.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for the software update emails toggle, targeting
     * getSoftwareUpdateEmailsEnabled(). Its LiveData is observed in slot 8, so a stored value
     * marks bit 0x100 for the next rebind. A null view model or LiveData drops the value.
     */
    private androidx.databinding.InverseBindingListener softwareUpdateEmailscellToggleCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSoftwareUpdateEmailsEnabled()
            //         is viewModel.getSoftwareUpdateEmailsEnabled().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = softwareUpdateEmails.getToggleChecked();
            // localize variables for thread safety
            // viewModel.getSoftwareUpdateEmailsEnabled() != null
            boolean viewModelSoftwareUpdateEmailsEnabledJavaLangObjectNull = false;
            // viewModel
            com.talnonex.blink.settings.AccountAndPrivacyViewModelOld viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSoftwareUpdateEmailsEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSoftwareUpdateEmailsEnabled = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSoftwareUpdateEmailsEnabled = viewModel.getSoftwareUpdateEmailsEnabled();

                viewModelSoftwareUpdateEmailsEnabledJavaLangObjectNull = (viewModelSoftwareUpdateEmailsEnabled) != (null);
                if (viewModelSoftwareUpdateEmailsEnabledJavaLangObjectNull) {

                    viewModelSoftwareUpdateEmailsEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Check callbacks
            private final ToggleCell.OnCheckedChangeListener mCallback6;
            /**
             * Wrapped checked-change listeners, each carrying the source id given in the
             * constructor: mCallback6 has 1, mCallback8 has 3, mCallback9 has 4 and mCallback10
             * has 5. _internalCallbackOnCheckedChanged uses that id to tell which cell fired.
             */
            private final ToggleCell.OnCheckedChangeListener mCallback9;
            private final ToggleCell.OnCheckedChangeListener mCallback8;
            private final ToggleCell.OnCheckedChangeListener mCallback10;
            // Clicks callbacks
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated view tree once and fills a 20-slot array with the tagged
     * views and the id-mapped views from sViewsWithIds. The private constructor then takes each
     * view out of that array.
     */
    public FragmentAccountAndPrivacyOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already-mapped views. It also builds the callbacks and schedules the first
     * bind, so the binding is ready to rebind when it returns.
     */
    private FragmentAccountAndPrivacyOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observable local fields, matching LiveData registration slots 0 to 11
        // used by updateLiveDataRegistration and onFieldChange. The casts hand each array slot to
        // the superclass in its parameter order, so changing the order on either side would attach
        // the wrong view to a field.
        super(bindingComponent, root, 12
            , (com.quarolor.android.safe.header.HeaderView) bindings[12]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[2]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[17]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[4]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[19]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[1]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[8]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[9]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[15]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[5]
            , (com.quarolor.android.safe.header.HeaderView) bindings[14]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[7]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[13]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.header.HeaderView) bindings[16]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[18]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[10]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find these bound views, now that the
        // views sit in fields; the id-mapped views are not touched here.
        this.biometricUnlock.setTag(null);
        this.country.setTag(null);
        this.email.setTag(null);
        this.enableCrashReporting.setTag(null);
        this.grantSupportAccess.setTag(null);
        this.linkAmazon.setTag(null);
        this.manageMobileDevices.setTag(null);
        this.neighborsApp.setTag(null);
        this.phoneNumber.setTag(null);
        this.settingsV2Root.setTag(null);
        this.softwareUpdateEmails.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
                mCallback6 = new com.talnonex.blink.generated.callback.OnCheckedChangeListener(this, 1);
                // These source ids must match the case labels in the callback methods: 1, 3, 4 and
                // 5 go to checked changes, and 2 goes to the single click handler.
                mCallback9 = new com.talnonex.blink.generated.callback.OnCheckedChangeListener(this, 4);
                mCallback8 = new com.talnonex.blink.generated.callback.OnCheckedChangeListener(this, 3);
                mCallback10 = new com.talnonex.blink.generated.callback.OnCheckedChangeListener(this, 5);
                mCallback7 = new com.talnonex.blink.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Because field initializers run before this body, it also
        // replaces the all-ones starting value of mDirtyFlags with just 0x2000.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000, the init bit that every mask in executeBindings includes, so the next
     * pass refreshes every value and attaches the listeners. Assigning instead of OR-ing drops any
     * pending bits, and the init bit covers them anyway.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with setViewModel, the onChange handlers and executeBindings, so
        // every read and write of it takes this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit still waits for executeBindings. There are no included
     * child bindings to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 34, casting it and passing it to setViewModel. Any other id returns
     * false, so the caller knows the value was not consumed. A value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((com.talnonex.blink.settings.AccountAndPrivacyViewModelOld) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.talnonex.blink.settings.AccountAndPrivacyViewModelOld ViewModel) {
        // The model is stored before the flag is set, so a rebind that runs right after sees the
        // new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every LiveData block mask (0x3xxx), so a new view model forces
            // all twelve LiveData to be fetched, re-registered and re-read. The listener block,
            // masked by 0x2000 alone, does not run again.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the slot number passed to
     * updateLiveDataRegistration in executeBindings, and the switch maps each slot to its handler.
     * An unknown slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts follow the registered types; slots 8 and 11 are MutableLiveData because the
        // inverse listeners also write to them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCrashReportingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSupportsNeighbors((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAmazonAccountLinked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBiometricUnlockEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCountry((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCanBiometricallyAuthenticate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSoftwareUpdateEmailsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelAmazonAccountLinkingVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelSoftwareUpdateEmailsSupported((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSupportAccountAccessGranted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the dirty bit 1 << slot, from 0x1 for slot 0 up to 0x800 for slot
     * 11. It does this only for a whole-object change, BR._all, and returns true so a rebind is
     * requested; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelCrashReportingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCrashReportingEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportsNeighbors(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupportsNeighbors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmazonAccountLinked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAmazonAccountLinked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBiometricUnlockEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBiometricUnlockEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanBiometricallyAuthenticate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanBiometricallyAuthenticate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoftwareUpdateEmailsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSoftwareUpdateEmailsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmazonAccountLinkingVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAmazonAccountLinkingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoftwareUpdateEmailsSupported(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSoftwareUpdateEmailsSupported, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportAccountAccessGranted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportAccountAccessGranted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a pending bind. First, for each LiveData whose own bit, the view model bit 0x1000 or
     * the init bit 0x2000 is set, it fetches the LiveData from the model, re-registers its
     * observer and reads its value. A second pass then pushes the computed values into the views
     * under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock, so a change that lands during binding sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAmazonAccountLinked = null;
        java.lang.Boolean viewModelCrashReportingEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSoftwareUpdateEmailsEnabled = null;
        int viewModelSupportsNeighborsViewVISIBLEViewGONE = 0;
        boolean viewModelAmazonAccountLinkedGetValueViewModel = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSoftwareUpdateEmailsSupported = null;
        int viewModelCanBiometricallyAuthenticateViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.Boolean viewModelSupportsNeighborsGetValue = null;
        boolean viewModelSupportsNeighborsGetViewModel = false;
        boolean viewModelSoftwareUpdateEmailsEnabledGetValueViewModel = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanBiometricallyAuthenticate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBiometricUnlockEnabled = null;
        boolean viewModelCanBiometricallyAuthenticateGetViewModel = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountry = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCrashReportingEnabled = null;
        java.lang.Boolean viewModelSoftwareUpdateEmailsSupportedGetValue = null;
        int viewModelAmazonAccountLinkingVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        com.talnonex.blink.settings.AccountAndPrivacyViewModelOld viewModel = mViewModel;
        boolean viewModelBiometricUnlockEnabledGetValueViewModel = false;
        boolean viewModelCrashReportingEnabledGetValueViewModel = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAmazonAccountLinkingVisibility = null;
        java.lang.Boolean viewModelAmazonAccountLinkingVisibilityGetValue = null;
        boolean viewModelAmazonAccountLinkingVisibilityGetViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportAccountAccessGranted = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportsNeighbors = null;
        java.lang.Boolean viewModelCanBiometricallyAuthenticateGetValue = null;
        boolean viewModelSupportAccountAccessGrantedGetValue = false;
        java.lang.Boolean viewModelAmazonAccountLinkedGetValue = null;
        java.lang.String viewModelAmazonAccountLinkedViewModelLinkAmazonAndroidStringAmazonAccountLinked = null;
        java.lang.Boolean viewModelBiometricUnlockEnabledGetValue = null;
        java.lang.Boolean viewModelSoftwareUpdateEmailsEnabledGetValue2 = null;
        java.lang.Boolean viewModelSupportAccountAccessGrantedGetValue2 = null;

        // 0x3fff covers bits 0 to 13, that is every slot bit plus 0x1000 and 0x2000. When none of
        // them is set, the locals keep their defaults and no view below is touched.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: if only the crash reporting LiveData fired, dirtyFlags is 0x1. Then 0x1 &
            // 0x3001 is nonzero, so this block runs, while the email block is skipped because 0x1
            // & 0x3008 is 0.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCrashReportingEnabled()
                        viewModelCrashReportingEnabled = viewModel.getCrashReportingEnabled();
                    }
                    // This runs even when viewModel is null. Registering null in slot 0 drops the
                    // observer on any earlier LiveData, so an old model stops driving this view.
                    updateLiveDataRegistration(0, viewModelCrashReportingEnabled);


                // safeUnbox below turns a null value into false, so the toggle shows unchecked
                // when the model, the LiveData or its value is missing.
                if (viewModelCrashReportingEnabled != null) {
                    // read viewModel.getCrashReportingEnabled().getValue()
                    viewModelCrashReportingEnabledGetValue = viewModelCrashReportingEnabled.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCrashReportingEnabled().getValue())
                    viewModelCrashReportingEnabledGetValueViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCrashReportingEnabledGetValue);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneNumber()
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Slot 1 observes the phone number. A null model or value leaves the string
                    // null, and that null is passed on to setValueText.
                    updateLiveDataRegistration(1, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.getPhoneNumber().getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            // Neighbors cell visibility: true resolves to View.VISIBLE, while false, null or a
            // missing LiveData resolves to View.GONE.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSupportsNeighbors()
                        viewModelSupportsNeighbors = viewModel.getSupportsNeighbors();
                    }
                    updateLiveDataRegistration(2, viewModelSupportsNeighbors);


                if (viewModelSupportsNeighbors != null) {
                    // read viewModel.getSupportsNeighbors().getValue()
                    viewModelSupportsNeighborsGetValue = viewModelSupportsNeighbors.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSupportsNeighbors().getValue())
                    viewModelSupportsNeighborsGetViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportsNeighborsGetValue);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelSupportsNeighborsGetViewModel) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSupportsNeighbors().getValue()) ? View.VISIBLE : View.GONE
                    viewModelSupportsNeighborsViewVISIBLEViewGONE = ((viewModelSupportsNeighborsGetViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3 observes the email. A null model or value leaves the string null.
            if ((dirtyFlags & 0x3008L) != 0) {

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
            // Example: a linked value of true selects R.string.amazon_account_linked as the cell
            // text, while false or null selects R.string.link_to_amazon_account. Both strings are
            // loaded through linkAmazon's resources.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAmazonAccountLinked()
                        viewModelAmazonAccountLinked = viewModel.getAmazonAccountLinked();
                    }
                    updateLiveDataRegistration(4, viewModelAmazonAccountLinked);


                if (viewModelAmazonAccountLinked != null) {
                    // read viewModel.getAmazonAccountLinked().getValue()
                    viewModelAmazonAccountLinkedGetValue = viewModelAmazonAccountLinked.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAmazonAccountLinked().getValue())
                    viewModelAmazonAccountLinkedGetValueViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmazonAccountLinkedGetValue);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelAmazonAccountLinkedGetValueViewModel) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAmazonAccountLinked().getValue()) ? @string/amazon_account_linked : @string/link_to_amazon_account
                    viewModelAmazonAccountLinkedViewModelLinkAmazonAndroidStringAmazonAccountLinked = ((viewModelAmazonAccountLinkedGetValueViewModel) ? (linkAmazon.getResources().getString(R.string.amazon_account_linked)) : (linkAmazon.getResources().getString(R.string.link_to_amazon_account)));
            }
            // This is only the biometric unlock checked state. The same cell's visibility comes
            // from slot 7, so either one can update without the other.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBiometricUnlockEnabled()
                        viewModelBiometricUnlockEnabled = viewModel.getBiometricUnlockEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelBiometricUnlockEnabled);


                if (viewModelBiometricUnlockEnabled != null) {
                    // read viewModel.getBiometricUnlockEnabled().getValue()
                    viewModelBiometricUnlockEnabledGetValue = viewModelBiometricUnlockEnabled.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBiometricUnlockEnabled().getValue())
                    viewModelBiometricUnlockEnabledGetValueViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBiometricUnlockEnabledGetValue);
            }
            // Slot 6 observes the country string. A null model or value leaves it null.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountry()
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(6, viewModelCountry);


                if (viewModelCountry != null) {
                    // read viewModel.getCountry().getValue()
                    viewModelCountryGetValue = viewModelCountry.getValue();
                }
            }
            // This value decides whether biometricUnlock is shown, not a separate cell. Null
            // resolves to View.GONE.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanBiometricallyAuthenticate()
                        viewModelCanBiometricallyAuthenticate = viewModel.getCanBiometricallyAuthenticate();
                    }
                    updateLiveDataRegistration(7, viewModelCanBiometricallyAuthenticate);


                if (viewModelCanBiometricallyAuthenticate != null) {
                    // read viewModel.getCanBiometricallyAuthenticate().getValue()
                    viewModelCanBiometricallyAuthenticateGetValue = viewModelCanBiometricallyAuthenticate.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCanBiometricallyAuthenticate().getValue())
                    viewModelCanBiometricallyAuthenticateGetViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanBiometricallyAuthenticateGetValue);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelCanBiometricallyAuthenticateGetViewModel) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCanBiometricallyAuthenticate().getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanBiometricallyAuthenticateViewVISIBLEViewGONE = ((viewModelCanBiometricallyAuthenticateGetViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Two-way slot: the inverse listener writes the same value read here. A user toggle
            // therefore comes back through this block as a setChecked with the state the cell
            // already shows.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSoftwareUpdateEmailsEnabled()
                        viewModelSoftwareUpdateEmailsEnabled = viewModel.getSoftwareUpdateEmailsEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelSoftwareUpdateEmailsEnabled);


                if (viewModelSoftwareUpdateEmailsEnabled != null) {
                    // read viewModel.getSoftwareUpdateEmailsEnabled().getValue()
                    viewModelSoftwareUpdateEmailsEnabledGetValue2 = viewModelSoftwareUpdateEmailsEnabled.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSoftwareUpdateEmailsEnabled().getValue())
                    viewModelSoftwareUpdateEmailsEnabledGetValueViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSoftwareUpdateEmailsEnabledGetValue2);
            }
            // linkAmazon's visibility comes from slot 9, while its text comes from slot 4, so each
            // can change without refreshing the other.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAmazonAccountLinkingVisibility()
                        viewModelAmazonAccountLinkingVisibility = viewModel.getAmazonAccountLinkingVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelAmazonAccountLinkingVisibility);


                if (viewModelAmazonAccountLinkingVisibility != null) {
                    // read viewModel.getAmazonAccountLinkingVisibility().getValue()
                    viewModelAmazonAccountLinkingVisibilityGetValue = viewModelAmazonAccountLinkingVisibility.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAmazonAccountLinkingVisibility().getValue())
                    viewModelAmazonAccountLinkingVisibilityGetViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmazonAccountLinkingVisibilityGetValue);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelAmazonAccountLinkingVisibilityGetViewModel) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAmazonAccountLinkingVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewModelAmazonAccountLinkingVisibilityViewVISIBLEViewGONE = ((viewModelAmazonAccountLinkingVisibilityGetViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Unlike the other flags, this one is kept as a nullable Boolean without safeUnbox, so
            // a null value reaches bindVisibility as null.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSoftwareUpdateEmailsSupported()
                        viewModelSoftwareUpdateEmailsSupported = viewModel.getSoftwareUpdateEmailsSupported();
                    }
                    updateLiveDataRegistration(10, viewModelSoftwareUpdateEmailsSupported);


                if (viewModelSoftwareUpdateEmailsSupported != null) {
                    // read viewModel.getSoftwareUpdateEmailsSupported().getValue()
                    viewModelSoftwareUpdateEmailsSupportedGetValue = viewModelSoftwareUpdateEmailsSupported.getValue();
                }
            }
            // Slot 11 is also written by grantSupportAccesscellToggleCheckedAttrChanged. A null
            // value unboxes to false.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSupportAccountAccessGranted()
                        viewModelSupportAccountAccessGranted = viewModel.getSupportAccountAccessGranted();
                    }
                    updateLiveDataRegistration(11, viewModelSupportAccountAccessGranted);


                if (viewModelSupportAccountAccessGranted != null) {
                    // read viewModel.getSupportAccountAccessGranted().getValue()
                    viewModelSupportAccountAccessGrantedGetValue2 = viewModelSupportAccountAccessGranted.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSupportAccountAccessGranted().getValue())
                    viewModelSupportAccountAccessGrantedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportAccountAccessGrantedGetValue2);
            }
        }
        // Second pass: each view setter runs under the same mask as the block that computed its
        // value, so views whose inputs did not change keep their state.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.biometricUnlock.setVisibility(viewModelCanBiometricallyAuthenticateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.biometricUnlock, viewModelBiometricUnlockEnabledGetValueViewModel);
        }
        // This block runs only when bit 0x2000 is set by invalidateAll. Because the callbacks read
        // mViewModel when an event fires, a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {

            // The biometric unlock and crash reporting toggles get a null inverse listener. Their
            // changes reach only the view model methods and are not written back into LiveData.
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.biometricUnlock, mCallback6, (androidx.databinding.InverseBindingListener)null);
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.enableCrashReporting, mCallback8, (androidx.databinding.InverseBindingListener)null);
            // The support access and software update emails toggles get both a checked-change
            // callback and an inverse listener. One toggle therefore calls the view model handler
            // and also writes the LiveData.
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.grantSupportAccess, mCallback9, grantSupportAccesscellToggleCheckedAttrChanged);
            this.manageMobileDevices.setOnClickListener(mCallback7);
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.softwareUpdateEmails, mCallback10, softwareUpdateEmailscellToggleCheckedAttrChanged);
        }
        // The country text is refreshed on its own slot bit, the model bit or the init bit; a null
        // string is passed through.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.country.setValueText(viewModelCountryGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The email goes into the sub text, while the country and phone number use the value
            // text.
            this.email.setSubText(viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.enableCrashReporting, viewModelCrashReportingEnabledGetValueViewModel);
        }
        // The support access value was already unboxed when it was read, so a null value arrives
        // here as false.
        if ((dirtyFlags & 0x3800L) != 0) {

            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.grantSupportAccess, viewModelSupportAccountAccessGrantedGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.linkAmazon.setVisibility(viewModelAmazonAccountLinkingVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.linkAmazon.setText(viewModelAmazonAccountLinkedViewModelLinkAmazonAndroidStringAmazonAccountLinked);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.neighborsApp.setVisibility(viewModelSupportsNeighborsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.phoneNumber.setValueText(viewModelPhoneNumberGetValue);
        }
        // The software update emails cell's visibility depends on slot 10, and its checked state
        // depends on slot 8.
        if ((dirtyFlags & 0x3400L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.softwareUpdateEmails, viewModelSoftwareUpdateEmailsSupportedGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.softwareUpdateEmails, viewModelSoftwareUpdateEmailsEnabledGetValueViewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.quarolor.android.safe.cell.ToggleCell callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.talnonex.blink.settings.AccountAndPrivacyViewModelOld viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Dispatches by the source id set in the constructor: 1 is biometric unlock, 3 is crash
        // reporting, 4 is support access and 5 is software update emails. Id 2 belongs to the
        // click listener and is never passed here, and any other id does nothing. Only the new
        // checked state, callbackArg_1, is forwarded, and a null view model drops the event.
        switch(sourceId) {
            // Id 1 is mCallback6, attached to biometricUnlock.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onToggleBiometricUnlock(callbackArg_1)
                    viewModel.onToggleBiometricUnlock(callbackArg_1);
                }
                break;
            }
            // Id 3 is mCallback8, attached to enableCrashReporting.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onToggleCrashReporting(callbackArg_1)
                    viewModel.onToggleCrashReporting(callbackArg_1);
                }
                break;
            }
            // Id 4 is mCallback9, attached to grantSupportAccess. The inverse listener on the same
            // cell updates getSupportAccountAccessGranted() separately.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onToggleSupportAccountAccess(callbackArg_1)
                    viewModel.onToggleSupportAccountAccess(callbackArg_1);
                }
                break;
            }
            // Id 5 is mCallback10, attached to softwareUpdateEmails, whose inverse listener also
            // writes getSoftwareUpdateEmailsEnabled().
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onToggleSoftwareUpdateEmails(callbackArg_1)
                    viewModel.onToggleSoftwareUpdateEmails(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * The only click listener is mCallback7, with source id 2, set on manageMobileDevices. For
     * that reason neither sourceId nor the clicked view is checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talnonex.blink.settings.AccountAndPrivacyViewModelOld viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is set is ignored.
        if (viewModelJavaLangObjectNull) {


            // viewModel.onManageDevices()
            viewModel.onManageDevices();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
