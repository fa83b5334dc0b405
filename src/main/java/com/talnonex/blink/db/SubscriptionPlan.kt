/*
 * Holds a plan's name and interval string, copied from the retrofit SubscriptionPlan by its
 * secondary constructor.
 */
package com.talnonex.blink.db

data class SubscriptionPlan(
    val name: String,
    val interval: String
) {
    constructor(subscriptionPlan: com.talnonex.blink.api.retrofit.SubscriptionPlan): this(subscriptionPlan.name, subscriptionPlan.interval)

    companion object {
        // These interval constants hold the raw interval strings.
        const val MONTHLY_INTERVAL = "month"
        const val YEARLY_INTERVAL = "year"
    }
}
