/*
 * Holds optional resource ids for a cell; every field defaults to null.
 */
package com.talnonex.blink.common.device.module

data class CellResources(
    val icon: Int? = null,
    val iconTint: Int? = null,
    val text: Int? = null,
    val subText: Int? = null,
    val backgroundColor: Int? = null
)
