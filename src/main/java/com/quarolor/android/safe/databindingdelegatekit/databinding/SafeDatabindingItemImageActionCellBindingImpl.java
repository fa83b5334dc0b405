/*
 * Pushes an ImageActionCellItem onto an ImageActionCell in one direction only. No inverse listener
 * exists and no field is observed, so changes inside an item reach the cell only after setItem or
 * invalidateAll is called again. Both setters set a bit in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits; if either bit is set, it re-reads every item
 * property and writes them all to the cell. With one mask, each pass is all or nothing.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.databindingdelegatekit.BR;

public class SafeDatabindingItemImageActionCellBindingImpl extends SafeDatabindingItemImageActionCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings collects one view from root, and index 0 is the cell handed to the parent
     * constructor.
     */
    public SafeDatabindingItemImageActionCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SafeDatabindingItemImageActionCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.quarolor.android.safe.cell.ImageActionCell) bindings[0]
            );
        // Clears the lookup tag now that the cell is held in imageActionCell.
        this.imageActionCell.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which passes the 0x3 mask, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only mask used is 0x3, which already covers
                // anything setItem (0x1) could have set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted, and a value of another type fails at the cast. Every other id
     * returns false and leaves state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quarolor.android.safe.databindingdelegatekit.ImageActionCellItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quarolor.android.safe.databindingdelegatekit.ImageActionCellItem Item) {
        // Stored before the flag is raised, so the scheduled pass reads the new item. Passing the
        // same item again still forces a full rebind, which is how changed properties reach the
        // cell.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask, so the next pass re-reads and rewrites every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setItem during the pass sets new bits
        // and schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every property in this pass comes from the same item.
        com.quarolor.android.safe.databindingdelegatekit.ImageActionCellItem itemObj = mItem;
        java.lang.CharSequence itemSubTextTextGet = null;
        android.graphics.drawable.Drawable itemRightImageIconGet = null;
        com.quarolor.android.safe.databinding.badge.AbsBadge itemBadgeGet = null;
        boolean itemShowRightImageErrorGet = false;
        java.lang.CharSequence itemButtonTextGet = null;
        android.view.View.OnClickListener itemButtonOnClickGet = null;
        boolean itemButtonEnabled = false;
        boolean itemShowRightImageLoadingGet = false;
        com.quarolor.android.safe.databinding.Icon itemIconObj = null;
        android.graphics.drawable.Drawable itemIconIconGet = null;
        android.content.res.ColorStateList itemButtonTextColorColorGet = null;
        com.quarolor.android.safe.databinding.Text itemTextObj = null;
        com.quarolor.android.safe.databinding.Text itemButtonTextObj = null;
        android.graphics.drawable.Drawable itemImageIconGet = null;
        com.quarolor.android.safe.databinding.Text itemSubTextObj = null;
        android.content.res.ColorStateList itemIconTintColorGet = null;
        com.quarolor.android.safe.databinding.Icon itemRightImageObj = null;
        java.util.Collection<com.quarolor.android.safe.databinding.cell.RoundImageActionButton> itemActionButtonsGet = null;
        com.quarolor.android.safe.databinding.Icon itemImageObj = null;
        java.lang.CharSequence itemTextTextGet = null;
        android.view.View.OnClickListener itemOnClickGet = null;
        com.quarolor.android.safe.databinding.Color itemButtonTextColorObj = null;
        com.quarolor.android.safe.databinding.Color itemIconTintObj = null;

        // Mask 0x3 covers both bits. Example: setItem leaves 0x1, and 0x1 & 0x3 is 1, so all reads
        // below run; after invalidateAll, 0x2 & 0x3 is 2, so they run again.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, every local stays null or false. These values are still pushed, so
            // the cell receives null text, icons, listeners and button list, and false flags.
            if (itemObj != null) {
                // read item.subText
                itemSubTextObj = itemObj.getSubText();
                // read item.rightImage
                itemRightImageObj = itemObj.getRightImage();
                // read item.badge
                itemBadgeGet = itemObj.getBadge();
                // read item.showRightImageLoading
                itemShowRightImageLoadingGet = itemObj.getShowRightImageLoading();
                // read item.showRightImageError
                itemShowRightImageErrorGet = itemObj.getShowRightImageError();
                // read item.buttonText
                itemButtonTextObj = itemObj.getButtonText();
                // read item.buttonOnClick
                itemButtonOnClickGet = itemObj.getButtonOnClick();
                // read item.buttonEnabled
                itemButtonEnabled = itemObj.getButtonEnabled();
                // read item.image
                itemImageObj = itemObj.getImage();
                // read item.icon
                itemIconObj = itemObj.getIcon();
                // read item.buttonTextColor
                itemButtonTextColorObj = itemObj.getButtonTextColor();
                // read item.text
                itemTextObj = itemObj.getText();
                // read item.actionButtons
                itemActionButtonsGet = itemObj.getActionButtons();
                // read item.iconTint
                itemIconTintObj = itemObj.getIconTint();
                // read item.onClick
                itemOnClickGet = itemObj.getOnClick();
            }


            if (itemSubTextObj != null) {
                // read item.subText.text
                itemSubTextTextGet = itemSubTextObj.getText(getRoot().getContext());
            }
            if (itemRightImageObj != null) {
                // read item.rightImage.icon
                itemRightImageIconGet = itemRightImageObj.getIcon(getRoot().getContext());
            }
            if (itemButtonTextObj != null) {
                // read item.buttonText.text
                itemButtonTextGet = itemButtonTextObj.getText(getRoot().getContext());
            }
            if (itemImageObj != null) {
                // read item.image.icon
                itemImageIconGet = itemImageObj.getIcon(getRoot().getContext());
            }
            if (itemIconObj != null) {
                // read item.icon.icon
                itemIconIconGet = itemIconObj.getIcon(getRoot().getContext());
            }
            if (itemButtonTextColorObj != null) {
                // read item.buttonTextColor.color
                itemButtonTextColorColorGet = itemButtonTextColorObj.getColor(getRoot().getContext());
            }
            if (itemTextObj != null) {
                // read item.text.text
                itemTextTextGet = itemTextObj.getText(getRoot().getContext());
            }
            if (itemIconTintObj != null) {
                // read item.iconTint.color
                itemIconTintColorGet = itemIconTintObj.getColor(getRoot().getContext());
            }
        }
        // Same mask as the read block, so the values just read are the ones written. The setters
        // run in the order below on every pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageActionCell.setOnClickListener(itemOnClickGet);
            // The whole actionButtons collection, which may be null, goes to the adapter on each
            // pass, even when only other properties changed.
            com.quarolor.android.safe.databinding.cell.ImageActionCellBindingAdapter.actionButtons(this.imageActionCell, itemActionButtonsGet);
            com.quarolor.android.safe.databinding.badge.BadgeBindingAdapter.setBadge(this.imageActionCell, itemBadgeGet);
            this.imageActionCell.setButtonEnabled(itemButtonEnabled);
            this.imageActionCell.setButtonOnClickListener(itemButtonOnClickGet);
            this.imageActionCell.setButtonText(itemButtonTextGet);
            com.quarolor.android.safe.databinding.cell.ImageActionCellBindingAdapter.setButtonTextColor(this.imageActionCell, itemButtonTextColorColorGet);
            this.imageActionCell.setIcon(itemIconIconGet);
            this.imageActionCell.setIconTint(itemIconTintColorGet);
            this.imageActionCell.setImage(itemImageIconGet);
            this.imageActionCell.setRightImage(itemRightImageIconGet);
            // The error and loading flags are applied after setRightImage, error first, on every
            // pass.
            com.quarolor.android.safe.databinding.cell.ImageActionCellBindingAdapter.showRightImageError(this.imageActionCell, itemShowRightImageErrorGet);
            com.quarolor.android.safe.databinding.cell.ImageActionCellBindingAdapter.showRightImageLoading(this.imageActionCell, itemShowRightImageLoadingGet);
            this.imageActionCell.setSubText(itemSubTextTextGet);
            this.imageActionCell.setText(itemTextTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
