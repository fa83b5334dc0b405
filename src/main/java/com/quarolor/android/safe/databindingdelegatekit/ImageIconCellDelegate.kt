/*
 * Adapter delegate that pairs the image-icon cell layout with its items, binding each one to the
 * layout's BR.item variable.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

class ImageIconCellDelegate :
    DataBindingAdapterDelegate<SafeDataBindingItem>(R.layout.safe_databinding_item_image_icon_cell, BR.item) {

    /**
     * Only ImageIconCellItem matches, so ImageActionCellItem is not handled here.
     */
    override fun isForViewType(item: SafeDataBindingItem): Boolean = item is ImageIconCellItem
}
