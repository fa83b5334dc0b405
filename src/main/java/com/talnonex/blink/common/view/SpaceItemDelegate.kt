/*
 * Supplies the space layout to a data-binding recycler adapter and accepts only SpaceItem
 * instances. It uses the same binding variable id as RoundButtonCellItemDelegate.
 */
package com.talnonex.blink.common.view

import com.talnonex.blink.R
import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate
import com.quarolor.android.safe.databindingdelegatekit.SafeDataBindingItem

internal class SpaceItemDelegate : DataBindingAdapterDelegate<SafeDataBindingItem>(
    R.layout.item_space_data_binding_safe,
    // data binding variable id
    12
) {
    override fun isForViewType(item: SafeDataBindingItem): Boolean = item is SpaceItem
}
