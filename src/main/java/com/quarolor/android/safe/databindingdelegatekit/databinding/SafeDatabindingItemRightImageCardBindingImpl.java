/*
 * Concrete binding for the right image card item. It maps the root SafeContentLayout and the
 * RightImageCard out of the inflated layout, then copies the current RightImageCardItem onto the
 * card each time a rebind runs. setItem and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits, resolves
 * the Color, Text and Icon values against the root view's context, and pushes the results through
 * card setters and RightImageCardBindingAdapter.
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

import com.quarolor.android.safe.card.RightImageCard;
import com.quarolor.android.safe.container.SafeContentLayout;
import com.quarolor.android.safe.databinding.Color;
import com.quarolor.android.safe.databinding.Icon;
import com.quarolor.android.safe.databinding.Text;
import com.quarolor.android.safe.databinding.card.RightImageCardBindingAdapter;
import com.quarolor.android.safe.databindingdelegatekit.BR;
import com.quarolor.android.safe.databindingdelegatekit.RightImageCardItem;

public class SafeDatabindingItemRightImageCardBindingImpl extends SafeDatabindingItemRightImageCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final SafeContentLayout mboundView0;

  public SafeDatabindingItemRightImageCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns one slot per bound view, two here: index 0 is the root layout and index
    // 1 is the card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SafeDatabindingItemRightImageCardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RightImageCard) bindings[1]
    );
    this.mboundView0 = (SafeContentLayout) bindings[0];
    // Clears the tags that mapBindings relied on to find these views.
    this.mboundView0.setTag(null);
    this.rightImageCard.setTag(null);
    setRootTag(root);
    // Starts with the invalidate bit set, so the first pass binds even before any item is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: any earlier bits are replaced by the invalidate bit,
      // which alone still passes the 0x3 mask in executeBindings.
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
    // Only the item variable is recognized. Any other id leaves state untouched and returns false,
    // while a value of the wrong type fails the cast.
    if (BR.item == variableId) {
      setItem((RightImageCardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RightImageCardItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0 marks the item as changed, and ORing it in keeps any pending invalidate bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0, so no field change
    // report ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock. A setItem that lands while this pass runs sets a
    // fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RightImageCardItem item = mItem;

    ColorStateList colorStateListColor0 = null;
    CharSequence itemSubTextTextString = null;
    ColorStateList itemTextColorColorStateList = null;
    String itemImageUrl = null;
    Color itemBackgroundColor = null;
    Color itemTextColor = null;
    Text itemSubText = null;
    View.OnClickListener itemOnClick = null;
    Boolean itemShowImageLoading = null;
    Text itemText = null;
    Icon itemImage = null;
    Drawable itemImageIconIconInt0 = null;
    CharSequence itemTextTextString = null;

    // For flags 0x1 (new item), 0x2 (invalidated) or 0x3, the mask is non-zero and every value is
    // read. With 0, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.backgroundColor
          itemBackgroundColor = item.getBackgroundColor();
          // read item.subText
          itemSubText = item.getSubText();
          // read item.imageUrl
          itemImageUrl = item.getImageUrl();
          // read item.textColor
          itemTextColor = item.getTextColor();
          // read item.image
          itemImage = item.getImage();
          // read item.onClick
          itemOnClick = item.getOnClick();
          // read item.showImageLoading
          itemShowImageLoading = item.getShowImageLoading();
          // read item.text
          itemText = item.getText();
        }

        // Each wrapper is resolved against the root view's context. A null wrapper, or a null
        // item, leaves its resolved value null, so the card is bound with null for it.
        if (itemBackgroundColor != null) {
          // read item.backgroundColor.getColor(root context)
          colorStateListColor0 = itemBackgroundColor.getColor(getRoot().getContext());
        }
        if (itemSubText != null) {
          // read item.subText.getText(root context)
          itemSubTextTextString = itemSubText.getText(getRoot().getContext());
        }
        if (itemTextColor != null) {
          // read item.textColor.getColor(root context)
          itemTextColorColorStateList = itemTextColor.getColor(getRoot().getContext());
        }
        if (itemImage != null) {
          // read item.image.getIcon(root context)
          itemImageIconIconInt0 = itemImage.getIcon(getRoot().getContext());
        }
        if (itemText != null) {
          // read item.text.getText(root context)
          itemTextTextString = itemText.getText(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // setBackgroundTintList exists on View only from API 21, so older builds skip the background
      // color.
      if (getBuildSdkInt() >= 21) {
        this.rightImageCard.setBackgroundTintList(colorStateListColor0);
      }
      this.rightImageCard.setImage(itemImageIconIconInt0);
      this.rightImageCard.setOnClickListener(itemOnClick);
      RightImageCardBindingAdapter.showImageLoading(this.rightImageCard, itemShowImageLoading);
      this.rightImageCard.setSubText(itemSubTextTextString);
      RightImageCardBindingAdapter.showImageUrl(this.rightImageCard, itemImageUrl);
      this.rightImageCard.setText(itemTextTextString);
      RightImageCardBindingAdapter.setTextColor(this.rightImageCard, itemTextColorColorStateList);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
