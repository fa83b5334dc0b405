package com.quarolor.android.safe.cell

/**
 * Both offsets default to 0, so implementers override only the side they need.
 */
interface ItemCellDecorate {

    /**
     * Item left offset
     */
    fun getLeftOffset(): Int = 0

    /**
     * Item right offset
     */
    fun getRightOffset(): Int = 0
}
