/*
 * Entitlements for one target; Gson maps the JSON key target_id to targetId.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class Entitlement(
    val target: String,

    @SerializedName("target_id")
    val targetId: Long,

    val entitlements: List<EntitlementFeature>
)
