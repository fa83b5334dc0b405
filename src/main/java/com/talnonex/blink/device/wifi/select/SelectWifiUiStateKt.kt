/*
 * Turns the state's access points into display options, strongest signal first, and marks WEP
 * networks blocked unless WEP is allowed; null access points give an empty list.
 */
@file:JvmName("SelectWifiUiStateKt")

package com.talnonex.blink.device.wifi.select

import com.talnonex.blink.device.wifi.AccessPointOption

internal fun SelectWifiUiState.accessPointOptions(wepAllowed: Boolean): List<AccessPointOption> {
    return accessPoints?.let { ap ->
        ap.accessPoints.sortedByDescending { it.getSignalNum() }.map { option ->
            val isWep = ap.securityTypes?.firstOrNull { it.containsValue(option.encryption) }
                ?.keys?.any { it.lowercase().contains("wep") } ?: false
            AccessPointOption(
                accessPoint = option,
                isBlocked = !wepAllowed && isWep
            )
        }
    } ?: emptyList()
}
