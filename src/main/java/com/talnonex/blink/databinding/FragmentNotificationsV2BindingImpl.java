/*
 * Keeps two toggle cells in sync, in both directions, with two MutableLiveData<Boolean> values of
 * NotificationsViewModel. Pending work is tracked as bits in mDirtyFlags: 0x1 and 0x2 for the two
 * LiveData values, 0x4 for the view model and 0x8 for a full invalidation. setViewModel, the
 * LiveData change callbacks and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the bits and updates only the affected cells. Edits made on screen flow back
 * through the inverse listeners, which set the LiveData values, and through
 * _internalCallbackOnCheckedChanged, which calls view model methods chosen by source id.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talnonex.blink.R;

public class FragmentNotificationsV2BindingImpl extends FragmentNotificationsV2Binding implements com.talnonex.blink.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an ID but no binding expression get fixed slots in the array that
        // mapBindings fills. The toolbar lands at index 3 and notification_options at 4, matching
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.notification_options, 4);
    }
    /**
     * Carries source id 2 and is attached to showCameraUsageWarning in executeBindings. Its events
     * arrive in _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener mCallback38;
    /**
     * Carries source id 1 and is attached to deleteClipFromNotification.
     */
    @Nullable
    private final com.quarolor.android.safe.cell.ToggleCell.OnCheckedChangeListener mCallback37;
    // listeners
    private InverseBindingListener deleteClipFromNotificationcellToggleCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the delete-clip cell's checked state changes on screen. It copies that state
        // into the view model's LiveData and does nothing when either the view model or that
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.deleteClipFromNotificationEnabled.getValue()
            //         is viewModel.deleteClipFromNotificationEnabled.setValue((java.lang.Boolean) value)
            boolean callbackArg_0 = deleteClipFromNotification.getToggleChecked();
            // viewModel.deleteClipFromNotificationEnabled != null
            boolean viewModelDeleteClipFromNotificationEnabledJavaLangObjectNull = false;
            // viewModel
            com.talnonex.blink.settings.NotificationsViewModel viewModel = mViewModel;
            // viewModel.deleteClipFromNotificationEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeleteClipFromNotificationEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDeleteClipFromNotificationEnabled = viewModel.getDeleteClipFromNotificationEnabled();

                viewModelDeleteClipFromNotificationEnabledJavaLangObjectNull = (viewModelDeleteClipFromNotificationEnabled) != (null);
                if (viewModelDeleteClipFromNotificationEnabledJavaLangObjectNull) {

                    // LiveData.setValue must be called on the main thread.
                    viewModelDeleteClipFromNotificationEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener showCameraUsageWarningcellToggleCheckedAttrChanged = new InverseBindingListener() {
        // Does the same write-back for the camera-usage-warning cell, targeting
        // showCameraUsageWarning in the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.showCameraUsageWarning.getValue()
            //         is viewModel.showCameraUsageWarning.setValue((java.lang.Boolean) value)
            boolean callbackArg_0 = showCameraUsageWarning.getToggleChecked();
            // viewModel
            com.talnonex.blink.settings.NotificationsViewModel viewModel = mViewModel;
            // viewModel.showCameraUsageWarning != null
            boolean viewModelShowCameraUsageWarningJavaLangObjectNull = false;
            // viewModel.showCameraUsageWarning
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCameraUsageWarning = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelShowCameraUsageWarning = viewModel.getShowCameraUsageWarning();

                viewModelShowCameraUsageWarningJavaLangObjectNull = (viewModelShowCameraUsageWarning) != (null);
                if (viewModelShowCameraUsageWarningJavaLangObjectNull) {

                    viewModelShowCameraUsageWarning.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. The
     * constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills five slots that the private constructor reads:
        // 0 is the root layout, 1 and 2 are the toggle cells, 3 is the toolbar and 4 is the
        // notification options cell.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the LiveData slots 0 and 1 handled by
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[1]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[4]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.ToggleCell) bindings[2]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapBindings.
        this.deleteClipFromNotification.setTag(null);
        this.notificationsRootLayout.setTag(null);
        this.showCameraUsageWarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.talnonex.blink.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback37 = new com.talnonex.blink.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first executeBindings with 0x8, which attaches the listeners and reads
        // both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because the 0xd, 0xe and 0xf masks
                // in executeBindings all include it, so every section runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with the one in executeBindings that reads and clears the flags.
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
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.talnonex.blink.settings.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.settings.NotificationsViewModel ViewModel) {
        // A null view model is accepted. The next pass then drops both LiveData registrations, and
        // safeUnbox turns the missing values into false, which unchecks both cells.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model rereads both toggle values.
            mDirtyFlags |= 0x4L;
        }
        // 9 is the viewModel id, as in setVariable; observers of this binding learn that the
        // property changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteClipFromNotificationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCameraUsageWarning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeleteClipFromNotificationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteClipFromNotificationEnabled, int fieldId) {
        // Value changes of a LiveData are reported with BR._all. Setting 0x1 reruns only the 0xd
        // sections, so only the delete-clip toggle is refreshed, and returning true asks for a
        // rebind.
        if (fieldId == com.talnonex.blink.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCameraUsageWarning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCameraUsageWarning, int fieldId) {
        if (fieldId == com.talnonex.blink.BR._all) {
            synchronized(this) {
                    // 0x2 falls only under 0xe, so just the camera-warning toggle is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDeleteClipFromNotificationEnabledGetValue = null;
        boolean viewModelDeleteClipFromNotificationEnabledGetValueUnboxViewModelDeleteClipFromNotificationEnabled = false;
        com.talnonex.blink.settings.NotificationsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowCameraUsageWarningGetValue = null;
        boolean viewModelShowCameraUsageWarningGetValueUnboxViewModelShowCameraUsageWarning = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCameraUsageWarning = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeleteClipFromNotificationEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, after setViewModel the flags are 0x4; both 0x4 & 0xd and 0x4 & 0xe are
            // nonzero, so both values are read. When only slot 0 has changed the flags are 0x1,
            // and just this section runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteClipFromNotificationEnabled
                        viewModelDeleteClipFromNotificationEnabled = viewModel.getDeleteClipFromNotificationEnabled();
                    }
                    // Points slot 0 at the current LiveData, or clears it when that is null, so
                    // later changes arrive in onFieldChange with localFieldId 0. This runs even
                    // when viewModel is null.
                    updateLiveDataRegistration(0, viewModelDeleteClipFromNotificationEnabled);


                    if (viewModelDeleteClipFromNotificationEnabled != null) {
                        // read viewModel.deleteClipFromNotificationEnabled.getValue()
                        viewModelDeleteClipFromNotificationEnabledGetValue = viewModelDeleteClipFromNotificationEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deleteClipFromNotificationEnabled.getValue())
                    viewModelDeleteClipFromNotificationEnabledGetValueUnboxViewModelDeleteClipFromNotificationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteClipFromNotificationEnabledGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCameraUsageWarning
                        viewModelShowCameraUsageWarning = viewModel.getShowCameraUsageWarning();
                    }
                    // Does the same for slot 1 and the camera-warning LiveData.
                    updateLiveDataRegistration(1, viewModelShowCameraUsageWarning);


                    if (viewModelShowCameraUsageWarning != null) {
                        // read viewModel.showCameraUsageWarning.getValue()
                        viewModelShowCameraUsageWarningGetValue = viewModelShowCameraUsageWarning.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCameraUsageWarning.getValue())
                    viewModelShowCameraUsageWarningGetValueUnboxViewModelShowCameraUsageWarning = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCameraUsageWarningGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives false when the view model, its LiveData or its value is null.
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.deleteClipFromNotification, viewModelDeleteClipFromNotificationEnabledGetValueUnboxViewModelDeleteClipFromNotificationEnabled);
        }
        // Only a full invalidation reaches this branch, so the listeners are attached once rather
        // than on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each cell gets its callback, which calls the view model method, and its inverse
            // listener, which writes the value back.
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.deleteClipFromNotification, mCallback37, deleteClipFromNotificationcellToggleCheckedAttrChanged);
            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setListener(this.showCameraUsageWarning, mCallback38, showCameraUsageWarningcellToggleCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.quarolor.android.safe.databinding.cell.ToggleCellBindingAdapter.setChecked(this.showCameraUsageWarning, viewModelShowCameraUsageWarningGetValueUnboxViewModelShowCameraUsageWarning);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.quarolor.android.safe.cell.ToggleCell callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.talnonex.blink.settings.NotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id fixed in the constructor: 2 for mCallback38 on the camera-warning
        // cell and 1 for mCallback37 on the delete-clip cell. The new checked state goes to the
        // matching view model method, and nothing happens while the view model is null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShowCameraUsageWarning(callbackArg_1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToggleDeleteClipFromNotification(callbackArg_1);
                }
                break;
            }
        }
    }
}
