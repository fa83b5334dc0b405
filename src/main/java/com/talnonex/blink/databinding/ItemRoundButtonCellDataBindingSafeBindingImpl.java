/*
 * Binds one RoundButtonCellItem onto a single RoundButtonCell view. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears those bits under the object's lock. When either bit is set, it reads every item
 * property, resolves colors, texts and the icon against the root view's context, and pushes all of
 * them to the cell. The dirty-flag field is the state shared between the setters and the binding
 * pass, and every access to it is synchronized.
 */
package com.talnonex.blink.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.common.view.RoundButtonCellItem;
import com.quarolor.android.safe.button.round.RoundButtonStyle;
import com.quarolor.android.safe.cell.RoundButtonCell;
import com.quarolor.android.safe.databinding.Color;
import com.quarolor.android.safe.databinding.Icon;
import com.quarolor.android.safe.databinding.Text;
import com.quarolor.android.safe.databinding.cell.RoundButtonCellBindingAdapter;

public class ItemRoundButtonCellDataBindingSafeBindingImpl extends ItemRoundButtonCellDataBindingSafeBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra views with ids,
     * so mapBindings has only the cell to find.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Maps the root into a one-slot bindings array, then hands that array to the private
     * constructor.
     */
    public ItemRoundButtonCellDataBindingSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRoundButtonCellDataBindingSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, which matches the
        // empty onFieldChange; bindings[0] is the cell.
        super(bindingComponent, root, 0
            , (RoundButtonCell) bindings[0]
            );
        // Clears the tag the layout put on the cell, which mapBindings used to locate it.
        this.roundButtonCell.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes values to the cell even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the initial all-ones value is replaced by the
                // single invalidate-all bit that the 0x3 mask tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setItem or invalidateAll, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is the same id setItem reports through notifyPropertyChanged; any other id leaves
        // the binding untouched and returns false so the caller knows it was not taken.
        if (12 == variableId) {
            setItem((com.talnonex.blink.common.view.RoundButtonCellItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and the flag inside it; executeBindings reads mItem
     * only after clearing the flags, so a set that races a pass is still caught by the next pass
     * through bit 0x1.
     */
    public void setItem(@Nullable com.talnonex.blink.common.view.RoundButtonCellItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 12 changed before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is nothing to match, so every change report is
        // ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean itemButtonCheckableBooleanValue = false;
        Drawable itemButtonIconIconGetIconViewGetContext = null;
        RoundButtonStyle itemButtonStyle = null;
        Text itemText = null;
        CharSequence itemTextTextGetTextViewGetContext = null;
        ColorStateList itemTextColorColorGetColorViewGetContext = null;
        Boolean itemButtonChecked = null;
        boolean itemButtonCheckedBooleanValue = false;
        RoundButtonCellItem item = null;
        ColorStateList itemButtonBackgroundColorColorGetColorViewGetContext = null;
        Boolean itemButtonDisabledCheck = null;
        ColorStateList itemSubTextColorColorGetColorViewGetContext = null;
        Icon itemButtonIcon = null;
        Color itemSubTextColor = null;
        Color itemButtonBackground = null;
        Text itemSubText = null;
        Color itemTextColor = null;
        CharSequence itemSubTextTextGetTextViewGetContext = null;
        String itemButtonCheckedAndItemViewResR_string_selectedElseItemViewResR_string_unselected = null;
        boolean itemButtonDisabledCheckBooleanValue = false;
        View.OnClickListener itemButtonOnClick = null;
        Boolean itemButtonCheckable = null;

        // Copying and zeroing under the lock means bits set during this pass survive into the next
        // one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Item
        item = mItem;

        // Mask 0x3 covers both item-changed and invalidate-all, so either one triggers a full read
        // of the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read is skipped: the three Booleans unbox to false and
                // the objects stay null, so the cell receives null text, tint, icon, listener and
                // style and false for every flag, which clears it.
                if (item != null) {
                    // read Item.buttonDisabledCheck
                    itemButtonDisabledCheck = item.getButtonDisabledCheck();
                    // read Item.textColor
                    itemTextColor = item.getTextColor();
                    // read Item.buttonOnClick
                    itemButtonOnClick = item.getButtonOnClick();
                    // read Item.buttonBackground
                    itemButtonBackground = item.getButtonBackground();
                    // read Item.buttonCheckable
                    itemButtonCheckable = item.getButtonCheckable();
                    // read Item.subTextColor
                    itemSubTextColor = item.getSubTextColor();
                    // read Item.text
                    itemText = item.getText();
                    // read Item.subText
                    itemSubText = item.getSubText();
                    // read Item.buttonChecked
                    itemButtonChecked = item.getButtonChecked();
                    // read Item.buttonStyle
                    itemButtonStyle = item.getButtonStyle();
                    // read Item.buttonIcon
                    itemButtonIcon = item.getButtonIcon();
                }


                // read safeUnbox(Item.buttonDisabledCheck)
                itemButtonDisabledCheckBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(itemButtonDisabledCheck);
                // read safeUnbox(Item.buttonCheckable)
                itemButtonCheckableBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(itemButtonCheckable);
                // read safeUnbox(Item.buttonChecked)
                itemButtonCheckedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(itemButtonChecked);

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemButtonCheckedBooleanValue) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                        // Each Color, Text and Icon wrapper is resolved with the root view's
                        // context; a null wrapper leaves its resolved value null, and that null is
                        // passed to the cell as is.
                        if (itemTextColor != null) {
                            // read Item.textColor.getColor(getRoot().getContext())
                            itemTextColorColorGetColorViewGetContext = itemTextColor.getColor(getRoot().getContext());
                        }
                        if (itemButtonBackground != null) {
                            // read Item.buttonBackground.getColor(getRoot().getContext())
                            itemButtonBackgroundColorColorGetColorViewGetContext = itemButtonBackground.getColor(getRoot().getContext());
                        }
                        if (itemSubTextColor != null) {
                            // read Item.subTextColor.getColor(getRoot().getContext())
                            itemSubTextColorColorGetColorViewGetContext = itemSubTextColor.getColor(getRoot().getContext());
                        }
                        if (itemText != null) {
                            // read Item.text.getText(getRoot().getContext())
                            itemTextTextGetTextViewGetContext = itemText.getText(getRoot().getContext());
                        }
                        if (itemSubText != null) {
                            // read Item.subText.getText(getRoot().getContext())
                            itemSubTextTextGetTextViewGetContext = itemSubText.getText(getRoot().getContext());
                        }
                        if (itemButtonIcon != null) {
                            // read Item.buttonIcon.getIcon(getRoot().getContext())
                            itemButtonIconIconGetIconViewGetContext = itemButtonIcon.getIcon(getRoot().getContext());
                        }


                        // read safeUnbox(Item.buttonChecked) ? @string/selected : @string/unselected
                        itemButtonCheckedAndItemViewResR_string_selectedElseItemViewResR_string_unselected = roundButtonCell.getResources().getString((itemButtonCheckedBooleanValue) ? (R.string.selected) : (R.string.unselected));
            }
        // All twelve setters run together, so a change to any one item property rewrites every
        // property of the cell.
        if ((dirtyFlags & 0x3L) != 0) {

            this.roundButtonCell.setRoundButtonBackgroundTint(itemButtonBackgroundColorColorGetColorViewGetContext);
            this.roundButtonCell.setRoundButtonCheckable(itemButtonCheckableBooleanValue);
            // Checked state, button style and both text colors go through
            // RoundButtonCellBindingAdapter rather than direct cell setters.
            RoundButtonCellBindingAdapter.setChecked(this.roundButtonCell, itemButtonCheckedBooleanValue);
            this.roundButtonCell.setRoundButtonDisabledClickable(itemButtonDisabledCheckBooleanValue);
            this.roundButtonCell.setRoundButtonIcon(itemButtonIconIconGetIconViewGetContext);
            this.roundButtonCell.setRoundButtonClickListener(itemButtonOnClick);
            RoundButtonCellBindingAdapter.setRoundButtonStyle(this.roundButtonCell, itemButtonStyle);
            this.roundButtonCell.setSubText(itemSubTextTextGetTextViewGetContext);
            RoundButtonCellBindingAdapter.setSubTextColor(this.roundButtonCell, itemSubTextColorColorGetColorViewGetContext);
            this.roundButtonCell.setText(itemTextTextGetTextViewGetContext);
            RoundButtonCellBindingAdapter.setTextColor(this.roundButtonCell, itemTextColorColorGetColorViewGetContext);
            // The description follows the checked state: true gives the R.string.selected text,
            // while false or a null buttonChecked gives R.string.unselected.
            this.roundButtonCell.setRoundButtonContentDescription(itemButtonCheckedAndItemViewResR_string_selectedElseItemViewResR_string_unselected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
