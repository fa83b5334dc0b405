@file:JvmName("DiscoverDeviceUiStateKt")

package com.talnonex.blink.device.wifi.discover

import android.content.Context
import com.talnonex.blink.R
import com.talnonex.blink.device.wifi.SecurityType

// WEP types are flagged unless WEP is allowed; falls back to the manual list when no access points are known.
fun DiscoverDeviceUiState.securityTypes(context: Context): List<SecurityType> =
    accessPoints?.securityTypes
        ?.flatMap { ssidToSecurityType -> ssidToSecurityType.keys }
        ?.map { name -> SecurityType(name, !wepAllowed && name.lowercase().contains("wep")) }
        ?: context.resources.getStringArray(R.array.manual_ssid_security_types).toList()
            .map { name -> SecurityType(name, !wepAllowed && name.lowercase().contains("wep")) }
