/*
 * Copies a HeaderViewItem onto a HeaderView that is the root of its layout. setItem and
 * invalidateAll mark dirty bits under the object's lock and schedule a rebind. executeBindings
 * then takes and clears the bits, reads the item, and resolves its Text, Icon and Color wrappers
 * against the root's Context. It finally calls the header's setters, and passes the title type to
 * HeaderViewBindingAdapter. Changes inside an item are not observed: only setItem and
 * invalidateAll start a new pass.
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

import com.quarolor.android.safe.databinding.Color;
import com.quarolor.android.safe.databinding.Icon;
import com.quarolor.android.safe.databinding.Text;
import com.quarolor.android.safe.databinding.header.HeaderViewBindingAdapter;
import com.quarolor.android.safe.databindingdelegatekit.BR;
import com.quarolor.android.safe.databindingdelegatekit.HeaderViewItem;
import com.quarolor.android.safe.header.HeaderView;

public class SafeDatabindingItemHeaderViewBindingImpl extends SafeDatabindingItemHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a replaced item and bit 0x2 marks a full rebind. The field starts with all
     * bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SafeDatabindingItemHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 means mapBindings returns one view, the root HeaderView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SafeDatabindingItemHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeaderView) bindings[0]
        );
        // Clears the tag that mapBindings used to find the header.
        this.headerView.setTag(null);
        setRootTag(root);
        // The first pass sees 0x2 and sets every header property, even when no item was ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed, because 0x2 covers a pending 0x1 under the
            // 0x3 mask.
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
        // Only the item variable is recognised, and other ids return false. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((HeaderViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable HeaderViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Several setItem calls before a pass only repeat this bit, so the pass applies the
            // last item stored.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together, so a setItem arriving mid-pass sets 0x1
            // again and is applied by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderViewItem item = mItem;
        CharSequence itemActionIconContentDescriptionGetText = null;
        CharSequence itemActionTextGetText = null;
        boolean itemActionEnabled = false;
        Text itemActionIconContentDescription = null;
        Drawable itemActionIconIcon = null;
        Color itemActionIconTint = null;
        ColorStateList itemActionIconTintColor = null;
        Icon itemActionIcon = null;
        View.OnClickListener itemOnActionClick = null;
        HeaderView.TitleType itemTitleType = null;
        Text itemActionText = null;
        CharSequence itemTitleGetText = null;
        Text itemTitle = null;

        // Example: 0x2 after construction or 0x1 after setItem both give a nonzero result with
        // 0x3, so every pass rebinds all properties.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, actionEnabled stays false and every other local stays null,
                // including the title type handed to the adapter.
                if (item != null) {
                    // read item.actionEnabled
                    itemActionEnabled = item.getActionEnabled();
                    // read item.actionIconContentDescription
                    itemActionIconContentDescription = item.getActionIconContentDescription();
                    // read item.actionIconTint
                    itemActionIconTint = item.getActionIconTint();
                    // read item.actionIcon
                    itemActionIcon = item.getActionIcon();
                    // read item.onActionClick
                    itemOnActionClick = item.getOnActionClick();
                    // read item.titleType
                    itemTitleType = item.getTitleType();
                    // read item.actionText
                    itemActionText = item.getActionText();
                    // read item.title
                    itemTitle = item.getTitle();
                }

                // Each wrapper is resolved only when present, so a missing title becomes a null
                // CharSequence.
                if (itemTitle != null) {
                    // read item.title.getText()
                    itemTitleGetText = itemTitle.getText(getRoot().getContext());
                }

                if (itemActionIcon != null) {
                    // read item.actionIcon.getIcon()
                    itemActionIconIcon = itemActionIcon.getIcon(getRoot().getContext());
                }

                if (itemActionIconTint != null) {
                    // read item.actionIconTint.getColor()
                    itemActionIconTintColor = itemActionIconTint.getColor(getRoot().getContext());
                }

                if (itemActionIconContentDescription != null) {
                    // read item.actionIconContentDescription.getText()
                    itemActionIconContentDescriptionGetText = itemActionIconContentDescription.getText(getRoot().getContext());
                }

                if (itemActionText != null) {
                    // read item.actionText.getText()
                    itemActionTextGetText = itemActionText.getText(getRoot().getContext());
                }
        }
        // Every setter runs with whatever was resolved, nulls included, so values from an earlier
        // item do not linger.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerView.setActionEnabled(itemActionEnabled);
            this.headerView.setActionIconContentDescription(itemActionIconContentDescriptionGetText);
            // The action icon is passed as a Drawable already resolved from the item's Icon.
            this.headerView.setActionDrawable(itemActionIconIcon);
            this.headerView.setActionIconTint(itemActionIconTintColor);
            this.headerView.setActionText(itemActionTextGetText);
            this.headerView.setActionOnClickListener(itemOnActionClick);
            this.headerView.setTitleText(itemTitleGetText);
            // The title type goes through HeaderViewBindingAdapter instead of a setter on the
            // view.
            HeaderViewBindingAdapter.setTitleType(this.headerView, itemTitleType);
        }
    }
}
