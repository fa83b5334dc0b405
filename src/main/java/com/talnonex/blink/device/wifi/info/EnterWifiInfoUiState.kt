/*
 * Immutable screen state recording whether the cancel dialog is visible.
 */
package com.talnonex.blink.device.wifi.info

data class EnterWifiInfoUiState(
    val showCancelableDialog: Boolean = false
)
