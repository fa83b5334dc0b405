/*
 * Declares the operations each camera backend wrapper must provide. CameraWebServiceProvider picks
 * one subclass per call from the camera's type mask and calls it with the server id decoded from
 * the local id, so every cameraId parameter here receives that server id. Older operations return
 * RxJava Observables, and newer ones are suspend functions returning a Result.
 */
package com.talnonex.blink.api.routing

import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.Command

import rx.Observable

abstract class CameraWebServiceWrapper {

    abstract fun deleteCameraImpl(networkId: Long, cameraId: Long): Observable<BlinkData>

    abstract fun getCameraConfigRxImpl(networkId: Long, cameraId: Long): Observable<CameraConfig>

    abstract fun postCameraConfigRxImpl(
        networkId: Long,
        cameraId: Long,
        updateCameraBody: UpdateCameraBody
    ): Observable<Command>

    /**
     * The provider returns this Observable straight to its caller, so whatever it emits first is
     * what a caller sees.
     */
    abstract fun takeThumbnailOld(networkId: Long, cameraId: Long): Observable<Command>
    /**
     * Suspend counterpart of takeThumbnailOld, reporting success or failure through a Result
     * instead of an Observable.
     */
    abstract suspend fun takeThumbnail(
        networkId: Long,
        cameraId: Long
    ): Result<CameraActionKommand>

    /**
     * Both states go through this one method, chosen by arm.
     */
    abstract fun armDisarmCameraImplOld(networkId: Long, cameraId: Long, arm: Boolean): Observable<Command>

    abstract suspend fun enableMotionDetection(
        networkId: Long,
        cameraId: Long,
    ): Result<CameraActionKommand>

    abstract suspend fun disableMotionDetection(
        networkId: Long,
        cameraId: Long,
    ): Result<CameraActionKommand>

    abstract fun getZonesImpl(networkId: Long, cameraId: Long): Observable<AdvancedCameraZones>
    abstract fun setZonesImpl(
        networkId: Long,
        cameraId: Long,
        zones: AdvancedCameraZones
    ): Observable<Command>

    /**
     * Version 2 zones use ZoneV2Response in both directions, so the value returned here has the
     * type setZonesV2SuspendImpl accepts.
     */
    abstract suspend fun getZonesV2SuspendImpl(
        networkId: Long,
        cameraId: Long
    ): Result<ZoneV2Response>

    abstract suspend fun setZonesV2SuspendImpl(
        networkId: Long,
        cameraId: Long,
        zones: ZoneV2Response
    ): Result<Kommand>

    /**
     * snoozeDuration arrives exactly as the provider's caller gave it, with no conversion on the
     * way.
     */
    abstract suspend fun snoozeImpl(
        networkId: Long,
        cameraId: Long,
        snoozeDuration: Int
    ): Result<Unit>

    /**
     * The provider calls this from the IO dispatcher, unlike snoozeImpl, which runs in the
     * caller's context.
     */
    abstract suspend fun unSnoozeImpl(networkId: Long, cameraId: Long): Result<Unit>

}
