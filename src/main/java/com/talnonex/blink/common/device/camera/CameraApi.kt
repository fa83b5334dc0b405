/*
 * Describes camera HTTP endpoints as a Retrofit interface: reading and writing motion zones and
 * settings, adding and deleting cameras and accessories, requesting thumbnails, motion and status
 * commands, live view, lights, pairing, temperature alerts, snooze and the video network type.
 * Each method maps to one GET or POST. Network, camera and accessory ids go into the URL through
 * @Path, and payloads are sent as @Body objects. Several endpoints are declared twice: once
 * returning an RxJava 1 Observable and once as a suspend function returning Result, so callers of
 * either style reach the same URL. The methods hold no state and can be called in any order.
 */
package com.talnonex.blink.common.device.camera

import com.talnonex.blink.api.retrofit.LightControl
import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.api.retrofit.TemperatureCalibrationPostBody
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.camera.video.VideoNetworkTypeBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandPostBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandResponse
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.onboard.camera.AddCameraBody
import com.talnonex.blink.models.AddCameraResponseBody
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.VideoNetworksConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface CameraApi : RestApi {

    /**
     * Reads the v1 zone layout. setZones posts the same AdvancedCameraZones type back, so a caller
     * can fetch one object, edit it and resend it.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/zones")
    fun getZones(@Path("network") network: Long, @Path("camera") camera: Long) : Observable<AdvancedCameraZones>

    /**
     * The reply is parsed as a Command, not as zones, so the saved layout is not returned here.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/zones")
    fun setZones(@Body body: AdvancedCameraZones, @Path("network") network: Long, @Path("camera") camera: Long) : Observable<Command>

    /**
     * The v2 zone endpoint uses ZoneV2Response for both reading and writing, and that type is
     * separate from the v1 AdvancedCameraZones type.
     */
    @GET("v2/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/zones")
    suspend fun getZonesV2(@Path("network") network: Long, @Path("camera") camera: Long) : Result<ZoneV2Response>

    /**
     * Sends back the ZoneV2Response shape that getZonesV2 reads, and parses the reply as a
     * Kommand.
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/zones")
    suspend fun setZonesV2(@Body body: ZoneV2Response, @Path("network") network: Long, @Path("camera") camera: Long) : Result<Kommand>

    /**
     * No camera id appears in this path, so the camera is identified only through AddCameraBody
     * and the network id.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/add")
    suspend fun addCamera(
        @Body addCameraBody: AddCameraBody,
        @Path("network") network: Long
    ): Result<AddCameraResponseBody>

    /**
     * Posts the calibration value in the body for one camera and parses the reply as a Kommand.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/calibrate")
    suspend fun saveCalibrateTemperature(
        @Body temperatureCalibrationPostBody: TemperatureCalibrationPostBody,
        @Path("network") network: Long,
        @Path("camera") camera: Long
    ): Result<Kommand>

    /**
     * Requests a new thumbnail for the camera.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/thumbnail")
    suspend fun postThumbnail(
        @Path("network") network: Long,
        @Path("camera") camera: Long
    ): Result<CameraActionKommand>

    /**
     * Requests a new thumbnail for the camera.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/thumbnail")
    fun postThumbnailOld(
        @Path("network") network: Long,
        @Path("camera") camera: Long
    ): Observable<Command>

    /**
     * Posts a motion command of the given type for the camera.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/{type}")
    suspend fun postCameraMotion(
        @Path("network") network: Long,
        @Path("camera") camera: Long,
        @Path("type") type: String
    ): Result<CameraActionKommand>

    /**
     * Posts a motion command of the given type for the camera.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/{type}")
    fun postCameraMotionOld(
        @Path("network") network: Long,
        @Path("camera") camera: Long,
        @Path("type") type: String
    ): Observable<Command>

    /**
     * Post a live view command.
     */
    @POST("v6/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{cameraId}/liveview")
    suspend fun postLiveViewCommand(
        @Path("networkId") networkId: Long,
        @Path("cameraId") cameraId: Long,
        @Body body: LiveViewCommandPostBody
    ): Result<LiveViewCommandResponse>

    /**
     * Has no body, so the network and camera ids are the whole request, and the reply is parsed as
     * a Kommand.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{cameraId}/status")
    suspend fun postCameraStatusCommand(
        @Path("networkId") networkId: Long,
        @Path("cameraId") cameraId: Long
    ) : Result<Kommand>

    /**
     * Turn on or off a Doorbell or Lotus floods
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{camera}/light_accessories/{accessoryId}/lights/{lightControl}")
    suspend fun postAccessoryLight(
        @Path("networkId") network: Long,
        @Path("camera") camera: Long,
        @Path("accessoryId") accessoryId: Long,
        @Path("lightControl") lightControl: LightControl
    ): Result<CameraActionKommand>

    /**
     * Pair a secondary camera with the primary one.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{primary_id}/pair")
    suspend fun pairCameras(
        @Path("networkId") networkId: Long,
        @Path("primary_id") primaryId: Long,
        @Body pairCameraBody: PairCameraBody
    ): Result<Unit>

    /**
     * Enable temperature alerts
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/temp_alert_enable")
    suspend fun tempAlertEnable(
        @Path("network") network: Long,
        @Path("camera") camera: Long
    ): Result<Unit>

    /**
     * Counterpart of tempAlertEnable on a sibling path. Both send no body and report only success
     * or failure, because Result<Unit> carries no data.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/temp_alert_disable")
    suspend fun tempAlertDisable(
        @Path("network") network: Long,
        @Path("camera") camera: Long
    ): Result<Unit>

    /**
     * Rx form of deleteCamera below. Both build the same URL even though their placeholders are
     * named differently, but this one parses the reply as BlinkData.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/delete")
    fun deleteCameraRx(@Path("network") network: Long, @Path("camera") camera: Long): Observable<BlinkData>

    /**
     * Result<Unit> carries no response data, so only success or failure reaches the caller.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{cameraId}/delete")
    suspend fun deleteCamera(@Path("networkId") networkId: Long, @Path("cameraId") cameraId: Long): Result<Unit>

    /**
     * Rx form of postCameraConfig, with the same v2 config URL and UpdateCameraBody, but the reply
     * is parsed as a Command instead of a Kommand.
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{camera}/config")
    fun postCameraSettingsRx(
        @Body updateCameraBody: UpdateCameraBody,
        @Path("networkId") networkId: Long,
        @Path("camera") camera: Long
    ): Observable<Command>

    /**
     * Save the settings of a camera.
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{cameraId}/config")
    suspend fun postCameraConfig(
        @Body updateCameraBody: UpdateCameraBody,
        @Path("networkId") networkId: Long,
        @Path("cameraId") cameraId: Long
    ): Result<Kommand>

    /**
     * Rx form of getCameraConfig. Both GET the same v2 config URL and parse a CameraConfig.
     */
    @GET("v2/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/config")
    fun getCameraConfigRx(@Path("network") network: Long, @Path("camera") camera: Long): Observable<CameraConfig>

    /**
     * Get the settings of a camera
     */
    @GET("v2/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/config")
    suspend fun getCameraConfig(@Path("network") network: Long, @Path("camera") camera: Long): Result<CameraConfig>

    /**
     * Snooze enable a camera
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/cameras/{camera_id}/snooze")
    suspend fun snoozeCamera(
        @Path("network_id") networkId: Long,
        @Path("camera_id") cameraId: Long,
        @Body body: SnoozeBody
    ): Result<Unit>

    /**
     * Snooze disable a camera
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/cameras/{camera_id}/unsnooze")
    suspend fun unSnoozeCamera(
        @Path("network_id") networkId: Long,
        @Path("camera_id") cameraId: Long
    ): Result<Unit>

    /**
     * Get the network type the camera is using.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{cameraId}/network_type")
    suspend fun getVideoNetworkType(
        @Path("networkId") networkId: Long,
        @Path("cameraId") cameraId: Long
    ): Result<VideoNetworksConfig>

    /**
     * Set the network type the camera uses for video
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{cameraId}/network_type")
    suspend fun postVideoNetworkType(
        @Path("networkId") networkId: Long,
        @Path("cameraId") cameraId: Long,
        @Body videoNetworkType: VideoNetworkTypeBody
    ): Result<Kommand>

    /**
     * Delete an accessory
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{camera}/accessories/{accessoryType}/{accessoryId}/delete")
    suspend fun deleteAccessory(
        @Path("networkId") network: Long,
        @Path("camera") camera: Long,
        @Path("accessoryType") accessoryType: AccessoryType,
        @Path("accessoryId") accessoryId: Long
    ): Result<Unit>
}
