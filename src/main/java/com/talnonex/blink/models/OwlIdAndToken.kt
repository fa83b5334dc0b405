/*
 * Pairs a numeric id with a token string as one immutable value.
 */
package com.talnonex.blink.models

data class OwlIdAndToken(
    val id: Long,
    val token: String
)
