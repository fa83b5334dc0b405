/*
 * Routes HeaderViewItem entries of a SafeDataBindingItem list to the header layout, bound through
 * its item variable.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

/**
 * Base UI Kit delegate for [HeaderView].
 */
class HeaderViewDelegate :
    DataBindingAdapterDelegate<SafeDataBindingItem>(R.layout.safe_databinding_item_header_view, BR.item) {

    /**
     * Matches by type alone, so the item's field values never affect the choice.
     */
    override fun isForViewType(item: SafeDataBindingItem) = item is HeaderViewItem
}
