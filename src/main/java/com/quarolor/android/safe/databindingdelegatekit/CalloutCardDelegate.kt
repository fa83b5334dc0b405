/*
 * Delegate that inflates the callout card layout for CalloutCardItem entries, binding each item to
 * the layout's item variable.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

class CalloutCardDelegate : DataBindingAdapterDelegate<SafeDataBindingItem>(
    layoutResourceId = R.layout.safe_databinding_item_callout_card,
    variableId = BR.item
) {
    override fun isForViewType(item: SafeDataBindingItem): Boolean =
        item is CalloutCardItem
}
