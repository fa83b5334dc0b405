/*
 * Matches only SpaceItem entries and binds each to the space layout through the item binding
 * variable.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

class SpaceDelegate : DataBindingAdapterDelegate<SafeDataBindingItem>(
    R.layout.safe_databinding_item_space_view, BR.item
) {
    override fun isForViewType(item: SafeDataBindingItem): Boolean = item is SpaceItem
}
