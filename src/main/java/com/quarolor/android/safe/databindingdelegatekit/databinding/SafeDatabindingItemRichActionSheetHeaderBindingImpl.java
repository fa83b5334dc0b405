/*
 * Fills the rich action sheet header from a RichActionSheetHeaderItem. setItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock, reads the item's title, subtitle, icon, tint and visibilities, resolves them
 * against the root's context and writes them to the views. Both bits lead to the same full update,
 * so any change rewrites every view. The flags are only touched while holding this binding's
 * monitor.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.databinding.Color;
import com.quarolor.android.safe.databinding.Icon;
import com.quarolor.android.safe.databinding.Text;
import com.quarolor.android.safe.databindingdelegatekit.BR;
import com.quarolor.android.safe.databindingdelegatekit.RichActionSheetHeaderItem;

/**
 * Binds a RichActionSheetHeaderItem: the icon with its tint, the title and the subtitle; the icon
 * and the subtitle are hidden when the item has none.
 */
public class SafeDatabindingItemRichActionSheetHeaderBindingImpl extends SafeDatabindingItemRichActionSheetHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public SafeDatabindingItemRichActionSheetHeaderBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns the 4 views the layout declares, in the array order the
    // next constructor casts them in.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SafeDatabindingItemRichActionSheetHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero watched observable fields, so onFieldChange is never asked to trigger a rebind.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    // Clears the tags used to locate these views; setRootTag then tags root so bind can find this
    // binding again.
    this.richActionSheetHeader.setTag(null);
    this.icon.setTag(null);
    this.title.setTag(null);
    this.subTitle.setTag(null);
    setRootTag(root);
    // Binds once with a null item: the icon, tint and texts become null and both visibilities 0,
    // which is View.VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means everything; it replaces pending bits instead of OR-ing, which loses nothing
      // since every bit leads to the same full update.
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
    // Only the item variable is known here; any other id leaves the binding unchanged and returns
    // false.
    if (BR.item == variableId) {
      setItem((RichActionSheetHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RichActionSheetHeaderItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x1 marks the item dirty; the bit stays set until executeBindings takes it.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are notified after mItem is updated, and before the rebind runs.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setItem arriving during binding
    // sets a fresh bit and requests another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RichActionSheetHeaderItem item = mItem;
    Text itemTitle = null;
    CharSequence itemTitleTextString = null;
    Text itemSubTitle = null;
    CharSequence itemSubTitleTextString = null;
    Icon itemIcon = null;
    Drawable itemIconIconDrawable = null;
    Color itemIconTint = null;
    ColorStateList itemIconTintColorList = null;
    int itemIconVisibility = 0;
    int itemSubTitleVisibility = 0;

    // 0x3 covers the item bit and the invalidate-all bit; with a null item every value below stays
    // null or 0, so the views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          itemTitle = item.getTitle();
          itemSubTitle = item.getSubTitle();
          itemIcon = item.getIcon();
          itemIconTint = item.getIconTint();
          itemIconVisibility = item.iconVisibility();
          itemSubTitleVisibility = item.subTitleVisibility();
        }
        if (itemTitle != null) {
          // Text, Icon and Color are resolved with the root view's context, so resources follow
          // its theme and configuration.
          itemTitleTextString = itemTitle.getText(getRoot().getContext());
        }
        if (itemSubTitle != null) {
          itemSubTitleTextString = itemSubTitle.getText(getRoot().getContext());
        }
        if (itemIcon != null) {
          itemIconIconDrawable = itemIcon.getIcon(getRoot().getContext());
        }
        if (itemIconTint != null) {
          itemIconTintColorList = itemIconTint.getColor(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null drawable or tint list clears the icon or its tint.
      this.icon.setImageDrawable(itemIconIconDrawable);
      this.icon.setImageTintList(itemIconTintColorList);
      this.icon.setVisibility(itemIconVisibility);
      this.title.setText(itemTitleTextString);
      this.subTitle.setText(itemSubTitleTextString);
      this.subTitle.setVisibility(itemSubTitleVisibility);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before the
   * first bind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
