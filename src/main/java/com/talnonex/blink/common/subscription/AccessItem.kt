/*
 * Pairs an AccessName with its AccessItemStatus entries, forming one serializable access record.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.db.enums.AccessName
import kotlinx.serialization.Serializable

@Serializable
data class AccessItem(
    val name: AccessName,
    val statuses: List<AccessItemStatus>
)
