/*
 * Routes camera requests to the right backend API based on the camera's local id. Each public
 * method decodes the id's type mask to pick a CameraWebServiceWrapper for the classic, Owl or
 * Lotus API. It then decodes the server id from the same local id and forwards the call with that
 * server id. The Rx methods return the wrapper's Observable as is, and most suspend methods return
 * the wrapper's Result as is. The two config suspend methods instead block on the Rx call on the
 * IO dispatcher and turn thrown errors into failures.
 */
package com.talnonex.blink.api.routing

import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.camera.CameraApi
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.camera.wired.OwlApi
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.Command

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import rx.Observable
import com.talnonex.blink.inject.IoDispatcher

/**
 * One shared instance holds the injected APIs and the IO dispatcher for all callers, and it keeps
 * no other state between calls.
 */
@Singleton
class CameraWebServiceProvider @Inject constructor(
    private val cameraApi: CameraApi,
    private val owlApi: OwlApi,
    private val doorbellApi: DoorbellApi,
    private val flagUseCase: FeatureResolver,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    // Picks the API wrapper matching the camera type encoded in the local id
    private fun getCameraWebServiceWrapper(cameraId: Long): CameraWebServiceWrapper {
        // The local id packs a server id and a type mask; only the mask picks the wrapper. The
        // when has no else branch, so every new mask value needs a case here or this stops
        // compiling.
        return when (Camera.getServerIdAndMaskTypeFromLocalId(cameraId).second) {
            // Each call builds a new wrapper around the shared injected API instance, so nothing
            // set on a wrapper survives to the next call.
            CameraTypeMask.CLASSIC -> ClassicCameraWebServiceWrapper(cameraApi)
            CameraTypeMask.OWL -> OwlWebServiceWrapper(owlApi)
            CameraTypeMask.LOTUS -> LotusWebServiceWrapper(doorbellApi)
        }
    }

    @Deprecated("Use DeviceModules")
    fun deleteCamera(networkId: Long, cameraId: Long): Observable<BlinkData> {
        // Both the wrapper choice and the server id come from the same cameraId, so the request
        // carries the decoded server id and never the packed local id.
        return getCameraWebServiceWrapper(cameraId).deleteCameraImpl(
            networkId,
            Camera.getServerIdFromLocalId(cameraId)
        )
    }

    @Deprecated("Use DeviceModules")
    fun getCameraConfigRx(networkId: Long, cameraId: Long): Observable<CameraConfig> {
        // Wrapper choice and id decoding happen now, when the method is called, not when the
        // returned Observable is subscribed to.
        return getCameraWebServiceWrapper(cameraId).getCameraConfigRxImpl(
            networkId,
            Camera.getServerIdFromLocalId(cameraId)
        )
    }

    @Deprecated("Use DeviceModules")
    fun postCameraConfigRx(
        networkId: Long,
        cameraId: Long,
        updateCameraBody: UpdateCameraBody
    ): Observable<Command> {
        // The body is forwarded unchanged; only the camera id is rewritten to the server id.
        return getCameraWebServiceWrapper(cameraId).postCameraConfigRxImpl(
            networkId,
            Camera.getServerIdFromLocalId(cameraId),
            updateCameraBody
        )
    }

    /**
     * The camera's config as a Result: runs the request on the IO dispatcher and waits for its
     * answer; a failed request comes back as a failure instead of a thrown exception.
     */
    suspend fun getCameraConfigSuspend(networkId: Long, cameraId: Long): Result<CameraConfig> =
        withContext(ioDispatcher) {
            // runCatching also wraps the wrapper lookup, so an error while decoding the id comes
            // back as a failure too.
            runCatching {
                // toBlocking().first() holds the IO thread until the first item arrives and
                // ignores any later ones. If the Observable completes with no item, first() throws
                // NoSuchElementException, which becomes a failure here.
                getCameraWebServiceWrapper(cameraId).getCameraConfigRxImpl(
                    networkId,
                    Camera.getServerIdFromLocalId(cameraId)
                ).toBlocking().first()
            }
        }

    /**
     * Posts [updateCameraBody] as the camera's config, as a Result (see [getCameraConfigSuspend]).
     */
    suspend fun saveCameraConfigSuspend(
        networkId: Long,
        cameraId: Long,
        updateCameraBody: UpdateCameraBody
    ): Result<Command> =
        withContext(ioDispatcher) {
            runCatching {
                // Same blocking pattern as getCameraConfigSuspend: the first Command emitted
                // becomes the success value.
                getCameraWebServiceWrapper(cameraId).postCameraConfigRxImpl(
                    networkId,
                    Camera.getServerIdFromLocalId(cameraId),
                    updateCameraBody
                ).toBlocking().first()
            }
        }

    /**
     * Rx form of takeThumbnail below, answering with a Command instead of a CameraActionKommand.
     */
    fun takeThumbnailOld(networkId: Long, cameraId: Long): Observable<Command> {
        return getCameraWebServiceWrapper(cameraId).takeThumbnailOld(
            networkId,
            Camera.getServerIdFromLocalId(cameraId)
        )
    }

    /**
     * Unlike the config calls, this runs in the caller's coroutine context and returns the
     * wrapper's Result untouched, so threading and error capture are left to the wrapper.
     */
    suspend fun takeThumbnail(networkId: Long, cameraId: Long): Result<CameraActionKommand> {
        return getCameraWebServiceWrapper(cameraId).takeThumbnail(
            networkId,
            Camera.getServerIdFromLocalId(cameraId)
        )
    }

    fun armDisarmCameraOld(
        networkId: Long,
        cameraId: Long,
        arm: Boolean
    ): Observable<Command> {
        // arm is passed through unchanged, so both true and false reach the same wrapper method.
        return getCameraWebServiceWrapper(cameraId).armDisarmCameraImplOld(
            networkId,
            Camera.getServerIdFromLocalId(cameraId),
            arm
        )
    }

    /**
     * Motion detection uses a separate wrapper method for each direction, where armDisarmCameraOld
     * uses one method with a flag.
     */
    suspend fun enableMotionDetection(
        networkId: Long,
        cameraId: Long,
    ): Result<CameraActionKommand> {
        return getCameraWebServiceWrapper(cameraId).enableMotionDetection(
            networkId,
            Camera.getServerIdFromLocalId(cameraId),
        )
    }

    suspend fun disableMotionDetection(
        networkId: Long,
        cameraId: Long,
    ): Result<CameraActionKommand> {
        return getCameraWebServiceWrapper(cameraId).disableMotionDetection(
            networkId,
            Camera.getServerIdFromLocalId(cameraId),
        )
    }

    /**
     * Version 1 zones travel as AdvancedCameraZones over Rx, while getZonesV2 and setZonesV2 use
     * ZoneV2Response and Result.
     */
    fun getZones(
        networkId: Long,
        cameraId: Long
    ): Observable<AdvancedCameraZones> {
        return getCameraWebServiceWrapper(cameraId).getZonesImpl(
            networkId,
            Camera.getServerIdFromLocalId(cameraId),
        )
    }

    fun setZones(
        networkId: Long,
        cameraId: Long,
        zones: AdvancedCameraZones
    ): Observable<Command> {
        // The zones object is handed to the wrapper as given; nothing here checks or copies it.
        return getCameraWebServiceWrapper(cameraId).setZonesImpl(
            networkId,
            Camera.getServerIdFromLocalId(cameraId),
            zones,
        )
    }

    suspend fun getZonesV2(networkId: Long, cameraId: Long): Result<ZoneV2Response> {
        return getCameraWebServiceWrapper(cameraId).getZonesV2SuspendImpl(
            networkId,
            Camera.getServerIdFromLocalId(cameraId),
        )
    }

    suspend fun setZonesV2(
        networkId: Long,
        cameraId: Long,
        zones: ZoneV2Response
    ): Result<Kommand> {
        return getCameraWebServiceWrapper(cameraId).setZonesV2SuspendImpl(
            networkId,
            Camera.getServerIdFromLocalId(cameraId),
            zones,
        )
    }

    /**
     * snoozeDuration is forwarded unchanged, so any unit or range check belongs to the wrapper.
     * This call stays in the caller's context, while unSnooze switches to the IO dispatcher.
     */
    suspend fun snooze(
        networkId: Long,
        cameraId: Long,
        snoozeDuration: Int
    ): Result<Unit> {
        return getCameraWebServiceWrapper(cameraId).snoozeImpl(
            networkId,
            Camera.getServerIdFromLocalId(cameraId),
            snoozeDuration
        )
    }

    suspend fun unSnooze(networkId: Long, cameraId: Long): Result<Unit> {
        // withContext moves both the id decoding and the wrapper call onto the IO dispatcher, then
        // resumes the caller with the wrapper's Result.
        return withContext(ioDispatcher) {
            getCameraWebServiceWrapper(cameraId).unSnoozeImpl(
                networkId,
                Camera.getServerIdFromLocalId(cameraId)
            )
        }
    }

}
