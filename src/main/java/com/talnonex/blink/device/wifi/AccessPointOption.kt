/*
 * Pairs an access point with a blocked flag that defaults to unblocked.
 */
package com.talnonex.blink.device.wifi

data class AccessPointOption(
    val accessPoint: AccessPoint,
    val isBlocked: Boolean = false
)
