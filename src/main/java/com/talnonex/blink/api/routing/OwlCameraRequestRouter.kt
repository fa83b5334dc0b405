/*
 * Sends CameraRequestRouter operations to the Owl endpoints, which take the account id along with
 * the network id and server camera id. Most calls get it from getAccountId, while live view reads
 * it with !!. Config reads are mapped to the shared CameraConfig type, and both settings saves and
 * arm changes go out as an UpdateOwlBody through saveOwlSettings.
 */
package com.talnonex.blink.api.routing

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.api.retrofit.LiveViewBody
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.UpdateOwlBody
import rx.Observable

class OwlCameraRequestRouter : CameraRequestRouter() {
    override fun refreshCameraStatusImpl(networkId: Long, cameraId: Long)
            = webService.refreshOwlStatus(getAccountId(), networkId, cameraId)

    override fun deleteCameraImpl(networkId: Long, cameraId: Long)
            = webService.deleteOwl(getAccountId(), networkId, cameraId)


    /**
     * The Owl response is converted with toCameraConfig, so callers get the same CameraConfig type
     * as from the classic endpoint.
     */
    override fun getCameraConfigImpl(networkId: Long, cameraId: Long):
            Observable<CameraConfig> = webService.getOwlConfig(getAccountId(), networkId, cameraId)
        .map { it.toCameraConfig() }


    override fun saveCameraConfigImpl(
        networkId: Long,
        cameraId: Long,
        updateCameraBody: UpdateCameraBody
    ): Observable<Command> {
        // The generic body is wrapped because saveOwlSettings takes an UpdateOwlBody.
        val body = UpdateOwlBody(updateCameraBody)
        return webService.saveOwlSettings(body, getAccountId(), networkId, cameraId)
    }

    override fun takeThumbnailImpl(networkId: Long, cameraId: Long)
            = webService.takeOwlThumbnail(getAccountId(), networkId, cameraId)

    /**
     * accountId!! throws NullPointerException when no account id is set, unlike the other Owl
     * calls that fall back to 0.
     */
    override fun takeLiveViewImpl(
        liveviewbody: LiveViewBody,
        networkId: Long,
        cameraId: Long
    ) = webService.liveViewOwl(liveviewbody, BlinkApp.getApp().accountId!!, networkId, cameraId)

    override fun armDisarmCameraImpl(
        networkId: Long,
        cameraId: Long,
        arm: Boolean
    ): Observable<Command> {
        // Arming reuses the settings endpoint with an UpdateOwlBody built from the flag alone, so
        // unlike the classic router there is no separate motion call.
        val body = UpdateOwlBody(arm)
        return webService.saveOwlSettings(body, getAccountId(), networkId, cameraId)
    }

}
