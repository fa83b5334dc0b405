/*
 * Wraps a stored Camera for display and forwards each toggle change, tagged with that camera's id,
 * to the owner's Interactions callback.
 */
package com.talnonex.blink.activities.home.localstorage

import com.talnonex.blink.db.Camera

class LocalStorageCameraViewModel(
    val cameraDataModel: Camera,
    private val interactions: Interactions
) {
    fun onCheckedChange(isChecked: Boolean) =
        interactions.onDeviceEnabledChange(isChecked, cameraDataModel.id)

    interface Interactions {
        fun onDeviceEnabledChange(enabled: Boolean, cameraId: Long)
    }
}
