/*
 * Holds what a camera tile's more actions sheet shows: the camera's name, network, online and
 * armed state, and its actions and their statuses.
 */
package com.talnonex.blink.home.system

data class CameraTileMoreActionSheetUiState(
    val name: String,
    val networkType: String,
    val isOnline: Boolean,
    val snoozeTime: Int? = null,
    val isNetworkArmed: Boolean,
    val actions: List<CameraAction>,
    val actionsWithStatus: List<CameraActionWithStatus>,
    val supportsGrouping: Boolean,
    val showSignalToggle:Boolean = false,
    val signalToggleEnabled:Boolean = true,
)
