/*
 * Immutable screen state for connecting to a Wi-Fi network, holding dialog, error, progress and
 * firmware flags.
 */
package com.talnonex.blink.device.wifi.connect

import androidx.annotation.StringRes
import com.talnonex.blink.R

/**
 * Every field has a default, so a no-argument instance shows no dialog, error or progress.
 */
data class ConnectToWifiNetworkUiState(
    val showCancelableDialog: Boolean = false,
    val error: Throwable? = null,
    val showSuccessDialog: Boolean = false,
    @StringRes val progressTitle: Int = R.string.connecting_to_blink_servers_ellipsis,
    val isProgress: Boolean = false,
    val isUpdateFirmware: Boolean = false,
    val reconnectToBlinkServers: Boolean = false,
)
