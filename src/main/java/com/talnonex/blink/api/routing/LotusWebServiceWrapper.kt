/*
 * Routes each camera operation of CameraWebServiceWrapper to the matching lotus endpoint on
 * DoorbellApi, passing the network and camera IDs through unchanged. Older operations return
 * RxJava Observables, while newer ones are suspend functions returning Result. The wrapper keeps
 * no state of its own, so its methods may be called in any order. Only the config read, config
 * write and snooze calls reshape data on the way through.
 */
package com.talnonex.blink.api.routing

import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.LotusConfigInfo
import com.talnonex.blink.models.UpdateLotusBody
import rx.Observable

/**
 * Wrapper for lotus based cameras.
 */
class LotusWebServiceWrapper(private val doorbellApi: DoorbellApi) : CameraWebServiceWrapper() {

    override fun deleteCameraImpl(networkId: Long, cameraId: Long): Observable<BlinkData> {
        return doorbellApi.deleteLotusRx(networkId, cameraId)
    }

    override fun getCameraConfigRxImpl(
        networkId: Long,
        cameraId: Long
    ): Observable<CameraConfig> {
        // The lotus endpoint returns LotusConfigInfo, so each emission is converted with
        // toCameraConfig to give callers the CameraConfig type the base class declares.
        return doorbellApi.getLotusConfigRx(networkId, cameraId)
            .map(LotusConfigInfo::toCameraConfig)
    }

    override fun postCameraConfigRxImpl(
        networkId: Long,
        cameraId: Long,
        updateCameraBody: UpdateCameraBody
    ): Observable<Command> {
        // The generic UpdateCameraBody is wrapped in UpdateLotusBody before sending, and the body
        // goes ahead of the IDs in this call.
        return doorbellApi.saveLotusSettings(
            UpdateLotusBody(updateCameraBody),
            networkId, cameraId
        )
    }

    override fun takeThumbnailOld(networkId: Long, cameraId: Long): Observable<Command> {
        return doorbellApi.postThumbnailOld(networkId, cameraId)
    }

    override suspend fun takeThumbnail(
        networkId: Long,
        cameraId: Long
    ): Result<CameraActionKommand> {
        return doorbellApi.postThumbnail(networkId, cameraId)
    }

    override fun armDisarmCameraImplOld(
        networkId: Long,
        cameraId: Long,
        arm: Boolean
    ): Observable<Command> {
        // arm true selects the enable endpoint and false the disable one, and both yield a
        // Command.
        return if (arm) doorbellApi.postEnableLotusOld(networkId, cameraId)
        else doorbellApi.postDisableLotusOld(networkId, cameraId)
    }

    override suspend fun enableMotionDetection(
        networkId: Long,
        cameraId: Long
    ): Result<CameraActionKommand> {
        // Enable and disable of motion detection use the same lotus enable and disable endpoints
        // as armDisarmCameraImplOld, but return Result instead of Observable.
        return doorbellApi.postEnableLotus(networkId, cameraId)
    }

    override suspend fun disableMotionDetection(
        networkId: Long,
        cameraId: Long
    ): Result<CameraActionKommand> {
        return doorbellApi.postDisableLotus(networkId, cameraId)
    }

    override fun getZonesImpl(networkId: Long, cameraId: Long): Observable<AdvancedCameraZones> {
        return doorbellApi.getLotusZones(networkId, cameraId)
    }

    override fun setZonesImpl(
        networkId: Long,
        cameraId: Long,
        zones: AdvancedCameraZones
    ): Observable<Command> {
        // The zones argument goes before the IDs in this call.
        return doorbellApi.setLotusZones(zones, networkId, cameraId)
    }

    override suspend fun getZonesV2SuspendImpl(
        networkId: Long,
        cameraId: Long
    ): Result<ZoneV2Response> {
        return doorbellApi.getZonesV2(networkId, cameraId)
    }

    override suspend fun setZonesV2SuspendImpl(
        networkId: Long,
        cameraId: Long,
        zones: ZoneV2Response
    ): Result<Kommand> {
        return doorbellApi.setZonesV2(zones, networkId, cameraId)
    }

    override suspend fun snoozeImpl(networkId: Long, cameraId: Long, snoozeDuration: Int): Result<Unit> {
        // The duration is wrapped in SnoozeBody as given, with no range check or unit conversion
        // here.
        return doorbellApi.snoozeLotus(networkId, cameraId, SnoozeBody(snoozeDuration))
    }

    override suspend fun unSnoozeImpl(networkId: Long, cameraId: Long): Result<Unit> {
        return doorbellApi.unSnoozeLotus(networkId, cameraId)
    }
}
