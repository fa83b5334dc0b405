/*
 * Turns home-screen camera tile actions into camera commands and one-shot UI events.
 * startCameraAction runs on the IO dispatcher and first asks the poller whether the network is
 * busy. If the network is free, it sends a thumbnail, floodlight or motion command; on success it
 * polls that command's id and requests a home-screen sync, and on failure it posts the error and
 * tracks a failed operation. If the network is busy, it inspects the network's current poller
 * instead: an in-progress command yields a busy error, and a terminal one is cleared and followed
 * by a sync. Dialog requests and errors reach the UI only through the LiveData pairs declared
 * here.
 */
package com.talnonex.blink.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.FloodlightRepository
import com.talnonex.blink.device.network.command.CameraActionKommandType
import com.talnonex.blink.device.network.command.CameraKommandBusyException
import com.talnonex.blink.device.network.command.CameraKommandPoller
import com.talnonex.blink.device.network.command.Polling
import com.talnonex.blink.home.system.CameraTileMoreActionSheetUiState
import com.talnonex.blink.home.system.tracking.CameraActionButtonState
import com.talnonex.blink.home.system.tracking.CameraOperation
import com.talnonex.blink.home.system.tracking.CameraOperationResultEvent
import com.talnonex.blink.home.system.tracking.FloodlightButtonState
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.utils.CommandPollingType
import com.talnonex.blink.utils.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

