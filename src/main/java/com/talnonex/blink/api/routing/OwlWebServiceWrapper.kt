/*
 * Adapts the generic camera web-service contract to the Owl device API by forwarding each override
 * to a matching OwlApi call. Older operations return RxJava Observables, while newer ones are
 * suspend functions returning Result. Some calls wrap their arguments in request bodies, such as
 * UpdateOwlBody or SnoozeBody, before sending. The legacy zone methods never reach the API and
 * fail at once, so zone work goes through the V2 suspend methods.
 */
package com.talnonex.blink.api.routing

import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.camera.wired.OwlApi
import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.OwlConfigInfo
import com.talnonex.blink.models.UpdateOwlBody
import rx.Observable

class OwlWebServiceWrapper(private val owlApi: OwlApi) : CameraWebServiceWrapper() {

    override fun deleteCameraImpl(networkId: Long, cameraId: Long): Observable<BlinkData> {
        return owlApi.deleteOwlRx(networkId, cameraId)
    }

    override fun getCameraConfigRxImpl(networkId: Long, cameraId: Long): Observable<CameraConfig> {
        // The Owl-specific config response is mapped on each emission through
        // OwlConfigInfo.toCameraConfig, so callers receive the shared CameraConfig type.
        return owlApi.getOwlConfigRx(networkId, cameraId).map(OwlConfigInfo::toCameraConfig)
    }

    override fun postCameraConfigRxImpl(
        networkId: Long, cameraId: Long, updateCameraBody: UpdateCameraBody
    ): Observable<Command> {
        // The generic UpdateCameraBody is converted into an UpdateOwlBody, and this endpoint takes
        // the body before the network and camera ids.
        return owlApi.postOwlSettingsOld(UpdateOwlBody(updateCameraBody), networkId, cameraId)
    }

    override fun takeThumbnailOld(networkId: Long, cameraId: Long): Observable<Command> {
        return owlApi.postThumbnailOld(networkId, cameraId)
    }

    override suspend fun takeThumbnail(networkId: Long, cameraId: Long): Result<CameraActionKommand> {
        return owlApi.postThumbnail(networkId, cameraId)
    }

    override fun armDisarmCameraImplOld(networkId: Long, cameraId: Long, arm: Boolean): Observable<Command> {
        // Arming reuses the same settings endpoint as postCameraConfigRxImpl, with the body built
        // from the Boolean flag instead.
        return owlApi.postOwlSettingsOld(UpdateOwlBody(arm), networkId, cameraId)
    }

    override suspend fun enableMotionDetection(networkId: Long, cameraId: Long): Result<CameraActionKommand> {
        // Enable and disable differ only in the flag given to UpdateOwlBody: true here, false in
        // disableMotionDetection.
        return owlApi.postOwlConfigCommand(UpdateOwlBody(true), networkId, cameraId)
    }

    override suspend fun disableMotionDetection(networkId: Long, cameraId: Long): Result<CameraActionKommand> {
        return owlApi.postOwlConfigCommand(UpdateOwlBody(false), networkId, cameraId)
    }

    override fun getZonesImpl(networkId: Long, cameraId: Long): Observable<AdvancedCameraZones> {
        // Subscribers get onError with this message and no data.
        return Observable.error(Throwable("Unsupported app version"))
    }

    override fun setZonesImpl(networkId: Long, cameraId: Long, zones: AdvancedCameraZones): Observable<Command> {
        return Observable.error(Throwable("Unsupported app version"))
    }

    override suspend fun getZonesV2SuspendImpl(networkId: Long, cameraId: Long): Result<ZoneV2Response> {
        return owlApi.getZonesV2(networkId, cameraId)
    }

    override suspend fun setZonesV2SuspendImpl(networkId: Long, cameraId: Long, zones: ZoneV2Response): Result<Kommand> {
        return owlApi.setZonesV2(zones, networkId, cameraId)
    }

    override suspend fun snoozeImpl(networkId: Long, cameraId: Long, snoozeDuration: Int): Result<Unit> {
        // The duration is wrapped in SnoozeBody and passed after the ids.
        return owlApi.snoozeOwl(networkId, cameraId, SnoozeBody(snoozeDuration))
    }

    override suspend fun unSnoozeImpl(networkId: Long, cameraId: Long): Result<Unit> {
        return owlApi.unSnoozeOwl(networkId, cameraId)
    }
}
