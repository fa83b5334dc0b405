/*
 * UI state: a list of cameras, each paired with an Int productName.
 */
package com.talnonex.blink.device.group

import com.talnonex.blink.db.Camera

data class GroupCamerasUiState(
    val cameras: List<Pair<Camera, Int>> = emptyList()
)
