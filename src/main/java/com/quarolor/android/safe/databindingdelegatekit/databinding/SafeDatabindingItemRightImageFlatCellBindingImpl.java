/*
 * Concrete binding for the right image flat cell item, whose layout has one bound view, the
 * RightImageFlatCell itself at the root. setItem and invalidateAll record dirty bits under the
 * object's lock and request a rebind. executeBindings then snapshots and clears the bits, reads
 * the item's fields, and resolves each Text and the Icon against the root view's context. It hands
 * the results, together with the raw onClick listener, showImageLoading flag and Badge list, to
 * the cell and to RightImageFlatCellBindingAdapter.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.cell.RightImageFlatCell;
import com.quarolor.android.safe.databinding.Icon;
import com.quarolor.android.safe.databinding.Text;
import com.quarolor.android.safe.databinding.badge.Badge;
import com.quarolor.android.safe.databinding.cell.RightImageFlatCellBindingAdapter;
import com.quarolor.android.safe.databindingdelegatekit.BR;
import com.quarolor.android.safe.databindingdelegatekit.RightImageFlatCellItem;

import java.util.List;

public class SafeDatabindingItemRightImageFlatCellBindingImpl extends SafeDatabindingItemRightImageFlatCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public SafeDatabindingItemRightImageFlatCellBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped, because the cell is both the root and the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SafeDatabindingItemRightImageFlatCellBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RightImageFlatCell) bindings[0]
    );
    // Clears the tag that mapBindings used to find the cell.
    this.rightImageFlatCell.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit, so the first pass binds even when no item has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces any earlier bits with 0x2, which still passes the 0x3 mask in
      // executeBindings.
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
    // Only the item id is handled. Other ids return false with no state change, and a value of
    // another type fails the cast.
    if (BR.item == variableId) {
      setItem((RightImageFlatCellItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RightImageFlatCellItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORing bit 0 keeps a pending invalidate bit from being lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observable fields are registered, since the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setItem during this pass sets a new bit
    // and leads to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RightImageFlatCellItem item = mItem;

    // The tags list and the onClick listener are passed to the cell as read, without resolving
    // against a context.
    List<Badge> itemTags = null;
    View.OnClickListener itemOnClick = null;
    Text itemText = null;
    CharSequence itemTextTextString = null;
    Icon itemImage = null;
    Boolean itemShowImageLoading = null;
    CharSequence itemActionTextTextString = null;
    Text itemSubText = null;
    CharSequence itemSubTextTextString = null;
    Text itemImageUrl = null;
    CharSequence itemImageUrlTextString = null;
    Text itemActionText = null;
    Drawable itemimageIconIconInt0 = null;

    // Flags 0x1, 0x2 or 0x3 pass this mask. A value of 0 means nothing is pending and no view is
    // touched.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every local stays null, so each setter and adapter below receives null.
        if (item != null) {
          // read item.subText
          itemSubText = item.getSubText();
          // read item.imageUrl
          itemImageUrl = item.getImageUrl();
          // read item.tags
          itemTags = item.getTags();
          // read item.image
          itemImage = item.getImage();
          // read item.onClick
          itemOnClick = item.getOnClick();
          // read item.showImageLoading
          itemShowImageLoading = item.getShowImageLoading();
          // read item.actionText
          itemActionText = item.getActionText();
          // read item.text
          itemText = item.getText();
        }

        if (itemSubText != null) {
          // read item.subText.getText(root context)
          itemSubTextTextString = itemSubText.getText(getRoot().getContext());
        }
        // Unlike the card, imageUrl here is a Text, so it is resolved to a CharSequence like the
        // other texts.
        if (itemImageUrl != null) {
          // read item.imageUrl.getText(root context)
          itemImageUrlTextString = itemImageUrl.getText(getRoot().getContext());
        }
        if (itemImage != null) {
          // read item.image.getIcon(root context)
          itemimageIconIconInt0 = itemImage.getIcon(getRoot().getContext());
        }
        if (itemActionText != null) {
          // read item.actionText.getText(root context)
          itemActionTextTextString = itemActionText.getText(getRoot().getContext());
        }
        if (itemText != null) {
          // read item.text.getText(root context)
          itemTextTextString = itemText.getText(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.rightImageFlatCell.setOnClickListener(itemOnClick);
      RightImageFlatCellBindingAdapter.setActionText(this.rightImageFlatCell, itemActionTextTextString);
      RightImageFlatCellBindingAdapter.setImage(this.rightImageFlatCell, itemimageIconIconInt0);
      RightImageFlatCellBindingAdapter.setShowImageLoading(this.rightImageFlatCell, itemShowImageLoading);
      RightImageFlatCellBindingAdapter.showImageLoading(this.rightImageFlatCell, itemImageUrlTextString);
      RightImageFlatCellBindingAdapter.setSubtext(this.rightImageFlatCell, itemSubTextTextString);
      RightImageFlatCellBindingAdapter.setTags(this.rightImageFlatCell, itemTags);
      RightImageFlatCellBindingAdapter.setText(this.rightImageFlatCell, itemTextTextString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
