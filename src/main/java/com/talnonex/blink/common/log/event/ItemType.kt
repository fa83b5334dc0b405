/*
 * Clicked element kinds; ItemClickEvent uses BUTTON when no itemType is given.
 */
package com.talnonex.blink.common.log.event

/**
 * Used for [ItemClickProperty.ITEM_TYPE].
 */
enum class ItemType(val type: String) {
    BUTTON("button"),
    HYPERLINK("hyperlink"),
    NOTIFICATION("notification"),
    TILE("tile")
}
