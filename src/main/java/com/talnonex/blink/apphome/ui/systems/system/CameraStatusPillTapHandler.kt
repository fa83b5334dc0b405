/*
 * Responds to a tap on a camera tile's status pill by loading the camera and posting a status
 * payload for the UI, then tracking the button press.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.home.system.CameraTile
import com.talnonex.blink.home.system.CameraTileStatusPayload
import com.talnonex.blink.home.system.tracking.CameraTileButton
import com.talnonex.blink.home.system.tracking.CameraTileButtonPressEvent

class CameraStatusPillTapHandler(
    private val tile: CameraTile,
    private val viewModel: SystemViewModel
) {

    suspend fun handle() {
        // Nothing is posted or tracked when the statuses are null or empty, or when no camera with
        // the tile's id is found.
        tile.cameraStatuses.value?.takeIf { it.isNotEmpty() }?.let {
            viewModel.cameraRepository.getCameraByIdSuspend(tile.cameraId)?.let { cam ->
                viewModel._cameraStatusPillTapped.postValue(
                    CameraTileStatusPayload(
                        cam.id,
                        cam.name,
                        viewModel.deviceModules(cam).resources.genericName,
                        viewModel.deviceModules(cam).resources.genericNamePlural,
                        it,
                        cam.snoozeTimeRemaining
                    )

                )
                viewModel.eventTracker(CameraTileButtonPressEvent(tile.cameraId, CameraTileButton.HOME_STATUS_PILL))
            }
        }
    }
}
