/*
 * Online status codes; asItemOnlineStatus maps true to ONLINE.
 */
package com.talnonex.blink.common.log.event

/**
 * Used for [ItemClickProperty.ONLINE_STATUS].
 */
enum class ItemOnlineStatus(val status: String) {
    OFFLINE("offline"),
    ONLINE("online")
}
