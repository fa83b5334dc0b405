/*
 * Routes ImageActionCellItem entries of a SafeDataBindingItem list to the image action cell
 * layout, bound through its item variable.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

/**
 * Base UI Kit delegate for [ImageActionCell].
 */
class ImageActionCellDelegate :
    DataBindingAdapterDelegate<SafeDataBindingItem>(R.layout.safe_databinding_item_image_action_cell, BR.item) {

    /**
     * Matches by type alone, so the item's contents never affect the choice.
     */
    override fun isForViewType(item: SafeDataBindingItem) = item is ImageActionCellItem
}
