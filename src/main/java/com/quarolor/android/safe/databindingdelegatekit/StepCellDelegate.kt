/*
 * Matches only StepCellItem entries and binds each to the step cell layout through the item
 * binding variable.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

class StepCellDelegate : DataBindingAdapterDelegate<SafeDataBindingItem>(
    R.layout.safe_databinding_item_step_cell, BR.item
) {
    override fun isForViewType(item: SafeDataBindingItem) = item is StepCellItem
}
