/*
 * Links the motion settings layout to MotionSettingsConfigViewModel in both directions. Three
 * LiveData values from the view model are observed under local field ids 0 to 2: the save button
 * status, the alert selection and the record selection. Each change to one of them sets a bit in
 * mDirtyFlags and leads to a rebind, and so do a new view model from setViewModel and a full
 * invalidateAll. executeBindings then takes and clears those bits under the object lock and
 * updates only the views whose inputs changed: the four alert cells, the four record cells and the
 * save button's enabled state. In the other direction, nine click listeners built once in the
 * constructor carry a source id into _internalCallbackOnClick, which calls the view model's
 * selection or save methods.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.BR;
import com.talnonex.blink.R;

/**
 * Implements the callback Listener so that each click listener built in the constructor calls
 * _internalCallbackOnClick on this instance with its own source id.
 */
public class FragmentMotionSettingsConfigBindingImpl extends FragmentMotionSettingsConfigBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout is bound without any included sub-bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to the binding slots 10 to 14, so mapBindings also places those views in
     * the array. Slots 0 to 9 are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.content_container, 11);
        sViewsWithIds.put(R.id.description_area, 12);
        sViewsWithIds.put(R.id.group_what_to_record, 13);
        sViewsWithIds.put(R.id.group_when_to_notify, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN holds the source id it was built with, from mCallback27 with id 1 up to
     * mCallback35 with id 9. The id, not the field name, chooses the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;

    public FragmentMotionSettingsConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots because the private constructor reads indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMotionSettingsConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields observed, the ids 0, 1 and 2 handled in
        // onFieldChange. The slot indices fix which view fills which field: for example, slot 1
        // becomes recordMotionDetection, slot 7 alertMotionAndPerson and slot 9
        // saveMotionSettings.
        super(bindingComponent, root, 3
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[7]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[5]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[8]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.container.SafeScrollView) bindings[11]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[12]
            , (com.quarolor.android.safe.container.RadioGroup) bindings[13]
            , (com.quarolor.android.safe.container.RadioGroup) bindings[14]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[1]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[4]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[2]
            , (com.quarolor.android.safe.button.module.StickyButtonModule) bindings[9]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[10]
            );
        // Clears the binding tags that mapBindings read from slots 0 to 9, so the views no longer
        // carry them once they are bound.
        this.alertMotionAndPerson.setTag(null);
        this.alertMotionDetection.setTag(null);
        this.alertNever.setTag(null);
        this.alertPersonDetection.setTag(null);
        // The root CoordinatorLayout is held only here, because the base class exposes no field
        // for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordMotionAndPerson.setTag(null);
        this.recordMotionDetection.setTag(null);
        this.recordNothing.setTag(null);
        this.recordPersonDetection.setTag(null);
        this.saveMotionSettings.setTag(null);
        // Ties this binding to the root view, so later lookups of the binding for that root find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.talnonex.blink.generated.callback.OnClickListener(this, 9);
        mCallback30 = new com.talnonex.blink.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.talnonex.blink.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.talnonex.blink.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.talnonex.blink.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.talnonex.blink.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.talnonex.blink.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.talnonex.blink.generated.callback.OnClickListener(this, 8);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own is enough for a full pass. Each mask tested in executeBindings
                // (0x19, 0x1a, 0x1c and 0x10) includes it, so the pass reads all three values
                // again and attaches every listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The layout has no included child bindings, so a pending rebind means only that this
            // binding's own dirty bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false, which tells the caller that
        // this layout does not declare that variable.
        if (8 == variableId) {
            setViewModel((com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in the masks 0x19, 0x1a and 0x1c but not in 0x10. A new view model
            // therefore re-reads and re-registers all three LiveData values without attaching the
            // click listeners again.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners registered on this binding that property 8 changed, before the rebind
        // happens.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration. A
        // true result asks the base class for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveButtonStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAlertSelection((androidx.lifecycle.LiveData<com.talnonex.blink.device.camera.setting.motion.MotionSettingsAlert>) object, fieldId);
            case 2 :
                return onChangeViewModelRecordSelection((androidx.lifecycle.LiveData<com.talnonex.blink.device.camera.setting.motion.MotionSettingsRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveButtonStatus, int fieldId) {
        // Only the fieldId BR._all marks the save status dirty. Any other fieldId returns false
        // and leaves mDirtyFlags unchanged.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 is tested by the mask 0x19, so the next pass re-reads only the save status.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelAlertSelection(androidx.lifecycle.LiveData<com.talnonex.blink.device.camera.setting.motion.MotionSettingsAlert> ViewModelAlertSelection, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 is tested by the mask 0x1a, so only the four alert cells are updated.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelRecordSelection(androidx.lifecycle.LiveData<com.talnonex.blink.device.camera.setting.motion.MotionSettingsRecord> ViewModelRecordSelection, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 is tested by the mask 0x1c, so only the four record cells are updated.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing the flags inside the lock means that a change arriving while
        // views are updated sets new bits and causes another pass. Such a change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every flag defaults to false. A null view model, a null LiveData or a null value
        // therefore leaves every cell unchecked and the save button disabled.
        boolean viewModelAlertSelectionNEVERViewModelAlertSelectionGetValue = false;
        boolean viewModelRecordSelectionNOTHINGViewModelRecordSelectionGetValue = false;
        boolean viewModelAlertSelectionPERSONDETECTIONViewModelAlertSelectionGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveButtonStatus = null;
        boolean viewModelRecordSelectionMOTIONANDPERSONViewModelRecordSelectionGetValue = false;
        androidx.lifecycle.LiveData<com.talnonex.blink.device.camera.setting.motion.MotionSettingsAlert> viewModelAlertSelection = null;
        boolean viewModelAlertSelectionMOTIONANDPERSONViewModelAlertSelectionGetValue = false;
        com.talnonex.blink.device.camera.setting.motion.MotionSettingsAlert viewModelAlertSelectionGetValue = null;
        com.talnonex.blink.device.camera.setting.motion.MotionSettingsRecord viewModelRecordSelectionGetValue = null;
        boolean viewModelRecordSelectionPERSONDETECTIONViewModelRecordSelectionGetValue = false;
        boolean viewModelRecordSelectionMOTIONDETECTIONViewModelRecordSelectionGetValue = false;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs at the
        // same time.
        com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.talnonex.blink.device.camera.setting.motion.MotionSettingsRecord> viewModelRecordSelection = null;
        boolean viewModelAlertSelectionMOTIONDETECTIONViewModelAlertSelectionGetValue = false;
        boolean viewModelSaveButtonStatusGetValue = false;

        // 0x1f covers all five flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the save status emits and only 0x1 is set. 0x1 & 0x19 is nonzero, while 0x1
            // & 0x1a and 0x1 & 0x1c are zero, so only the save button's enabled state is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveButtonStatus
                        viewModelSaveButtonStatus = viewModel.getSaveButtonStatus();
                    }
                    // Runs even when the LiveData is null. Registering under the same id swaps the
                    // observer to the current model's LiveData and drops the one for an earlier
                    // model.
                    updateLiveDataRegistration(0, viewModelSaveButtonStatus);


                    // safeUnbox turns a null Boolean into false, so a status with no value yet
                    // leaves the button disabled.
                    if (viewModelSaveButtonStatus != null) {
                        // read viewModel.saveButtonStatus.getValue()
                        viewModelSaveButtonStatusGetValue = ViewDataBinding.safeUnbox(viewModelSaveButtonStatus.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alertSelection
                        viewModelAlertSelection = viewModel.getAlertSelection();
                    }
                    // Registered under id 1, which is why onFieldChange sends case 1 to
                    // onChangeViewModelAlertSelection.
                    updateLiveDataRegistration(1, viewModelAlertSelection);


                    if (viewModelAlertSelection != null) {
                        // read viewModel.alertSelection.getValue()
                        viewModelAlertSelectionGetValue = viewModelAlertSelection.getValue();
                    }


                    // The current value is compared with each of four constants. A value that
                    // matches none, or a null value, leaves all four alert cells unchecked.
                    if (viewModelAlertSelectionGetValue != null) {
                        // read viewModel.alertSelection.getValue().equals(MotionSettingsAlert.NEVER)
                        viewModelAlertSelectionNEVERViewModelAlertSelectionGetValue = viewModelAlertSelectionGetValue.equals(com.talnonex.blink.device.camera.setting.motion.MotionSettingsAlert.NEVER);
                        // read viewModel.alertSelection.getValue().equals(MotionSettingsAlert.PERSON_DETECTION)
                        viewModelAlertSelectionPERSONDETECTIONViewModelAlertSelectionGetValue = viewModelAlertSelectionGetValue.equals(com.talnonex.blink.device.camera.setting.motion.MotionSettingsAlert.PERSON_DETECTION);
                        // read viewModel.alertSelection.getValue().equals(MotionSettingsAlert.MOTION_AND_PERSON)
                        viewModelAlertSelectionMOTIONANDPERSONViewModelAlertSelectionGetValue = viewModelAlertSelectionGetValue.equals(com.talnonex.blink.device.camera.setting.motion.MotionSettingsAlert.MOTION_AND_PERSON);
                        // read viewModel.alertSelection.getValue().equals(MotionSettingsAlert.MOTION_DETECTION)
                        viewModelAlertSelectionMOTIONDETECTIONViewModelAlertSelectionGetValue = viewModelAlertSelectionGetValue.equals(com.talnonex.blink.device.camera.setting.motion.MotionSettingsAlert.MOTION_DETECTION);
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordSelection
                        viewModelRecordSelection = viewModel.getRecordSelection();
                    }
                    // Registered under id 2, which matches case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelRecordSelection);


                    if (viewModelRecordSelection != null) {
                        // read viewModel.recordSelection.getValue()
                        viewModelRecordSelectionGetValue = viewModelRecordSelection.getValue();
                    }


                    // As for the alert, a value that matches none of the four constants leaves
                    // every record cell unchecked.
                    if (viewModelRecordSelectionGetValue != null) {
                        // read viewModel.recordSelection.getValue().equals(MotionSettingsRecord.MOTION_AND_PERSON)
                        viewModelRecordSelectionMOTIONANDPERSONViewModelRecordSelectionGetValue = viewModelRecordSelectionGetValue.equals(com.talnonex.blink.device.camera.setting.motion.MotionSettingsRecord.MOTION_AND_PERSON);
                        // read viewModel.recordSelection.getValue().equals(MotionSettingsRecord.PERSON_DETECTION)
                        viewModelRecordSelectionPERSONDETECTIONViewModelRecordSelectionGetValue = viewModelRecordSelectionGetValue.equals(com.talnonex.blink.device.camera.setting.motion.MotionSettingsRecord.PERSON_DETECTION);
                        // read viewModel.recordSelection.getValue().equals(MotionSettingsRecord.NOTHING)
                        viewModelRecordSelectionNOTHINGViewModelRecordSelectionGetValue = viewModelRecordSelectionGetValue.equals(com.talnonex.blink.device.camera.setting.motion.MotionSettingsRecord.NOTHING);
                        // read viewModel.recordSelection.getValue().equals(MotionSettingsRecord.MOTION_DETECTION)
                        viewModelRecordSelectionMOTIONDETECTIONViewModelRecordSelectionGetValue = viewModelRecordSelectionGetValue.equals(com.talnonex.blink.device.camera.setting.motion.MotionSettingsRecord.MOTION_DETECTION);
                    }
            }
        }
        // Runs for the flags 0x2, 0x8 and 0x10. Example: alertSelection emits PERSON_DETECTION,
        // and only alertPersonDetection is checked, while the record cells and listeners stay
        // untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.alertMotionAndPerson.setChecked(viewModelAlertSelectionMOTIONANDPERSONViewModelAlertSelectionGetValue);
            this.alertMotionDetection.setChecked(viewModelAlertSelectionMOTIONDETECTIONViewModelAlertSelectionGetValue);
            this.alertNever.setChecked(viewModelAlertSelectionNEVERViewModelAlertSelectionGetValue);
            this.alertPersonDetection.setChecked(viewModelAlertSelectionPERSONDETECTIONViewModelAlertSelectionGetValue);
        }
        // Only a full invalidation attaches listeners. Between passes they stay on the views,
        // because the listener objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are not attached in the order of their ids. The alert cells get ids 5
            // to 8 and the record cells ids 1 to 4, as the callback switch expects.
            this.alertMotionAndPerson.setOnClickListener(mCallback33);
            this.alertMotionDetection.setOnClickListener(mCallback31);
            this.alertNever.setOnClickListener(mCallback34);
            this.alertPersonDetection.setOnClickListener(mCallback32);
            this.recordMotionAndPerson.setOnClickListener(mCallback29);
            this.recordMotionDetection.setOnClickListener(mCallback27);
            this.recordNothing.setOnClickListener(mCallback30);
            this.recordPersonDetection.setOnClickListener(mCallback28);
            this.saveMotionSettings.setOnClickListener(mCallback35);
        }
        // Runs for the flags 0x4, 0x8 and 0x10, so a change to the record selection never touches
        // the alert cells.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.recordMotionAndPerson.setChecked(viewModelRecordSelectionMOTIONANDPERSONViewModelRecordSelectionGetValue);
            this.recordMotionDetection.setChecked(viewModelRecordSelectionMOTIONDETECTIONViewModelRecordSelectionGetValue);
            this.recordNothing.setChecked(viewModelRecordSelectionNOTHINGViewModelRecordSelectionGetValue);
            this.recordPersonDetection.setChecked(viewModelRecordSelectionPERSONDETECTIONViewModelRecordSelectionGetValue);
        }
        // Shares the mask 0x19 with the save status read above, so the button is updated exactly
        // when its value was recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.saveMotionSettings.setEnabled(viewModelSaveButtonStatusGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 4 come from the record cells, 5 to 8 from the alert cells, and 9 from
        // the save button. Each branch copies mViewModel into a local so that the null check and
        // the call use the same instance. A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from recordMotionDetection through mCallback27. This branch does not
                    // touch the cells; executeBindings sets their checked state only from
                    // recordSelection.
                    viewModel.onRecordSelectionChanged(com.talnonex.blink.device.camera.setting.motion.MotionSettingsRecord.MOTION_DETECTION);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from recordPersonDetection through mCallback28.
                    viewModel.onRecordSelectionChanged(com.talnonex.blink.device.camera.setting.motion.MotionSettingsRecord.PERSON_DETECTION);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from recordMotionAndPerson through mCallback29.
                    viewModel.onRecordSelectionChanged(com.talnonex.blink.device.camera.setting.motion.MotionSettingsRecord.MOTION_AND_PERSON);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from recordNothing through mCallback30.
                    viewModel.onRecordSelectionChanged(com.talnonex.blink.device.camera.setting.motion.MotionSettingsRecord.NOTHING);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from alertMotionDetection through mCallback31. The alert cells'
                    // checked state follows alertSelection through flag 0x2, not this call
                    // directly.
                    viewModel.onAlertSelectionChanged(com.talnonex.blink.device.camera.setting.motion.MotionSettingsAlert.MOTION_DETECTION);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from alertPersonDetection through mCallback32.
                    viewModel.onAlertSelectionChanged(com.talnonex.blink.device.camera.setting.motion.MotionSettingsAlert.PERSON_DETECTION);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from alertMotionAndPerson through mCallback33.
                    viewModel.onAlertSelectionChanged(com.talnonex.blink.device.camera.setting.motion.MotionSettingsAlert.MOTION_AND_PERSON);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from alertNever through mCallback34.
                    viewModel.onAlertSelectionChanged(com.talnonex.blink.device.camera.setting.motion.MotionSettingsAlert.NEVER);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from saveMotionSettings through mCallback35. The binding enables
                    // that button only when saveButtonStatus holds true, though this handler does
                    // not check the status itself.
                    viewModel.saveMotionSettingsConfig();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveButtonStatus
        flag 1 (0x2L): viewModel.alertSelection
        flag 2 (0x4L): viewModel.recordSelection
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
