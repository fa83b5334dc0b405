/*
 * Screen state: cameras to order, progress and saved flags, and any error.
 */
package com.talnonex.blink.device.group

import com.talnonex.blink.db.Camera

data class ReorderCamerasUiState(
    val cameras: List<Camera> = emptyList(),
    var isProgress: Boolean = false,
    val groupSaved: Boolean = false,
    val error: Throwable? = null
)
