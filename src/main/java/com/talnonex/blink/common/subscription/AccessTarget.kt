/*
 * Serializable pair of a db-layer target value and the ids it covers, read from target_ids.
 */
package com.talnonex.blink.common.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessTarget(
    val target: com.talnonex.blink.db.enums.AccessTarget,
    @SerialName("target_ids") val targetIds: List<Long>,
)
