/*
 * Starts live view through the camera's own service and exposes polling of the returned command as
 * a cold flow. Each collection emits the poller first, so the collector can adjust its interval.
 * It then emits the command id paired with the media id on success, or the error on failure.
 */
package com.talnonex.blink.common.device.camera.video.live

import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.device.network.command.PollingResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Duration

@Singleton
class LiveViewRepository @Inject constructor(
    val commandApi: CommandApi,
    val deviceModules: DeviceModules
) {

    suspend fun startLiveView(cameraId: Long, liveViewBody: LiveViewCommandPostBody): Result<LiveViewCommandResponse> =
        deviceModules.cameras(cameraId).service.startLiveView(cameraId, liveViewBody)

    suspend fun getKommandPoller(
        commandId: Long,
        networkId: Long,
        cameraId: Long,
        pollPeriodicity: Duration
    ): Flow<LiveViewKommandPollResponse> = flow {
        // A new poller is built for every collection of the flow, so collecting twice polls twice.
        val polling = LiveViewKommandPolling(
            commandApi = commandApi,
            commandId = commandId,
            networkId = networkId,
            cameraId = cameraId
        ).apply {
            // Goes through the overridden setter, so the requested period is in place before
            // pollUntilDone starts.
            pollingInterval = pollPeriodicity
        }
        emit(LiveViewKommandPollResponse(polling))
        // The flow stays suspended here until polling finishes.
        val result = (polling.pollUntilDone() as PollingResult<*>).toResult()
        if (result.isSuccess) {
            // mediaId is nullable, so the second half of the emitted pair may be null.
            val kommand = result.getOrThrow() as LiveViewSupervisorKommand
            emit(LiveViewKommandPollResponse(
                null,
                commandId to kommand.mediaId,
                null
            ))
        }
        result.exceptionOrNull()?.let {
            emit(LiveViewKommandPollResponse(null, null, it))
        }
    }
}
