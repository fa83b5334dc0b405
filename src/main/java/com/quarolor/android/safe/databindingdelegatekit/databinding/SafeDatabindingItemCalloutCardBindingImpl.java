/*
 * Copies the fields of a CalloutCardItem onto a card view and the container around it. setItem and
 * invalidateAll set bits in mDirtyFlags under the object's lock and ask the ViewDataBinding base
 * to schedule a rebind. executeBindings later reads and clears those bits under the same lock. It
 * then resolves each Text, Color, Icon and Dimension wrapper against the root view's Context and
 * calls the card and container setters. Changes made inside an item are not observed: only setItem
 * and invalidateAll start a new pass.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quarolor.android.safe.card.CalloutCard;
import com.quarolor.android.safe.container.SafeContentLayout;
import com.quarolor.android.safe.databinding.Color;
import com.quarolor.android.safe.databinding.Dimension;
import com.quarolor.android.safe.databinding.Icon;
import com.quarolor.android.safe.databinding.Text;
import com.quarolor.android.safe.databindingdelegatekit.BR;
import com.quarolor.android.safe.databindingdelegatekit.CalloutCardItem;

public class SafeDatabindingItemCalloutCardBindingImpl extends SafeDatabindingItemCalloutCardBinding {

    /**
     * Both tables stay null, so mapBindings looks for no included layouts and no views found only
     * by id.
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
     * Bit 0x1 marks a replaced item and bit 0x2 marks a full rebind. The field starts with every
     * bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final SafeContentLayout mboundView0;
    public SafeDatabindingItemCalloutCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views mapBindings collects. Index 0 is the root
        // SafeContentLayout and index 1 is the CalloutCard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SafeDatabindingItemCalloutCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CalloutCard) bindings[1]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.calloutCard.setTag(null);
        this.mboundView0 = (SafeContentLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first scheduled pass sees 0x2 and writes every property, even when no item was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, so a pending 0x1 is folded into 0x2.
                // Both bits fall under the 0x3 mask in executeBindings, so the pending change is
                // still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised, and any other id returns false. A value of the
        // wrong type for item fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((CalloutCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CalloutCardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Repeated setItem calls before a pass only OR the same bit, so one pass applies
            // whichever item was stored last.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so a setItem that arrives during this pass sets
        // 0x1 again and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass works from a single item.
        CalloutCardItem item = mItem;
        int itemPaddingStartDimension = 0;
        int itemPaddingEndDimension = 0;
        int itemPaddingTopDimension = 0;
        int itemPaddingBottomDimension = 0;
        View.OnClickListener itemOnClick = null;
        Dimension itemPaddingStart = null;
        Dimension itemPaddingEnd = null;
        Dimension itemPaddingTop = null;
        Dimension itemPaddingBottom = null;
        CharSequence itemTextGetText = null;
        Color itemBackgroundColor = null;
        ColorStateList itemBackgroundColorGetColor = null;
        Drawable itemIconIcon = null;
        Icon itemIcon = null;
        ColorStateList itemIconTintGetColor = null;
        CharSequence itemSubTextGetText = null;
        Color itemIconTint = null;
        Text itemSubText = null;
        Text itemText = null;

        // For example, right after construction dirtyFlags is 0x2, and after a later setItem it is
        // 0x1. Both give a nonzero result with 0x3, so every pass in this layout rebinds
        // everything.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: null listener, icon, tints and
                // texts, and 0 for each padding.
                if (item != null) {
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.iconTint
                    itemIconTint = item.getIconTint();
                    // read item.paddingStart
                    itemPaddingStart = item.getPaddingStart();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.text
                    itemText = item.getText();
                    // read item.subText
                    itemSubText = item.getSubText();
                    // read item.paddingEnd
                    itemPaddingEnd = item.getPaddingEnd();
                    // read item.paddingTop
                    itemPaddingTop = item.getPaddingTop();
                    // read item.paddingBottom
                    itemPaddingBottom = item.getPaddingBottom();
                }

                // Each wrapper is resolved only when present, against the root's Context. A
                // missing one keeps its null or 0 default.
                if (itemBackgroundColor != null) {
                    // read item.backgroundColor.getColor()
                    itemBackgroundColorGetColor = itemBackgroundColor.getColor(getRoot().getContext());
                }
                if (itemSubText != null) {
                    // read item.subText.getText()
                    itemSubTextGetText = itemSubText.getText(getRoot().getContext());
                }
                // If paddingEnd is absent, end padding becomes 0 instead of keeping whatever the
                // layout declared.
                if (itemPaddingEnd != null) {
                    // read item.paddingEnd.getDimension()
                    itemPaddingEndDimension = itemPaddingEnd.getDimension(getRoot().getContext());
                }
                if (itemPaddingTop != null) {
                    // read item.paddingTop.getDimension()
                    itemPaddingTopDimension = itemPaddingTop.getDimension(getRoot().getContext());
                }
                if (itemPaddingBottom != null) {
                    // read item.paddingBottom.getDimension()
                    itemPaddingBottomDimension = itemPaddingBottom.getDimension(getRoot().getContext());
                }
                if (itemIconTint != null) {
                    // read item.iconTint.getColor()
                    itemIconTintGetColor = itemIconTint.getColor(getRoot().getContext());
                }
                if (itemPaddingStart != null) {
                    // read item.paddingStart.getDimension()
                    itemPaddingStartDimension = itemPaddingStart.getDimension(getRoot().getContext());
                }
                if (itemIcon != null) {
                    // read item.icon.getIcon()
                    itemIconIcon = itemIcon.getIcon(getRoot().getContext());
                }
                if (itemText != null) {
                    // read item.text.getText()
                    itemTextGetText = itemText.getText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every setter runs even with null values, so a field missing from the new item clears
            // what an earlier item set on the card.
            this.calloutCard.setOnClickListener(itemOnClick);
            this.calloutCard.setIcon(itemIconIcon);
            this.calloutCard.setIconTint(itemIconTintGetColor);
            this.calloutCard.setSubText(itemSubTextGetText);
            this.calloutCard.setText(itemTextGetText);
            // Padding goes on the container mboundView0, not on the card itself.
            ViewBindingAdapter.setPaddingStart(this.mboundView0, itemPaddingStartDimension);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, itemPaddingTopDimension);
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, itemPaddingEndDimension);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, itemPaddingBottomDimension);
        // setBackgroundTintList exists only from API 21, so builds below that skip the background
        // tint.
        if (getBuildSdkInt() >= 21) {
            this.calloutCard.setBackgroundTintList(itemBackgroundColorGetColor);
        }
        }
    }
}
