/*
 * Supplies the round-button cell layout to a data-binding recycler adapter. isForViewType accepts
 * an item only when it is a RoundButtonCellItem.
 */
package com.talnonex.blink.common.view

import com.talnonex.blink.R
import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate
import com.quarolor.android.safe.databindingdelegatekit.SafeDataBindingItem

internal class RoundButtonCellItemDelegate : DataBindingAdapterDelegate<SafeDataBindingItem>(
    R.layout.item_round_button_cell_data_binding_safe,
    // data binding variable id
    12
) {
    override fun isForViewType(item: SafeDataBindingItem): Boolean = item is RoundButtonCellItem
}
