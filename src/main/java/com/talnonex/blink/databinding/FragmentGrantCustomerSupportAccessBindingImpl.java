/*
 * Binds the customer support access toggle two ways to a MutableLiveData<Boolean> on the view
 * model. The LiveData in slot 0 sets bit 0x1, setting the view model sets 0x2, and invalidateAll
 * sets 0x4. executeBindings re-reads the LiveData whenever any of these is set and writes the
 * checked state. A user flip reaches the view model by two routes: the checked-change callback
 * calls onToggleSupportAccountAccess, and the inverse listener stores the new state into the
 * LiveData.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class FragmentGrantCustomerSupportAccessBindingImpl extends FragmentGrantCustomerSupportAccessBinding implements com.talnonex.blink.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and the description area are found by id. The root and the toggle carry
        // tags instead, because they have bindings.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.grant_cs_access_area, 3);
    }
    // listeners
    @Nullable
    private final com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener mCallback37;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener grantCsAccessTogglecellToggleCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the toggle's current checked state and stores it with setValue, which has to run
        // on the main thread. The LiveData observer then sets bit 0x1, and the next pass writes
        // the same value back into the toggle. A null view model or a null LiveData drops the new
        // state.
        @Override
        public void onChange() {
            // Writes the toggle state back into viewModel.SupportAccountAccessGranted
            boolean callbackArg0 = grantCsAccessToggle.getToggleChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.SupportAccountAccessGranted
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportAccountAccessGranted = null;
            // viewModel
            com.talnonex.blink.settings.GrantCustomerSupportAccessViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.SupportAccountAccessGranted
                viewModelSupportAccountAccessGranted = viewModel.getSupportAccountAccessGranted();

                if (viewModelSupportAccountAccessGranted != null) {
                    // read viewModel.SupportAccountAccessGranted.setValue(callbackArg0)
                    viewModelSupportAccountAccessGranted.setValue(callbackArg0);
                }
            }
        }
    };

    public FragmentGrantCustomerSupportAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 root, 1 toggle, 2 toolbar and 3 description area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGrantCustomerSupportAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves the single observer slot that holds the LiveData.
        super(bindingComponent, root, 1
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[3]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[1]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[2]
            );
        this.grantCsAccessRoot.setTag(null);
        this.grantCsAccessToggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.talnonex.blink.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any pending bits are replaced by 0x4, which the 0x7
                // checks include, giving a full refresh.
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
        // Only id 34 stores a value, and a wrong type throws at the cast. Other ids return false.
        if (34 == variableId) {
            setViewModel((com.talnonex.blink.settings.GrantCustomerSupportAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.settings.GrantCustomerSupportAccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls within 0x7, so a new view model leads to the LiveData being re-read
            // and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field. Changes from any other slot return false
                // and cause no rebind.
                return onChangeViewModelSupportAccountAccessGranted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupportAccountAccessGranted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportAccountAccessGranted, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1.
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
        // Taking the bits and clearing them under the lock keeps any change that arrives during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSupportAccountAccessGrantedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportAccountAccessGranted = null;
        com.talnonex.blink.settings.GrantCustomerSupportAccessViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSupportAccountAccessGrantedGetValue1 = null;

        // 0x7 is every source bit, so any change re-registers the LiveData and re-reads its value.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.SupportAccountAccessGranted
                viewModelSupportAccountAccessGranted = null;
            if (viewModel != null) {
                viewModelSupportAccountAccessGranted = viewModel.getSupportAccountAccessGranted();
            }
            // Observes the LiveData in slot 0. Updates arrive only once a lifecycle owner has been
            // set on the binding. A null value here removes the earlier observer.
            updateLiveDataRegistration(0, viewModelSupportAccountAccessGranted);


            // read viewModel.SupportAccountAccessGranted.getValue()
            viewModelSupportAccountAccessGrantedGetValue1 = viewModelSupportAccountAccessGranted != null ? viewModelSupportAccountAccessGranted.getValue() : null;

                // read viewModel.SupportAccountAccessGranted.getValue() != null ? viewModel.SupportAccountAccessGranted.getValue() : false
                viewModelSupportAccountAccessGrantedGetValue = viewModelSupportAccountAccessGrantedGetValue1 != null ? viewModelSupportAccountAccessGrantedGetValue1 : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.grantCsAccessToggle, viewModelSupportAccountAccessGrantedGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached only when 0x4 is set. They look up mViewModel when they
            // fire, so a new view model needs no re-attachment.
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.grantCsAccessToggle, mCallback37, (androidx.databinding.InverseBindingListener)grantCsAccessTogglecellToggleCheckedAttrChanged);
        }
    }
    /**
     * Copies mViewModel into a local so that the null check and the call use the same object. With
     * no view model set, the flip is ignored; otherwise it passes the new checked state on.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.quarolor.android.safe.cell.ToggleCell callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.talnonex.blink.settings.GrantCustomerSupportAccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onToggleSupportAccountAccess(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for LiveDataViewModelSupportAccountAccessGranted*/
}
