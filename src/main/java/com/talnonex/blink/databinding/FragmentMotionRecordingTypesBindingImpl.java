/*
 * Binds the motion recording types screen to a MotionRecordingTypesViewModel. Two option cells
 * take their checked state from the view model's recordSelection LiveData, and the save button
 * takes its enabled state from saveButtonStatus. Clicks on all three controls go back to the view
 * model. Setting the view model, or a change in either LiveData, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. The LiveData observers are registered inside executeBindings, so no change
 * events arrive before the first binding pass has run.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

/**
 * Implements the callback OnClickListener's Listener so each of the three click listeners routes
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentMotionRecordingTypesBindingImpl extends FragmentMotionRecordingTypesBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an ID but no binding expression to their slots in the bindings
        // array, so the constructor can pick them out by index; slots 0 to 3 hold the root and the
        // three views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.description_area, 6);
        sViewsWithIds.put(R.id.record_group, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Built once in the constructor and attached on the first binding pass; the number given to
     * each is the source id that _internalCallbackOnClick switches on (mCallback26 is 1,
     * mCallback27 is 2, mCallback28 is 3).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;

    public FragmentMotionRecordingTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the three bound views and the four ID-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMotionRecordingTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the recordSelection and saveButtonStatus
        // LiveData, registered in executeBindings under ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.quarolor.android.safe.container.SafeScrollView) bindings[5]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[6]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[1]
            , (com.quarolor.android.safe.container.RadioGroup) bindings[7]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[2]
            , (com.quarolor.android.safe.button.module.StickyButtonModule) bindings[3]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags left on these views by inflation, after mapBindings has used them to
        // place the views in the array.
        this.mboundView0.setTag(null);
        this.recordAllMotion.setTag(null);
        this.recordPersonDetection.setTag(null);
        this.saveMotionSettings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.talnonex.blink.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.talnonex.blink.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        // Starts with every binding pending, so the first executeBindings sets checked states,
        // listeners and the enabled state together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone falls inside both the 0xd and 0xe masks used
                // in executeBindings, so it still forces every view to update.
                mDirtyFlags = 0x8L;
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
        // Only id 32 is recognised; any other id leaves the binding unchanged and returns false,
        // telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 32 is the binding id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.device.camera.setting.motion.MotionRecordingTypesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.device.camera.setting.motion.MotionRecordingTypesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 marks both LiveData reads as stale, since each comes from the view model;
            // the masks 0xd and 0xe both include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for recordSelection, 1
        // for saveButtonStatus; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordSelection((androidx.lifecycle.LiveData<com.talnonex.blink.device.camera.setting.motion.MotionRecordingType>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveButtonStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordSelection(androidx.lifecycle.LiveData<com.talnonex.blink.device.camera.setting.motion.MotionRecordingType> ViewModelRecordSelection, int fieldId) {
        // Only fieldId 0 sets the flag and returns true; any other fieldId marks nothing dirty and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveButtonStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData value is null: both cells end up
        // unchecked and the save button disabled.
        java.lang.Boolean viewModelSaveButtonStatusGetValue = false;
        androidx.lifecycle.LiveData<com.talnonex.blink.device.camera.setting.motion.MotionRecordingType> viewModelRecordSelection = null;
        boolean viewModelRecordSelectionPersonDetectionModeS2205012605 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonStatusGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveButtonStatus = null;
        boolean viewModelRecordSelectionMotionDetectionModeS692972607 = false;
        com.talnonex.blink.device.camera.setting.motion.MotionRecordingTypesViewModel viewModel = mViewModel;
        com.talnonex.blink.device.camera.setting.motion.MotionRecordingType viewModelRecordSelectionGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd is recordSelection (0x1), viewModel (0x4) and the initial pass (0x8).
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.recordSelection
                            viewModelRecordSelection = viewModel.getRecordSelection();
                        }
                        // Registration runs on each pass through here, so after a new view model
                        // is set, slot 0 observes that view model's LiveData.
                        updateLiveDataRegistration(0, viewModelRecordSelection);


                        if (viewModelRecordSelection != null) {
                            // read viewModel.recordSelection.getValue()
                            viewModelRecordSelectionGetValue = viewModelRecordSelection.getValue();
                        }


                        // Example: a value of MOTION_DETECTION gives true for the motion cell and
                        // false for the person cell, while a null value leaves both false.
                        if ((viewModelRecordSelectionGetValue) != (null)) {
                            // read viewModel.recordSelection.getValue().equals(com.talnonex.blink.device.camera.setting.motion.MotionRecordingType.PERSON_DETECTION)
                            viewModelRecordSelectionPersonDetectionModeS2205012605 = (viewModelRecordSelectionGetValue).equals(com.talnonex.blink.device.camera.setting.motion.MotionRecordingType.PERSON_DETECTION);
                            // read viewModel.recordSelection.getValue().equals(com.talnonex.blink.device.camera.setting.motion.MotionRecordingType.MOTION_DETECTION)
                            viewModelRecordSelectionMotionDetectionModeS692972607 = (viewModelRecordSelectionGetValue).equals(com.talnonex.blink.device.camera.setting.motion.MotionRecordingType.MOTION_DETECTION);
                    }
                }
                // Mask 0xe is saveButtonStatus (0x2), viewModel (0x4) and the initial pass (0x8).
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.saveButtonStatus
                            viewModelSaveButtonStatus = viewModel.getSaveButtonStatus();
                        }
                        updateLiveDataRegistration(1, viewModelSaveButtonStatus);


                        // safeUnbox below turns a null Boolean into false, so an empty LiveData or
                        // a missing view model leaves the save button disabled.
                        if (viewModelSaveButtonStatus != null) {
                            // read viewModel.saveButtonStatus.getValue()
                            viewModelSaveButtonStatusGetValue = viewModelSaveButtonStatus.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveButtonStatus.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveButtonStatusGetValue);
                }
        }
        // Both cells are set from the same recordSelection value, so at most one of them is
        // checked.
        if ((dirtyFlags & 0xdL) != 0) {

            this.recordAllMotion.setChecked(viewModelRecordSelectionMotionDetectionModeS692972607);
            this.recordPersonDetection.setChecked(viewModelRecordSelectionPersonDetectionModeS2205012605);
        }
        // Listeners are attached only on the initial pass; they read mViewModel when clicked, so a
        // new view model needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.recordAllMotion.setOnClickListener(mCallback26);
            this.recordPersonDetection.setOnClickListener(mCallback27);
            this.saveMotionSettings.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.saveMotionSettings.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonStatusGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local and does nothing when it is null, so a click
        // before setViewModel is ignored.
        switch(sourceId) {
            // Source 2 is recordPersonDetection.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talnonex.blink.device.camera.setting.motion.MotionRecordingTypesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRecordSelectionChanged(com.talnonex.blink.device.camera.setting.motion.MotionRecordingType.PERSON_DETECTION);
                }
                break;
            }
            // Source 3 is saveMotionSettings.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.device.camera.setting.motion.MotionRecordingTypesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveMotionRecordingType();
                }
                break;
            }
            // Source 1 is recordAllMotion; the click only informs the view model, and the cells'
            // checked state changes only through recordSelection in executeBindings.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.talnonex.blink.device.camera.setting.motion.MotionRecordingTypesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRecordSelectionChanged(com.talnonex.blink.device.camera.setting.motion.MotionRecordingType.MOTION_DETECTION);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recordSelection
        flag 1 (0x2L): viewModel.saveButtonStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
