/*
 * Turns each poll of a camera action kommand into tile and error updates on the shared view model.
 * An in-progress poll only refreshes the camera tile's progress. A terminal poll first drops the
 * network's poller and then branches on success, failure or error. Success and failure are both
 * tracked as camera operation events, while failure and error post a kommand error for the UI.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.device.network.command.CameraActionKommandType
import com.talnonex.blink.device.network.command.CameraActionSupervisorKommand
import com.talnonex.blink.device.network.command.CameraKommandErrorException
import com.talnonex.blink.device.network.command.Polling
import com.talnonex.blink.device.network.command.PollingResult
import com.talnonex.blink.home.system.SystemTile
import com.talnonex.blink.home.system.dismissTwizzlers
import com.talnonex.blink.home.system.getCameraTile
import com.talnonex.blink.home.system.setKommandProgressIfApplicable
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.utils.CommandPollingType

/**
 * Processes polling updates for a camera action kommand.
 */
class CameraActionPollingHandler(
    private val viewModel: SystemViewModel,
    private val cameraId: Long,
    private val networkId: Long,
) {
    /**
     * Each call handles one poll; InProgress and Terminal are the only cases matched, so any other
     * Polling subtype does nothing.
     */
    fun handle(polling: Polling<CameraActionSupervisorKommand>) {
        when (polling) {
            is Polling.InProgress -> {
                // Tiles are updated only once the list has been loaded; a null list makes this
                // poll do nothing.
                viewModel.systemTilesList.value?.let {
                    it.setKommandProgressIfApplicable(
                        cameraId,
                        polling.supervisor
                    )
                }
            }
            is Polling.Terminal -> {
                // The network's poller is removed before any result branch runs, whichever branch
                // is taken.
                viewModel.cameraKommandPoller.removePollerForNetwork(networkId)

                when (val result = polling.result) {
                    is PollingResult.CompletedSuccess -> {

                        viewModel.systemTilesList.value?.let {
                            // A null result skips both the doorbell popup check and the immediate
                            // home screen sync; otherwise its two parts go to the popup check.
                            val kommandAndTile = it.setKommandProgressIfApplicable(
                                cameraId,
                                result.supervisor
                            )
                            kommandAndTile?.let {
                                viewModel.showStandaloneDoorbellPopupIfNecessary(
                                    it.first,
                                    it.second
                                )
                                viewModel.syncManager.requestImmediateHomeScreenSync()
                            }
                        }

                        //track successful kommand
                        result.supervisor.kommandForCamera(cameraId)?.let {
                            // Tracking depends only on the supervisor, so it runs even when the
                            // tile list is null.
                            viewModel.trackCameraOperationEvent(cameraId, it, true)
                        }
                    }

                    is PollingResult.CompletedFailure -> {
                        // When the supervisor holds no kommand for this camera, the whole failure
                        // branch is skipped, including the tile cleanup.
                        result.supervisor.kommandForCamera(cameraId)?.let { failedKommand ->
                            when (viewModel.systemTilesList.value) {
                                is List<SystemTile> ->
                                    (viewModel.systemTilesList.value as List<SystemTile>)
                                        .getCameraTile(cameraId)
                                        ?.apply {
                                            // The type check acts as a null check on the tile
                                            // list, and twizzlers are dismissed only on this
                                            // camera's tile.
                                            dismissTwizzlers()
                                        }
                            }


                            when (failedKommand.actionType) {
                                // motion config kommands are reported as motion enable or disable errors
                                CameraActionKommandType.CONFIG_LFR, CameraActionKommandType.CONFIG_SET -> {
                                    // For example, a failed CONFIG_SET with commandType Disable is
                                    // posted as MOTION_DISABLE; command types other than Enable
                                    // and Disable post no error.
                                    when (failedKommand.commandType) {
                                        CommandPollingType.Enable -> viewModel._cameraKommandError.postValue(
                                            CameraKommandErrorException(CameraActionKommandType.MOTION_ENABLE)
                                        )
                                        CommandPollingType.Disable -> viewModel._cameraKommandError.postValue(
                                            CameraKommandErrorException(CameraActionKommandType.MOTION_DISABLE)
                                        )
                                        else -> {}
                                    }
                                }
                                else -> viewModel._cameraKommandError.postValue(
                                    CameraKommandErrorException(failedKommand.actionType)
                                )
                            }

                            // report the kommand was unsuccessful
                            viewModel.trackCameraOperationEvent(
                                cameraId, failedKommand, false, result.toResult().exceptionOrNull()?.toBlinkErrorStatusCode()
                            )
                        }
                    }

                    is PollingResult.Error -> {
                        // report that something went wrong
                        viewModel.systemTilesList.value?.dismissTwizzlers()
                        // Unlike the failure branch, this one dismisses twizzlers on the whole
                        // tile list and reports UNKNOWN without looking up a kommand.
                        viewModel._cameraKommandError.postValue(
                            CameraKommandErrorException(
                                CameraActionKommandType.UNKNOWN
                            )
                        )
                    }
                }

            }
        }
    }
}
