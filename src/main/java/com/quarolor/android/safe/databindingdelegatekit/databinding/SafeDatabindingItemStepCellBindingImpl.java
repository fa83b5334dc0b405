/*
 * Pushes a StepCellItem into the root StepCell in one direction only. setItem sets flag 0x1 and
 * invalidateAll sets 0x2. Either flag makes executeBindings read all nine item properties, resolve
 * the Text, Color and Icon wrappers against the root view's context, and apply them through the
 * cell's setters and StepCellBindingAdapter. No local fields are observed, so changes made inside
 * an item already set are not shown until setItem or invalidateAll runs again.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.databindingdelegatekit.BR;

public class SafeDatabindingItemStepCellBindingImpl extends SafeDatabindingItemStepCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public SafeDatabindingItemStepCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 puts the root StepCell in bindings[0], which the base constructor stores as
        // stepCell.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SafeDatabindingItemStepCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (com.quarolor.android.safe.cell.StepCell) bindings[0]
        );
        // mapBindings has already read the tag to locate the view, so it is cleared afterwards.
        this.stepCell.setTag(null);

        setRootTag(root);
        // Schedules the first full pass so the cell shows the item's values, or nulls if no item
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, so the first pass applies every property.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a wrong type for item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.quarolor.android.safe.databindingdelegatekit.StepCellItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.quarolor.android.safe.databindingdelegatekit.StepCellItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x1 also passes the 0x3 mask. Any setItem, even with null or the same item,
            // reapplies all nine properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setItem during this pass sets
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolor.android.safe.databinding.Text ItemSubText = null;
        java.lang.Integer ItemSubTextAppearance = null;
        java.lang.Integer ItemTextAppearance = null;
        android.content.res.ColorStateList ItemTextColorGetColorRootGetContextJavaLangObjectNullSafeTextColorGetColorRootGetContext = null;
        com.quarolor.android.safe.databinding.Color ItemIconTint = null;
        com.quarolor.android.safe.databinding.Color ItemTextColor = null;
        android.graphics.drawable.Drawable ItemIconGetIconRootGetContextJavaLangObjectNullSafeIconGetIconRootGetContext = null;
        android.content.res.ColorStateList ItemIconTintGetColorRootGetContextJavaLangObjectNullSafeIconTintGetColorRootGetContext = null;
        java.lang.CharSequence ItemSubTextGetTextRootGetContextJavaLangObjectNullSafeSubTextGetTextRootGetContext = null;
        com.quarolor.android.safe.databinding.Icon ItemIcon = null;
        com.quarolor.android.safe.databinding.Text ItemText_1 = null;
        java.lang.CharSequence ItemTextGetTextRootGetContextJavaLangObjectNullSafeTextGetTextRootGetContext = null;
        com.quarolor.android.safe.databinding.Color ItemSubTextColor = null;
        android.content.res.ColorStateList ItemSubTextColorGetColorRootGetContextJavaLangObjectNullSafeSubTextColorGetColorRootGetContext = null;
        android.view.View.OnClickListener ItemOnClick = null;
        com.quarolor.android.safe.databindingdelegatekit.StepCellItem Item = mItem;

        // A single mask covers both flags, so updates are all-or-nothing: every property is
        // recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, every local stays null and each setter and adapter below receives
            // null.
            if (Item != null) {
                // read item.subText
                ItemSubText = Item.getSubText();
                // read item.subTextAppearance
                ItemSubTextAppearance = Item.getSubTextAppearance();
                // read item.textColor
                ItemTextColor = Item.getTextColor();
                // read item.iconTint
                ItemIconTint = Item.getIconTint();
                // read item.onClick
                ItemOnClick = Item.getOnClick();
                // read item.icon
                ItemIcon = Item.getIcon();
                // read item.subTextColor
                ItemSubTextColor = Item.getSubTextColor();
                // read item.text
                ItemText_1 = Item.getText();
                // read item.textAppearance
                ItemTextAppearance = Item.getTextAppearance();
            }


            // read item.subText != null
            boolean ItemSubTextJavaLangObjectNull = false;



            // Each wrapper is resolved only when it is non-null; otherwise the resolved value
            // stays null. For example, a null subText gives setSubText(null).
            ItemSubTextJavaLangObjectNull = (ItemSubText) != (null);
            if (ItemSubTextJavaLangObjectNull) {




                // Resolution uses the root view's context, so resource-based values follow that
                // context's configuration.
                ItemSubTextGetTextRootGetContextJavaLangObjectNullSafeSubTextGetTextRootGetContext = ItemSubText.getText(getRoot().getContext());
            }


            // read item.textColor != null
            boolean ItemTextColorJavaLangObjectNull = false;



            // A null textColor passes a null ColorStateList to the setTextColor adapter.
            ItemTextColorJavaLangObjectNull = (ItemTextColor) != (null);
            if (ItemTextColorJavaLangObjectNull) {




                ItemTextColorGetColorRootGetContextJavaLangObjectNullSafeTextColorGetColorRootGetContext = ItemTextColor.getColor(getRoot().getContext());
            }


            // read item.iconTint != null
            boolean ItemIconTintJavaLangObjectNull = false;



            ItemIconTintJavaLangObjectNull = (ItemIconTint) != (null);
            if (ItemIconTintJavaLangObjectNull) {




                ItemIconTintGetColorRootGetContextJavaLangObjectNullSafeIconTintGetColorRootGetContext = ItemIconTint.getColor(getRoot().getContext());
            }


            // read item.icon != null
            boolean ItemIconJavaLangObjectNull = false;



            // The icon is resolved to a Drawable here, and its tint is applied separately through
            // setIconTint.
            ItemIconJavaLangObjectNull = (ItemIcon) != (null);
            if (ItemIconJavaLangObjectNull) {




                ItemIconGetIconRootGetContextJavaLangObjectNullSafeIconGetIconRootGetContext = ItemIcon.getIcon(getRoot().getContext());
            }


            // read item.subTextColor != null
            boolean ItemSubTextColorJavaLangObjectNull = false;



            ItemSubTextColorJavaLangObjectNull = (ItemSubTextColor) != (null);
            if (ItemSubTextColorJavaLangObjectNull) {




                ItemSubTextColorGetColorRootGetContextJavaLangObjectNullSafeSubTextColorGetColorRootGetContext = ItemSubTextColor.getColor(getRoot().getContext());
            }


            // read item.text != null
            boolean ItemTextJavaLangObjectNull = false;



            ItemTextJavaLangObjectNull = (ItemText_1) != (null);
            if (ItemTextJavaLangObjectNull) {




                ItemTextGetTextRootGetContextJavaLangObjectNullSafeTextGetTextRootGetContext = ItemText_1.getText(getRoot().getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // ItemOnClick is passed through unwrapped; a null item or null onClick passes null.
            this.stepCell.setOnClickListener(ItemOnClick);
            this.stepCell.setIcon(ItemIconGetIconRootGetContextJavaLangObjectNullSafeIconGetIconRootGetContext);
            this.stepCell.setIconTint(ItemIconTintGetColorRootGetContextJavaLangObjectNullSafeIconTintGetColorRootGetContext);
            this.stepCell.setSubText(ItemSubTextGetTextRootGetContextJavaLangObjectNullSafeSubTextGetTextRootGetContext);
            // The appearance values are boxed Integers and may be null; how null is handled is
            // left to the adapter.
            com.quarolor.android.safe.databinding.cell.StepCellBindingAdapter.setSubTextAppearance(this.stepCell, ItemSubTextAppearance);
            com.quarolor.android.safe.databinding.cell.StepCellBindingAdapter.setSubTextColor(this.stepCell, ItemSubTextColorGetColorRootGetContextJavaLangObjectNullSafeSubTextColorGetColorRootGetContext);
            this.stepCell.setText(ItemTextGetTextRootGetContextJavaLangObjectNullSafeTextGetTextRootGetContext);
            com.quarolor.android.safe.databinding.cell.StepCellBindingAdapter.setTextAppearance(this.stepCell, ItemTextAppearance);
            com.quarolor.android.safe.databinding.cell.StepCellBindingAdapter.setTextColor(this.stepCell, ItemTextColorGetColorRootGetContextJavaLangObjectNullSafeTextColorGetColorRootGetContext);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observed change can ever mark this binding dirty.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
