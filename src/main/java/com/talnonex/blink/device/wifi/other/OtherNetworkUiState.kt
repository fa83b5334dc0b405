/*
 * Screen state with separate flags for the cancel and WEP-warning dialogs.
 */
package com.talnonex.blink.device.wifi.other

data class OtherNetworkUiState(
    val showCancelableDialog: Boolean = false,
    val showWepNetworkWarningDialog: Boolean = false
)