class HomescreenActionsViewModel @Inject constructor(
    private val floodlightRepository: FloodlightRepository,
    private val cameraWebServiceProvider: CameraWebServiceProvider,
    private val syncManager: SyncManager,
    private val cameraKommandPoller: CameraKommandPoller,
    private val eventTracker: EventTracker,
    private val cameraRepository: CameraRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Carries network id, camera id and the action sheet state together, so an observer gets
     * everything the unsnooze dialog needs from a single value.
     */
    private val _showUnsnoozeDialog =
        SingleLiveEvent<Triple<Long, Long, CameraTileMoreActionSheetUiState>>()
    val showUnsnoozeDialog: LiveData<Triple<Long, Long, CameraTileMoreActionSheetUiState>> =
        _showUnsnoozeDialog

    fun showUnsnoozeDialog(
        networkId: Long,
        cameraId: Long,
        config: CameraTileMoreActionSheetUiState
    ) {
        // LiveData.postValue may be called from any thread; the value reaches observers on the
        // main thread.
        _showUnsnoozeDialog.postValue(Triple(networkId, cameraId, config))
    }

    /**
     * Holds only the network id, because the unsnooze-all dialog applies to a whole network rather
     * than to one camera.
     */
    private val _showUnsnoozeAllDialog = SingleLiveEvent<Long>()
    val showUnsnoozeAllDialog: LiveData<Long> = _showUnsnoozeAllDialog

    fun showUnsnoozeAllDialog(networkId: Long) {
        _showUnsnoozeAllDialog.postValue(networkId)
    }

    /**
     * Pair is (networkId, cameraId). It is posted by the MOTION_ENABLE branch in place of sending
     * the enable command.
     */
    private val _showMotionWarningDialog =
        SingleLiveEvent<Pair<Long, Long>>()
    val showMotionWarningDialog:
            LiveData<Pair<Long, Long>> =
        _showMotionWarningDialog


    /**
     * Pair is (networkId, error). Every failure path in this class posts here, including the
     * synthetic busy error, so one observer covers all action errors.
     */
    private val _cameraActionError =
        SingleLiveEvent<Pair<Long, Throwable>>()
    val cameraActionError:
        LiveData<Pair<Long, Throwable>> =
        _cameraActionError


    /**
     * Takes the requested action through either the free-network path or the busy-network path,
     * never both. CameraActionKommandType values outside the five handled ones fall through to
     * Unit and do nothing.
     */
    fun startCameraAction(networkId: Long, cameraId: Long, cameraAction: CameraActionKommandType) {
        // All work runs on the IO dispatcher, so every UI update below must use postValue rather
        // than setValue.
        viewModelScope.launch(ioDispatcher) {
            // The busy check comes before any request, so a second command is never sent while the
            // poller still tracks one for this network.
            if (!cameraKommandPoller.isSystemBusy(networkId)) {
                // System is not busy, send the command
                when (cameraAction) {
                    CameraActionKommandType.THUMBNAIL -> {
                        // A successful result exposes the command id (it.id), which the poller
                        // needs in order to follow that command until it completes.
                        cameraWebServiceProvider.takeThumbnail(networkId, cameraId)
                            .onSuccess {
                                cameraKommandPoller.startPollingForAction(
                                    it.id,
                                    networkId,
                                    cameraId,
                                    CommandPollingType.Thumbnail
                                )
                                // The sync is requested right after polling starts, so the tile
                                // can refresh while the command is still in flight.
                                syncManager.requestImmediateHomeScreenSync()
                            }.onFailure {
                                // The UI error is posted first, and then the failure is tracked
                                // with success=false and the status code mapped from the
                                // throwable.
                                _cameraActionError.postValue(networkId to it)
                                eventTracker(
                                    CameraOperationResultEvent(
                                        cameraId,
                                        CameraOperation.THUMBNAIL_UPDATE,
                                        false,
                                        it.toBlinkErrorStatusCode()
                                    )
                                )
                            }

                    }

                    CameraActionKommandType.LIGHT_ON, CameraActionKommandType.LIGHT_OFF -> {
                        // For example, LIGHT_OFF gives floodlightOn=false, which selects
                        // FloodlightOff polling on success and the OFF state tag on failure.
                        val floodlightOn = cameraAction == CameraActionKommandType.LIGHT_ON
                        // Unlike the other actions, the floodlight toggle goes through the
                        // floodlight repository and not the camera web service provider.
                        floodlightRepository.homescreenToggleFloodlight(cameraId, floodlightOn)
                            .onSuccess {
                                val commandPollingType = if (floodlightOn) {
                                    CommandPollingType.FloodlightOn
                                } else {
                                    CommandPollingType.FloodlightOff
                                }
                                cameraKommandPoller.startPollingForAction(
                                    it.id,
                                    networkId,
                                    cameraId,
                                    commandPollingType
                                )
                                syncManager.requestImmediateHomeScreenSync()
                            }.onFailure {
                                _cameraActionError.postValue(networkId to it)
                                eventTracker(
                                    CameraOperationResultEvent(
                                        cameraId,
                                        CameraOperation.LIGHT_CONTROL,
                                        false,
                                        it.toBlinkErrorStatusCode(),
                                        EventDataKey.STATE to if (floodlightOn) {
                                            FloodlightButtonState.ON.tag
                                        } else {
                                            FloodlightButtonState.OFF.tag
                                        }
                                    )
                                )
                            }
                    }

                    CameraActionKommandType.MOTION_ENABLE -> {
                        // The lookup may return null, and the check below treats null as "send
                        // directly". Example: for a known standalone camera with
                        // motionCaptureEnabled=false, all three conditions are false, so the
                        // warning dialog is posted instead.
                        val cameraUiState = cameraRepository.getCameraByIdSuspend(cameraId)
                        // The motion warning is only shown for a known standalone camera without motion capture
                        if (cameraUiState?.motionCaptureEnabled == true || cameraUiState == null || !cameraUiState.standalone) {
                            enableMotionDetection(networkId, cameraId)
                        } else {
                            // No command is sent on this path; the ids are handed to the UI, and
                            // enabling happens only if enableMotionDetection is called later.
                            _showMotionWarningDialog.postValue(networkId to cameraId)
                        }
                    }

                    CameraActionKommandType.MOTION_DISABLE -> {
                        // Mirrors enableMotionDetection but uses Disable polling and tracks the
                        // DISABLED tag on failure.
                        cameraWebServiceProvider.disableMotionDetection(networkId, cameraId)
                            .onSuccess {
                                cameraKommandPoller.startPollingForAction(
                                    it.id,
                                    networkId,
                                    cameraId,
                                    CommandPollingType.Disable
                                )
                                syncManager.requestImmediateHomeScreenSync()
                            }.onFailure {
                                _cameraActionError.postValue(networkId to it)
                                eventTracker(
                                    CameraOperationResultEvent(
                                        cameraId,
                                        CameraOperation.MOTION_DETECTION,
                                        false,
                                        it.toBlinkErrorStatusCode(),
                                        EventDataKey.VALUE to CameraActionButtonState.DISABLED.tag
                                    )
                                )
                            }

                    }
                    else -> Unit
                }
            } else {
                // the system is currently busy
                cameraKommandPoller.getNetworkCurrentPoller(networkId)?.firstOrNull()?.let {
                    // Only the first value of the network's poller flow is inspected. If there is
                    // no poller, or the flow ends without emitting, nothing is posted or tracked.
                    when (it) {
                        is Polling.InProgress -> {
                            // get busy command error
                            it.supervisor.getParentCommand()?.let { parent ->
                                val error = CameraKommandBusyException(parent.actionType)
                                // The error names the action type of the command already running
                                // (the parent), not the requested action. If there is no parent
                                // command, no error is posted and nothing is tracked.
                                _cameraActionError.postValue(networkId to error)

                                // Tracking uses the requested action, so the event matches what
                                // the free path would record. Example: LIGHT_ON tapped while a
                                // thumbnail command runs is tracked as a LIGHT_CONTROL failure
                                // with the ON tag.
                                when (cameraAction) {
                                    CameraActionKommandType.THUMBNAIL ->
                                        eventTracker(
                                            CameraOperationResultEvent(
                                                cameraId,
                                                CameraOperation.THUMBNAIL_UPDATE,
                                                false,
                                                error.toBlinkErrorStatusCode()
                                            )
                                        )

                                    CameraActionKommandType.LIGHT_ON ->
                                        eventTracker(
                                            CameraOperationResultEvent(
                                                cameraId,
                                                CameraOperation.LIGHT_CONTROL,
                                                false,
                                                error.toBlinkErrorStatusCode(),
                                                EventDataKey.STATE to FloodlightButtonState.ON.tag
                                            )
                                        )

                                    CameraActionKommandType.LIGHT_OFF ->
                                        eventTracker(
                                            CameraOperationResultEvent(
                                                cameraId,
                                                CameraOperation.LIGHT_CONTROL,
                                                false,
                                                error.toBlinkErrorStatusCode(),
                                                EventDataKey.STATE to FloodlightButtonState.OFF.tag
                                            )
                                        )

                                    // Unlike the free path, a busy MOTION_ENABLE is tracked at
                                    // once, without looking up the camera or posting the motion
                                    // warning.
                                    CameraActionKommandType.MOTION_ENABLE ->
                                        eventTracker(
                                            CameraOperationResultEvent(
                                                cameraId,
                                                CameraOperation.MOTION_DETECTION,
                                                false,
                                                error.toBlinkErrorStatusCode(),
                                                EventDataKey.VALUE to CameraActionButtonState.ENABLED.tag
                                            )
                                        )

                                    CameraActionKommandType.MOTION_DISABLE ->
                                        eventTracker(
                                            CameraOperationResultEvent(
                                                cameraId,
                                                CameraOperation.MOTION_DETECTION,
                                                false,
                                                error.toBlinkErrorStatusCode(),
                                                EventDataKey.VALUE to CameraActionButtonState.DISABLED.tag
                                            )
                                        )

                                    else -> Unit
                                }
                            }
                        }

                        is Polling.Terminal -> {
                            // A terminal poll means the earlier command has finished, so its
                            // poller is removed and the tile is resynced. The action requested in
                            // this call is not sent, and no error is posted.
                            cameraKommandPoller.removePollerForNetwork(networkId)
                            syncManager.requestImmediateHomeScreenSync()
                        }
                    }
                }
            }
        }
    }

    /**
     * Launches its own coroutine and does not check whether the system is busy; it is reached
     * directly from the MOTION_ENABLE branch and can also be called from outside the class.
     */
    fun enableMotionDetection(networkId: Long, cameraId: Long) {
        viewModelScope.launch(ioDispatcher) {
            // On success it polls with CommandPollingType.Enable; on failure it tracks
            // MOTION_DETECTION with the ENABLED tag, matching a busy MOTION_ENABLE.
            cameraWebServiceProvider.enableMotionDetection(networkId, cameraId)
                .onSuccess {
                    cameraKommandPoller.startPollingForAction(
                        it.id,
                        networkId,
                        cameraId,
                        CommandPollingType.Enable
                    )
                    syncManager.requestImmediateHomeScreenSync()
                }.onFailure {
                    _cameraActionError.postValue(networkId to it)
                    eventTracker(
                        CameraOperationResultEvent(
                            cameraId,
                            CameraOperation.MOTION_DETECTION,
                            false,
                            it.toBlinkErrorStatusCode(),
                            EventDataKey.VALUE to CameraActionButtonState.ENABLED.tag
                        )
                    )
                }
        }
    }
}
