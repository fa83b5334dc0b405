/*
 * Delegate that inflates the description area layout for DescriptionAreaItem entries, binding each
 * item to the layout's item variable.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

class DescriptionAreaDelegate : DataBindingAdapterDelegate<SafeDataBindingItem>(
    layoutResourceId = R.layout.safe_databinding_item_description_area,
    variableId = BR.item
) {
    override fun isForViewType(item: SafeDataBindingItem): Boolean =
        item is DescriptionAreaItem
}
