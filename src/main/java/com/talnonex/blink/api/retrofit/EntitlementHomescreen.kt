/*
 * Holds only updated_at, which stays null when absent or null.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class EntitlementHomescreen(
    @SerializedName("updated_at")
    val updatedAt: String?,
)
