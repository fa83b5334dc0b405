/*
 * Handles poll responses for the parent command of live view and stores the latest poller. On
 * error, or when the current parent command completes, it stops the view and restarts live view
 * whenever a restart reason other than NONE is pending.
 */
package com.talnonex.blink.video.live

import com.talnonex.blink.common.device.camera.video.live.LiveViewKommandPollResponse
import com.talnonex.blink.video.live.LiveViewV2ViewModel.LiveViewRestartReason
import com.talnonex.blink.video.live.tracking.FinishedReason
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the parent command polling responses of a live view session.
 */
internal class StartParentCommandPollingCollector(
    private val viewModel: LiveViewV2ViewModel,
) : FlowCollector<LiveViewKommandPollResponse> {
    override suspend fun emit(response: LiveViewKommandPollResponse) {
        val kommandPoller = response.kommandPoller
        if (kommandPoller != null) viewModel.kommandPolling = kommandPoller
        val error = response.error
        if (error != null) {
            viewModel.liveViewCommandPollingListener?.stopLiveView(FinishedReason.ERROR)
            viewModel.resetLiveViewInitializationTime()
            // With a restart pending, the error is neither tracked nor reported; live view
            // restarts on the same camera and network instead.
            if (viewModel._liveviewRestartRequested.value != LiveViewRestartReason.NONE) {
                // The trailing arguments pass zero, false and nulls, the same as the restart
                // below.
                viewModel.startLiveView(viewModel.currentCameraId, viewModel.currentNetworkId, 0L, false, null, null, null)
            } else {
                viewModel.failureTracking()
                viewModel.liveViewCommandPollingListener?.commandPollingError(error.message)
            }
        }
        val sessionValues = response.sessionValues
        if (sessionValues != null) {
            val (kommandId, _) = sessionValues
            // Only a response for the current parent command stops the view. A restart follows
            // only if a reason other than NONE is set.
            if (viewModel.currentParentCommandId == kommandId) {
                viewModel.liveViewCommandPollingListener?.stopLiveView(FinishedReason.CANCEL)
                // Start live view again if a restart was requested.
                if (viewModel._liveviewRestartRequested.value != LiveViewRestartReason.NONE) {
                    viewModel.startLiveView(viewModel.currentCameraId, viewModel.currentNetworkId, 0L, false, null, null, null)
                }
            }
        }
    }
}
