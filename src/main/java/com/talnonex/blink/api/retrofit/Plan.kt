/*
 * Holds an optional flat_type string, which is null unless one is given.
 */
package com.talnonex.blink.api.retrofit

data class Plan(
    val flat_type: String? = null,
)
