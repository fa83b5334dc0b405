/*
 * Maps the abstract CameraWebServiceWrapper hooks onto CameraApi calls for classic cameras, each
 * override passing the network and camera ids straight to one CameraApi method. Older Rx
 * Observable methods and newer suspend Result methods sit side by side. The wrapper holds no state
 * and adds no caching, retries or error handling, so results and failures arrive exactly as
 * CameraApi returns them.
 */
package com.talnonex.blink.api.routing

import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.camera.CameraApi
import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.Command
import rx.Observable

/**
 * Action strings for the motion endpoint, shared by the Observable and suspend motion methods, so
 * editing one changes both paths.
 */
private const val CAMERA_MOTION_DETECTION_ENABLE = "enable"
private const val CAMERA_MOTION_DETECTION_DISABLE = "disable"

class ClassicCameraWebServiceWrapper(
    private val cameraApi: CameraApi,
) : CameraWebServiceWrapper() {

    override fun deleteCameraImpl(networkId: Long, cameraId: Long): Observable<BlinkData> =
        cameraApi.deleteCameraRx(networkId, cameraId)

    override fun getCameraConfigRxImpl(networkId: Long, cameraId: Long): Observable<CameraConfig> =
        cameraApi.getCameraConfigRx(networkId, cameraId)

    /**
     * CameraApi takes the request body first and the ids after it, the reverse of this signature;
     * setZones and setZonesV2 below follow the same order.
     */
    override fun postCameraConfigRxImpl(
        networkId: Long,
        cameraId: Long,
        updateCameraBody: UpdateCameraBody,
    ): Observable<Command> =
        cameraApi.postCameraSettingsRx(updateCameraBody, networkId, cameraId)

    override fun takeThumbnailOld(networkId: Long, cameraId: Long): Observable<Command> =
        cameraApi.postThumbnailOld(networkId, cameraId)

    override suspend fun takeThumbnail(networkId: Long, cameraId: Long): Result<CameraActionKommand> =
        cameraApi.postThumbnail(networkId, cameraId)

    /**
     * The flag picks the action string: arm=true sends "enable", arm=false sends
     * postCameraMotionOld(networkId, cameraId, "disable").
     */
    override fun armDisarmCameraImplOld(
        networkId: Long,
        cameraId: Long,
        arm: Boolean,
    ): Observable<Command> =
        cameraApi.postCameraMotionOld(
            networkId, cameraId,
            if (arm) CAMERA_MOTION_DETECTION_ENABLE else CAMERA_MOTION_DETECTION_DISABLE
        )

    /**
     * The suspend variants choose the action by method rather than by a flag;
     * disableMotionDetection mirrors this one with "disable".
     */
    override suspend fun enableMotionDetection(networkId: Long, cameraId: Long): Result<CameraActionKommand> =
        cameraApi.postCameraMotion(networkId, cameraId, CAMERA_MOTION_DETECTION_ENABLE)

    override suspend fun disableMotionDetection(networkId: Long, cameraId: Long): Result<CameraActionKommand> =
        cameraApi.postCameraMotion(networkId, cameraId, CAMERA_MOTION_DETECTION_DISABLE)

    override fun getZonesImpl(networkId: Long, cameraId: Long): Observable<AdvancedCameraZones> =
        cameraApi.getZones(networkId, cameraId)

    override fun setZonesImpl(
        networkId: Long,
        cameraId: Long,
        zones: AdvancedCameraZones,
    ): Observable<Command> =
        cameraApi.setZones(zones, networkId, cameraId)

    override suspend fun getZonesV2SuspendImpl(networkId: Long, cameraId: Long): Result<ZoneV2Response> =
        cameraApi.getZonesV2(networkId, cameraId)

    override suspend fun setZonesV2SuspendImpl(
        networkId: Long,
        cameraId: Long,
        zones: ZoneV2Response
    ): Result<Kommand> =
        cameraApi.setZonesV2(zones, networkId, cameraId)

    /**
     * snoozeDuration goes unchanged into SnoozeBody with no range check here, so zero or negative
     * values reach the API as given.
     */
    override suspend fun snoozeImpl(networkId: Long, cameraId: Long, snoozeDuration: Int): Result<Unit> =
        cameraApi.snoozeCamera(
            networkId = networkId,
            cameraId = cameraId,
            body = SnoozeBody(snoozeDuration)
        )

    /**
     * Un-snoozing sends only the ids and no request body.
     */
    override suspend fun unSnoozeImpl(networkId: Long, cameraId: Long): Result<Unit> =
        cameraApi.unSnoozeCamera(
            networkId = networkId,
            cameraId = cameraId,
        )
}
