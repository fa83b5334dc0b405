/*
 * Pairs a boolean lock flag with a nullable date-time that Gson maps from expires_at.
 */
package com.talnonex.blink.common.account

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class TivLockStatus(
    val locked: Boolean,
    @SerializedName("expires_at") val expiration: OffsetDateTime?
)
