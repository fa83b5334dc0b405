/*
 * Result codes; asItemResult maps true to SUCCESS, false to FAILURE.
 */
package com.talnonex.blink.common.log.event

/**
 * Used for [ItemClickProperty.RESULT].
 */
enum class ItemResult(val result: String) {
    FAILURE("failure"),
    SUCCESS("success")
}
