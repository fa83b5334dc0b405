/*
 * Keeps one camera tile's views in step with a CameraTile and routes taps on the tile to a
 * SystemViewModel. Each setter stores its value, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads the tile, and
 * pushes its name, icons and visibility states into the views. It attaches click listeners only on
 * a full invalidation. Five OnClickListener instances, each built with its own source id, all call
 * _internalCallbackOnClick, which reads the current model and tile at tap time. The model never
 * drives view state; it is used only when a tap arrives.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class SystemFragmentCameraTileViewBindingImpl extends SystemFragmentCameraTileViewBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 through 16 of the bindings array. Nothing in executeBindings
        // writes to these views; they are only located.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 8);
        sViewsWithIds.put(R.id.snapshot_image, 9);
        sViewsWithIds.put(R.id.snapshot_timestamp, 10);
        sViewsWithIds.put(R.id.gradient_overlay, 11);
        sViewsWithIds.put(R.id.offline_container, 12);
        sViewsWithIds.put(R.id.offline_overlay, 13);
        sViewsWithIds.put(R.id.twizzler_container, 14);
        sViewsWithIds.put(R.id.camera_tile_play_icon, 15);
        sViewsWithIds.put(R.id.tile_footer_barrier, 16);
    }
    // views
    @NonNull
    private final com.quarolor.android.safe.shadow.ShadowableConstraintLayout mboundView0;
    /**
     * Each callback wraps one source id: mCallback18 is 1 (thumbnail card), 19 is 2 (live view),
     * 20 is 3 (doorbell button), 21 is 4 (status pill) and 22 is 5 (more button).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public SystemFragmentCameraTileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 17-slot array. Slots 0 to 7 hold the views
        // without an entry in sViewsWithIds; slots 8 to 16 hold those listed there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SystemFragmentCameraTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked; onFieldChange
        // matches this by always returning false.
        super(bindingComponent, root, 0
            , (com.talnonex.blink.home.system.CameraTileStatusPill) bindings[5]
            , (com.quarolor.android.safe.card.SafeCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[11]
            , (com.quarolor.android.safe.button.round.RoundButton) bindings[4]
            , (com.quarolor.android.safe.shadow.ShadowableConstraintLayout) bindings[8]
            , (com.talnonex.blink.home.system.CameraTileMoreActionsPill) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.quarolor.android.safe.shadow.ShadowableConstraintLayout) bindings[12]
            , (com.quarolor.android.safe.feedback.overlay.OverlayMessage) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (com.quarolor.android.safe.image.ImageView) bindings[9]
            , (com.quarolor.android.safe.badge.Badge) bindings[10]
            , (com.talnonex.blink.views.DynamicEllipsizeTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Clears the tags on the views mapped into slots 0 to 7 once they have been placed in
        // fields.
        this.cameraStatus.setTag(null);
        this.cameraThumbnailView.setTag(null);
        this.lotusInfoIndicator.setTag(null);
        // The root layout has no field in the parent class, so it is kept here as mboundView0.
        this.mboundView0 = (com.quarolor.android.safe.shadow.ShadowableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        this.networkIndicator.setTag(null);
        this.playLiveView.setTag(null);
        this.tileCameraName.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.talnonex.blink.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.talnonex.blink.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.talnonex.blink.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.talnonex.blink.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        // Runs last, so the rebind it requests, flagged 0x4, attaches the listeners just created
        // and reads the initial, possibly null, tile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. The all-ones start value becomes
                // exactly 0x4, which executeBindings treats as a full rebind because both of its
                // masks, 0x4 and 0x6, include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit. That includes 0x1 from setViewModel alone, even though
            // that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 27 are the ids this class passes to notifyPropertyChanged for the view model and
        // the tile. Any other id is ignored and reported as false. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.apphome.ui.systems.system.SystemViewModel) variable);
        }
        else if (27 == variableId) {
            setTile((com.talnonex.blink.home.system.CameraTile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnonex.blink.apphome.ui.systems.system.SystemViewModel ViewModel) {
        // The field is written before the flag and rebind request, so the next rebind or tap sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls outside both masks in executeBindings, so a model change alone
            // refreshes no view. Taps still use the new model because they read mViewModel when
            // they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setTile(@Nullable com.talnonex.blink.home.system.CameraTile Tile) {
        this.mTile = Tile;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next executeBindings re-reads every tile
            // property. It leaves the listeners alone because 0x4 is not set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to. Updates
        // arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When tile is null, the views receive these defaults: no name, both booleans false, icon
        // and color 0. tileNetworkErrorStateNull then becomes true.
        java.lang.String tileCameraName = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableNetworkIndicatorContextTileXrIcon0DrawableXrIconDrawableXrPlusIcon = null;
        boolean tileNetworkErrorStateNull = false;
        boolean tileShowNetworkIcon = false;
        boolean tileShowDoorbellStateTreatment = false;
        int tileDoorbellStateIconColor = 0;
        int tileDoorbellStateIcon = 0;
        boolean tileXrIcon = false;
        com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
        com.talnonex.blink.home.system.CameraTile tile = mTile;
        com.talnonex.blink.home.system.CameraTile.CameraNetworkErrorState tileNetworkErrorState = null;
        com.talnonex.blink.home.system.CameraTile.DoorbellState tileDoorbellState = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null tile skips every read, so the defaults above flow through to the views.
                if (tile != null) {
                    // read tile.xrIcon
                    tileXrIcon = tile.getXrIcon();
                    // read tile.networkErrorState
                    tileNetworkErrorState = tile.getNetworkErrorState();
                    // read tile.showNetworkIcon
                    tileShowNetworkIcon = tile.getShowNetworkIcon();
                    // read tile.cameraName
                    tileCameraName = tile.getCameraName();
                    // read tile.showDoorbellStateTreatment
                    tileShowDoorbellStateTreatment = tile.getShowDoorbellStateTreatment();
                    // read tile.doorbellState
                    tileDoorbellState = tile.getDoorbellState();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(tileXrIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read AppCompatResources.getDrawable(networkIndicator.getContext(), tile.xrIcon ? R.drawable.xr_icon : R.drawable.xr_plus_icon)
                AppCompatResourcesGetDrawableNetworkIndicatorContextTileXrIcon0DrawableXrIconDrawableXrPlusIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(networkIndicator.getContext(), tileXrIcon ? R.drawable.xr_icon : R.drawable.xr_plus_icon);
            // read tile.networkErrorState == null
            tileNetworkErrorStateNull = (tileNetworkErrorState) == (null);
            // Without a doorbell state, the icon and color stay 0 and are passed to
            // RoundButtonBindingAdapter as 0.
            if (tileDoorbellState != null) {
                // read tile.doorbellState.getIconColor()
                tileDoorbellStateIconColor = tileDoorbellState.getIconColor();
                // read tile.doorbellState.getIcon()
                tileDoorbellStateIcon = tileDoorbellState.getIcon();
            }
        }
        // Only a full invalidation (bit 0x4) attaches listeners. Because the listener objects
        // never change, tile updates do not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cameraStatus.setOnClickListener(mCallback21);
            this.cameraThumbnailView.setOnClickListener(mCallback18);
            this.lotusInfoIndicator.setOnClickListener(mCallback20);
            this.moreButton.setOnClickListener(mCallback22);
            this.playLiveView.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One boolean drives three views. cameraStatus, moreButton and playLiveView all
            // receive tileNetworkErrorStateNull, which is true when tile is null or reports no
            // network error state.
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.cameraStatus, tileNetworkErrorStateNull);
            // The doorbell button's visibility, icon and tint all come from the tile. With a null
            // doorbell state, the icon and tint arguments are 0 and the visibility argument is
            // false when tile is null.
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.lotusInfoIndicator, tileShowDoorbellStateTreatment);
            com.quarolor.android.safe.databinding.button.RoundButtonBindingAdapter.setIcon(this.lotusInfoIndicator, tileDoorbellStateIcon);
            com.quarolor.android.safe.databinding.button.RoundButtonBindingAdapter.setIconTint(this.lotusInfoIndicator, tileDoorbellStateIconColor);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.moreButton, tileNetworkErrorStateNull);
            // The drawable is resolved from networkIndicator's context. It is xr_icon when
            // tile.getXrIcon() is true and xr_plus_icon otherwise, including when tile is null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.networkIndicator, AppCompatResourcesGetDrawableNetworkIndicatorContextTileXrIcon0DrawableXrIconDrawableXrPlusIcon);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.networkIndicator, tileShowNetworkIcon);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.playLiveView, tileNetworkErrorStateNull);
            // bindEllipsizedText receives null when tile is null.
            com.talnonex.blink.common.view.BindingUtilsKt.bindEllipsizedText(this.tileCameraName, tileCameraName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor. Ids
        // outside 1 to 5 match no case and do nothing.
        switch(sourceId) {
            // Id 1 comes from cameraThumbnailView.
            case 1: {
                // localize variables for thread safety
                com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
                com.talnonex.blink.home.system.CameraTile tile = mTile;

                if (viewModel != null) {
                    viewModel.onTapCameraTile(tile);
                }
                break;
            }
            // Id 2 comes from playLiveView.
            case 2: {
                // localize variables for thread safety
                com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
                com.talnonex.blink.home.system.CameraTile tile = mTile;

                if (viewModel != null) {
                    viewModel.onTapLiveViewButton(tile);
                }
                break;
            }
            // Id 3 comes from lotusInfoIndicator.
            case 3: {
                // localize variables for thread safety
                com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
                com.talnonex.blink.home.system.CameraTile tile = mTile;

                if (viewModel != null) {
                    viewModel.onTapDoorbellStateButton(tile);
                }
                break;
            }
            // Id 4 comes from cameraStatus.
            case 4: {
                // localize variables for thread safety
                com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
                com.talnonex.blink.home.system.CameraTile tile = mTile;

                if (viewModel != null) {
                    viewModel.onTapCameraStatusPill(tile);
                }
                break;
            }
            // Id 5 comes from moreButton.
            case 5: {
                // localize variables for thread safety
                com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
                com.talnonex.blink.home.system.CameraTile tile = mTile;

                if (viewModel != null) {
                    viewModel.onTapCameraMoreButton(tile);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): tile
        flag 2 (0x4L): null
        flag 3 (0x8L): tile.xrIcon ? R.drawable.xr_icon : R.drawable.xr_plus_icon
        flag 4 (0x10L): tile.xrIcon ? R.drawable.xr_icon : R.drawable.xr_plus_icon
    flag mapping end*/
}
