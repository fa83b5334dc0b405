/*
 * Maps each CameraRequestRouter operation directly onto the classic camera endpoints of
 * BlinkWebService, passing the network id and server camera id and returning the service's
 * Observable unchanged; only live view also sends the account id.
 */
package com.talnonex.blink.api.routing

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.api.retrofit.LiveViewBody
import com.talnonex.blink.api.retrofit.UpdateCameraBody

class ClassicCameraRequestRouter : CameraRequestRouter() {
    override fun refreshCameraStatusImpl(networkId: Long, cameraId: Long)
            = webService.refreshCameraStatus(networkId, cameraId)

    override fun deleteCameraImpl(networkId: Long, cameraId: Long)
            = webService.deleteCamera(networkId, cameraId)

    override fun getCameraConfigImpl(networkId: Long, cameraId: Long)
            = webService.getCameraConfig(networkId, cameraId)

    override fun saveCameraConfigImpl(
        networkId: Long,
        cameraId: Long,
        updateCameraBody: UpdateCameraBody
    ) = webService.saveCameraSettings(updateCameraBody, networkId, cameraId)

    override fun takeThumbnailImpl(networkId: Long, cameraId: Long)
            = webService.takeThumbnail(networkId, cameraId)

    /**
     * accountId!! throws NullPointerException when no account id is set, rather than falling back
     * to 0 as getAccountId does.
     */
    override fun takeLiveViewImpl(
        liveviewbody: LiveViewBody,
        networkId: Long,
        cameraId: Long
    ) = webService.liveViewV5(liveviewbody, BlinkApp.getApp().accountId!!, networkId, cameraId)

    /**
     * The flag becomes the string argument "enable" or "disable" for the motion endpoint.
     */
    override fun armDisarmCameraImpl(
        networkId: Long,
        cameraId: Long,
        arm: Boolean
    ) = webService.cameraMotion(networkId, cameraId, if (arm) "enable" else "disable")


}
