/*
 * Holds the two notification toggles, both off until real values arrive.
 */
package com.talnonex.blink.settings

data class NotificationsUiState(
    val deleteClipFromNotificationEnabled: Boolean = false,
    val showCameraUsageWarning: Boolean = false
)
