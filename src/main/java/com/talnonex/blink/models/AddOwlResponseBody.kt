/*
 * Immutable data class pairing a numeric id with an owl's id-and-token object.
 */
package com.talnonex.blink.models

data class AddOwlResponseBody(
    val id: Long,
    val owl: OwlIdAndToken
)
