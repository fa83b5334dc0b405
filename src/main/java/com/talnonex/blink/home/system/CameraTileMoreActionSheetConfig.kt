/*
 * Data holder grouping a camera's name, network type, online and armed flags, optional snooze time
 * and two action lists.
 */
package com.talnonex.blink.home.system

data class CameraTileMoreActionSheetConfig(
    val name: String,
    val networkType: String,
    val isOnline: Boolean,
    val snoozeTime: Int? = null,
    val isNetworkArmed: Boolean,
    val actions: List<CameraAction>,
    val actionsWithStatus: List<CameraActionWithStatus>
)
