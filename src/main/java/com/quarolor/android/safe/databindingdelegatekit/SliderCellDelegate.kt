/*
 * Matches SliderCellItem entries by type and binds them to the slider cell layout through the item
 * variable.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

class SliderCellDelegate : DataBindingAdapterDelegate<SafeDataBindingItem>(
    layoutResourceId = R.layout.safe_databinding_item_slider_cell,
    BR.item
) {
    override fun isForViewType(item: SafeDataBindingItem) = item is SliderCellItem
}
