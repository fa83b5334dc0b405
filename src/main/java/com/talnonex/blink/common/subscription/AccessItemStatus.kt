/*
 * Groups AccessTarget values under one AccessStatus; AccessItem.statuses holds a list of these.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.db.enums.AccessStatus
import kotlinx.serialization.Serializable

@Serializable
data class AccessItemStatus(
    val status: AccessStatus,
    val targets: List<AccessTarget>
)
