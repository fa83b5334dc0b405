/*
 * Fills the clip-list header row from a HeaderItem. The date line shows either a localized "today"
 * string or the item's date, and the second line shows a pluralized event count. Setting the item
 * or invalidating sets dirty bits and requests a rebind; executeBindings takes the bits, picks the
 * date branch and writes both texts. No fields are observed, so a change inside an already bound
 * HeaderItem appears only after setHeaderItem or invalidateAll runs again.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class ListItemClipListHeaderBindingImpl extends ListItemClipListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 for a new item and 0x2 for a full refresh. Bits 0x4 and 0x8 are set only on the
     * local copy in executeBindings, to mark the not-today and today branches.
     */
    private long mDirtyFlags = -1L;

    public ListItemClipListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views fill slots 0 to 2; no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemClipListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.headerDate.setTag(null);
        this.headerEventNumber.setTag(null);
        this.headerRoot.setTag(null);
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
        if (6 == variableId) {
            setHeaderItem((com.talnonex.blink.video.clip.item.HeaderItem) variable);
        }
        else {
            // Any other variable id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderItem(@Nullable com.talnonex.blink.video.clip.item.HeaderItem HeaderItem) {
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Taking and clearing under the lock means an item set during this pass leaves a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnonex.blink.video.clip.item.HeaderItem headerItem = mHeaderItem;
        int headerItemEvents = 0;
        java.lang.String textViewAndroidStringTodayHeaderDateResourcesGetStringR_string_today = null;
        java.lang.String headerItemDate = null;
        java.lang.String textViewAndroidStringHeaderEventNumberResourcesGetQuantityStringIntRPluralsXEventsIntHeaderItemEvents = null;
        boolean headerItemIsToday = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, events stays 0 and isToday stays false. The not-today branch
                // then runs with a null date, and the count text is formatted for 0.
                if (headerItem != null) {
                    // read headerItem.events
                    headerItemEvents = headerItem.getEvents();
                    // read headerItem.isToday
                    headerItemIsToday = headerItem.isToday();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Example: isToday true sets 0x8, so the date is never read and the header
                    // shows the today string. false sets 0x4 and reads getDate instead.
                    if (headerItemIsToday) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read android.content.res.Resources.getQuantityString(int,int,java.lang.Object[])
                headerEventNumber.getResources().getQuantityString(R.plurals.x_events, headerItemEvents, java.lang.Integer.valueOf(headerItemEvents));
                // read android.content.res.Resources.getQuantityString(int,int,java.lang.Object[])
                textViewAndroidStringHeaderEventNumberResourcesGetQuantityStringIntRPluralsXEventsIntHeaderItemEvents = headerEventNumber.getResources().getQuantityString(R.plurals.x_events, headerItemEvents, java.lang.Integer.valueOf(headerItemEvents));
        }
        // Reached only on the not-today branch, so getDate is not called for today's header.
        if ((dirtyFlags & 0x4L) != 0) {


                if (headerItem != null) {
                    // read headerItem.date
                    headerItemDate = headerItem.getDate();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                if (headerItemIsToday) {

                    // read android.content.res.Resources.getString(int)
                    textViewAndroidStringTodayHeaderDateResourcesGetStringR_string_today = headerDate.getResources().getString(R.string.today);
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are rewritten together whenever the item changes or a full refresh runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerDate, ((headerItemIsToday) ? (textViewAndroidStringTodayHeaderDateResourcesGetStringR_string_today) : (headerItemDate)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerEventNumber, textViewAndroidStringHeaderEventNumberResourcesGetQuantityStringIntRPluralsXEventsIntHeaderItemEvents);
        }
    }
}
