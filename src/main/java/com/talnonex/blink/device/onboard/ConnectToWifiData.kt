/*
 * Holds data for the Wi-Fi step; deviceId defaults to 0 when unset.
 */
package com.talnonex.blink.device.onboard

data class ConnectToWifiData(
    val deviceId: Long = 0
) : DeviceOnboardingData
