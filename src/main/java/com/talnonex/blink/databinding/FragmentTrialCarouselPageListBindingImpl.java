/*
 * Binds a trial carousel view model to a scroll-view page whose video recording, save-and-share
 * and snapshots cells follow three LiveData values. Dirty bits record what changed: 0x1 is the
 * maximum duration, 0x2 is hasCloudStorage, 0x4 is hasSnapshots, 0x8 is the view model and 0x10 is
 * invalidateAll. Setters and LiveData callbacks set bits and request a rebind. executeBindings
 * then takes and clears the bits, re-reads and re-observes only the affected LiveData, and pushes
 * the values into the views. Masks combine one value bit with 0x8 and 0x10, so a new view model or
 * a full invalidate refreshes every section.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class FragmentTrialCarouselPageListBindingImpl extends FragmentTrialCarouselPageListBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id are mapped here to their slots in the bindings array; slots 4
        // to 6 are filled by id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_image, 4);
        sViewsWithIds.put(R.id.moments_cell, 5);
        sViewsWithIds.put(R.id.callout_card, 6);
    }
    // views
    @NonNull
    private final com.quarolor.android.safe.container.SafeScrollView rootScrollView;

    public FragmentTrialCarouselPageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array mapBindings fills, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTrialCarouselPageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.quarolor.android.safe.card.CalloutCard) bindings[6]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[5]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[2]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.image.ImageView) bindings[4]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[1]
            );
        this.rootScrollView = (com.quarolor.android.safe.container.SafeScrollView) bindings[0];
        // The layout tags on these views were only used to locate them while mapping, so they are
        // reset to null once the fields are assigned.
        this.rootScrollView.setTag(null);
        this.saveAndShareCell.setTag(null);
        this.snapshotsCell.setTag(null);
        this.videoRecordingCell.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind; without it the cells would show layout defaults until some
        // value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them; 0x10 alone passes every mask in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c), so all views are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones start value set before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id for the view model, also used in notifyPropertyChanged below; any
        // other id is left unset and reported as false.
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.home.trial.TrialCarouselPageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.home.trial.TrialCarouselPageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three section masks, because a new view model means every
            // LiveData has to be fetched from it again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the maximum
        // duration, 1 is hasCloudStorage and 2 is hasSnapshots; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCloudStorageMaximumDuration((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHasCloudStorage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasSnapshots((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCloudStorageMaximumDuration(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCloudStorageMaximumDuration, int fieldId) {
        // Only fieldId 0 marks the value dirty; for any other id nothing is set and false is
        // returned, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCloudStorage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasCloudStorage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSnapshots(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSnapshots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being set puts fresh bits down and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCloudStorageMaximumDuration = null;
        java.lang.Integer viewModelCloudStorageMaximumDurationGetValue = null;
        java.lang.String viewModelCloudStorageMaxDurationStr = null;
        android.content.res.Resources videoRecordingCellResources = null;
        com.talnonex.blink.home.trial.TrialCarouselPageListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasSnapshotsGetValue = null;
        java.lang.Boolean viewModelHasCloudStorageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSnapshots = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasCloudStorage = null;

        // 0x1f covers all five bits; if none is set, nothing is read and the view updates below
        // are skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is duration, view model or invalidate. For example, a duration change gives 0x1
            // & 0x19 = 0x1, so this runs; a snapshots change gives 0x4 & 0x19 = 0, so it does not.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cloudStorageMaximumDuration
                        viewModelCloudStorageMaximumDuration = viewModel.getCloudStorageMaximumDuration();
                    }
                    // Re-points slot 0 at the current LiveData, or at null when there is no view
                    // model, so later changes to it come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelCloudStorageMaximumDuration);


                    if (viewModelCloudStorageMaximumDuration != null) {
                        // read viewModel.cloudStorageMaximumDuration.getValue()
                        viewModelCloudStorageMaximumDurationGetValue = viewModelCloudStorageMaximumDuration.getValue();
                    }


                    // The resources come from the cell itself. The Integer value, which may be
                    // null when there is no LiveData or no value yet, is passed as the format
                    // argument of the body string.
                    videoRecordingCellResources = videoRecordingCell.getResources();
                    // read android.content.res.Resources.getString(android.content.res.Resources, viewModel.cloudStorageMaximumDuration.getValue())
                    viewModelCloudStorageMaxDurationStr = (videoRecordingCellResources).getString(R.string.subs_onboarding_video_history_body, viewModelCloudStorageMaximumDurationGetValue);
            }
            // 0x1a is hasCloudStorage, view model or invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCloudStorage
                        viewModelHasCloudStorage = viewModel.getHasCloudStorage();
                    }
                    // Observes hasCloudStorage in slot 1.
                    updateLiveDataRegistration(1, viewModelHasCloudStorage);


                    if (viewModelHasCloudStorage != null) {
                        // read viewModel.hasCloudStorage.getValue()
                        viewModelHasCloudStorageGetValue = viewModelHasCloudStorage.getValue();
                    }
            }
            // 0x1c is hasSnapshots, view model or invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSnapshots
                        viewModelHasSnapshots = viewModel.getHasSnapshots();
                    }
                    // Observes hasSnapshots in slot 2.
                    updateLiveDataRegistration(2, viewModelHasSnapshots);


                    if (viewModelHasSnapshots != null) {
                        // read viewModel.hasSnapshots.getValue()
                        viewModelHasSnapshotsGetValue = viewModelHasSnapshots.getValue();
                    }
            }
        }
        // Uses the same 0x1a mask as the read above, so the views are only touched when the value
        // was actually re-read. Both cells follow the one hasCloudStorage value, which may be
        // null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.saveAndShareCell, viewModelHasCloudStorageGetValue);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.videoRecordingCell, viewModelHasCloudStorageGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The snapshots cell follows hasSnapshots on its own.
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.snapshotsCell, viewModelHasSnapshotsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Sets the formatted duration string as the video recording cell's sub text.
            this.videoRecordingCell.setSubText(viewModelCloudStorageMaxDurationStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
