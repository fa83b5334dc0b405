/*
 * Binds one camera tile's values to its views and sends taps on the tile to the view model. The
 * constructor maps sixteen views, clears their lookup tags, builds five click listeners and marks
 * everything dirty. After that, setTile, setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings uses those bits to push tile values into the views.
 * Clicks come back through _internalCallbackOnClick, which reads the current view model and tile
 * at tap time. Setters, hasPendingBindings and executeBindings all read or write mDirtyFlags under
 * the instance lock.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

/**
 * Implementing Listener lets all five click listeners share one handler: each listener calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class SystemFragmentCameraTileV2ViewBindingImpl extends SystemFragmentCameraTileV2ViewBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no bound expressions to slots 8 to 15 of the bindings
        // array. Slots 0 to 7 hold the views that do have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 8);
        sViewsWithIds.put(R.id.snapshot_image, 9);
        sViewsWithIds.put(R.id.gradient_overlay, 10);
        sViewsWithIds.put(R.id.offline_container, 11);
        sViewsWithIds.put(R.id.offline_overlay, 12);
        sViewsWithIds.put(R.id.twizzler_container, 13);
        sViewsWithIds.put(R.id.camera_tile_play_icon, 14);
        sViewsWithIds.put(R.id.tile_footer_barrier, 15);
    }
    // views
    @NonNull
    private final com.quarolor.android.safe.shadow.ShadowableConstraintLayout rootContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SystemFragmentCameraTileV2ViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array (slots 0 to 15). Adding a view to the layout means
        // this count, sViewsWithIds and the casts below must still agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SystemFragmentCameraTileV2ViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to react to. Each slot's cast must match the view's type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.talnonex.blink.home.system.CameraTileStatusPill) bindings[5]
            , (com.quarolor.android.safe.card.SafeCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[10]
            , (com.quarolor.android.safe.button.round.RoundButton) bindings[4]
            , (com.quarolor.android.safe.shadow.ShadowableConstraintLayout) bindings[8]
            , (com.talnonex.blink.home.system.CameraTileMoreActionsPill) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.quarolor.android.safe.shadow.ShadowableConstraintLayout) bindings[11]
            , (com.quarolor.android.safe.feedback.overlay.OverlayMessage) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (com.quarolor.android.safe.image.ImageView) bindings[9]
            , (com.talnonex.blink.views.DynamicEllipsizeTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Clears the tag each bound view carried so that mapBindings could find it. Views found
        // through sViewsWithIds keep their tags.
        this.cameraStatus.setTag(null);
        this.cameraThumbnailView.setTag(null);
        this.lotusInfoIndicator.setTag(null);
        // The root is slot 0 and is kept only here, because the base constructor takes no argument
        // for it.
        this.rootContainer = (com.quarolor.android.safe.shadow.ShadowableConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.moreButton.setTag(null);
        this.networkIndicator.setTag(null);
        this.playLiveView.setTag(null);
        this.tileCameraName.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.talnonex.blink.generated.callback.OnClickListener(this, 4);
        // The field suffixes do not match the source ids. Id 1 is mCallback5 on
        // cameraThumbnailView, 2 is mCallback1 on playLiveView, 3 is mCallback2 on
        // lotusInfoIndicator, 4 is mCallback3 on cameraStatus, and 5 is mCallback4 on moreButton.
        // The id selects the branch in _internalCallbackOnClick.
        mCallback1 = new com.talnonex.blink.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.talnonex.blink.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.talnonex.blink.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x4, so the first executeBindings attaches the
        // listeners and reads the tile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This drops pending 0x1 or 0x2 bits without losing
                // anything, because 0x4 falls inside the 0x6 mask and so a full pass re-reads
                // every tile value as well as attaching listeners.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setViewModel, even though that bit alone
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 24 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type fails at the cast. Any other id returns false, so the caller knows this
        // layout does not declare that variable.
        if (28 == variableId) {
            setViewModel((com.talnonex.blink.apphome.ui.systems.system.SystemViewModel) variable);
        }
        else if (24 == variableId) {
            setTile((com.talnonex.blink.home.system.CameraTile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.apphome.ui.systems.system.SystemViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered by the flag sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies outside both the 0x4 and 0x6 checks, so changing only the view model
            // refreshes no views. Taps pick up the new mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTile(@Nullable com.talnonex.blink.home.system.CameraTile Tile) {
        this.mTile = Tile;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass re-reads every tile value. A null
            // tile is accepted and resets the views to default values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // while the views are updating sets a fresh bit and requests another pass, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
        com.talnonex.blink.home.system.CameraTile tile = mTile;
        android.graphics.drawable.Drawable tileXrIconNetworkIndicatorAndroidDrawableXrIconNetworkIndicatorAndroidDrawableXrPlusIcon = null;
        boolean tileNetworkErrorStateJavaLangObjectNull = false;
        boolean tileShowNetworkIcon = false;
        java.lang.String tileCameraName = null;
        boolean tileShowDoorbellStateTreatment = false;
        int tileDoorbellStateIcon = 0;
        int tileDoorbellStateIconColor = 0;
        boolean tileXrIcon = false;
        com.talnonex.blink.home.system.CameraTile.CameraNetworkErrorState tileNetworkErrorState = null;
        com.talnonex.blink.home.system.CameraTile.DoorbellState tileDoorbellState = null;

        // True after setTile or invalidateAll. Example: with a null tile every local keeps its
        // default, so tileXrIcon is false and xr_plus_icon is loaded. The error state is also
        // null, so the == null test is true and cameraStatus, moreButton and playLiveView all
        // receive true.
        if ((dirtyFlags & 0x6L) != 0) {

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


                // read tile.xrIcon ? @drawable/xr_icon : @drawable/xr_plus_icon
                tileXrIconNetworkIndicatorAndroidDrawableXrIconNetworkIndicatorAndroidDrawableXrPlusIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.networkIndicator.getContext(), ((tileXrIcon) ? (R.drawable.xr_icon) : (R.drawable.xr_plus_icon)));
                // read tile.networkErrorState == null
                tileNetworkErrorStateJavaLangObjectNull = (tileNetworkErrorState) == (null);
                // When the doorbell state is null, the icon and colour stay 0 and 0 is what
                // setIcon and setIconTint receive.
                if (tileDoorbellState != null) {
                    // read tile.doorbellState.iconColor
                    tileDoorbellStateIconColor = tileDoorbellState.getIconColor();
                    // read tile.doorbellState.icon
                    tileDoorbellStateIcon = tileDoorbellState.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.cameraStatus.setOnClickListener(mCallback3);
            // Listeners are attached only on 0x4 (at construction or after invalidateAll), because
            // they never change. They look up the model and tile at tap time, so the same objects
            // serve any tile.
            this.cameraThumbnailView.setOnClickListener(mCallback5);
            this.lotusInfoIndicator.setOnClickListener(mCallback2);
            this.moreButton.setOnClickListener(mCallback4);
            this.playLiveView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.cameraStatus, tileNetworkErrorStateJavaLangObjectNull);
            // cameraStatus, moreButton and playLiveView all receive the same "error state is null"
            // boolean. lotusInfoIndicator follows showDoorbellStateTreatment separately.
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.lotusInfoIndicator, tileShowDoorbellStateTreatment);
            com.quarolor.android.safe.databinding.button.RoundButtonBindingAdapter.setIcon(this.lotusInfoIndicator, tileDoorbellStateIcon);
            com.quarolor.android.safe.databinding.button.RoundButtonBindingAdapter.setIconTint(this.lotusInfoIndicator, tileDoorbellStateIconColor);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.moreButton, tileNetworkErrorStateJavaLangObjectNull);
            // The drawable is set whatever showNetworkIcon says, so the image is already current
            // when the indicator is shown.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.networkIndicator, tileXrIconNetworkIndicatorAndroidDrawableXrIconNetworkIndicatorAndroidDrawableXrPlusIcon);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.networkIndicator, tileShowNetworkIcon);
            com.talnonex.blink.common.view.BindingUtilsKt.bindVisibility(this.playLiveView, tileNetworkErrorStateJavaLangObjectNull);
            // Receives a null name when there is no tile.
            com.talnonex.blink.common.view.BindingUtilsKt.bindEllipsizedText(this.tileCameraName, tileCameraName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 5 matches no case, and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
                com.talnonex.blink.home.system.CameraTile tile = mTile;
                // With no view model the tap is dropped. The tile is not checked, so a null tile
                // reaches the view model unchanged.
                if (viewModel != null) {
                    viewModel.onTapCameraTile(tile);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
                com.talnonex.blink.home.system.CameraTile tile = mTile;
                if (viewModel != null) {
                    viewModel.onTapLiveViewButton(tile);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
                com.talnonex.blink.home.system.CameraTile tile = mTile;
                if (viewModel != null) {
                    viewModel.onTapDoorbellStateButton(tile);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
                com.talnonex.blink.home.system.CameraTile tile = mTile;
                if (viewModel != null) {
                    viewModel.onTapCameraStatusPill(tile);
                }
                break;
            }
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
    // flag mapping
    //   flag 0 (0x1L): viewModel
    //   flag 1 (0x2L): tile
    //   flag 2 (0x4L): null
    //   flag 3 (0x8L): tile.xrIcon ? @drawable/xr_icon : @drawable/xr_plus_icon
    //   flag 4 (0x10L): tile.xrIcon ? @drawable/xr_icon : @drawable/xr_plus_icon
    // flag mapping end
}
