/*
 * Retrofit interface for the camera REST endpoints: deleting cameras and accessories, reading and
 * writing config, motion actions, thumbnails, zones, temperature calibration and alerts, battery
 * usage, live view, snoozing, status refresh and adding cameras. Many endpoints are declared
 * twice, once returning an RxJava 1 Observable and once as a suspend function returning Result.
 * Several also exist both as unversioned /network routes and as versioned accounts routes. The
 * literal %7Binjected_account_id%7D is an already-encoded "{injected_account_id}" segment, not a
 * Retrofit placeholder, so Retrofit sends it as written and binds it to no parameter.
 */
package com.talnonex.blink.device.camera

import com.talnonex.blink.activities.ui.liveview.LiveViewCommandResponse
import com.talnonex.blink.api.retrofit.AddCameraBody
import com.talnonex.blink.api.retrofit.Calibrate
import com.talnonex.blink.api.retrofit.LightControl
import com.talnonex.blink.api.retrofit.LiveViewBody
import com.talnonex.blink.api.retrofit.PirPollingResponse
import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.models.AddCameraResponseBody
import com.talnonex.blink.models.BatteryUsage
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.Command
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface CameraApi : RestApi {

    /**
     * A leading slash resolves against the host root and replaces any path in the base URL. Paths
     * without one, such as the versioned accounts routes, are appended to the base URL's path.
     */
    @POST("/network/{network}/camera/{camera}/delete/")
    fun deleteCamera(@Path("network") network: Long, @Path("camera") camera: Long): Observable<BlinkData>

    /**
     * Same route as deleteCamera; this suspend form reports failure through Result and yields no
     * body value.
     */
    @POST("/network/{network}/camera/{camera}/delete/")
    suspend fun deleteCameraSuspend(@Path("network") network: Long, @Path("camera") camera: Long): Result<Unit>

    /**
     * accessoryType is a path segment, so its URL text comes from Retrofit's string conversion of
     * AccessoryType, which by default is its toString.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{camera}/accessories/{accessoryType}/{accessoryId}/delete/")
    suspend fun deleteAccessory(
        @Path("networkId") network: Long,
        @Path("camera") camera: Long,
        @Path("accessoryType") accessoryType: AccessoryType,
        @Path("accessoryId") accessoryId: Long
    ): Result<Unit>

    /**
     * Reads config from the v2 route. getCameraConfigRx reads this same route as an Observable,
     * while getCameraConfigV1 and getCameraConfigRxV1 read the unversioned one.
     */
    @GET("v2/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/config")
    suspend fun getCameraConfig(
        @Path("network") network: Long,
        @Path("camera") camera: Long
    ): Result<CameraConfig>

    /**
     * type becomes the last path segment, so the caller's string picks which action route is
     * posted. Retrofit URL-encodes it by default, so a slash in it cannot add segments.
     */
    @POST("/network/{network}/camera/{camera}/{type}")
    fun postCameraMotionOld(
        @Path("network") network: Long,
        @Path("camera") camera: Long, @Path("type") type: String
    ): Observable<Command>

    /**
     * Same route as postCameraMotionOld, parsed as CameraActionKommand instead of Command.
     */
    @POST("/network/{network}/camera/{camera}/{type}")
    suspend fun postCameraMotion(
        @Path("network") network: Long,
        @Path("camera") camera: Long,
        @Path("type") type: String
    ): Result<CameraActionKommand>

    /**
     * The Old and suspend thumbnail variants share this route and differ only in call style and
     * response type.
     */
    @POST("/network/{network}/camera/{camera}/thumbnail")
    fun postThumbnailOld(@Path("network") network: Long, @Path("camera") camera: Long): Observable<Command>

    @POST("/network/{network}/camera/{camera}/thumbnail")
    suspend fun postThumbnail(@Path("network") network: Long, @Path("camera") camera: Long): Result<CameraActionKommand>

    @GET("/network/{network}/camera/{camera}/config")
    fun getCameraConfigRxV1(@Path("network") network: Long, @Path("camera") camera: Long): Observable<CameraConfig>

    @GET("/network/{network}/camera/{camera}/config")
    suspend fun getCameraConfigV1(@Path("network") network: Long, @Path("camera") camera: Long): Result<CameraConfig>

    /**
     * Same route as postAccessoryLight; the two differ only in parsing the reply as Kommand or as
     * CameraActionKommand.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{camera}/accessories/{accessoryType}/{accessoryId}/lights/{lightControl}")
    suspend fun postAccessoryLightOld(
        @Path("networkId") network: Long,
        @Path("camera") camera: Long,
        @Path("accessoryType") accessoryType: AccessoryType,
        @Path("accessoryId") accessoryId: Long,
        @Path("lightControl") lightControl: LightControl
    ): Result<Kommand>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{camera}/accessories/{accessoryType}/{accessoryId}/lights/{lightControl}")
    suspend fun postAccessoryLight(
        @Path("networkId") network: Long,
        @Path("camera") camera: Long,
        @Path("accessoryType") accessoryType: AccessoryType,
        @Path("accessoryId") accessoryId: Long,
        @Path("lightControl") lightControl: LightControl
    ): Result<CameraActionKommand>

    /**
     * v1 zones use AdvancedCameraZones and v2 zones use ZoneV2Response. setZones and setZonesV2
     * send the body type matching their version.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/zones")
    fun getZones(@Path("network") network: Long, @Path("camera") camera: Long): Observable<AdvancedCameraZones>

    @GET("v2/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/zones")
    suspend fun getZonesV2(@Path("network") network: Long,@Path("camera") camera: Long):Result<ZoneV2Response>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/zones")
    fun setZones(
        @Body body: AdvancedCameraZones,
        @Path("network") network: Long,
        @Path("camera") camera: Long
    ): Observable<Command>

    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/zones")
    suspend fun setZonesV2(
        @Body body: ZoneV2Response,
        @Path("network") network: Long,
        @Path("camera") camera: Long
    ):Result<Kommand>

    /**
     * A relative v1 route, unlike the root-anchored /network routes, so it resolves under the base
     * URL's path.
     */
    @POST("v1/network/{network}/camera/{camera}/calibrate")
    fun saveCalibrateTemperature(
        @Body calibrate: Calibrate,
        @Path("network") network: Long,
        @Path("camera") camera: Long
    ): Observable<Command>

    /**
     * Disable and enable are separate bodiless routes, and both reply with BlinkData.
     */
    @POST("v1/network/{network}/camera/{camera}/temp_alert_disable")
    fun tempAlertDisable(@Path("network") network: Long, @Path("camera") camera: Long): Observable<BlinkData>

    @POST("v1/network/{network}/camera/{camera}/temp_alert_enable")
    fun tempAlertEnable(@Path("network") network: Long, @Path("camera") camera: Long): Observable<BlinkData>

    /**
     * The only endpoint here that takes no network or camera id.
     */
    @GET("v1/camera/usage")
    fun batteryUsage(): Observable<BatteryUsage>

    /**
     * v5 live view as an Observable. liveViewClassicWithResult posts to the same v5 route from a
     * suspend call, and startLiveView uses the v6 route.
     */
    @POST("v5/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/liveview")
    fun liveViewV5(
        @Body body: LiveViewBody, @Path("network") network: Long, @Path("camera") camera: Long
    ): Observable<PirPollingResponse>

    @POST("v5/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/liveview")
    suspend fun liveViewClassicWithResult(
        @Body body: LiveViewBody?, @Path("network") network: Long, @Path("camera") camera: Long
    ): Result<LiveViewCommandResponse>

    @POST("v6/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/liveview")
    suspend fun startLiveView(
        @Body body: LiveViewBody, @Path("network") network: Long, @Path("camera") camera: Long
    ): Result<LiveViewCommandResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/cameras/{camera_id}/snooze")
    suspend fun snoozeCamera(
        @Path("network_id") networkId: Long, @Path("camera_id") cameraId: Long, @Body body: SnoozeBody
    ): Result<Unit>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/cameras/{camera_id}/unsnooze")
    suspend fun unSnoozeCamera(
        @Path("network_id") networkId: Long, @Path("camera_id") cameraId: Long
    ): Result<Unit>

    /**
     * Unversioned settings update, a route shared with postCameraSettingsRxV1. postCameraSettings
     * and postCameraSettingsRx instead POST to the v2 config path, which the v2 config read uses
     * with GET.
     */
    @POST("/network/{network}/camera/{camera}/update")
    suspend fun postCameraSettingsV1(
        @Body updateCameraBody: UpdateCameraBody, @Path("network") network: Long, @Path("camera") camera: Long
    ): Result<Unit>

    /**
     * This v2 light route drops the accessoryType segment and uses light_accessories in its place.
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{camera}/light_accessories/{accessoryId}/lights/{lightControl}")
    suspend fun postAccessoryLightV2(
        @Path("networkId") network: Long,
        @Path("camera") camera: Long,
        @Path("accessoryId") accessoryId: Long,
        @Path("lightControl") lightControl: LightControl
    ): Result<CameraActionKommand>

    @GET("v2/accounts/%7Binjected_account_id%7D/networks/{network}/cameras/{camera}/config")
    fun getCameraConfigRx(
        @Path("network") network: Long,
        @Path("camera") camera: Long
    ): Observable<CameraConfig>

    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{camera}/config")
    fun postCameraSettingsRx(
        @Body updateCameraBody: UpdateCameraBody,
        @Path("networkId") networkId: Long,
        @Path("camera") camera: Long
    ): Observable<Command>

    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/cameras/{camera}/config")
    suspend fun postCameraSettings(
        @Body updateCameraBody: UpdateCameraBody,
        @Path("networkId") networkId: Long,
        @Path("camera") camera: Long
    ): Result<Unit>

    @POST("/network/{network}/camera/{camera}/update")
    fun postCameraSettingsRxV1(
        @Body updateCameraBody: UpdateCameraBody, @Path("network") network: Long, @Path("camera") camera: Long
    ): Observable<Command>

    /**
     * refreshCameraStatusOld posts to this same route and parses the reply as Command.
     */
    @POST("/network/{network}/camera/{camera}/status")
    suspend fun refreshCameraStatus(
        @Path("network") network: Long, @Path("camera") camera: Long
    ): Result<Kommand>

    /**
     * Only the network id goes in the URL; the camera details travel in AddCameraBody.
     */
    @POST("/network/{network}/camera/add")
    suspend fun addCamera(
        @Body addCameraBody: AddCameraBody,
        @Path("network") network: Long
    ): Result<AddCameraResponseBody>

    @POST("/network/{network}/camera/{camera}/status")
    fun refreshCameraStatusOld(@Path("network") network: Long, @Path("camera") camera: Long): Observable<Command>
}
