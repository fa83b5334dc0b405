/*
 * Pairs a plan's name with its interval, both required strings.
 */
package com.talnonex.blink.api.retrofit

data class SubscriptionPlan(
    val name: String,
    val interval: String,
)
