/*
 * Starts a live view through the camera web service and exposes the resulting command's polling as
 * a flow. A caller starts the session first, then passes the returned command id to the poller.
 * The flow first emits a response holding the polling object, then one holding either the command
 * id paired with the media id or the error.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import com.talnonex.blink.activities.ui.liveview.LiveViewCommandResponse
import com.talnonex.blink.activities.ui.liveview.LiveViewKommandPollResponse
import com.talnonex.blink.activities.ui.liveview.LiveViewKommandPolling
import com.talnonex.blink.activities.ui.liveview.LiveViewSupervisorKommand
import com.talnonex.blink.api.retrofit.LiveViewBody
import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.common.device.network.command.CommandApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Duration

@Singleton
class LiveViewV2Repository @Inject constructor(
    val commandApi: CommandApi,
    val cameraWebServiceProvider: CameraWebServiceProvider,
) {
    suspend fun startLiveView(
        liveViewBody: LiveViewBody,
        networkId: Long,
        cameraId: Long,
    ): Result<LiveViewCommandResponse> = cameraWebServiceProvider.startLiveViewWithResult(
        liveViewBody,
        networkId,
        cameraId,
    )

    /**
     * The flow is cold, so polling begins only when it is collected and runs again for each new
     * collector.
     */
    suspend fun getKommandPoller(
        commandId: Long,
        networkId: Long,
        cameraId: Long,
        pollPeriodicity: Duration,
    ): Flow<LiveViewKommandPollResponse> = flow {
        val polling = LiveViewKommandPolling(
            commandApi,
            commandId,
            networkId,
            cameraId
        ).apply {
            pollingInterval = pollPeriodicity
        }

        // This response carries the polling object before any outcome is known.
        emit(LiveViewKommandPollResponse(polling))

        // Suspends until polling finishes; on success exceptionOrNull is null, so only the id pair
        // is emitted, and on failure only the error is emitted.
        polling.pollUntilDone().toResult()
            .onSuccess { result: LiveViewSupervisorKommand ->
                emit(
                    LiveViewKommandPollResponse(
                        null,
                        Pair(commandId, result.mediaId),
                        null
                    )
                )
            }
            .exceptionOrNull()?.also { error ->
                emit(
                    LiveViewKommandPollResponse(null, null, error)
                )
            }
    }
}
