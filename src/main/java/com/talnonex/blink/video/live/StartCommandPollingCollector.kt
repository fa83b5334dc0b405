/*
 * Reacts to each live view command poll response by updating the view model. It keeps the latest
 * poller and, on error, stops, tracks and reports the session. When session values arrive, it
 * stops a matching command or processes the recorded clip.
 */
package com.talnonex.blink.video.live

import com.talnonex.blink.common.device.camera.video.live.LiveViewKommandPollResponse
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.video.live.tracking.FinishedReason
import com.talnonex.blink.video.live.tracking.LiveViewOperationResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the command polling responses of a live view session.
 */
internal class StartCommandPollingCollector(
    private val viewModel: LiveViewV2ViewModel,
) : FlowCollector<LiveViewKommandPollResponse> {
    override suspend fun emit(response: LiveViewKommandPollResponse) {
        val kommandPoller = response.kommandPoller
        // A null poller leaves the previously stored one in place.
        if (kommandPoller != null) viewModel.kommandPolling = kommandPoller
        val error = response.error
        if (error != null) {
            viewModel.failureTracking()
            viewModel.liveViewCommandPollingListener?.stopLiveView(FinishedReason.ERROR)
            // A failed operation result is sent only when an ingress source is known.
            viewModel.currentIngressSource?.let {
                viewModel.eventTracker.invoke(
                    LiveViewOperationResult(viewModel.currentCameraId, it, false, error.toBlinkErrorStatusCode())
                )
            }
            viewModel.resetLiveViewInitializationTime()
            viewModel.liveViewCommandPollingListener?.commandPollingError(error.message)
        }
        val sessionValues = response.sessionValues
        if (sessionValues != null) {
            val (kommandId, mediaId) = sessionValues
            // A response for the current command stops the view with CANCEL.
            if (viewModel.currentCommandId == kommandId) {
                viewModel.liveViewCommandPollingListener?.stopLiveView(FinishedReason.CANCEL)
            }
            // The clip is processed only when a media id exists and the session is not
            // multi-client. A null multi-client value counts as not multi-client.
            if (viewModel.isMultiClientLiveViewSession.value != true && mediaId != null) {
                viewModel.mediaId = mediaId
                viewModel.processLiveViewClip(viewModel.mediaId, kommandId)
            }
        }
    }
}
