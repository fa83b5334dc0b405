/*
 * Binds RightImageFlatCellItem entries to the flat cell layout through the item binding variable,
 * matching by type alone.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

class RightImageFlatCellDelegate :
    DataBindingAdapterDelegate<SafeDataBindingItem>(
        layoutResourceId = R.layout.safe_databinding_item_right_image_flat_cell,
        BR.item
    ) {
    override fun isForViewType(item: SafeDataBindingItem): Boolean = item is RightImageFlatCellItem
}
