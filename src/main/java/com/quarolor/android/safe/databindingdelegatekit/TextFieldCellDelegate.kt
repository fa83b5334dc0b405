/*
 * Matches only TextFieldCellItem entries and binds each to the text field cell layout through the
 * item variable.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

class TextFieldCellDelegate : DataBindingAdapterDelegate<SafeDataBindingItem>(
    R.layout.safe_databinding_item_text_field_cell, BR.item
) {
    override fun isForViewType(item: SafeDataBindingItem): Boolean = item is TextFieldCellItem
}
