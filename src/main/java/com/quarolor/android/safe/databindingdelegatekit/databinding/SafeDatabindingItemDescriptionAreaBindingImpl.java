/*
 * Copies a DescriptionAreaItem onto the DescriptionArea that is the root of its layout. setItem
 * and invalidateAll set bits in mDirtyFlags under the object's lock and schedule a rebind through
 * the base class. executeBindings then takes and clears those bits, reads every item property, and
 * pushes the values to the view. Texts arrive from the item as CharSequence, so no Context lookup
 * is needed. Icon and tint values arrive as nullable Integers and are unboxed to 0 when null.
 * Changes inside an item are not observed: only setItem and invalidateAll start a new pass.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.databinding.area.DescriptionAreaBindingAdapter;
import com.quarolor.android.safe.databindingdelegatekit.BR;
import com.quarolor.android.safe.databindingdelegatekit.DescriptionAreaItem;

public class SafeDatabindingItemDescriptionAreaBindingImpl extends SafeDatabindingItemDescriptionAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root DescriptionArea, and the only bound view, which is why mapBindings is given a count
     * of 1.
     */
    @NonNull
    private final DescriptionArea mboundView0;

    /**
     * Bit 0x1 marks a replaced item and bit 0x2 marks a full rebind. The field starts with every
     * bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SafeDatabindingItemDescriptionAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SafeDatabindingItemDescriptionAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0 = (DescriptionArea) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sees 0x2 and writes every property, so a binding that never receives an
        // item still sets defaults on the view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not OR-ed, because 0x2 covers a pending 0x1 under the 0x3
            // mask.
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
        // Only the item variable is recognised, and other ids return false. A value of another
        // type fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((DescriptionAreaItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DescriptionAreaItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Several setItem calls before a pass just repeat this bit, so the pass applies the
            // last stored item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and nothing inside the item is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together, so a setItem arriving during the pass sets
            // 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the whole pass works from the same item.
        DescriptionAreaItem item = mItem;
        CharSequence itemSubTextGetText = null;
        int itemIconSize = 0;
        Integer itemActionIconValue_InvalidInt0 = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemIconTintValue_InvalidInt0 = 0;
        View.OnClickListener itemOnButtonClick = null;
        View.OnClickListener itemOnActionIconClick = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemActionIconValue_InvalidInt0 = 0;
        CharSequence itemButtonTextGetText = null;
        CharSequence itemActionIconContentDescriptionGetText = null;
        Integer itemIconTintValue_InvalidInt0 = null;
        CharSequence itemTextGetText = null;
        boolean itemImageMode = false;
        int itemTextStyle = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemIconValue_InvalidInt0 = 0;
        Integer itemIconValue_InvalidInt0 = null;
        Integer itemActionIconTintValue_InvalidInt0 = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemActionIconTintValue_InvalidInt0 = 0;

        // Example: dirtyFlags 0x2 after construction, 0x1 after setItem, or 0x3 when both are
        // pending all give a nonzero result with 0x3. Any pass here therefore rebinds everything.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the locals keep their defaults: null texts and listeners, false
                // image mode, and 0 for icon size and text style.
                if (item != null) {
                    // read item.subText
                    itemSubTextGetText = item.getSubText();
                    // read item.buttonText
                    itemButtonTextGetText = item.getButtonText();
                    // read item.isImageMode()
                    itemImageMode = item.isImageMode();
                    // read item.iconSize
                    itemIconSize = item.getIconSize();
                    // read item.actionIcon
                    itemActionIconValue_InvalidInt0 = item.getActionIcon();
                    // read item.onActionIconClick
                    itemOnActionIconClick = item.getOnActionIconClick();
                    // read item.onButtonClick
                    itemOnButtonClick = item.getOnButtonClick();
                    // read item.actionIconContentDescription
                    itemActionIconContentDescriptionGetText = item.getActionIconContentDescription();
                    // read item.text
                    itemTextGetText = item.getText();
                    // read item.textStyle
                    itemTextStyle = item.getTextStyle();
                    // read item.actionIconTint
                    itemActionIconTintValue_InvalidInt0 = item.getActionIconTint();
                    // read item.icon
                    itemIconValue_InvalidInt0 = item.getIcon();
                    // read item.iconTint
                    itemIconTintValue_InvalidInt0 = item.getIconTint();
                }

                // read ViewDataBinding.safeUnbox(item.iconTint)
                androidxDatabindingViewDataBindingSafeUnboxItemIconTintValue_InvalidInt0 = ViewDataBinding.safeUnbox(itemIconTintValue_InvalidInt0);
                // read ViewDataBinding.safeUnbox(item.actionIcon)
                androidxDatabindingViewDataBindingSafeUnboxItemActionIconValue_InvalidInt0 = ViewDataBinding.safeUnbox(itemActionIconValue_InvalidInt0);
                // read ViewDataBinding.safeUnbox(item.icon)
                androidxDatabindingViewDataBindingSafeUnboxItemIconValue_InvalidInt0 = ViewDataBinding.safeUnbox(itemIconValue_InvalidInt0);
                // read ViewDataBinding.safeUnbox(item.actionIconTint)
                androidxDatabindingViewDataBindingSafeUnboxItemActionIconTintValue_InvalidInt0 = ViewDataBinding.safeUnbox(itemActionIconTintValue_InvalidInt0);
        }
        // The four Integer properties pass through safeUnbox, which turns null into 0. For
        // example, an item whose icon is null sends 0 to setIcon.
        if ((dirtyFlags & 0x3L) != 0) {
            // Icon, action icon and both tints go through DescriptionAreaBindingAdapter's static
            // methods, while the other values use the view's own setters.
            DescriptionAreaBindingAdapter.setActionIcon(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemActionIconValue_InvalidInt0);
            this.mboundView0.setOnActionIconClickListener(itemOnActionIconClick);
            this.mboundView0.setActionIconContentDescription(itemActionIconContentDescriptionGetText);
            DescriptionAreaBindingAdapter.setActionIconTint(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemActionIconTintValue_InvalidInt0);
            // Listeners are set even when null, so an item without a button handler removes one
            // left by an earlier item.
            this.mboundView0.setOnButtonClickListener(itemOnButtonClick);
            this.mboundView0.setButtonText(itemButtonTextGetText);
            DescriptionAreaBindingAdapter.setIcon(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemIconValue_InvalidInt0);
            this.mboundView0.setIconSize(itemIconSize);
            DescriptionAreaBindingAdapter.setIconTint(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemIconTintValue_InvalidInt0);
            this.mboundView0.setImageMode(itemImageMode);
            this.mboundView0.setSubText(itemSubTextGetText);
            this.mboundView0.setText(itemTextGetText);
            // Text style is applied last, after setText, and goes through the adapter.
            DescriptionAreaBindingAdapter.setTextStyle(this.mboundView0, itemTextStyle);
        }
    }
}
