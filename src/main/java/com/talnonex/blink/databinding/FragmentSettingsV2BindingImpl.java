/*
 * Binds the settings screen's views to a SettingsViewModel: six IconValueCell rows get click
 * listeners whose numeric ids route through _internalCallbackOnClick to
 * viewModel.onSettingsSectionClick with a matching SettingsSection, and the plansAndProducts row
 * is shown or hidden from the showBlinkPlans LiveData. All changes meet in the mDirtyFlags bit
 * mask. setViewModel, onChangeViewModelShowBlinkPlans and invalidateAll set bits in it under the
 * object lock, and executeBindings snapshots and clears it. Listeners are attached only on a pass
 * that carries the 0x4 full-invalidate bit, so the constructor's closing invalidateAll call is
 * what wires them. Visibility is recomputed whenever any of the low three bits is set.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;
import com.talnonex.blink.settings.SettingsViewModel;

public class FragmentSettingsV2BindingImpl extends FragmentSettingsV2Binding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are declared, so mapBindings has nothing to resolve beyond this
     * layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the toolbar's view id to slot 7, so mapBindings stores the toolbar in bindings[7]
        // alongside the views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public FragmentSettingsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 8 slots, indices 0 to 7, which covers the highest index the
        // private constructor reads and the toolbar's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used as local field id 0 for showBlinkPlans in
        // updateLiveDataRegistration and onFieldChange; bindings[0] is the root container, 1 to 6
        // are the cells and 7 is the toolbar.
        super(bindingComponent, root, 1
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[1]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[4]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[2]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[7]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[5]
            );
        // Every mapped view except the toolbar has its tag cleared, and then setRootTag tags the
        // root.
        this.accountAndPrivacy.setTag(null);
        this.deviceAndSystemSettings.setTag(null);
        this.help.setTag(null);
        this.notifications.setTag(null);
        this.plansAndProducts.setTag(null);
        this.settingsV2Root.setTag(null);
        this.whatsNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.talnonex.blink.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.talnonex.blink.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.talnonex.blink.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.talnonex.blink.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.talnonex.blink.generated.callback.OnClickListener(this, 2);
        // This must run after the listener fields are assigned. It sets the 0x4 bit so the first
        // executeBindings attaches the listeners and also reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced. Nothing
                // is lost, because 0x4 also falls inside the 0x7 mask that recomputes visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; any nonzero bit, including the initial
            // all-ones value, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the view model. Any other id leaves state unchanged and returns false,
        // so the caller knows the variable was not accepted.
        if (9 == variableId) {
            setViewModel((com.talnonex.blink.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.settings.SettingsViewModel ViewModel) {
        // The field is written outside the lock and only the 0x2 bit is set under it;
        // requestRebind then schedules executeBindings to pick up the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only one registered, by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBlinkPlans((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBlinkPlans(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBlinkPlans, int fieldId) {
        // Only a change reported with field id 0 marks the 0x1 bit and returns true so a rebind
        // follows; other field ids are ignored.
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
        // Flags are copied and zeroed under the lock. A change that arrives while views are being
        // updated then sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnonex.blink.settings.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBlinkPlans = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowBlinkPlansViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowBlinkPlansGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowBlinkPlansGetValue = false;

        // 0x7 covers a showBlinkPlans change, a new view model and a full invalidate; each of
        // these needs the LiveData re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showBlinkPlans
                    viewModelShowBlinkPlans = viewModel.getShowBlinkPlans();
                }
                // This runs even when viewModel is null. Passing null drops the observer on any
                // earlier LiveData, and a new LiveData replaces the old registration.
                updateLiveDataRegistration(0, viewModelShowBlinkPlans);


                if (viewModelShowBlinkPlans != null) {
                    // read viewModel.showBlinkPlans.getValue()
                    viewModelShowBlinkPlansGetValue = viewModelShowBlinkPlans.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBlinkPlans.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowBlinkPlansGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBlinkPlansGetValue);
                // safeUnbox turns a null value into false, so with no view model or an empty
                // LiveData the row ends up GONE. The branch bits 0x10 and 0x8 go only into the
                // local copy of the flags.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBlinkPlansGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBlinkPlans.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowBlinkPlansViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowBlinkPlansGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the 0x4 full-invalidate bit reattaches listeners, so swapping the view model
            // alone keeps the existing ones; each click reads mViewModel afresh.
            this.accountAndPrivacy.setOnClickListener(mCallback6);
            this.deviceAndSystemSettings.setOnClickListener(mCallback8);
            this.help.setOnClickListener(mCallback11);
            this.notifications.setOnClickListener(mCallback9);
            this.plansAndProducts.setOnClickListener(mCallback7);
            this.whatsNew.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: getValue() returns Boolean.TRUE, so safeUnbox gives true and the row is
            // VISIBLE; null or FALSE gives GONE.
            this.plansAndProducts.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBlinkPlansViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 6 map to accountAndPrivacy, plansAndProducts, deviceAndSystemSettings,
        // notifications, whatsNew and help; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so a setViewModel on another thread cannot
                // null it between the check and the call. A click before any view model is set is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onSettingsSectionClick(SettingsViewModel.SettingsSection.ACCOUNTS_AND_PRIVACY);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    // This comes from the plansAndProducts row, whose listener stays attached even
                    // while showBlinkPlans keeps the row GONE.
                    viewModel.onSettingsSectionClick(SettingsViewModel.SettingsSection.PLANS);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onSettingsSectionClick(SettingsViewModel.SettingsSection.DEVICE_AND_SYSTEM_SETTINGS);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onSettingsSectionClick(SettingsViewModel.SettingsSection.NOTIFICATIONS);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onSettingsSectionClick(SettingsViewModel.SettingsSection.WHATS_NEW);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onSettingsSectionClick(SettingsViewModel.SettingsSection.HELP);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBlinkPlans
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): android.view.View.GONE
        flag 4 (0x10L): android.view.View.VISIBLE
    flag mapping end*/
}
