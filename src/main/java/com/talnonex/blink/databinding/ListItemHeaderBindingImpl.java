/*
 * Fills the header row. The date TextView shows a "today" string when the item reports isToday and
 * the item's date otherwise, and the event TextView shows a quantity string for the item's event
 * count. setHeaderItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the dirty bits under the lock,
 * then recomputes and writes both texts whenever either bit is set.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnonex.blink.R;
import com.talnonex.blink.video.clip.item.HeaderItem;

public class ListItemHeaderBindingImpl extends ListItemHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout constraintRoot;

    public ListItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout: index 0 is the root ConstraintLayout,
        // and indexes 1 and 2 are the date and event TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.headerDate.setTag(null);
        this.headerEventNumber.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 set makes the first executeBindings write both TextViews even
        // before any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1 bit. That has no effect on
                // output, since 0x2 alone passes the 0x3 mask.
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
        // Only variable id 2 is accepted; any other id returns false, telling the caller nothing
        // was set.
        if (2 == variableId) {
            setHeaderItem((HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderItem(@Nullable HeaderItem HeaderItem) {
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 2, the same id that setVariable maps to the header item.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means bits set while the rebind runs wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int headerItemEvents = 0;
        java.lang.String headerEventNumberAndroidStringXEventsHeaderItemEvents = null;
        HeaderItem headerItem = mHeaderItem;
        java.lang.String headerDateIsTodayHeaderDayToday = null;
        boolean headerItemIsToday = false;
        java.lang.String headerItemDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the count stays 0 and isToday stays false, so the date text
                // becomes null and the plural form for 0 is used.
                if (headerItem != null) {
                    // read headerItem.events
                    headerItemEvents = headerItem.getEvents();
                    // read headerItem.isToday()
                    headerItemIsToday = headerItem.isToday();
                }
            // Bit 0x8 or 0x4 records which branch of the date choice is needed; only 0x4 lets the
            // next block read getDate.
            if((dirtyFlags & 0x3L) != 0) {
                if(headerItemIsToday) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @plurals/x_events
                headerEventNumberAndroidStringXEventsHeaderItemEvents = headerEventNumber.getResources().getQuantityString(R.plurals.x_events, headerItemEvents, headerItemEvents);

                // The count is passed twice, once to pick the plural form and once as the format
                // argument; for example, 3 events picks the form for 3 and formats it with 3.
                headerEventNumberAndroidStringXEventsHeaderItemEvents = headerEventNumber.getResources().getQuantityString(R.plurals.x_events, headerItemEvents, headerItemEvents);
        }

        // The date is read only when the item is not today, so getDate is skipped for today's
        // headers.
        if ((dirtyFlags & 0x4L) != 0) {



                // read (headerItem.date)
                headerItemDate = (headerItem != null) ? headerItem.getDate() : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (headerItem.isToday) ? @string/today : (headerItem.date)
                headerDateIsTodayHeaderDayToday = headerItemIsToday ? headerDate.getResources().getString(R.string.today) : headerItemDate;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.headerDate, headerDateIsTodayHeaderDayToday);
            TextViewBindingAdapter.setText(this.headerEventNumber, headerEventNumberAndroidStringXEventsHeaderItemEvents);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItem
        flag 1 (0x2L): null
        flag 2 (0x4L): (headerItem.isToday) ? @string/today : (headerItem.date) == false
        flag 3 (0x8L): (headerItem.isToday) ? @string/today : (headerItem.date) == true
    flag mapping end*/
}
