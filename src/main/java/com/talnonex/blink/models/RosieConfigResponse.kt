/*
 * Immutable response that carries a message string and a numeric code.
 */
package com.talnonex.blink.models

data class RosieConfigResponse(
    val message: String,
    val code: Long
)
