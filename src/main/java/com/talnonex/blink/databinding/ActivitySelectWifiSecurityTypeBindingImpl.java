/*
 * Implements the Wi-Fi security type binding: it tracks what changed in a bit mask and redraws the
 * security type list from the view model's LiveData. Setters and LiveData callbacks only set bits
 * and ask for a rebind. executeBindings later takes and clears the mask under the lock,
 * re-registers the observed LiveData, and resets the RecyclerView adapter. The constructor sets
 * the mask to the base flag first, so the list is built once before anything changes.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class ActivitySelectWifiSecurityTypeBindingImpl extends ActivitySelectWifiSecurityTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots in the bindings array; slots 0 and 1, the root and the list, are not
        // in this map, so mapBindings fills them some other way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 2);
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.continue_with_security_type, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectWifiSecurityTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array gets five slots, matching indexes 0 to 4 read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectWifiSecurityTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed value, the security types LiveData
        // on local field 0. The toolbar is wrapped only when its slot was filled; otherwise null
        // is passed.
        super(bindingComponent, root, 1
            , (com.quarolor.android.safe.container.SafeScrollView) bindings[3]
            , (com.quarolor.android.safe.button.module.StickyButtonModule) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (bindings[2] != null) ? com.talnonex.blink.databinding.LeftAlignedToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the list both have their tags cleared after the lookup; the other views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.securityTypeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the base flag, which still falls inside the 0xf mask, so the next
                // executeBindings rebuilds the adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is made under the same lock as every write to mDirtyFlags, so it sees any set
        // or cleared bits.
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
        // Variable id 30 goes to the item binding and 32 to the view model. For example,
        // setVariable(32, vm) calls setViewModel(vm) and returns true, while an unknown id returns
        // false and changes nothing.
        if (30 == variableId) {
            // The cast is unchecked; a value of the wrong type for id 30 or 32 throws a
            // ClassCastException.
            setTypesBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String>) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.talnonex.blink.adddevice.AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTypesBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> TypesBinding) {
        this.mTypesBinding = TypesBinding;
        synchronized(this) {
            // The bit is set under the lock before notifying and requesting a rebind, so the
            // executeBindings that follows sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnonex.blink.adddevice.AddDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is watched; any other id falls through and returns false, so
                // it triggers no rebind.
                return onChangeViewModelSecurityTypes((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecurityTypes(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelSecurityTypes, int fieldId) {
        // Only field id 0 marks the LiveData dirty, and returning true tells the base class to
        // rebind.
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
            // The bits are read and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> typesBinding = mTypesBinding;
        com.talnonex.blink.adddevice.AddDeviceViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelSecurityTypesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelSecurityTypes = null;

        // The mask 0xf covers all four flags, so any change re-reads the LiveData and its value.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.securityTypes
                    viewModelSecurityTypes = viewModel.getSecurityTypes();
                }
                // Switches the observation on local field 0 to the current LiveData, or to none
                // when there is no view model or no LiveData. A new view model is therefore
                // watched from now on.
                updateLiveDataRegistration(0, viewModelSecurityTypes);


                if (viewModelSecurityTypes != null) {
                    // read viewModel.securityTypes.getValue()
                    viewModelSecurityTypesGetValue = viewModelSecurityTypes.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter is given the item binding and the current list. Both may be null, for
            // example before setViewModel is called or while the LiveData holds no value.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.securityTypeList, typesBinding, viewModelSecurityTypesGetValue, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.securityTypes
        flag 1 (0x2L): typesBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
