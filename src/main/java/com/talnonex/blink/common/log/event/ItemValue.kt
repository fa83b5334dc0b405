/*
 * Value codes; asItemValue gives only ENABLED or DISABLED, never UNAVAILABLE.
 */
package com.talnonex.blink.common.log.event

/**
 * Used for [ItemClickProperty.VALUE].
 */
enum class ItemValue(val value: String) {
    ENABLED("enabled"),
    DISABLED("disabled"),
    UNAVAILABLE("unavailable")
}
