/*
 * Holds client settings as one serializable value: Long-keyed integer priority maps, a key/value
 * pair list and several flags, some nullable and defaulting to null.
 */
package com.talnonex.blink.common.account.client.option

import com.talnonex.blink.db.KeyValuePair
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so decoding input that omits any of these fields
 * still succeeds, with empty collections, null, false or zero.
 */
@Serializable
data class ClientOptions (
    val cameraPriorities: Map<Long, Int> = mapOf(),
    val networkPriorities: Map<Long, Int> = mapOf(),
    val keyValuePairMap: List<KeyValuePair> = listOf(),
    val reportCrashes: Boolean? = null,
    val isFahrenheit: Boolean? = null,
    val accountLinkingBreadcrumbSeen: Boolean? = null,
    val unattachedPlansBreadcrumbSeen: Boolean? = null,
    val pendingInvitationBreadcrumbsSeen: String? = null,
    val clipListVisited: Boolean = false,
    val momentsTooltipSeen: Boolean = false,
    val additionalTrialDays: Int = 0
) {
    // Serialized, but not part of the constructor, copy, equals, hashCode or toString.
    val version: Int = 3
}
