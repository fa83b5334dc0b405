/*
 * A serializable plan whose empty-string defaults let a missing name or interval still decode.
 */
package com.talnonex.blink.common.subscription

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPlan(
    val name: String = "",
    val interval: String = ""
)
