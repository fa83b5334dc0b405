/*
 * Pairs a numeric account id with its tier name, read from JSON key account_id.
 */
package com.talnonex.blink.common.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TierInfo(
    @SerialName("account_id") val accountId: Long,
    val tier: String
)
