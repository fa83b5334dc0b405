/*
 * Pairs a lock flag with an optional expiry time read from "expires_at"; expiry may be null.
 */
package com.talnonex.blink.settings.privacy

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

data class TivLockStatus(
    val locked: Boolean,
    @SerializedName("expires_at")
    val expiration: OffsetDateTime?
)
