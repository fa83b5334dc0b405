/*
 * Item state codes; asItemState maps true to ON, false to OFF.
 */
package com.talnonex.blink.common.log.event

/**
 * Used for [ItemClickProperty.ITEM_STATE].
 */
enum class ItemState(val state: String) {
    OFF("off"),
    ON("on")
}
