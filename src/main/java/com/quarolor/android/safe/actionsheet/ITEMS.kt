package com.quarolor.android.safe.actionsheet

/**
 * [ArrayList] of [AbsItem], which provides [item] and [newItemBuilder]
 * functions to easily construct the list.
 */
@ActionSheetDsl
class ITEMS : ArrayList<AbsItem>() {

    /**
     * Each call builds one item and appends it, so list order follows call order.
     */
    inline fun item(block: @ActionSheetDsl ItemBuilder.() -> Unit) {
        val builder = ItemBuilder()
        builder.block()
        add(builder.build())
    }

    companion object {
        @JvmStatic
        fun newItemBuilder(): @ActionSheetDsl ItemBuilder = ItemBuilder()
    }
}
