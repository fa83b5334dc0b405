/*
 * Holds one snapshot of the device discovery screen's state, with every property a val, so copy()
 * makes each changed state. The defaults give the starting point: the IDLE phase, no error, no
 * access points, an unknown device, and the looking-for-your-device message.
 */
package com.talnonex.blink.device.wifi.discover

import androidx.annotation.StringRes
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.UnknownDeviceResources
import com.talnonex.blink.device.wifi.AccessPoints
import com.talnonex.blink.serialnumber.DeviceSerialNumber

/**
 * A null result means discovery has no outcome yet. A null accessPoints makes the securityTypes
 * extension fall back to the manual security type list.
 */
data class DiscoverDeviceUiState(
    val resources: DeviceResources = UnknownDeviceResources,
    val serialNumber: DeviceSerialNumber? = null,
    val discoveryState: DeviceDiscoveryState = DeviceDiscoveryState.IDLE,
    val errorType: DeviceDiscoveryError? = null,
    val error: Throwable? = null,
    val attemptedConnection: Boolean = false,
    val accessPoints: AccessPoints? = null,
    @StringRes val loadingMessage: Int = R.string.looking_for_your_device,
    val showCancelableDialog: Boolean = false,
    val commandId: Long? = null,
    val deviceId: Long? = null,
    val auth: String? = null,
    val systemId: Long = 0,
    val systemName: String = "",
    val isChangingWifiForExistingDevice: Boolean = false,
    val result: DiscoverDeviceResult? = null,
    val wepAllowed: Boolean = false
)
