/*
 * One named feature's entitlement state; Gson fills isSubscriptionRequired from the JSON key
 * subscription_required.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.db.enums.EntitlementStatus

data class EntitlementFeature(
    val name: String,
    val status: EntitlementStatus,

    @SerializedName("subscription_required")
    val isSubscriptionRequired: Boolean
)
