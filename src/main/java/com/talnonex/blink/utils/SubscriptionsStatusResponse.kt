/*
 * Holds a nullable, mutable message and status; equality compares both fields.
 */
package com.talnonex.blink.utils

data class SubscriptionsStatusResponse(
    var message: String?,
    var status: String?
)
