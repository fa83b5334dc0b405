/*
 * Immutable snapshot of the Wi-Fi selection screen: scanned access points or the error from
 * fetching them, plus progress and dialog flags.
 */
package com.talnonex.blink.device.wifi.select

import com.talnonex.blink.device.wifi.AccessPoints

data class SelectWifiUiState(
    val accessPoints: AccessPoints? = null,
    val getSsidsError: Throwable? = null,
    val showNoAccessPointsDialog: Boolean = false,
    val isProgress: Boolean = false,
    val showCancelableDialog: Boolean = false,
    val showWepNetworkWarningDialog: Boolean = false,
)
