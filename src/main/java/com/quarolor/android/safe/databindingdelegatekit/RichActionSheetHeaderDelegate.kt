/*
 * Routes RichActionSheetHeaderItem entries in a mixed SafeDataBindingItem list to the rich action
 * sheet header layout.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

class RichActionSheetHeaderDelegate :
    DataBindingAdapterDelegate<SafeDataBindingItem>(
        layoutResourceId = R.layout.safe_databinding_item_rich_action_sheet_header,
        BR.item
    ) {
    /**
     * The match is by type alone, so every header item gets this layout.
     */
    override fun isForViewType(item: SafeDataBindingItem) = item is RichActionSheetHeaderItem
}
