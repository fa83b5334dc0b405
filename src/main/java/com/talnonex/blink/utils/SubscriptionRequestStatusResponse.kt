/*
 * Status reply; every field is nullable, so any field may be absent.
 */
package com.talnonex.blink.utils

data class SubscriptionRequestStatusResponse(
    var message: String?,
    var state: String?,
    var code: Int?
)
