/*
 * Binds the account-management screen's views to an AccountManagementViewModel. Five LiveData
 * properties feed the biometric toggle and the email, phone-number and country cells, and check
 * changes on the toggle go back to the view model. Each LiveData change or view-model swap sets a
 * bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the properties whose mask matches, re-registers their observers
 * and pushes the values into the views. invalidateAll runs from the constructor and sets the bit
 * that every mask contains, so the first pass reads every property and also attaches the toggle
 * listener.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talnonex.blink.R;
import com.talnonex.blink.generated.callback.OnCheckedChangeListener;

/**
 * Concrete binding for the account-management layout; it also serves as the target of the
 * checked-change callback wrapper, so toggle events come back into this object.
 */
public class FragmentAccountManagementBindingImpl extends FragmentAccountManagementBinding implements OnCheckedChangeListener.Listener {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions, each mapped from its id to its slot in the bindings
     * array: toolbar at 5, change_password_cell at 6, delete_account at 7; slots 0 to 4 hold the
     * tagged views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.change_password_cell, 6);
        sViewsWithIds.put(R.id.delete_account, 7);
    }
    // listeners
    private final com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener mCallback15;

    /**
     * mapBindings walks the inflated tree and fills an eight-slot array (indices 0 to 7), which
     * the private constructor unpacks by index.
     */
    public FragmentAccountManagementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one observer slot for each LiveData property (slots 0 to
        // 4 in updateLiveDataRegistration); each cast must match the view type found at its index,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[2]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[1]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[4]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[7]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[5]
            );
        // The tags were only needed to locate these views during mapping; clearing them leaves the
        // views untagged.
        this.accountManagementRoot.setTag(null);
        this.biometricUnlock.setTag(null);
        this.changeEmailCell.setTag(null);
        this.changePhoneNumber.setTag(null);
        this.country.setTag(null);
        // Links the root view back to this binding so that a lookup on the root finds it.
        setRootTag(root);
        // listeners
        mCallback15 = new OnCheckedChangeListener(this, 1);
        // This has to run after mCallback15 is built, because the pass it schedules attaches that
        // field to the toggle and reads all five properties.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 rather than OR-ing it in; every mask tested in
     * executeBindings includes 0x40, so nothing pending is lost and the next pass rereads every
     * property and reattaches the toggle listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings; it reads the flags under
     * the same lock the writers hold.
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
     * Sends variable id 34 to setViewModel and returns false for any other id, telling the caller
     * this layout has no such variable; a value of the wrong type for id 34 fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((com.talnonex.blink.settings.AccountManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x20, which the 0x61, 0x62, 0x64, 0x68 and 0x70 masks all
     * contain, so the next pass reads all five LiveData from the new model and moves the observers
     * to them; with null every registration is cleared and the views receive null or false values.
     */
    @Override
    public void setViewModel(@Nullable com.talnonex.blink.settings.AccountManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property-change observers of this binding that variable 34 changed, and only then
        // schedules the rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits, and localFieldId is the slot passed to
     * updateLiveDataRegistration: slot 2, for example, reaches onChangeViewModelCountry and marks
     * bit 0x4. A true result makes the base class schedule a rebind, while an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBiometricUnlockEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountry((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCanBiometricallyAuthenticate((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers reacts only to field id 0, OR-ing in its own bit (here 0x1, read
     * by the 0x61 block); any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelBiometricUnlockEnabled(LiveData<java.lang.Boolean> ViewModelBiometricUnlockEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x62 block, which rebuilds the phone-number text.
     */
    private boolean onChangeViewModelPhoneNumber(LiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x64 block for the country value.
     */
    private boolean onChangeViewModelCountry(LiveData<java.lang.String> ViewModelCountry, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x68 block for the email sub text.
     */
    private boolean onChangeViewModelEmail(LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x70 block, which drives the toggle's visibility.
     */
    private boolean onChangeViewModelCanBiometricallyAuthenticate(LiveData<java.lang.Boolean> ViewModelCanBiometricallyAuthenticate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the pending bits and zeroes the field inside one lock, so a LiveData change that
     * arrives while the views are being updated sets a fresh bit and triggers another pass instead
     * of being lost. Each property block runs when its own bit, the view-model bit 0x20 or the
     * invalidate bit 0x40 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelBiometricUnlockEnabledGetValue = null;
        boolean viewModelBiometricUnlockEnabledGetValueUnboxed = false;
        com.talnonex.blink.settings.AccountManagementViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBiometricUnlockEnabled = null;
        java.lang.Boolean viewModelCanBiometricallyAuthenticateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanBiometricallyAuthenticate = null;
        java.lang.String countryGetValue = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        boolean viewModelPhoneNumberGetValueJavaLangObjectNull = false;
        java.lang.String emailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountry = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.String phoneNumberText = null;

        // 0x7f covers bits 0 to 6, every input; if none is set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is 0x40 | 0x20 | 0x1. Example: if only the country changed, dirtyFlags is 0x4;
            // 0x4 & 0x61 is 0, so this block is skipped, whereas 0x4 & 0x64 is nonzero and only
            // the country block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.biometricUnlockEnabled
                        viewModelBiometricUnlockEnabled = viewModel.getBiometricUnlockEnabled();
                    }
                    // Registering slot 0 before reading the value moves the observer to the
                    // current LiveData, or drops it when the model or the property is null, so
                    // later emissions reach onChangeViewModelBiometricUnlockEnabled.
                    updateLiveDataRegistration(0, viewModelBiometricUnlockEnabled);


                    // A null model, a null LiveData and a null value all come out as false from
                    // the safeUnbox below, so the toggle then shows unchecked.
                    if (viewModelBiometricUnlockEnabled != null) {
                        // read viewModel.biometricUnlockEnabled.getValue()
                        viewModelBiometricUnlockEnabledGetValue = viewModelBiometricUnlockEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.biometricUnlockEnabled.getValue())
                    viewModelBiometricUnlockEnabledGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBiometricUnlockEnabledGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }


                    // read viewModel.phoneNumber.getValue() != null
                    viewModelPhoneNumberGetValueJavaLangObjectNull = (viewModelPhoneNumberGetValue) != (null);
                // The 0x80 and 0x100 bits record, in the local copy only, whether the stored
                // number or the fallback was chosen. Example: a null number yields the
                // R.string.none text from changePhoneNumber's resources, while a value such as
                // "123" is shown as it is.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelPhoneNumberGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.phoneNumber.getValue() != null ? viewModel.phoneNumber.getValue() : changePhoneNumber.getResources().getString(R.string.none)
                    phoneNumberText = viewModelPhoneNumberGetValueJavaLangObjectNull ? viewModelPhoneNumberGetValue : changePhoneNumber.getResources().getString(R.string.none);
            }
            // The country text goes to the view unchanged, null included.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(2, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        countryGetValue = viewModelCountry.getValue();
                    }
            }
            // The email is also passed through as read, with null allowed.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        emailGetValue = viewModelEmail.getValue();
                    }
            }
            // This value stays boxed and is not safe-unboxed, so bindVisibility can receive null
            // when no value is set.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canBiometricallyAuthenticate
                        viewModelCanBiometricallyAuthenticate = viewModel.getCanBiometricallyAuthenticate();
                    }
                    updateLiveDataRegistration(4, viewModelCanBiometricallyAuthenticate);


                    if (viewModelCanBiometricallyAuthenticate != null) {
                        // read viewModel.canBiometricallyAuthenticate.getValue()
                        viewModelCanBiometricallyAuthenticateGetValue = viewModelCanBiometricallyAuthenticate.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The toggle's visibility (bit 0x10) and its checked state (bit 0x1) come from
            // separate properties, so either one can update without the other.
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.biometricUnlock, viewModelCanBiometricallyAuthenticateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.biometricUnlock, viewModelBiometricUnlockEnabledGetValueUnboxed);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a 0x40 pass; the callback looks up mViewModel when it fires, so
            // swapping the view model needs no re-attachment.
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.biometricUnlock, (com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener)mCallback15, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.changeEmailCell.setSubText(emailGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the number or the fallback text chosen above, not a raw null from the
            // model.
            this.changePhoneNumber.setValueText(phoneNumberText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.country.setValueText(countryGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, com.quarolor.android.safe.cell.ToggleCell callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talnonex.blink.settings.AccountManagementViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so it cannot become null between the check and the
        // call; with no model the toggle change is dropped, and sourceId is ignored because this
        // layout has a single checked-change callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onToggleBiometricUnlock(callbackArg_1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.biometricUnlockEnabled
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.country
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.canBiometricallyAuthenticate
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.phoneNumber.getValue() != null ? viewModel.phoneNumber.getValue() : changePhoneNumber.getResources().getString(R.string.none)
        flag 8 (0x100L): viewModel.phoneNumber.getValue() != null ? viewModel.phoneNumber.getValue() : changePhoneNumber.getResources().getString(R.string.none)
    flag mapping end*/
}
