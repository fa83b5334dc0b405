/*
 * Keeps brazePushNotificationsToggle in step with the view model in both directions. A long of
 * dirty bits records what changed: a new view model, a change in its observed LiveData, or a full
 * invalidation. Each of these sets one bit and requests a rebind. executeBindings then reads and
 * clears the bits, re-reads the LiveData and updates the toggle. User taps travel the other way,
 * through the OnCheckedChangeListener callback into the view model.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class FragmentContactPreferencesBindingImpl extends FragmentContactPreferencesBinding implements com.talnonex.blink.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed id to its slot in the array returned by mapBindings: toolbar to 2, the
     * description area to 3 and the hint cell to 4. Slot 0 is the root, and slot 1, the toggle,
     * has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.contact_preferences_description_area, 3);
        sViewsWithIds.put(R.id.contact_preferences_opt_in_hint_cell, 4);
    }
    // variables
    @Nullable
    private final com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener mboundView2mCallback1;

    public FragmentContactPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContactPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, here only the view model's LiveData, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[1]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[3]
            , (com.quarolor.android.safe.cell.HintCell) bindings[4]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[2]
            );
        this.brazePushNotificationsToggle.setTag(null);
        this.contactPreferencesRoot.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2mCallback1 = new com.talnonex.blink.generated.callback.OnCheckedChangeListener(this, 1);
        // Replaces the all-ones initial flags with just bit 0x4, so the first executeBindings both
        // reads the LiveData and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Accepts only the id that setViewModel also passes to notifyPropertyChanged; any other id
        // returns false and leaves the binding untouched.
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.settings.privacy.ContactPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.settings.privacy.ContactPreferencesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch the LiveData from the new model and
            // move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrazePushNotificationsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrazePushNotificationsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBrazePushNotificationsEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is reported as unhandled and leaves the
        // flags unchanged.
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits instead of being cleared along with this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBrazePushNotificationsEnabled = null;
        boolean viewModelBrazePushNotificationsEnabledGetValue = false;
        com.talnonex.blink.settings.privacy.ContactPreferencesViewModel viewModel = mViewModel;

        // Any of the three bits causes a re-read. With a null view model or a null LiveData value,
        // safeUnbox yields false and the toggle shows unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.BrazePushNotificationsEnabled
                    viewModelBrazePushNotificationsEnabled = viewModel.getBrazePushNotificationsEnabled();
                }
                // Called even when the LiveData is null, which drops any observer still registered
                // on a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelBrazePushNotificationsEnabled);

                // read ViewModel.BrazePushNotificationsEnabled.getValue()
                viewModelBrazePushNotificationsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBrazePushNotificationsEnabled != null ? viewModelBrazePushNotificationsEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.brazePushNotificationsToggle, viewModelBrazePushNotificationsEnabledGetValue);
        }
        // Only a full invalidation sets 0x4, so the listener is installed once rather than on
        // every value change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.brazePushNotificationsToggle, mboundView2mCallback1, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.quarolor.android.safe.cell.ToggleCell callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // ViewModel
        com.talnonex.blink.settings.privacy.ContactPreferencesViewModel viewModel = mViewModel;
        // Taps that arrive before a view model is set are dropped. Otherwise the new checked state
        // is forwarded as is, and the toggle is not changed here.
        if (viewModel != null) {
            viewModel.onToggleBrazePushNotificationsEnabled(callbackArg_1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.brazePushNotificationsEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
