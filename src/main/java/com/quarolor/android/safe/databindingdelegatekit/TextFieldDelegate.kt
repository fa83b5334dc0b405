/*
 * Renders matching list items with the text-field layout, bound to its item variable.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate

class TextFieldDelegate : DataBindingAdapterDelegate<SafeDataBindingItem>(
    R.layout.safe_databinding_item_text_field,
    BR.item
) {
    /**
     * Claims an item only when it is a TextFieldItem.
     */
    override fun isForViewType(item: SafeDataBindingItem): Boolean {
        return item is TextFieldItem
    }
}
