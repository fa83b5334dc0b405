/*
 * Binds one MediaItem and its listeners onto a list row made of a root LinearLayout, a MediaCell
 * and a checkbox. Each setter stores its variable, sets one bit in mDirtyFlags and asks for a
 * rebind. LiveData changes come back through onFieldChange, which sets the bit for the LiveData
 * that changed. executeBindings takes and clears the flags under the lock, reads only the values
 * whose bits are set, and pushes them to the views. Click, long-click and run events reach the
 * _internalCallback methods through numbered listener objects, and those methods read the current
 * listener and item at the moment of the event.
 */
package com.talnonex.blink.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import coil.ImageLoader;

import com.talnonex.blink.R;
import com.talnonex.blink.common.view.BindingUtilsKt;
import com.talnonex.blink.common.view.ClipCellBindingUtilsKt;
import com.talnonex.blink.video.clip.ClipTag;
import com.talnonex.blink.video.clip.item.ClipListContentItem;
import com.talnonex.blink.video.clip.item.MediaItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the three callback Listener interfaces so the numbered callback objects built in the
 * constructor can forward their events back to this binding.
 */
public class ListItemMediaBindingImpl extends com.talnonex.blink.databinding.ListItemMediaBinding implements com.talnonex.blink.generated.callback.OnLongClickListener.Listener, com.talnonex.blink.generated.callback.Runnable.Listener, com.talnonex.blink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id table, mapBindings fills the bindings array
        // only from the views it finds under the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // view listeners
    private final android.view.View.OnLongClickListener mCallback4;
    /**
     * The second argument of each callback constructor is its source id. Ids 4 and 2 both reach
     * _internalCallbackOnLongClick, 3 reaches _internalCallbackRun and 1 reaches
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnLongClickListener mCallback2;
    private final java.lang.Runnable mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ListItemMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 3 is the number of view slots mapBindings fills: index 0 is the root
        // LinearLayout, 1 the checkbox and 2 the MediaCell, as the casts in the private
        // constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of LiveData sources this binding can observe, matching local
        // ids 0 to 4 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.talnonex.blink.common.view.MediaCell) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The tags on the mapped views are cleared once the views are held in fields, so the views
        // carry no leftover tag.
        this.mediaCell.setTag(null);
        this.mediaCheckBox.setTag(null);
        this.mediaRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.talnonex.blink.generated.callback.OnLongClickListener(this, 4);
        mCallback2 = new com.talnonex.blink.generated.callback.OnLongClickListener(this, 2);
        mCallback3 = new com.talnonex.blink.generated.callback.Runnable(this, 3);
        mCallback1 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        // Starts with every binding marked dirty, so the first executeBindings pass sets the
        // listeners and all cell values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask that executeBindings tests, so this single bit
                // runs every branch. The flags are assigned here rather than OR-ed, which replaces
                // any bits that were already pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it came from a setter, a LiveData change
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id is routed to its typed setter through an unchecked cast. An unknown id
        // returns false and leaves the flags unchanged.
        if (12 == variableId) {
            setLongClickListener((kotlin.jvm.functions.Function1<com.talnonex.blink.video.clip.item.ClipListContentItem, java.lang.Boolean>) variable);
        }
        else if (18 == variableId) {
            setOnSwipeClipListener((kotlin.jvm.functions.Function2<java.util.List<java.lang.Long>, java.lang.Boolean, kotlin.Unit>) variable);
        }
        else if (10 == variableId) {
            setListener((kotlin.jvm.functions.Function1<java.util.List<java.lang.Long>, kotlin.Unit>) variable);
        }
        else if (8 == variableId) {
            setIsLocalStorageEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (7 == variableId) {
            setImageLoader((coil.ImageLoader) variable);
        }
        else if (13 == variableId) {
            setMediaItem((com.talnonex.blink.video.clip.item.MediaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLongClickListener(@Nullable kotlin.jvm.functions.Function1<com.talnonex.blink.video.clip.item.ClipListContentItem, java.lang.Boolean> LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            // No executeBindings mask tests 0x20 by itself, because the long-click listener is
            // read only when a long click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setOnSwipeClipListener(@Nullable kotlin.jvm.functions.Function2<java.util.List<java.lang.Long>, java.lang.Boolean, kotlin.Unit> OnSwipeClipListener) {
        this.mOnSwipeClipListener = OnSwipeClipListener;
        synchronized(this) {
            // Bit 0x40 is matched by mask 0x440 in executeBindings, which passes the new swipe
            // listener to the cell.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable kotlin.jvm.functions.Function1<java.util.List<java.lang.Long>, kotlin.Unit> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIsLocalStorageEvent(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsLocalStorageEvent) {
        // Drops the observer on the previous LiveData under local id 3 and observes the new one,
        // so later value changes come back through onFieldChange case 3.
        updateLiveDataRegistration(3, IsLocalStorageEvent);
        this.mIsLocalStorageEvent = IsLocalStorageEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setImageLoader(@Nullable coil.ImageLoader ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            // Bit 0x100 is matched by mask 0x500, which hands the loader to the cell.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setMediaItem(@Nullable com.talnonex.blink.video.clip.item.MediaItem MediaItem) {
        this.mMediaItem = MediaItem;
        synchronized(this) {
            // Bit 0x200 is in every mask that depends on the item (0x600, 0x601, 0x602, 0x604,
            // 0x610). A new item therefore reloads all of its fields and re-registers all four of
            // its LiveData sources.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that was given to updateLiveDataRegistration: 0
        // selected, 1 swipeEnabled, 2 isWatched, 3 isLocalStorageEvent, 4 showCheckBox. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaItemSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMediaItemSwipeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMediaItemIsWatched((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIsLocalStorageEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMediaItemShowCheckBox((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaItemSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MediaItemSelected, int fieldId) {
        // Only fieldId 0 marks the selection dirty and returns true. Any other field id returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaItemSwipeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MediaItemSwipeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaItemIsWatched(androidx.lifecycle.LiveData<java.lang.Boolean> MediaItemIsWatched, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLocalStorageEvent(androidx.lifecycle.LiveData<java.lang.Boolean> IsLocalStorageEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaItemShowCheckBox(androidx.lifecycle.LiveData<java.lang.Boolean> MediaItemShowCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets new bits for the next pass instead of being wiped out with the bits handled
        // now.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals, so a setter that runs during the pass does not change
        // values halfway through the binding.
        Function1<ClipListContentItem, Boolean> longClickListener = mLongClickListener;
        MutableLiveData<Boolean> mediaItemSelected = null;
        Function2<List<Long>, Boolean, Unit> onSwipeClipListener = mOnSwipeClipListener;
        Boolean mediaItemShowCheckBox = null;
        LiveData<Boolean> isLocalStorageEvent = mIsLocalStorageEvent;
        ClipTag mediaItemTag = null;
        int mediaItemTagStringId = 0;
        boolean mediaItemSelectedAndroidxDatabindingViewDataBindingSafeUnboxMediaItemSelected = false;
        Function1<List<Long>, Unit> listener = mListener;
        ImageLoader imageLoader = mImageLoader;
        MediaItem mediaItem = mMediaItem;
        String mediaItemTime = null;
        String mediaItemThumbnailUrl = null;
        int mediaItemTagImageId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLocalStorageEvent = false;
        String mediaItemSystemName = null;
        String mediaItemDeviceName = null;
        int mediaCheckBoxButtonTint = 0;
        LiveData<Boolean> mediaItemSwipeEnabled = null;
        LiveData<Boolean> mediaItemIsWatched = null;
        boolean mediaItemSwipeEnabledAndroidxDatabindingViewDataBindingSafeUnboxMediaItemSwipeEnabled = false;
        LiveData<Boolean> mediaItemShowCheckBoxLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMediaItemIsWatched = false;
        long mediaItemId = 0;
        boolean mediaItemIsNonMediaEvent = false;

        // Mask 0x408 is the local-storage bit 0x8 or a full invalidation. safeUnbox turns a null
        // LiveData or a null value into false.
        if ((dirtyFlags & 0x408L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsLocalStorageEvent = ViewDataBinding.safeUnbox(isLocalStorageEvent != null ? isLocalStorageEvent.getValue() : null);
        }

        // 0x617 is the union of the item masks 0x600, 0x601, 0x602, 0x604 and 0x610. When only
        // listener or loader bits are set, all item reads are skipped.
        if ((dirtyFlags & 0x617L) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (mediaItem != null) {
                    // read mediaItem.selected
                    mediaItemSelected = mediaItem.isSelected();
                }
                // Registration happens even when the item is null. It then passes null, which
                // stops observing the selection LiveData of the previous item.
                updateLiveDataRegistration(0, mediaItemSelected);
                mediaItemSelectedAndroidxDatabindingViewDataBindingSafeUnboxMediaItemSelected = ViewDataBinding.safeUnbox(mediaItemSelected != null ? mediaItemSelected.getValue() : null);
                if ((dirtyFlags & 0x601L) != 0) {
                    if (mediaItemSelectedAndroidxDatabindingViewDataBindingSafeUnboxMediaItemSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The tint follows the unboxed selection. For example, a selection value of null
                // unboxes to false and picks blink_content_backup, while true picks
                // blink_primary_base.
                mediaCheckBoxButtonTint = getColorFromResource(this.mediaCheckBox, mediaItemSelectedAndroidxDatabindingViewDataBindingSafeUnboxMediaItemSelected ? R.color.blink_primary_base : R.color.blink_content_backup);
            }
            // The swipe flag is re-read when its own LiveData changes (0x2) or when the item is
            // replaced.
            if ((dirtyFlags & 0x602L) != 0) {
                if (mediaItem != null) {
                    // read mediaItem.swipeEnabled
                    mediaItemSwipeEnabled = mediaItem.getSwipeEnabled();
                }
                updateLiveDataRegistration(1, mediaItemSwipeEnabled);
                mediaItemSwipeEnabledAndroidxDatabindingViewDataBindingSafeUnboxMediaItemSwipeEnabled = ViewDataBinding.safeUnbox(mediaItemSwipeEnabled != null ? mediaItemSwipeEnabled.getValue() : null);
            }
            // These are plain getters rather than LiveData, so their values refresh only when a
            // new item is set or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {
                if (mediaItem != null) {
                    // read mediaItem.time
                    mediaItemTime = mediaItem.getTime();
                    // read mediaItem.thumbnailUrl
                    mediaItemThumbnailUrl = mediaItem.getThumbnailUrl();
                    // read mediaItem.isNonMediaEvent
                    mediaItemIsNonMediaEvent = mediaItem.isNonMediaEvent();
                    // read mediaItem.deviceName
                    mediaItemDeviceName = mediaItem.getDeviceName();
                    // read mediaItem.id
                    mediaItemId = mediaItem.getId();
                    // read mediaItem.tag
                    mediaItemTag = mediaItem.getTag();
                    // read mediaItem.systemName
                    mediaItemSystemName = mediaItem.getSystemName();
                }
                // When the tag is null, the string id and the image id both stay 0 and are passed
                // to the cell as 0.
                if (mediaItemTag != null) {
                    // read mediaItem.tag.stringId
                    mediaItemTagStringId = mediaItemTag.getStringId();
                    // read mediaItem.tag.imageId
                    mediaItemTagImageId = mediaItemTag.getImageId();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (mediaItem != null) {
                    // read mediaItem.isWatched
                    mediaItemIsWatched = mediaItem.isWatched();
                }
                // Re-registers the watched LiveData under id 2, so a change to it sets bit 0x4
                // through onFieldChange.
                updateLiveDataRegistration(2, mediaItemIsWatched);
                androidxDatabindingViewDataBindingSafeUnboxMediaItemIsWatched = ViewDataBinding.safeUnbox(mediaItemIsWatched != null ? mediaItemIsWatched.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (mediaItem != null) {
                    // read mediaItem.showCheckBox
                    mediaItemShowCheckBoxLiveData = mediaItem.getShowCheckBox();
                }
                updateLiveDataRegistration(4, mediaItemShowCheckBoxLiveData);
                // The value stays a Boolean, so a null LiveData or a null value reaches
                // bindVisibility as null and is not turned into false.
                if (mediaItemShowCheckBoxLiveData != null) {
                    mediaItemShowCheckBox = mediaItemShowCheckBoxLiveData.getValue();
                }
            }
        }

        // With a null item, the cell receives id 0, null strings, false and zero resource ids.
        if ((dirtyFlags & 0x600L) != 0) {
            ClipCellBindingUtilsKt.bindMediaId(this.mediaCell, mediaItemId);
            ClipCellBindingUtilsKt.bindThumbnailUrl(this.mediaCell, mediaItemThumbnailUrl);
            ClipCellBindingUtilsKt.bindIsNonMediaEvent(this.mediaCell, mediaItemIsNonMediaEvent);
            ClipCellBindingUtilsKt.bindTitle(this.mediaCell, mediaItemDeviceName);
            ClipCellBindingUtilsKt.bindSystemName(this.mediaCell, mediaItemSystemName);
            ClipCellBindingUtilsKt.bindTime(this.mediaCell, mediaItemTime);
            ClipCellBindingUtilsKt.bindTagImageId(this.mediaCell, mediaItemTagImageId);
            ClipCellBindingUtilsKt.bindTagStringId(this.mediaCell, mediaItemTagStringId);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The selection drives three views together: the cell highlight, the checkbox state
            // and the checkbox tint.
            ClipCellBindingUtilsKt.bindIsHighlighted(this.mediaCell, mediaItemSelectedAndroidxDatabindingViewDataBindingSafeUnboxMediaItemSelected);
            CompoundButtonBindingAdapter.setChecked(this.mediaCheckBox, mediaItemSelectedAndroidxDatabindingViewDataBindingSafeUnboxMediaItemSelected);

            // setButtonTintList on a compound button exists only from API 21, so on older
            // platforms the checked state is set but no tint is applied.
            if (getBuildSdkInt() >= 21) {

                this.mediaCheckBox.setButtonTintList(Converters.convertColorToColorStateList(mediaCheckBoxButtonTint));
            }
        }
        if ((dirtyFlags & 0x408L) != 0) {
            ClipCellBindingUtilsKt.bindLocalStorageEvent(this.mediaCell, androidxDatabindingViewDataBindingSafeUnboxIsLocalStorageEvent);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ClipCellBindingUtilsKt.bindIsWatched(this.mediaCell, androidxDatabindingViewDataBindingSafeUnboxMediaItemIsWatched);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            ClipCellBindingUtilsKt.bindImageLoader(this.mediaCell, imageLoader);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ClipCellBindingUtilsKt.bindIsSwipeEnabled(this.mediaCell, mediaItemSwipeEnabledAndroidxDatabindingViewDataBindingSafeUnboxMediaItemSwipeEnabled);
        }
        // The callback objects never change, so they are attached only on a full invalidation. The
        // listener functions they call are read when each event fires.
        if ((dirtyFlags & 0x400L) != 0) {
            ClipCellBindingUtilsKt.bindOnClick(this.mediaCell, mCallback3);
            ClipCellBindingUtilsKt.bindOnLongClick(this.mediaCell, mCallback4);
            this.mediaRoot.setOnClickListener(mCallback1);
            this.mediaRoot.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Only the swipe listener is stored on the cell. The long-click and click listeners
            // are reached through the callbacks instead.
            ClipCellBindingUtilsKt.bindOnSwipeClipAction(this.mediaCell, onSwipeClipListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            BindingUtilsKt.bindVisibility(this.mediaCheckBox, mediaItemShowCheckBox);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // longClickListener
        Function1<ClipListContentItem, Boolean> longClickListener = mLongClickListener;
        // mediaItem
        MediaItem mediaItem = mMediaItem;
        // longClickListener.invoke(mediaItem)
        Boolean longClickResult = null;

        // Source 4 is the cell long click and source 2 is the root long click. Both pass the
        // current item to the long-click listener, and any other id reports the event as not
        // handled.
        switch(sourceId) {

            case 4: {
                if (longClickListener != null) {
                    longClickResult = longClickListener.invoke(mediaItem);
                }
                break;
            }
            case 2: {
                if (longClickListener != null) {
                    longClickResult = longClickListener.invoke(mediaItem);
                }
                break;
            }
            default:
                return false;
        }
        // When no listener is set the result stays null, which unboxes to false, so the long click
        // is reported as not handled.
        return ViewDataBinding.safeUnbox(longClickResult);
    }
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // mediaItem
        com.talnonex.blink.video.clip.item.MediaItem mediaItem = mMediaItem;
        // mediaItem != null
        boolean mediaItemNotNull = false;
        // listener
        kotlin.jvm.functions.Function1<java.util.List<java.lang.Long>, kotlin.Unit> listener = mListener;

        // The cell click runs this callback and ignores sourceId. The ids of the item reach the
        // listener only when both the item and the listener are non-null.
        mediaItemNotNull = (mediaItem) != (null);
        if (mediaItemNotNull) {
            if (listener != null) {
                listener.invoke(mediaItem.getIds());
            }
        }
    }
    /**
     * The root click goes through this path and behaves like the cell run callback: it sends
     * mediaItem.getIds() to the same listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mediaItem
        com.talnonex.blink.video.clip.item.MediaItem mediaItem = mMediaItem;
        // listener
        kotlin.jvm.functions.Function1<java.util.List<java.lang.Long>, kotlin.Unit> listener = mListener;
        // mediaItem != null
        boolean mediaItemNotNull = false;

        mediaItemNotNull = (mediaItem) != (null);
        if (mediaItemNotNull) {

            if (listener != null) {
                listener.invoke(mediaItem.getIds());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
