/*
 * Top-level entitlements payload: a nullable updated_at plus every target's entitlements.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class EntitlementResponse (
    @SerializedName("updated_at")
    val updatedAt: String?,
    val targets: List<Entitlement>
)
