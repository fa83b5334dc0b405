/*
 * Binds one Camera to a single IconValueCell. Setting the camera marks bit 0x1 dirty and requests
 * a rebind, and executeBindings later reads the camera's name and status and writes them into the
 * cell. Bit 0x2 means "rebind everything"; invalidateAll sets it, and the constructor calls
 * invalidateAll so the first pass always fills the cell. The dirty flags are shared between
 * setters and the binding pass and are only read or changed under this object's monitor.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.db.Camera;
import com.quarolor.android.safe.cell.IconValueCell;

public class ListItemLocalStorageCameraBindingImpl extends ListItemLocalStorageCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemLocalStorageCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single view of this layout, and index 0 is handed to the
        // superclass as the cell.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemLocalStorageCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconValueCell) bindings[0]
            );
        this.localStorageCameraCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 4, the same id that setCamera passes to notifyPropertyChanged, is accepted; any
        // other id returns false so the caller knows this layout has no such variable.
        if (4 == variableId) {
            setCamera((Camera) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCamera(@Nullable Camera Camera) {
        this.mCamera = Camera;
        synchronized(this) {
            // OR keeps any pending 0x2 full-rebind bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Camera camera = mCamera;
        String cameraGetStatus = null;
        boolean cameraStatusOffline = false;
        String cameraGetName = null;
        String cameraStatusOfflineLocalStorageCameraCellResourcesGetStringOffline = null;

        // Mask 0x3 covers both the camera bit and the full-rebind bit: after invalidateAll the
        // flags are 0x2, 0x2 & 0x3 = 2, so the cell is filled even if no camera was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (camera != null) {
                    // read camera.status
                    cameraGetStatus = camera.getStatus();
                    // read camera.name
                    cameraGetName = camera.getName();
                }

                // read camera.status.equals("offline")
                cameraStatusOffline = (cameraGetStatus) != null ? cameraGetStatus.equals("offline") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(cameraStatusOffline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read camera.status.equals("offline") ? @string/offline : null
                cameraStatusOfflineLocalStorageCameraCellResourcesGetStringOffline = ((cameraStatusOffline) ? (localStorageCameraCell.getResources().getString(R.string.offline)) : null);
        }
        // With a null camera both texts become null; the value text shows the offline string only
        // when the status equals "offline" exactly, and any other status, including null, clears
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.localStorageCameraCell.setText(cameraGetName);
            this.localStorageCameraCell.setValueText(cameraStatusOfflineLocalStorageCameraCellResourcesGetStringOffline);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the local field count of 0 passed in the constructor.
        return false;
    }
}
