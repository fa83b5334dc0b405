/*
 * Maps a subscription home-screen reply that holds only an update time.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

/**
 * updated_at maps to updatedAt, which may be null, so callers must handle it being absent.
 */
data class SubscriptionHomeScreen(
    @SerializedName("updated_at") val updatedAt: String?
)
