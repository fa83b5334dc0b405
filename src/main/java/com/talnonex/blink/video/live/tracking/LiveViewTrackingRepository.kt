/*
 * Builds analytics events for each stage of a live view session and hands them to the event
 * tracker. Every public method returns at once and does its work in a coroutine on the injected IO
 * dispatcher. There it loads the camera by local id and the network's sync module, reads the tier,
 * derives the camera category, and emits one event. The finished and ring paths share a helper
 * that picks the finished reason from session success and the last Rosie controls state. Absolute
 * times are built by adding walnut log offsets to the caller's connecting time.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.network.tier.TierRepository
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.db.enums.SyncModuleSubType
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.video.live.LiveViewV2ViewModel.RosieControlsVisibility
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.lastOrNull

/**
 * Repository that tracks information about live view presences.
 */
@Singleton
class LiveViewTrackingRepository @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val syncModuleRepository: SyncModuleTableRepository,
    private val tierRepository: TierRepository,
    private val deviceModules: DeviceModules,
    private val eventTracker: EventTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Shared scope for every tracking call; launches are fire-and-forget, so callers never wait.
     * Whether two events reach the tracker in call order depends on the injected dispatcher.
     */
    private val ioScope: CoroutineScope = CoroutineScope(ioDispatcher)

    /**
     * Neither a missing camera nor a missing sync module stops the event; the fields that depend
     * on them are sent as null instead.
     */
    fun trackLvLoading(
        cameraId: Long,
        networkId: Long,
        ingressSource: LiveViewIngressSource?,
    ) {
        ioScope.launch {
            // Loaded inside the coroutine, so the event reflects the database at the time the
            // coroutine runs, not at the time of the call.
            val camera: Camera? = cameraRepository.getCameraByIdSuspend(cameraId)
            val syncModule: SyncModule? = syncModuleRepository.getSyncModuleForNetwork(networkId)

            val syncType = syncModule?.type
            // A NONE subtype is reported as null rather than as its string, so analytics sees no
            // subtype.
            val subType = syncModule?.subtype?.subtypeNoneToNull()
            val tier = tierRepository.getTier()
            // The category lookup is skipped when the camera is not found, leaving cameraCategory
            // null.
            val category = camera?.let { deviceModules.cameraCategory(it) }

            // The metric list is null unless the camera has a type. A null ingress source leaves
            // screenSource null with no fallback, unlike the ring event.
            val event = LiveViewLoadingEvent(
                tier = tier,
                cameraId = camera?.let { Camera.getServerIdFromLocalId(it.id) },
                cameraCategory = category?.category,
                cameraType = camera?.type,
                doorbellMode = camera?.lotusDoorbellMode,
                networkType = camera?.networkType,
                syncModuleType = syncType,
                syncModuleSubType = subType,
                screenSource = ingressSource?.esTag,
                timeStreamMetrics = camera?.type?.let { listOf(TimestreamMetric.LvLoading(tier, it)) }
            )

            eventTracker(event)
        }
    }

    /**
     * absConnected and absFirstFrameDecoded are the log's relative offsets added to
     * absConnectingTime. For example, connecting at 5000 with a connection time of 300 gives 5300.
     * Either value is null if the connecting time, the log or the offset is missing.
     */
    fun trackLvStarted(
        walnutLog: WalnutLog?,
        cameraId: Long,
        networkId: Long,
        absConnectingTime: Long?,
        commandId: Long?,
        isFirstJoiner: Boolean?,
        isRetry: Boolean?,
        isElv: Boolean?,
        timeToLV: Double?,
    ) {
        val timeToFirstFrame = timeToLV?.div(MILLISECONDS_IN_SECOND)

        // timeToFirstFrame is computed before launching, so the coroutine only captures the
        // already derived value.
        ioScope.launch {
            val camera: Camera? = cameraRepository.getCameraByIdSuspend(cameraId)
            val syncModule: SyncModule? = syncModuleRepository.getSyncModuleForNetwork(networkId)

            val syncType = syncModule?.type
            val subType = syncModule?.subtype?.subtypeNoneToNull()
            val tier = tierRepository.getTier()
            val category = camera?.let { deviceModules.cameraCategory(it) }

            // Both Timestream metrics are built only when the camera has a type; the
            // time-to-first-frame metric may still carry a null value when timeToLV was null.
            val event = LiveViewStartedEvent(
                tier = tier,
                cameraId = camera?.let { Camera.getServerIdFromLocalId(it.id) },
                cameraCategory = category?.category,
                cameraType = camera?.type,
                networkType = camera?.networkType,
                syncModuleType = syncType,
                syncModuleSubType = subType,
                commandId = commandId,
                absConnecting = absConnectingTime,
                absConnected = absConnectingTime?.let { connecting ->
                    walnutLog?.streamSource?.connectionTimeInMS?.plus(connecting)
                },
                absFirstFrameDecoded = absConnectingTime?.let { connecting ->
                    walnutLog?.playerVideoPipeline?.firstFrameDecodedInMS?.plus(connecting)
                },
                isFirstJoiner = isFirstJoiner,
                isRetry = isRetry,
                isExtendedLiveView = isElv,
                timeStreamMetrics = camera?.type?.let { listOf(
                    TimestreamMetric.LvStarted(tier, it),
                    TimestreamMetric.LvTimeToFirstFrame(timeToFirstFrame, tier, it),
                ) }
            )

            eventTracker(event)
        }
    }

    /**
     * rosieControlsVisibilityFlow is only read when the session succeeded, ended as BACKGROUNDED
     * and willNavigate is true. In that case the event is held until the flow completes.
     */
    fun trackLvFinished(
        walnutLog: WalnutLog?,
        cameraId: Long,
        networkId: Long,
        absConnectingTime: Long?,
        commandId: Long?,
        isFirstJoiner: Boolean?,
        isRetry: Boolean?,
        isElv: Boolean?,
        error: Throwable?,
        finishedReason: FinishedReason?,
        rosieControlsVisibilityFlow: Flow<Pair<RosieControlsVisibility, PanTiltAccessory?>?>,
        willNavigate: Boolean,
    ) {
        ioScope.launch {
            val camera: Camera? = cameraRepository.getCameraByIdSuspend(cameraId)
            val syncModule: SyncModule? = syncModuleRepository.getSyncModuleForNetwork(networkId)

            val syncType = syncModule?.type
            val subType = syncModule?.subtype?.subtypeNoneToNull()
            val tier = tierRepository.getTier()
            val category = camera?.let { deviceModules.cameraCategory(it) }

            val closeCode = walnutLog?.closeCode
            // Success needs no error and a close code of exactly 0. A missing log or close code
            // counts as failure, so close code null with no error still reports an error.
            val success = error == null && closeCode != null && closeCode == 0
            // Any failure replaces the caller's reason with ERROR, whatever was passed in.
            val reason = finishedReason.overwriteFinishedReasonErrorOrRosie(success, rosieControlsVisibilityFlow, willNavigate)

            // Every field is null when walnutLog is null; the pipeline objects are still built and
            // attached to the event.
            val audioPipeline = EventStreamAudioPipeline(
                outputState = walnutLog?.playerAudioOutputPipeline?.state,
                inputState = walnutLog?.playerAudioInputPipeline?.state,
                droppedSamples = walnutLog?.playerAudioOutputPipeline?.droppedCount,
                outputDecoder = walnutLog?.playerAudioOutputPipeline?.decoder
            )
            // Arguments are passed by position, so their order must follow the constructor's
            // parameter order.
            val videoPipeline = EventStreamVideoPipeline(
                walnutLog?.glRenderer?.glShadingLanguageVersion,
                walnutLog?.glRenderer?.glVersion,
                walnutLog?.playerVideoPipeline?.droppedCount,
                walnutLog?.playerVideoPipeline?.state,
            )
            // Built before the event because absConnected and absConnectionEnded read its
            // connectionTime and sessionDuration.
            val streamSource = EventStreamStreamSource(
                connectionTime = walnutLog?.streamSource?.connectionTimeInMS,
                firstReceivedByteTime = walnutLog?.streamSource?.firstReceivedByteTimeInMS,
                sessionDuration = walnutLog?.streamSource?.sessionDurationInMS,
            )

            // A null reason becomes UNKNOWN. On failure, errorType is the close code's name, or
            // UNKNOWN when there is no close code; on success it and errorExtraInfo are null.
            // absConnectionEnded is connecting time plus session duration: 5000 plus 12000 gives
            // 17000.
            val event = LiveViewFinishedEvent(
                tier = tier,
                cameraId = camera?.let { Camera.getServerIdFromLocalId(it.id) },
                cameraCategory = category?.category,
                cameraType = camera?.type,
                networkType = camera?.networkType,
                syncModuleType = syncType,
                syncModuleSubType = subType,
                commandId = commandId,
                finishedReason = reason?.blinkName ?: FinishedReason.UNKNOWN.blinkName,
                errorType = if (success) null else closeCode?.let { code -> WalnutError.fromCode(code).blinkName } ?: WalnutError.UNKNOWN.blinkName,
                errorExtraInfo = if (success) null else walnutLog?.streamSource?.immiStreamSource?.closeError,
                playerState = walnutLog?.playerImplementation?.state,
                absConnecting = absConnectingTime,
                absConnected = absConnectingTime?.let { connecting -> streamSource.connectionTime?.plus(connecting) },
                absFirstFrameDecoded = absConnectingTime?.let { connecting -> walnutLog?.playerVideoPipeline?.firstFrameDecodedInMS?.plus(connecting) },
                absConnectionEnded = absConnectingTime?.let { connecting -> streamSource.sessionDuration?.plus(connecting) },
                isFirstJoiner = isFirstJoiner,
                isRetry = isRetry,
                isExtendedLiveView = isElv,
                audioPipeline = audioPipeline,
                videoPipeline = videoPipeline,
                streamSource = streamSource,
                timeStreamMetrics = camera?.type?.let { listOf(
                    TimestreamMetric.LvFinished(tier, it, success),)
                },
            )

            // Sent once per call; the metric list records the success flag with the tier and
            // camera type.
            eventTracker(event)
        }
    }

    fun trackLvDeparted(
        cameraId: Long,
        networkId: Long,
        attemptedSessions: Int,
        failedSessions: Int,
    ) {
        ioScope.launch {
            val camera: Camera? = cameraRepository.getCameraByIdSuspend(cameraId)
            val syncModule: SyncModule? = syncModuleRepository.getSyncModuleForNetwork(networkId)

            val syncType = syncModule?.type
            // Same NONE-to-null rule as subtypeNoneToNull, written inline.
            val subType = syncModule?.subtype?.let { if (it == SyncModuleSubType.NONE) null else it.subType }
            val tier = tierRepository.getTier()
            // Called even when the camera is null, and its result is used without a null check, so
            // cameraCategory takes a nullable camera and always returns a value here.
            val category = deviceModules.cameraCategory(camera)

            // attemptedSessions and failedSessions are passed through unchanged from the caller.
            val event = LiveViewDepartedEvent(
                tier = tier,
                cameraId = camera?.let { Camera.getServerIdFromLocalId(it.id) },
                cameraCategory = category.category,
                cameraType = camera?.type,
                doorbellMode = camera?.lotusDoorbellMode,
                networkType = camera?.networkType,
                syncModuleType = syncType,
                syncModuleSubType = subType,
                attemptedSessions = attemptedSessions,
                failedSessions = failedSessions,
                timeStreamMetrics = camera?.type?.let { listOf(TimestreamMetric.LvDeparted(tier, it)) }
            )

            eventTracker(event)
        }
    }

    /**
     * Unlike the other methods, no sync module is loaded, and a null ingress source falls back to
     * the UNKNOWN ring tag.
     */
    fun trackRingLvEvent(
        walnutLog: WalnutLog?,
        cameraId: Long,
        error: Throwable?,
        finishedReason: FinishedReason?,
        absConnectingTime: Long?,
        ingressSource: LiveViewIngressSource?,
        rosieControlsVisibilityFlow: Flow<Pair<RosieControlsVisibility, PanTiltAccessory?>?>,
        willNavigate: Boolean,
    ) {
        ioScope.launch {
            val camera: Camera? = cameraRepository.getCameraByIdSuspend(cameraId)
            val tier = tierRepository.getTier()

            val closeCode = walnutLog?.closeCode
            val success = error == null && closeCode != null && closeCode == 0
            // Same rule as the finished event's errorType, but using ring names. Success gives
            // null, a failure with a close code maps that code, and a failure without one gives
            // UNKNOWN.
            val errorReason: String? = if (success) null else closeCode?.let { code -> WalnutError.fromCode(code).ringName } ?: WalnutError.UNKNOWN.ringName
            val reason = finishedReason.overwriteFinishedReasonErrorOrRosie(success, rosieControlsVisibilityFlow, willNavigate)

            // userAttended repeats absConnectingTime. absConnected, absFirstFrameDecoded and ended
            // are null if either the offset or the connecting time is missing. For example,
            // connecting at 2000 with a first decoded frame at 450 gives 2450.
            val event = LiveViewRingEvent(
                tier = tier,
                deviceId = camera?.let { Camera.getServerIdFromLocalId(it.id) },
                deviceKind = camera?.type,
                startedFrom = ingressSource?.ringTag ?: LiveViewIngressSource.UNKNOWN.ringTag,
                finishedReason = reason?.ringName ?: FinishedReason.UNKNOWN.ringName,
                errorType = errorReason,
                errorExtraInfo = if (success) null else walnutLog?.streamSource?.immiStreamSource?.closeError,
                absConnecting = absConnectingTime,
                absConnected = walnutLog?.streamSource?.connectionTimeInMS?.let { timepoint -> absConnectingTime?.plus(timepoint) },
                absFirstFrameDecoded = walnutLog?.playerVideoPipeline?.firstFrameDecodedInMS?.let { timepoint -> absConnectingTime?.plus(timepoint) },
                ended = walnutLog?.streamSource?.sessionDurationInMS?.let { timepoint -> absConnectingTime?.plus(timepoint) },
                userAttended = absConnectingTime,
                videoCodec = walnutLog?.playerVideoPipeline?.format,
                audioCodec = walnutLog?.playerAudioOutputPipeline?.format,
                framesReceived = walnutLog?.playerVideoPipeline?.arrivedCount,
                framesDropped = walnutLog?.playerVideoPipeline?.droppedCount,
                framesDecoded = walnutLog?.playerVideoPipeline?.decodedCount
            )

            eventTracker(event)
        }
    }

    /**
     * Returns ERROR for a failed session; for a backgrounded session that navigates away,
     * reports the last Rosie connection or calibration problem instead.
     */
    private suspend fun FinishedReason?.overwriteFinishedReasonErrorOrRosie(
        success: Boolean,
        rosieControlsVisibilityFlow: Flow<Pair<RosieControlsVisibility, PanTiltAccessory?>?>,
        willNavigate: Boolean
    ): FinishedReason? =
        if (!success) FinishedReason.ERROR else {
            // Only a successful BACKGROUNDED session that will navigate looks at the Rosie state;
            // every other successful reason, including null, is returned as given.
            if (this == FinishedReason.BACKGROUNDED && willNavigate) {
                // lastOrNull collects the whole flow and suspends until it completes. An empty
                // flow or a null last pair falls through to the original reason, and only the
                // visibility half of the pair is used.
                when (rosieControlsVisibilityFlow.lastOrNull()?.first) {
                    RosieControlsVisibility.SHOW_NOT_CONNECTED -> FinishedReason.ROSIE_DISCONNECTED
                    RosieControlsVisibility.SHOW_NOT_CALIBRATED -> FinishedReason.ROSIE_UNCALIBRATED
                    else -> this
                }
            } else {
                this
            }
        }

    /**
     * Shared by the loading, started and finished paths to keep NONE out of the reported subtype.
     */
    private fun SyncModuleSubType.subtypeNoneToNull(): String? =
        if (this == SyncModuleSubType.NONE) null else subType

    companion object {
        private const val MILLISECONDS_IN_SECOND: Double = 1_000_000.0
    }
}
