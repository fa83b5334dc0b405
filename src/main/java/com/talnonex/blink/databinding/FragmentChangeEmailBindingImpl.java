/*
 * Connects the change-email screen to a ChangeEmailViewModel in both directions. The email, error
 * and save-enabled LiveData flow into the text cell and the button, and text typed into the cell
 * is written back into the email MutableLiveData. Observed changes and view-model swaps set bits
 * in mDirtyFlags under the object lock, and executeBindings takes those bits, re-reads the
 * matching properties and updates the views. The button click and the callback handed to
 * bindDoneAction both call onChangeEmail through numbered wrappers that look up the current view
 * model when the event happens.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talnonex.blink.R;
import com.talnonex.blink.generated.callback.Function0;
import com.talnonex.blink.generated.callback.OnClickListener;

/**
 * Also serves as the listener behind both callback wrappers, which call back into this object with
 * their source ids.
 */
public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding implements Function0.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar has an id without expressions; it sits in slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback41;
    /**
     * The wrappers carry source ids 1 (mCallback41) and 2 (this one), but the handlers below do
     * not branch on them.
     */
    private final android.view.View.OnClickListener mCallback42;
    // Inverse Binding Event Handlers
    private InverseBindingListener changeEmailCelltextfieldTextAttrChanged = new InverseBindingListener() {
        // Runs when the cell's text changes and copies that text into viewModel.email. That fires
        // onChangeViewModelEmail, sets bit 0x1 and leads to a rebind that pushes the same text
        // back through setText. Nothing happens when there is no model or no email LiveData.
        // setValue is LiveData's main-thread setter, so this has to fire on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.getTextString(changeEmailCell);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            com.talnonex.blink.settings.ChangeEmailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // read viewModel.email.setValue(((java.lang.String) callbackArg_0))
                    viewModelEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings fills a four-slot array: 0 is the root, 1 the text cell, 2 the button and 3 the
     * toolbar.
     */
    public FragmentChangeEmailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one each for email, emailError and savedEnabled.
        super(bindingComponent, root, 3
            , (com.quarolor.android.safe.button.module.StickyButtonModule) bindings[2]
            , (com.quarolor.android.safe.cell.TextFieldCell) bindings[1]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[3]
            );
        this.changeEmailButton.setTag(null);
        this.changeEmailCell.setTag(null);
        // The root CoordinatorLayout is kept privately here because the base class exposes no
        // field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new Function0(this, 1);
        mCallback42 = new OnClickListener(this, 2);
        // Runs after both callbacks are built, because the first pass attaches them.
        invalidateAll();
    }

    /**
     * Bit 0x10 is in every mask in executeBindings, so the next pass rereads all three properties
     * and attaches the click, done and text-watcher listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Variable id 34 goes to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((com.talnonex.blink.settings.ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new model reloads all three
     * properties and moves their observers; with null they are unregistered.
     */
    @Override
    public void setViewModel(@Nullable com.talnonex.blink.settings.ChangeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Slot 0 is the email MutableLiveData, slot 1 the Integer error and slot 2 the Boolean save
     * flag; each handler sets its bit (0x1, 0x2, 0x4) only for field id 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSavedEnabled((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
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
    private boolean onChangeViewModelEmailError(LiveData<java.lang.Integer> ViewModelEmailError, int fieldId) {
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
    private boolean onChangeViewModelSavedEnabled(LiveData<java.lang.Boolean> ViewModelSavedEnabled, int fieldId) {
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
     * Copies and clears the flags under the lock, as the other bindings do. Example: the user
     * types, the email changes and dirtyFlags becomes 0x1; only 0x1 & 0x19 is nonzero, so only the
     * email is re-read and setText runs, while the error and the button state stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        java.lang.Integer viewModelEmailErrorGetValue = null;
        int viewModelEmailErrorGetValueUnboxed = 0;
        boolean viewModelSavedEnabledGetValueUnboxed = false;
        com.talnonex.blink.settings.ChangeEmailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSavedEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmailError = null;
        java.lang.Boolean viewModelSavedEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailError);


                    // A null model, LiveData or value gives 0 after safeUnbox, and that 0 goes to
                    // setError.
                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }


                    // read safeUnbox(viewModel.emailError.getValue())
                    viewModelEmailErrorGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailErrorGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.savedEnabled
                        viewModelSavedEnabled = viewModel.getSavedEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelSavedEnabled);


                    // A missing flag unboxes to false, so the button stays disabled until the
                    // model holds true.
                    if (viewModelSavedEnabled != null) {
                        // read viewModel.savedEnabled.getValue()
                        viewModelSavedEnabledGetValue = viewModelSavedEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.savedEnabled.getValue())
                    viewModelSavedEnabledGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSavedEnabledGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            this.changeEmailButton.setEnabled(viewModelSavedEnabledGetValueUnboxed);
        }
        // The listeners are attached only on the invalidate pass; the text watcher carries the
        // inverse listener that feeds typed text back into the model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.changeEmailButton.setOnClickListener(mCallback42);
            com.talnonex.blink.common.view.BindingUtilsKt.bindDoneAction(this.changeEmailCell, mCallback41);
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setTextWatcher(this.changeEmailCell, null, null, null, changeEmailCelltextfieldTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only runs when the error bit, the model bit or the invalidate bit is set, so typing
            // alone does not re-apply the error.
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setError(this.changeEmailCell, viewModelEmailErrorGetValueUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Also runs after the inverse listener writes to the model, sending the text just
            // typed back to the cell.
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setText(this.changeEmailCell, viewModelEmailGetValue);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talnonex.blink.settings.ChangeEmailViewModel viewModel = mViewModel;



        // Serves the Function0 wrapper used as the done action. It ignores sourceId, calls
        // onChangeEmail only when a model is present, and returns null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onChangeEmail();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talnonex.blink.settings.ChangeEmailViewModel viewModel = mViewModel;



        // The button click path has the same effect as the done action; with no model the click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onChangeEmail();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.emailError
        flag 2 (0x4L): viewModel.savedEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
