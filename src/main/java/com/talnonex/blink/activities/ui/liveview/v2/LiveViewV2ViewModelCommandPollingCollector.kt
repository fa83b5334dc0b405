/*
 * Handles each command-poll response for LiveViewV2ViewModel by storing its results in that view
 * model and calling the view model's listener. A response can carry a poller, an error and session
 * values, and emit handles them in that order. An error stops live view, reports and tracks the
 * failure, and resets the initialization time. Session values can start clip processing and stop
 * live view.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import com.talnonex.blink.activities.ui.liveview.LiveViewKommandPollResponse
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.video.live.tracking.LiveViewOperationResult
import kotlinx.coroutines.flow.FlowCollector

internal class LiveViewV2ViewModelCommandPollingCollector<T> (
  private val viewModel: LiveViewV2ViewModel
) : FlowCollector<LiveViewKommandPollResponse> {

  override suspend fun emit(response: LiveViewKommandPollResponse) {
    val poller = response.kommandPoller
    if (poller != null) {
      // A null poller leaves the stored poller in place, so a response without one does not clear
      // it.
      viewModel.kommandPolling = poller
    }

    response.error?.also { error ->
      // Polling failed: stop live view and report the error
      viewModel.liveViewCommandPollingListener?.stopLiveView()
      viewModel.liveViewCommandPollingListener?.commandPollingError(error.message)

      // Track failure
      viewModel.currentIngressSource?.let {
        viewModel.eventTracker.invoke(
          LiveViewOperationResult(
            cameraId = viewModel.currentCameraId,
            ingressSource = it,
            isSuccess = false,
            failureReason = error.toBlinkErrorStatusCode()
          )
        )
      }
      // This reset runs even when no ingress source is set and no failure event was tracked.
      viewModel.resetLiveViewInitializationTime()
    }

    // The session values are split into command id and media id, and the media id may be null.
    response.sessionValues?.also { (commandId, mediaId) ->
      if(viewModel.isMultiClientLiveViewSession().value != true) {
        // A clip is processed only when the multi-client flag is not true (a null flag counts as
        // not true) and the media id is non-null.
        if (mediaId != null) {
          viewModel.mediaId = mediaId
          viewModel.processLiveViewClip(viewModel.mediaId, commandId)
        }
      }
      // A response with both an error and a matching command id calls stopLiveView twice in one
      // emit.
      if (viewModel.currentCommandId == commandId) {
        // The session belongs to the current command, stop live view.
        viewModel.liveViewCommandPollingListener?.stopLiveView()
      }
    }
  }
}
