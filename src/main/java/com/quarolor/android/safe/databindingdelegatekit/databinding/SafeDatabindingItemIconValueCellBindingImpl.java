/*
 * Keeps an IconValueCell in step with an IconValueCellItem in both directions. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the groups they cover to the cell. item.checked
 * is a LiveData observed in local field slot 0, so its changes come back through onFieldChange as
 * bit 0x1. User toggles flow the other way, through cellCheckedAttrChanged into the same LiveData.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.databindingdelegatekit.BR;

public class SafeDatabindingItemIconValueCellBindingImpl extends SafeDatabindingItemIconValueCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.quarolor.android.safe.cell.IconValueCell iconValueCell;
    /**
     * Inverse half of the two-way checked binding. It is installed on the cell by executeBindings
     * and copies the cell's checked state into item.checked. Because it reads mItem at call time,
     * it follows item swaps without being reinstalled. When the item or its LiveData is null,
     * nothing is written back.
     */
    private InverseBindingListener cellCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checked.value
            boolean isChecked = iconValueCell.isChecked();
            // item != null
            com.quarolor.android.safe.databindingdelegatekit.IconValueCellItem itemObj = mItem;
            if (itemObj != null) {
                // item.checked != null
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemCheckedLiveData = itemObj.getChecked();
                if (itemCheckedLiveData != null) {
                    // LiveData.setValue must run on the main thread. After the write, the observer
                    // registered in slot 0 can mark bit 0x1 and push the same value back to the
                    // cell.
                    itemCheckedLiveData.setValue(isChecked);
                }
            }
        }
    };

    /**
     * mapBindings collects one view (index 0) from root, with no includes and no id map, and the
     * private constructor takes the cell from that array.
     */
    public SafeDatabindingItemIconValueCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SafeDatabindingItemIconValueCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field slot, which item.checked uses as slot 0.
        super(bindingComponent, root, 1
            );
        this.iconValueCell = (com.quarolor.android.safe.cell.IconValueCell) bindings[0];
        // Clears the tag mapBindings used to locate the cell, now that the reference is held.
        this.iconValueCell.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings does a full
        // pass that also installs the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 passes every mask in executeBindings
                // (0x6, 0x7 and 0x4), so any bits it overwrites are still covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter for callers that only know the BR id. Only BR.item is accepted, and a value of
     * another type fails at the cast with ClassCastException. Every other id returns false and
     * leaves state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quarolor.android.safe.databindingdelegatekit.IconValueCellItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quarolor.android.safe.databindingdelegatekit.IconValueCellItem Item) {
        // The item is stored before bit 0x2 is raised, so a pass that sees the flag reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 hits masks 0x6 and 0x7, so all item properties and item.checked are re-read.
            // It misses 0x4, so the inverse listener is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable item property before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1. Any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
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
        // Taking and zeroing the flags under the lock keeps updates from being lost. A setItem or
        // LiveData change that arrives during the pass sets fresh bits and gets its own later
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemTextTextGet = null;
        java.lang.Boolean ItemCheckedValue = null;
        boolean itemButtonEnabled = false;
        com.quarolor.android.safe.cell.SafeCheckable.CheckMode itemCheckModeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked = null;
        // Read once, so the whole pass works on one item even if setItem runs meanwhile.
        com.quarolor.android.safe.databindingdelegatekit.IconValueCellItem itemObj = mItem;
        android.view.View.OnClickListener itemButtonOnClickGet = null;
        android.content.res.ColorStateList itemButtonTextColorColorGet = null;
        java.lang.CharSequence itemValueTextTextGet = null;
        com.quarolor.android.safe.databinding.Text itemValueTextObj = null;
        boolean itemCheckableGet = false;
        com.quarolor.android.safe.databinding.Text itemTextObj = null;
        boolean itemValueAutoSizeEnabledGet = false;
        com.quarolor.android.safe.databinding.Text itemSubTextObj = null;
        com.quarolor.android.safe.databinding.Color itemSubTextColorObj = null;
        com.quarolor.android.safe.databinding.badge.AbsBadge itemBadgeGet = null;
        java.lang.Integer itemIdGet = null;
        android.graphics.drawable.Drawable itemIconIconGet = null;
        android.content.res.ColorStateList itemValueTextColorColorGet = null;
        int itemIconSizeGet = 0;
        android.content.res.ColorStateList itemIconTintColorGet = null;
        com.quarolor.android.safe.databinding.badge.AbsBadge itemMainBadgeGet = null;
        java.lang.CharSequence itemSubTextTextGet = null;
        android.content.res.ColorStateList itemTextColorColorGet = null;
        java.lang.CharSequence itemButtonTextGet = null;
        com.quarolor.android.safe.databinding.Icon itemIconObj = null;
        boolean itemButtonDisabledClickableGet = false;
        com.quarolor.android.safe.databinding.Text itemButtonTextObj = null;
        android.content.res.ColorStateList itemSubTextColorColorGet = null;
        android.view.View.OnClickListener itemOnClickGet = null;
        com.quarolor.android.safe.databinding.Color itemTextColorObj = null;
        com.quarolor.android.safe.databinding.Color itemIconTintObj = null;
        com.quarolor.android.safe.databinding.Color itemButtonTextColorObj = null;
        com.quarolor.android.safe.databinding.Color itemValueTextColorObj = null;
        boolean itemCheckedBoolean = false;

        // Mask 0x6 covers a new item (0x2) and full invalidation (0x4). Example: a change to
        // item.checked alone gives 0x1, and 0x1 & 0x6 is 0, so the property reads and setters
        // below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, every local keeps its default (null, false or 0). Those
                // defaults are still written to the cell further down.
                if (itemObj != null) {
                    // read item.textColor
                    itemTextColorObj = itemObj.getTextColor();
                    // read item.buttonText
                    itemButtonTextObj = itemObj.getButtonText();
                    // read item.buttonEnabled
                    itemButtonEnabled = itemObj.getButtonEnabled();
                    // read item.iconTint
                    itemIconTintObj = itemObj.getIconTint();
                    // read item.buttonOnClick
                    itemButtonOnClickGet = itemObj.getButtonOnClick();
                    // read item.iconSize
                    itemIconSizeGet = itemObj.getIconSize();
                    // read item.valueAutoSizeEnabled
                    itemValueAutoSizeEnabledGet = itemObj.getValueAutoSizeEnabled();
                    // read item.onClick
                    itemOnClickGet = itemObj.getOnClick();
                    // read item.subTextColor
                    itemSubTextColorObj = itemObj.getSubTextColor();
                    // read item.text
                    itemTextObj = itemObj.getText();
                    // read item.subText
                    itemSubTextObj = itemObj.getSubText();
                    // read item.valueTextColor
                    itemValueTextColorObj = itemObj.getValueTextColor();
                    // read item.valueText
                    itemValueTextObj = itemObj.getValueText();
                    // read item.buttonDisabledClickable
                    itemButtonDisabledClickableGet = itemObj.getButtonDisabledClickable();
                    // read item.mainBadge
                    itemMainBadgeGet = itemObj.getMainBadge();
                    // read item.id
                    itemIdGet = itemObj.getId();
                    // read item.badge
                    itemBadgeGet = itemObj.getBadge();
                    // read item.icon
                    itemIconObj = itemObj.getIcon();
                    // read item.checkable
                    itemCheckableGet = itemObj.getCheckable();
                    // read item.checkMode
                    itemCheckModeGet = itemObj.getCheckMode();
                    // read item.buttonTextColor
                    itemButtonTextColorObj = itemObj.getButtonTextColor();
                }


                if (itemTextColorObj != null) {
                    // read item.textColor.color
                    itemTextColorColorGet = itemTextColorObj.getColor(getRoot().getContext());
                }
                if (itemButtonTextObj != null) {
                    // read item.buttonText.text
                    itemButtonTextGet = itemButtonTextObj.getText(getRoot().getContext());
                }
                if (itemIconTintObj != null) {
                    // read item.iconTint.color
                    itemIconTintColorGet = itemIconTintObj.getColor(getRoot().getContext());
                }
                if (itemSubTextColorObj != null) {
                    // read item.subTextColor.color
                    itemSubTextColorColorGet = itemSubTextColorObj.getColor(getRoot().getContext());
                }
                if (itemTextObj != null) {
                    // read item.text.text
                    itemTextTextGet = itemTextObj.getText(getRoot().getContext());
                }
                if (itemSubTextObj != null) {
                    // read item.subText.text
                    itemSubTextTextGet = itemSubTextObj.getText(getRoot().getContext());
                }
                if (itemValueTextColorObj != null) {
                    // read item.valueTextColor.color
                    itemValueTextColorColorGet = itemValueTextColorObj.getColor(getRoot().getContext());
                }
                if (itemValueTextObj != null) {
                    // read item.valueText.text
                    itemValueTextTextGet = itemValueTextObj.getText(getRoot().getContext());
                }
                if (itemIconObj != null) {
                    // read item.icon.icon
                    itemIconIconGet = itemIconObj.getIcon(getRoot().getContext());
                }
                if (itemButtonTextColorObj != null) {
                    // read item.buttonTextColor.color
                    itemButtonTextColorColorGet = itemButtonTextColorObj.getColor(getRoot().getContext());
                }
        }
        // Mask 0x7 includes bit 0x1, so a checked change alone still re-reads the LiveData from
        // the current item.
        if ((dirtyFlags & 0x7L) != 0) {
            // read item.checked
            itemChecked = itemObj != null ? itemObj.getChecked() : null;
            // observe item.checked so its changes trigger a rebind
            updateLiveDataRegistration(0, itemChecked);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // A null LiveData and a null value both become false after safeUnbox, so the cell
                // is shown unchecked.
                if (itemChecked != null) {
                    // read item.checked.value
                    ItemCheckedValue = itemChecked.getValue();
                }


                // read ViewDataBinding.safeUnbox(item.checked.value)
                itemCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ItemCheckedValue);
        }
        // These setters run before the checked block below. That order puts setCheckMode and
        // setCheckable in place before setChecked applies the state.
        if ((dirtyFlags & 0x6L) != 0) {

            this.iconValueCell.setOnClickListener(itemOnClickGet);
            com.quarolor.android.safe.databinding.badge.BadgeBindingAdapter.setBadge(this.iconValueCell, itemBadgeGet);
            this.iconValueCell.setButtonDisabledClickable(itemButtonDisabledClickableGet);
            this.iconValueCell.setButtonEnabled(itemButtonEnabled);
            this.iconValueCell.setButtonOnClickListener(itemButtonOnClickGet);
            this.iconValueCell.setButtonText(itemButtonTextGet);
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setCheckMode(this.iconValueCell, itemCheckModeGet);
            this.iconValueCell.setCheckable(itemCheckableGet);
            this.iconValueCell.setIcon(itemIconIconGet);
            this.iconValueCell.setIconTint(itemIconTintColorGet);
            this.iconValueCell.setIconSize(itemIconSizeGet);
            com.quarolor.android.safe.databinding.cell.IconValueCellBindingAdapter.setMainBadge(this.iconValueCell, itemMainBadgeGet);
            this.iconValueCell.setSubText(itemSubTextTextGet);
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setSubTextColor(this.iconValueCell, itemSubTextColorColorGet);
            this.iconValueCell.setText(itemTextTextGet);
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setTextColor(this.iconValueCell, itemTextColorColorGet);
            this.iconValueCell.setAutoSizeEnabled(itemValueAutoSizeEnabledGet);
            this.iconValueCell.setValueText(itemValueTextTextGet);
            com.quarolor.android.safe.databinding.cell.IconValueCellBindingAdapter.setValueTextColor(this.iconValueCell, itemValueTextColorColorGet);
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setButtonTextColor(this.iconValueCell, itemButtonTextColorColorGet);
            com.quarolor.android.safe.databinding.view.ViewDataBindingAdapter.setId(this.iconValueCell, itemIdGet);
        }
        // Gated by 0x7, so checked is reapplied on an item swap, on full invalidation and on a
        // LiveData change alone.
        if ((dirtyFlags & 0x7L) != 0) {

            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setChecked(this.iconValueCell, itemCheckedBoolean);
        }
        // Only the full pass (bit 0x4) installs cellCheckedAttrChanged. setItem (0x2) and checked
        // changes (0x1) never reinstall it, so one listener instance stays attached across item
        // swaps.
        if ((dirtyFlags & 0x4L) != 0) {

            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setListener(this.iconValueCell, cellCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.checked
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
