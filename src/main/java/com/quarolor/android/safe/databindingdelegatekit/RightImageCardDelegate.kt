/*
 * Picks the right image card layout for RightImageCardItem entries and leaves every other item
 * type to other delegates.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

class RightImageCardDelegate : DataBindingAdapterDelegate<SafeDataBindingItem>(
    layoutResourceId = R.layout.safe_databinding_item_right_image_card,
    BR.item
) {
    override fun isForViewType(item: SafeDataBindingItem) = item is RightImageCardItem
}
