/*
 * Routes IconValueCellItem entries of a SafeDataBindingItem list to the icon value cell layout,
 * bound through its item variable.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

/**
 * Base UI Kit delegate for [IconValueCell].
 */
class IconValueCellDelegate :
    DataBindingAdapterDelegate<SafeDataBindingItem>(R.layout.safe_databinding_item_icon_value_cell, BR.item) {

    /**
     * Matches by type alone, so the item's contents never affect the choice.
     */
    override fun isForViewType(item: SafeDataBindingItem) = item is IconValueCellItem
}
