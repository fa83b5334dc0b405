/*
 * Binds one auto-delete row of a clip list: it shows how many days clips are kept, taken from an
 * AutoDeleteItem, and passes taps on the row to a Kotlin no-argument callback. Setters store a
 * variable, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The item's selected-day StateFlow is
 * observed as local field 0, so each new value comes back through onFieldChange, sets bit 0x1 and
 * triggers another pass. The click listener is attached on a full refresh and reads the current
 * callback only when the row is tapped.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class ListItemClipListAutoDeleteBindingImpl extends ListItemClipListAutoDeleteBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 2 to 4 in the bindings array.
        // Slots 0 and 1 hold the root layout and the days text, which makes the 5 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auto_delete_start_line, 2);
        sViewsWithIds.put(R.id.auto_delete_change_text, 3);
        sViewsWithIds.put(R.id.auto_delete_end_line, 4);
    }
    /**
     * One click listener with source id 1. Its taps come back to _internalCallbackOnClick on this
     * binding.
     */
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Bits are 0x1 for a new day-option value, 0x2 for a new listener, 0x4 for a new item and 0x8
     * for a full refresh. The all-ones start value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListItemClipListAutoDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemClipListAutoDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; here that is only the day-option
        // StateFlow.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.autoDeleteDaysText.setTag(null);
        this.autoDeleteRoot.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with bit 0x8 alone, which covers both the days text and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside both masks tested in executeBindings,
                // so a full refresh redoes everything anyway.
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
        boolean variableSet = true;
        if (3 == variableId) {
            setAutoDeleteListener((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (2 == variableId) {
            setAutoDeleteItem((com.talnonex.blink.video.clip.item.AutoDeleteItem) variable);
        }
        else {
            // Any other variable id returns false, so the caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoDeleteListener(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> AutoDeleteListener) {
        this.mAutoDeleteListener = AutoDeleteListener;
        synchronized(this) {
            // No step in executeBindings tests bit 0x2. Nothing drawn depends on the listener,
            // because the click handler reads the field at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAutoDeleteItem(@Nullable com.talnonex.blink.video.clip.item.AutoDeleteItem AutoDeleteItem) {
        this.mAutoDeleteItem = AutoDeleteItem;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new item re-registers its flow and rewrites the
            // days text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAutoDeleteItemSelectedAutoDeleteDayOption((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoDeleteItemSelectedAutoDeleteDayOption(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> AutoDeleteItemSelectedAutoDeleteDayOption, int fieldId) {
        // Only field 0, the day-option flow, with fieldId 0 marks the binding dirty. Returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> autoDeleteListener = mAutoDeleteListener;
        java.lang.Integer autoDeleteItemSelectedAutoDeleteDayOptionGetValue = null;
        com.talnonex.blink.video.clip.item.AutoDeleteItem autoDeleteItem = mAutoDeleteItem;
        java.lang.String textViewAndroidStringAutoDeleteDaysTextResourcesGetQuantityStringIntClipsAutoDeleteAfterXDaysInt0 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> autoDeleteItemSelectedAutoDeleteDayOption = null;

        // The mask 0xd is 0x1 | 0x4 | 0x8: a new flow value, a new item or a full refresh. The
        // listener bit 0x2 is left out.
        if ((dirtyFlags & 0xdL) != 0) {



                // read autoDeleteItem.selectedAutoDeleteDayOption
                autoDeleteItemSelectedAutoDeleteDayOption = ((autoDeleteItem) != null) ? autoDeleteItem.getSelectedAutoDeleteDayOption() : null;
                // Moves observation to the current item's flow, or drops it when the item is null,
                // so later emissions reach onFieldChange as field 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, autoDeleteItemSelectedAutoDeleteDayOption);
                if (autoDeleteItemSelectedAutoDeleteDayOption != null) {
                    // read autoDeleteItem.selectedAutoDeleteDayOption.value
                    autoDeleteItemSelectedAutoDeleteDayOptionGetValue = autoDeleteItemSelectedAutoDeleteDayOption.getValue();
                }


                // Example: a value of 7 selects the plural form for 7 and formats 7 into it. With
                // no item, no flow or a null value, the string stays null and the days text is
                // cleared.
                if (autoDeleteItemSelectedAutoDeleteDayOptionGetValue != null) {
                // read android.content.res.Resources.getQuantityString(int,int,java.lang.Object[])
                autoDeleteDaysText.getResources().getQuantityString(R.plurals.clips_auto_delete_after_x_days, autoDeleteItemSelectedAutoDeleteDayOptionGetValue.intValue(), autoDeleteItemSelectedAutoDeleteDayOptionGetValue);
                // read android.content.res.Resources.getQuantityString(int,int,java.lang.Object[])
                textViewAndroidStringAutoDeleteDaysTextResourcesGetQuantityStringIntClipsAutoDeleteAfterXDaysInt0 = autoDeleteDaysText.getResources().getQuantityString(R.plurals.clips_auto_delete_after_x_days, autoDeleteItemSelectedAutoDeleteDayOptionGetValue.intValue(), autoDeleteItemSelectedAutoDeleteDayOptionGetValue);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoDeleteDaysText, textViewAndroidStringAutoDeleteDaysTextResourcesGetQuantityStringIntClipsAutoDeleteAfterXDaysInt0);
        }
        // Only a full refresh attaches the listener. No setter sets 0x8, so in practice that
        // happens after construction or after an explicit invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.autoDeleteRoot.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        kotlin.jvm.functions.Function0<kotlin.Unit> autoDeleteListener = mAutoDeleteListener;
        // autoDeleteListener != null
        boolean autoDeleteListenerJavaLangObjectNull = false;



        // A tap does nothing while no listener is set; otherwise the callback current at tap time
        // is invoked with no arguments.
        autoDeleteListenerJavaLangObjectNull = (autoDeleteListener) != (null);
        if (autoDeleteListenerJavaLangObjectNull) {

            if ((autoDeleteListener) != null) {
                autoDeleteListener.invoke();
            }
        }
    }

}
