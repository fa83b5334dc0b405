/*
 * Binds a plans-settings screen's views to a PlansSettingsViewModel. The constructor maps nine
 * views from the root, clears their tags, creates one click callback and schedules a full first
 * bind. setViewModel and the eight LiveData change hooks only set bits in the shared mDirtyFlags
 * word under the instance lock and then request a rebind. executeBindings later takes and clears
 * that word in one synchronized step, re-reads only the LiveData whose bits are set, and
 * re-registers each in its slot. It then pushes text, subtext, clickability and visibility into
 * the views. A click on the cancel button comes back through _internalCallbackOnClick, which
 * forwards to the view model's onCancelTrialClick when one is set.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

/**
 * Implements the callback listener interface so that the one click callback, built with source id
 * 1, calls back into _internalCallbackOnClick on this instance.
 */
public class FragmentPlansSettingsBindingImpl extends FragmentPlansSettingsBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id through this table; here
        // the toolbar goes to slot 8 of the bindings array, the last cast passed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPlansSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 to 8: the root layout, seven cards, cells and buttons,
        // and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlansSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7, one per LiveData property;
        // onFieldChange and each updateLiveDataRegistration call use the same numbering.
        super(bindingComponent, root, 8
            , (com.quarolor.android.safe.button.SmallDefaultAlternateButton) bindings[2]
            , (com.quarolor.android.safe.card.IconOutlineCard) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quarolor.android.safe.card.IconOutlineCard) bindings[3]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[7]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[5]
            , (com.quarolor.android.safe.button.SmallDefaultAlternateButton) bindings[4]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these eight views, which leaves setTag
        // free for other code.
        this.cancelTrialButton.setTag(null);
        this.coveredByTrial.setTag(null);
        this.deviceAndSystemSettingsRootLayout.setTag(null);
        this.eligibleForTrial.setTag(null);
        this.learnAboutBlinkPlans.setTag(null);
        this.linkToAmazonAccount.setTag(null);
        this.manageBlinkPlans.setTag(null);
        this.restartTrialButton.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind; without it the cancel button's
        // click listener, which is set only under the invalidateAll bit, would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here because 0x200 appears in every mask
                // executeBindings tests, so each branch runs on the next pass whatever bits were
                // pending.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the all-ones start value that mDirtyFlags
            // holds before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 30, the viewModel, is accepted; for any other id nothing is stored and
     * false is returned so the caller knows it was not handled. A value of the wrong type fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.talnonex.blink.settings.PlansSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every per-property mask, so the next pass re-fetches all eight LiveData
     * from the new view model, re-registers them and rebinds every view. Null is allowed and
     * leaves each value empty or false. Observers of variable 30 are notified before the rebind is
     * scheduled.
     */
    public void setViewModel(@Nullable com.talnonex.blink.settings.PlansSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings; each slot n
        // sets bit 1 << n, and a true return makes the caller schedule a rebind. An unknown slot
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrialRenewalEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFreeTrialOnlyPlan((androidx.lifecycle.LiveData<com.talnonex.blink.db.Subscription>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLearnMore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelManageBlinkPlansEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDescribeTrialAsFree((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAmazonAccountLinkingVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTrialExpirationDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTrialSummaryEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed, and only then is bit 0x1 set; any other
     * field id is ignored. The seven hooks below follow the same rule with bits 0x2 through 0x80.
     */
    private boolean onChangeViewModelTrialRenewalEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTrialRenewalEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeTrialOnlyPlan(androidx.lifecycle.LiveData<com.talnonex.blink.db.Subscription> ViewModelFreeTrialOnlyPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLearnMore(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLearnMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManageBlinkPlansEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelManageBlinkPlansEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescribeTrialAsFree(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDescribeTrialAsFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmazonAccountLinkingVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAmazonAccountLinkingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new expiration value sets 0x40, which makes the next pass rebuild the trial card's
     * subtext.
     */
    private boolean onChangeViewModelTrialExpirationDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelTrialExpirationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrialSummaryEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTrialSummaryEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the flags in one locked step: a change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTrialRenewalEnabled = null;
        androidx.lifecycle.LiveData<com.talnonex.blink.db.Subscription> viewModelFreeTrialOnlyPlan = null;
        boolean viewModelFreeTrialOnlyPlanJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLearnMore = null;
        java.lang.Boolean viewModelShowLearnMoreGet = null;
        boolean describeTrialAsFree = false;
        java.lang.Boolean viewModelTrialRenewalEnabledGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelManageBlinkPlansEnabled = null;
        java.lang.Boolean viewModelManageBlinkPlansEnabledGet = null;
        // The view model is read once; if it is null every LiveData below stays null, Boolean
        // values stay null and unboxed ones become false.
        com.talnonex.blink.settings.PlansSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDescribeTrialAsFree = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAmazonAccountLinkingVisibility = null;
        java.lang.Boolean viewModelAmazonAccountLinkingVisibilityGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTrialExpirationDate = null;
        java.lang.String viewModelTrialExpirationDateGet = null;
        boolean hasTrialExpirationDate = false;
        java.lang.String stringValueOf = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTrialSummaryEnabled = null;
        boolean viewModelTrialSummaryEnabledGet = false;
        java.lang.String cancelTrialButtonText = null;
        java.lang.String coveredByTrialText = null;

        // 0x3ff covers flags 0 to 9, the only ones set from outside this method; the branch bits
        // 0x400 to 0x8000 are added only inside it.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the renewal bit plus the view model and invalidateAll bits; for example, a
            // pass with only 0x4 set skips this read and leaves the eligible and restart views
            // untouched.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trialRenewalEnabled
                        viewModelTrialRenewalEnabled = viewModel.getTrialRenewalEnabled();
                    }
                    // Points slot 0's observer at the current LiveData and drops the previous one
                    // if the view model changed or returned null, so later updates reach
                    // onChangeViewModelTrialRenewalEnabled.
                    updateLiveDataRegistration(0, viewModelTrialRenewalEnabled);


                    if (viewModelTrialRenewalEnabled != null) {
                        // read viewModel.trialRenewalEnabled.getValue()
                        viewModelTrialRenewalEnabledGet = viewModelTrialRenewalEnabled.getValue();
                    }
            }
            // Only whether the current subscription is non-null is kept; that one boolean later
            // drives both the cancel button and the trial card.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freeTrialOnlyPlan
                        viewModelFreeTrialOnlyPlan = viewModel.getFreeTrialOnlyPlan();
                    }
                    updateLiveDataRegistration(1, viewModelFreeTrialOnlyPlan);


                    // read viewModel.freeTrialOnlyPlan.getValue()
                    viewModelFreeTrialOnlyPlanJavaLangObjectNull = (viewModelFreeTrialOnlyPlan != null ? viewModelFreeTrialOnlyPlan.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLearnMore
                        viewModelShowLearnMore = viewModel.getShowLearnMore();
                    }
                    updateLiveDataRegistration(2, viewModelShowLearnMore);


                    if (viewModelShowLearnMore != null) {
                        // read viewModel.showLearnMore.getValue()
                        viewModelShowLearnMoreGet = viewModelShowLearnMore.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.manageBlinkPlansEnabled
                        viewModelManageBlinkPlansEnabled = viewModel.getManageBlinkPlansEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelManageBlinkPlansEnabled);


                    if (viewModelManageBlinkPlansEnabled != null) {
                        // read viewModel.manageBlinkPlansEnabled.getValue()
                        viewModelManageBlinkPlansEnabledGet = viewModelManageBlinkPlansEnabled.getValue();
                    }
            }
            // safeUnbox turns a null LiveData or a null value into false, so a missing value picks
            // the non-free texts for both the button and the card.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.describeTrialAsFree
                        viewModelDescribeTrialAsFree = viewModel.getDescribeTrialAsFree();
                    }
                    updateLiveDataRegistration(4, viewModelDescribeTrialAsFree);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.describeTrialAsFree.getValue())
                    describeTrialAsFree = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescribeTrialAsFree != null ? viewModelDescribeTrialAsFree.getValue() : null);

                // Always true inside this branch; it records which string choice was taken, 0x2800
                // for the free wording and 0x1400 for the other, matching the flag mapping.
                if ((dirtyFlags & 0x310L) != 0) {
                    if (describeTrialAsFree) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.describeTrialAsFree.getValue()) ? @string/cancel_my_free_trial : @string/cancel_my_trial
                    cancelTrialButtonText = ((describeTrialAsFree) ? (cancelTrialButton.getResources().getString(R.string.cancel_my_free_trial)) : (cancelTrialButton.getResources().getString(R.string.cancel_my_trial)));
            }
            // This uses the same mask as the block above, so the card title is always recomputed
            // together with the button text from the same describeTrialAsFree value.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.describeTrialAsFree.getValue()) ? @string/trial_banner_title : @string/trial_banner_title_no_free
                    coveredByTrialText = ((describeTrialAsFree) ? (coveredByTrial.getResources().getString(R.string.trial_banner_title)) : (coveredByTrial.getResources().getString(R.string.trial_banner_title_no_free)));
            }
            // The linking cell's visibility value comes from slot 5 and stays a Boolean, so it can
            // be null.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amazonAccountLinkingVisibility
                        viewModelAmazonAccountLinkingVisibility = viewModel.getAmazonAccountLinkingVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelAmazonAccountLinkingVisibility);


                    if (viewModelAmazonAccountLinkingVisibility != null) {
                        // read viewModel.amazonAccountLinkingVisibility.getValue()
                        viewModelAmazonAccountLinkingVisibilityGet = viewModelAmazonAccountLinkingVisibility.getValue();
                    }
            }
            // A non-null date value becomes the argument of the until_x string; for example, a
            // value "X" yields until_x formatted with "X". A null value gives a null subtext.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trialExpirationDate
                        viewModelTrialExpirationDate = viewModel.getTrialExpirationDate();
                    }
                    updateLiveDataRegistration(6, viewModelTrialExpirationDate);


                    if (viewModelTrialExpirationDate != null) {
                        // read viewModel.trialExpirationDate.getValue()
                        viewModelTrialExpirationDateGet = viewModelTrialExpirationDate.getValue();
                    }

                    // read viewModel.trialExpirationDate.getValue() != null
                    hasTrialExpirationDate = viewModelTrialExpirationDateGet != null;

                // Records the date branch: 0x8000 when a date exists and 0x4000 when it does not.
                if ((dirtyFlags & 0x340L) != 0) {
                    if (hasTrialExpirationDate) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.trialExpirationDate.getValue() != null ? @string/until_x, viewModel.trialExpirationDate.getValue() : null
                    stringValueOf = ((hasTrialExpirationDate) ? coveredByTrial.getResources().getString(R.string.until_x, viewModelTrialExpirationDateGet) : null);
            }
            // A null LiveData or value unboxes to false, which makes the trial card not clickable.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trialSummaryEnabled
                        viewModelTrialSummaryEnabled = viewModel.getTrialSummaryEnabled();
                    }
                    updateLiveDataRegistration(7, viewModelTrialSummaryEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trialSummaryEnabled.getValue())
                    viewModelTrialSummaryEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrialSummaryEnabled != null ? viewModelTrialSummaryEnabled.getValue() : null);
            }
        }

        // Set only on full invalidation because mCallback3 is created once in the constructor and
        // never replaced.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cancelTrialButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // TextViewBindingAdapter.setText leaves the button alone when the text is unchanged;
            // the card uses its own setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelTrialButton, cancelTrialButtonText);
            this.coveredByTrial.setText(coveredByTrialText);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The same non-null plan test drives both views, so the button and the card always
            // change visibility together; a null view model passes false.
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.cancelTrialButton, viewModelFreeTrialOnlyPlanJavaLangObjectNull);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.coveredByTrial, viewModelFreeTrialOnlyPlanJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.coveredByTrial.setClickable(viewModelTrialSummaryEnabledGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.coveredByTrial.setSubText(stringValueOf);
        }
        // Both views share the renewal value; a missing LiveData or value passes a null Boolean
        // rather than false.
        if ((dirtyFlags & 0x301L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.eligibleForTrial, viewModelTrialRenewalEnabledGet);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.restartTrialButton, viewModelTrialRenewalEnabledGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.learnAboutBlinkPlans, viewModelShowLearnMoreGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.linkToAmazonAccount, viewModelAmazonAccountLinkingVisibilityGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.manageBlinkPlans, viewModelManageBlinkPlansEnabledGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.talnonex.blink.settings.PlansSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was first copied to a local, so a setViewModel call from another thread
        // cannot swap it between this check and the call, and a null view model makes the click do
        // nothing. sourceId is not checked because this binding creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCancelTrialClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trialRenewalEnabled
        flag 1 (0x2L): viewModel.freeTrialOnlyPlan
        flag 2 (0x4L): viewModel.showLearnMore
        flag 3 (0x8L): viewModel.manageBlinkPlansEnabled
        flag 4 (0x10L): viewModel.describeTrialAsFree
        flag 5 (0x20L): viewModel.amazonAccountLinkingVisibility
        flag 6 (0x40L): viewModel.trialExpirationDate
        flag 7 (0x80L): viewModel.trialSummaryEnabled
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flags 10, 12 (0x400L, 0x1000L): describeTrialAsFree is false
        flags 11, 13 (0x800L, 0x2000L): describeTrialAsFree is true
        flag 14 (0x4000L): viewModel.trialExpirationDate.getValue() == null
        flag 15 (0x8000L): viewModel.trialExpirationDate.getValue() != null
    flag mapping end*/
}
