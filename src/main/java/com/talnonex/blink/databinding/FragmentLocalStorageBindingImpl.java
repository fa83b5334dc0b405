/*
 * Turns the local-storage view model into view state. It observes four LiveData values and records
 * each change as a bit in mDirtyFlags; the next rebind reads only the affected values and writes
 * them to the cells. Setting the view model or invalidating sets bits that every update guard
 * includes, so all views refresh, while a single LiveData change touches only the views that
 * depend on it. Change callbacks run under the instance lock and only set bits; the view writes
 * happen in executeBindings.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talnonex.blink.R;
import com.talnonex.blink.common.view.BindingUtilsKt;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.device.sync.LocalStorageStatus;
import com.talnonex.blink.device.sync.SyncModuleFlowViewModel;
import com.quarolor.android.safe.databinding.cell.GraphCellBindingAdapter;

import java.util.List;

public class FragmentLocalStorageBindingImpl extends FragmentLocalStorageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views without binding expressions, keyed by resource ID to their slot in the bindings array;
     * the bound views in slots 0 to 5 are found by their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.twizzler_container, 7);
        sViewsWithIds.put(R.id.safely_eject_space, 8);
        sViewsWithIds.put(R.id.safely_eject_cell, 9);
    }

    public FragmentLocalStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a ten-slot array, one entry per view
        // this binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLocalStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observer slot per observed LiveData, matching the ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Slots are cast into the base-class
        // parameter order, which differs from slot order: slot 2 is availableStorageCell and slot
        // 0 is fragmentLocalStorage.
        super(bindingComponent, root, 4
            , (com.quarolor.android.safe.cell.GraphCell) bindings[2]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[4]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[5]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[1]
            , (com.quarolor.android.safe.header.HeaderView) bindings[3]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[9]
            , (android.widget.Space) bindings[8]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.availableStorageCell.setTag(null);
        this.cam2smLocalStorageCell.setTag(null);
        this.clipBackupCell.setTag(null);
        this.fragmentLocalStorage.setTag(null);
        this.localStorageDescriptionArea.setTag(null);
        this.otherOptionsHeader.setTag(null);
        // Links this binding to its root view so a later bind on that view returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the 'all' bit and appears in every guard mask in executeBindings, so
                // plain assignment here still forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the generated id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.device.sync.SyncModuleFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.device.sync.SyncModuleFlowViewModel ViewModel) {
        // The field is written before the flag, so the rebind that follows reads the new model;
        // 0x10 is in every guard mask, so all views refresh and all four LiveData registrations
        // are renewed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 local-storage cameras, 1
        // clip-backup cameras, 2 high-volume flag, 3 storage status. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocalStorageCameras((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Camera>>) object, fieldId);
            case 1 :
                return onChangeViewModelClipBackupCameras((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Camera>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHighStorageVolume((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLocalStorageStatus((androidx.lifecycle.LiveData<com.talnonex.blink.device.sync.LocalStorageStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocalStorageCameras(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Camera>> ViewModelLocalStorageCameras, int fieldId) {
        // A LiveData reports a new value with field id 0; any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClipBackupCameras(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.db.Camera>> ViewModelClipBackupCameras, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHighStorageVolume(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHighStorageVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalStorageStatus(androidx.lifecycle.LiveData<com.talnonex.blink.device.sync.LocalStorageStatus> ViewModelLocalStorageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; with a null model every value below keeps its default: zero counts, false
        // flags, null strings.
        SyncModuleFlowViewModel viewModel = mViewModel;
        LiveData<List<Camera>> viewModelClipBackupCameras = null;
        List<Camera> viewModelClipBackupCamerasGetValue = null;
        int viewModelClipBackupCamerasGetValueSize = 0;
        String clipBackupCellQuantityString = null;
        boolean hasClipBackupCameras = false;
        String cam2smLocalStorageCellQuantityString = null;
        boolean hasLocalStorageCameras = false;
        boolean isHighStorageVolume = false;
        String localStorageDescriptionText = null;
        int viewModelLocalStorageStatusGetValueComponent3 = 0;
        String viewModelLocalStorageStatusGetValueComponent3ToString = null;

        // 0x3f covers the six change bits (four LiveData, view model, all); the derived bits from
        // 0x40 up are only added inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x33 also includes the clip-backup bit, because the header visibility needs both
            // counts. With only 0x2 set, the local list is re-read but its quantity string,
            // guarded by 0x31, is skipped.
            if ((dirtyFlags & 0x33L) != 0) {
                LiveData<List<Camera>> viewModelLocalStorageCameras = null;
                if (viewModel != null) {
                    viewModelLocalStorageCameras = viewModel.getLocalStorageCameras();
                }
                // Registering slot 0 against the current model's LiveData, or null, keeps the
                // observer on the right source so its changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelLocalStorageCameras);
                List<Camera> viewModelLocalStorageCamerasGetValue = null;
                if (viewModelLocalStorageCameras != null) {
                    viewModelLocalStorageCamerasGetValue = viewModelLocalStorageCameras.getValue();
                }
                // A missing LiveData or a null list counts as 0 cameras, so the quantity string is
                // for zero devices and the cell's visibility is bound with false.
                int viewModelLocalStorageCamerasGetValueSize = 0;
                if (viewModelLocalStorageCamerasGetValue != null) {
                    viewModelLocalStorageCamerasGetValueSize = viewModelLocalStorageCamerasGetValue.size();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    cam2smLocalStorageCell.getResources().getQuantityString(R.plurals.x_devices, viewModelLocalStorageCamerasGetValueSize, viewModelLocalStorageCamerasGetValueSize);
                    cam2smLocalStorageCellQuantityString = cam2smLocalStorageCell.getResources().getQuantityString(R.plurals.x_devices, viewModelLocalStorageCamerasGetValueSize, viewModelLocalStorageCamerasGetValueSize);
                }
                // Sets 0x800 or 0x400; 0x400 is read below to recompute the clip-backup flag when
                // no local cameras exist.
                hasLocalStorageCameras = viewModelLocalStorageCamerasGetValueSize > 0;
                if (hasLocalStorageCameras) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelClipBackupCameras = viewModel.getClipBackupCameras();
                }
                updateLiveDataRegistration(1, viewModelClipBackupCameras);
                if (viewModelClipBackupCameras != null) {
                    viewModelClipBackupCamerasGetValue = viewModelClipBackupCameras.getValue();
                }
                if (viewModelClipBackupCamerasGetValue != null) {
                    viewModelClipBackupCamerasGetValueSize = viewModelClipBackupCamerasGetValue.size();
                }
                clipBackupCell.getResources().getQuantityString(R.plurals.x_devices, viewModelClipBackupCamerasGetValueSize, viewModelClipBackupCamerasGetValueSize);
                clipBackupCellQuantityString = clipBackupCell.getResources().getQuantityString(R.plurals.x_devices, viewModelClipBackupCamerasGetValueSize, viewModelClipBackupCamerasGetValueSize);
                hasClipBackupCameras = viewModelClipBackupCamerasGetValueSize > 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelIsHighStorageVolume = null;
                if (viewModel != null) {
                    viewModelIsHighStorageVolume = viewModel.isHighStorageVolume();
                }
                updateLiveDataRegistration(2, viewModelIsHighStorageVolume);
                // safeUnbox turns a missing or null value into false, so the graph uses the
                // primary colour until the view model reports true.
                isHighStorageVolume = ViewDataBinding.safeUnbox(viewModelIsHighStorageVolume != null ? viewModelIsHighStorageVolume.getValue() : null);
                if (isHighStorageVolume) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // smSupportsMicroSd is a plain call, not LiveData, so the description refreshes only
            // on a new view model or full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean viewModelSmSupportsMicroSd = false;
                if (viewModel != null) {
                    viewModelSmSupportsMicroSd = viewModel.smSupportsMicroSd();
                }
                if (viewModelSmSupportsMicroSd) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                localStorageDescriptionText = localStorageDescriptionArea.getResources().getString(viewModelSmSupportsMicroSd ? R.string.microsd_card_connected : R.string.usb_drive_connected);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<LocalStorageStatus> viewModelLocalStorageStatus = null;
                if (viewModel != null) {
                    viewModelLocalStorageStatus = viewModel.getLocalStorageStatus();
                }
                updateLiveDataRegistration(3, viewModelLocalStorageStatus);
                LocalStorageStatus viewModelLocalStorageStatusGetValue = null;
                if (viewModelLocalStorageStatus != null) {
                    viewModelLocalStorageStatusGetValue = viewModelLocalStorageStatus.getValue();
                }
                if (viewModelLocalStorageStatusGetValue != null) {
                    // component3 is the status's third component; with no status it stays 0, so
                    // the graph progress and the number text both show 0.
                    viewModelLocalStorageStatusGetValueComponent3 = viewModelLocalStorageStatusGetValue.component3();
                }
                viewModelLocalStorageStatusGetValueComponent3ToString = Integer.toString(viewModelLocalStorageStatusGetValueComponent3);
            }
        }
        // without local storage cameras the header still depends on the clip backup cameras
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelClipBackupCameras = viewModel.getClipBackupCameras();
            }
            updateLiveDataRegistration(1, viewModelClipBackupCameras);
            if (viewModelClipBackupCameras != null) {
                viewModelClipBackupCamerasGetValue = viewModelClipBackupCameras.getValue();
            }
            // A null list counts as zero, so the flag is true only when the clip-backup list holds
            // at least one camera.
            hasClipBackupCameras = (viewModelClipBackupCamerasGetValue != null ? viewModelClipBackupCamerasGetValue.size() : viewModelClipBackupCamerasGetValueSize) > 0;
        }
        int availableStorageProgressColor = 0;
        if ((dirtyFlags & 0x34L) != 0) {
            // Passes a colour resource ID, not a resolved colour value, to the adapter.
            availableStorageProgressColor = isHighStorageVolume ? R.color.blink_negative_base : R.color.blink_primary_base;
        }
        boolean showOtherOptionsHeader = false;
        if ((dirtyFlags & 0x33L) != 0) {
            // The header shows when either list has a camera, e.g. 0 local-storage and 3
            // clip-backup cameras gives true.
            showOtherOptionsHeader = hasLocalStorageCameras || hasClipBackupCameras;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Progress and the number label come from the same integer, so they always match.
            this.availableStorageCell.setGraphProgress(viewModelLocalStorageStatusGetValueComponent3);
            this.availableStorageCell.setNumberText(viewModelLocalStorageStatusGetValueComponent3ToString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            GraphCellBindingAdapter.setProgressIndicatorColor(this.availableStorageCell, availableStorageProgressColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingUtilsKt.bindVisibility(this.cam2smLocalStorageCell, hasLocalStorageCameras);
            this.cam2smLocalStorageCell.setValueText(cam2smLocalStorageCellQuantityString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingUtilsKt.bindVisibility(this.clipBackupCell, hasClipBackupCameras);
            this.clipBackupCell.setValueText(clipBackupCellQuantityString);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.localStorageDescriptionArea.setText(localStorageDescriptionText);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            BindingUtilsKt.bindVisibility(this.otherOptionsHeader, showOtherOptionsHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.localStorageCameras
        0x2L: viewModel.clipBackupCameras
        0x4L: viewModel.isHighStorageVolume
        0x8L: viewModel.localStorageStatus
        0x10L: viewModel
        0x20L: all
        0x40L / 0x80L: viewModel.isHighStorageVolume.getValue() false / true
        0x100L / 0x200L: viewModel.smSupportsMicroSd() false / true
        0x400L / 0x800L: viewModel.localStorageCameras.getValue().size() > 0 false / true
    flag mapping end*/
}
