/*
 * Binds a RecordingItem to a RecordingCell, tracking changes in a bitmask so that only the
 * affected values are pushed to the cell. Setting the item or the listener, or a change in the
 * item's isSelected or isRecording LiveData, sets a bit and requests a rebind. executeBindings
 * then copies and clears the mask, reads only the values the set bits need, re-registers the
 * LiveData observers and calls the matching cell binding helpers. A click on the cell reaches
 * _internalCallbackRun, which hands the item's ids to the current listener.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemRecordingBindingImpl extends ListItemRecordingBinding implements com.talnonex.blink.generated.callback.Runnable.Listener {

    /**
     * Both values stay null because the layout has no included layouts and no views that are
     * looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final java.lang.Runnable mCallback25;

    /**
     * Two slots are requested: slot 0 is the LinearLayout root and slot 1 is the RecordingCell.
     */
    public ListItemRecordingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData observer slots used in
        // executeBindings: slot 0 for isSelected and slot 1 for isRecording.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.talnonex.blink.common.view.RecordingCell) bindings[1]
            );
        // Clears the binding tags left on the views once they have been mapped.
        this.mediaRoot.setTag(null);
        this.recordingCell.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.talnonex.blink.generated.callback.Runnable(this, 1);
        // The field initializer has already set every bit; this call narrows the mask to 0x10,
        // which every test in executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh, because each mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call or LiveData change until the next executeBindings
            // zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An id not handled here returns false, which tells the caller that the variable does
            // not belong to this layout.
            if (10 == variableId) {
                setListener((kotlin.jvm.functions.Function1<java.util.List<java.lang.Long>, kotlin.Unit>) variable);
            }
            else if (22 == variableId) {
                setRecordingItem((com.talnonex.blink.video.clip.item.RecordingItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x4, but no mask in executeBindings tests that bit. A new listener therefore takes
     * effect only when a click reads mListener.
     */
    public void setListener(@Nullable kotlin.jvm.functions.Function1<java.util.List<java.lang.Long>, kotlin.Unit> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. For example, a mask of 0x8 gives nonzero results against 0x19, 0x1a and 0x18,
     * so highlight, recording state, title and system name all rebind. Against 0x10 it gives zero,
     * so the click callback is not rebound.
     */
    public void setRecordingItem(@Nullable com.talnonex.blink.video.clip.item.RecordingItem RecordingItem) {
        this.mRecordingItem = RecordingItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordingItemIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRecordingItemIsRecording((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordingItemIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RecordingItemIsSelected, int fieldId) {
        // Only fieldId 0 sets the isSelected bit; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordingItemIsRecording(androidx.lifecycle.LiveData<java.lang.Boolean> RecordingItemIsRecording, int fieldId) {
        // Works the same way for isRecording with bit 0x2. A mask of 0x2 matches only 0x1b and
        // 0x1a, so bindIsRecording is the only helper that runs.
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
        // The mask is copied and reset under the lock, so bits set by another thread during the
        // pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function1<java.util.List<java.lang.Long>, kotlin.Unit> listener = mListener;
        com.talnonex.blink.video.clip.item.RecordingItem recordingItem = mRecordingItem;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recordingItemIsSelected1 = null;
        java.lang.String recordingItemSystemName = null;
        java.lang.String recordingItemDeviceName = null;
        boolean safeUnboxRecordingItemIsSelected1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> recordingItemIsRecording = null;
        java.lang.Boolean recordingItemIsRecordingGetValue = null;
        java.lang.Boolean recordingItemIsSelectedGetValue = null;
        boolean safeUnboxRecordingItemIsRecording = false;

        // 0x1b is the union of the read masks below; listener bit 0x4 is left out because no view
        // value depends on it.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (recordingItem != null) {
                        // read recordingItem.isSelected()
                        recordingItemIsSelected1 = recordingItem.isSelected();
                    }
                    // Re-registers slot 0 even when the item is null; this moves the observer to
                    // the new LiveData, or drops the old one when given null.
                    updateLiveDataRegistration(0, recordingItemIsSelected1);


                    // If the item or the LiveData is null, the value stays null, and safeUnbox
                    // turns it into false, so the cell shows as not highlighted.
                    if (recordingItemIsSelected1 != null) {
                        // read recordingItem.isSelected().getValue()
                        recordingItemIsSelectedGetValue = recordingItemIsSelected1.getValue();
                    }


                    // read safeUnbox(recordingItem.isSelected().getValue())
                    safeUnboxRecordingItemIsSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(recordingItemIsSelectedGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (recordingItem != null) {
                        // read recordingItem.isRecording()
                        recordingItemIsRecording = recordingItem.isRecording();
                    }
                    // Slot 1 holds the isRecording observer, which matches case 1 in
                    // onFieldChange.
                    updateLiveDataRegistration(1, recordingItemIsRecording);


                    // The same null chain applies: no item or no value gives false to
                    // bindIsRecording.
                    if (recordingItemIsRecording != null) {
                        // read recordingItem.isRecording().getValue()
                        recordingItemIsRecordingGetValue = recordingItemIsRecording.getValue();
                    }


                    // read safeUnbox(recordingItem.isRecording().getValue())
                    safeUnboxRecordingItemIsRecording = androidx.databinding.ViewDataBinding.safeUnbox(recordingItemIsRecordingGetValue);
            }
            // The names are plain reads with no observer, so they are read again only when the
            // item is replaced or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {



                    // With a null item, both names stay null and are still passed to the cell.
                    if (recordingItem != null) {
                        // read recordingItem.getSystemName()
                        recordingItemSystemName = recordingItem.getSystemName();
                        // read recordingItem.getDeviceName()
                        recordingItemDeviceName = recordingItem.getDeviceName();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, because mCallback25 never changes.
            com.talnonex.blink.common.view.ClipCellBindingUtilsKt.bindOnClick(this.recordingCell, mCallback25);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.talnonex.blink.common.view.ClipCellBindingUtilsKt.bindIsHighlighted(this.recordingCell, safeUnboxRecordingItemIsSelected1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The cell's title shows the device name; the system name is bound separately.
            com.talnonex.blink.common.view.ClipCellBindingUtilsKt.bindTitle(this.recordingCell, recordingItemDeviceName);
            com.talnonex.blink.common.view.ClipCellBindingUtilsKt.bindSystemName(this.recordingCell, recordingItemSystemName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.talnonex.blink.common.view.ClipCellBindingUtilsKt.bindIsRecording(this.recordingCell, safeUnboxRecordingItemIsRecording);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // listener
        kotlin.jvm.functions.Function1<java.util.List<java.lang.Long>, kotlin.Unit> listener = mListener;
        // recordingItem
        com.talnonex.blink.video.clip.item.RecordingItem recordingItem = mRecordingItem;
        // recordingItem != null
        boolean recordingItemJavaLangObjectNull = false;
        // recordingItem.getIds()
        java.util.List<java.lang.Long> recordingItemIds = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener or a null item makes the click do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            recordingItemJavaLangObjectNull = (recordingItem) != (null);
            if (recordingItemJavaLangObjectNull) {
                // The ids are read at click time from the current item, so the listener gets the
                // list of whichever item is bound at that moment.
                recordingItemIds = recordingItem.getIds();

                listener.invoke(recordingItemIds);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordingItem.isSelected()
        flag 1 (0x2L): recordingItem.isRecording()
        flag 2 (0x4L): listener
        flag 3 (0x8L): recordingItem
        flag 4 (0x10L): null
    flag mapping end*/
}
