/*
 * Dispatches camera operations to the classic or Owl web endpoints according to the camera's
 * stored type mask. Callers use the companion's static methods with a network id and a local
 * camera id. Each method looks up the type, creates a fresh router subclass, converts the local id
 * to the server id and calls the matching abstract Impl method, so every Impl receives a server id
 * in its cameraId parameter. Subclasses only map those calls onto BlinkWebService, which each
 * instance has injected at construction.
 */
package com.talnonex.blink.api.routing

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.LiveViewBody
import com.talnonex.blink.api.retrofit.PirPollingResponse
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.Command
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import rx.Observable

/**
 * Instances are created per call by getRouter and are not kept once the Observable is returned.
 */
abstract class CameraRequestRouter {

    @Inject
    lateinit var webService: BlinkWebService

    /**
     * Routes a request for CameraConfiguration to the right endpoint and returns a normalized CameraConfig
     */
    protected abstract fun getCameraConfigImpl(
        networkId: Long,
        cameraId: Long
    ): Observable<CameraConfig>

    /**
     * Implementations receive the generic UpdateCameraBody and convert it when their endpoint
     * needs a different body type.
     */
    protected abstract fun saveCameraConfigImpl(
        networkId: Long,
        cameraId: Long,
        updateCameraBody: UpdateCameraBody
    ): Observable<Command>

    /**
     * Takes a thumbnail and returns a command ID
     */
    protected abstract fun takeThumbnailImpl(networkId: Long, cameraId: Long): Observable<Command>


    /**
     * take liveview
     */
    protected abstract fun takeLiveViewImpl(
        liveviewbody: LiveViewBody,
        networkId: Long,
        cameraId: Long
    ): Observable<PirPollingResponse>


    /**
     * Request a refresh of the camera status
     */
    protected abstract fun refreshCameraStatusImpl(networkId: Long, cameraId: Long): Observable<Command>

    /**
     * Alert us when motion is detected or not detected
     */
    protected abstract fun armDisarmCameraImpl(
        networkId: Long,
        cameraId: Long,
        arm: Boolean
    ): Observable<Command>

    /**
     * Falls back to 0 instead of throwing when the app has no account id, so requests built with
     * it are still sent, with account 0.
     */
    protected fun getAccountId(): Long = BlinkApp.getApp().accountId ?: 0L

    /**
     * Delete a camera
     */
    protected abstract fun deleteCameraImpl(networkId: Long, cameraId: Long): Observable<BlinkData>


    /**
     * Runs for every new router instance, so webService is set before any Impl method is called.
     */
    init {
        BlinkApp.getApp().applicationComponent.inject(this)
    }


    companion object {

        /**
         * Only the mask from the lookup is used; the server id half is discarded and looked up
         * again by each caller. The when has no else branch, so it compiles only while it covers
         * every CameraTypeMask value, and a new mask needs a new branch here.
         */
        private fun getRouter(cameraId: Long): CameraRequestRouter {
            val (_, type) = Camera.getServerIdAndMaskTypeFromLocalId(cameraId)
            val router: CameraRequestRouter = when (type) {
                CameraTypeMask.Classic -> {
                    ClassicCameraRequestRouter()
                }
                CameraTypeMask.OWL -> {
                    OwlCameraRequestRouter()
                }
            }
            return router
        }

        @JvmStatic
        fun deleteCamera(networkId: Long, cameraId: Long): Observable<BlinkData> {
            // The local id selects the router and the server id goes to the endpoint; e.g. local
            // camera 5 with server id 812 and mask OWL becomes an Owl delete for camera 812.
            return getRouter(cameraId)
                .deleteCameraImpl(networkId, Camera.getServerIdFromLocalId(cameraId))
        }

        /**
         * Routes a request for CameraConfiguration to the right endpoint and returns a normalized CameraConfig
         */
        @JvmStatic
        fun getCameraConfig(networkId: Long, cameraId: Long): Observable<CameraConfig> {
            return getRouter(cameraId)
                .getCameraConfigImpl(networkId, Camera.getServerIdFromLocalId(cameraId))
        }

        @JvmStatic
        fun saveCameraConfig(
            networkId: Long,
            cameraId: Long,
            updateCameraBody: UpdateCameraBody
        ): Observable<Command> {
            return getRouter(cameraId).saveCameraConfigImpl(
                networkId,
                Camera.getServerIdFromLocalId(cameraId),
                updateCameraBody
            )
        }

        @JvmStatic
        fun takeThumbnail(networkId: Long, cameraId: Long): Observable<Command> {
            return getRouter(cameraId).takeThumbnailImpl(
                networkId,
                Camera.getServerIdFromLocalId(cameraId)
            )
        }

        /**
         * Start liveview.
         */
        fun startLiveView(
            liveviewbody: LiveViewBody,
            networkId: Long,
            cameraId: Long
        ): Observable<PirPollingResponse> {
            // Unlike the other entry points this has no @JvmStatic, so Java code reaches it
            // through CameraRequestRouter.Companion; liveviewbody is passed through unchanged.
            return getRouter(cameraId).takeLiveViewImpl(
                liveviewbody,
                networkId,
                Camera.getServerIdFromLocalId(cameraId)
            )
        }

        /**
         * Request a refresh of the camera status
         */
        @JvmStatic
        fun refreshCameraStatus(networkId: Long, cameraId: Long): Observable<Command> {
            return getRouter(cameraId).refreshCameraStatusImpl(
                networkId,
                Camera.getServerIdFromLocalId(cameraId)
            )
        }

        /**
         * Alert us when motion is detected or not detected
         */
        @JvmStatic
        fun armDisarmCamera(
            networkId: Long,
            cameraId: Long,
            arm: Boolean
        ): Observable<Command> {
            // true asks the chosen router to enable motion alerts and false to disable them; each
            // router decides how the flag is encoded.
            return getRouter(cameraId).armDisarmCameraImpl(
                networkId,
                Camera.getServerIdFromLocalId(cameraId),
                arm
            )
        }

    }
}
