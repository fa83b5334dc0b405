/*
 * Declares the Retrofit endpoints for reading and changing a doorbell on a network: config,
 * status, enable and disable, motion zones, thumbnails, chime settings, setup and removal, live
 * view, snooze, power test and temperature alerts. Most calls take a network id and a doorbell id
 * as path values. Older calls return an RxJava 1 Observable, while newer ones suspend and return a
 * Result. Several URLs appear in more than one method, once per call style or per reply type, so
 * callers can pick the form that fits their code. The interface holds no state, and no call
 * depends on another.
 */
package com.talnonex.blink.common.device.camera.doorbell

import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.api.retrofit.AddLotusResponse
import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.api.retrofit.TemperatureCalibrationPostBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandPostBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandResponse
import com.talnonex.blink.common.device.camera.wired.ChimeCamerasPostBody
import com.talnonex.blink.common.device.camera.wired.ChimeCamerasResponse
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.onboard.OnboardingBody
import com.talnonex.blink.device.onboard.doorbell.add.AddLotusBody
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.LotusChimeConfig
import com.talnonex.blink.models.LotusConfigInfo
import com.talnonex.blink.models.TestLotusDingConfig
import com.talnonex.blink.models.UpdateLotusBody
import com.talnonex.blink.models.UpdateLotusChimeConfig

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

interface DoorbellApi : RestApi {
    //
    //   Doorbells
    //
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/config")
    fun getLotusConfigRx(@Path("network") networkId: Long, @Path("doorbell") doorbellId: Long): Observable<LotusConfigInfo>

    /**
     * Uses the same GET URL as getLotusConfigRx, but this form suspends and wraps the config in a
     * Result instead of emitting it on an Observable.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/config")
    suspend fun getDoorbellConfig(
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long
    ): Result<LotusConfigInfo>

    /**
     * Posts the same body to the same config URL as saveLotusSettings, but this form suspends and
     * parses a Kommand instead of a Command. The body comes first here, which is fine because
     * Retrofit places arguments by annotation, not by position.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{lotusId}/config")
    suspend fun postDoorbellConfig(
        @Body updateLotusBody: UpdateLotusBody,
        @Path("networkId") networkId: Long,
        @Path("lotusId") lotusId: Long
    ): Result<Kommand>

    /**
     * Shares its status URL with refreshLotusStatus even though the placeholder names differ,
     * since names only need to match within each method.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{lotusId}/status")
    suspend fun postDoorbellStatusCommand(
        @Path("networkId") networkId: Long,
        @Path("lotusId") lotusId: Long
    ): Result<Kommand>

    //
    //   Enable / Disable
    //
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/enable")
    suspend fun postEnableLotus(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Result<CameraActionKommand>

    /**
     * Uses the same enable URL as postEnableLotus but returns the older Command type through an
     * Observable.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/enable")
    fun postEnableLotusOld(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<Command>

    /**
     * Disable counterpart of postEnableLotus, taking the same path values.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/disable")
    suspend fun postDisableLotus(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Result<CameraActionKommand>

    /**
     * RxJava form of postDisableLotus.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/disable")
    fun postDisableLotusOld(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<Command>

    /**
     * Reads the v1 zones in the AdvancedCameraZones shape, which is the same type setLotusZones
     * sends back.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/zones")
    fun getLotusZones(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<AdvancedCameraZones>

    /**
     * Writes v1 zones, so an object read by getLotusZones can be edited and posted here.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/zones")
    fun setLotusZones(
        @Body body: AdvancedCameraZones,
        @Path("network") networkId: Long, @Path("lotus") lotusId: Long
    ): Observable<Command>

    /**
     * The v2 zone URL uses ZoneV2Response for both reading and writing, and it is kept separate
     * from the v1 AdvancedCameraZones shape.
     */
    @GET("v2/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/zones")
    suspend fun getZonesV2(@Path("network") network: Long, @Path("lotus") lotusId: Long): Result<ZoneV2Response>

    /**
     * Sends the same ZoneV2Response type that getZonesV2 returns, so a fetched object can be
     * changed and posted back.
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/zones")
    suspend fun setZonesV2(
        @Body body: ZoneV2Response,
        @Path("network") network: Long, @Path("lotus") lotusId: Long
    ): Result<Kommand>


    /**
     * The thumbnail call returns a CameraActionKommand, just like postEnableLotus and
     * postDisableLotus.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/thumbnail")
    suspend fun postThumbnail(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Result<CameraActionKommand>

    /**
     * RxJava form of postThumbnail, returning Command.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/thumbnail")
    fun postThumbnailOld(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<Command>

    /**
     * The third method on the status URL; it parses the reply as Kommand.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/status")
    suspend fun refreshLotusStatus(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Result<Kommand>

    /**
     * Despite its name, this differs from refreshLotusStatus only in parsing the reply as Command;
     * both methods suspend.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/status")
    suspend fun refreshLotusStatusSuspend(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Result<Command>

    // this will get called when you want to save settings.
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/config")
    fun saveLotusSettings(
        @Body updateLotusBody: UpdateLotusBody,
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long
    ): Observable<Command>

    //
    //   Add / Remove camera
    //
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/add")
    suspend fun addLotus(@Body body: AddLotusBody, @Path("network") network: Long): Result<AddLotusResponse>

    /**
     * Posts to clear_creds with no body and parses the reply as a Kommand.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/clear_creds")
    suspend fun lotusClearCreds(
        @Path("network_id") networkId: Long,
        @Path("doorbell_id") doorbellId: Long
    ): Result<Kommand>

    /**
     * Sends no body and replies with AddLotusResponse, the same type that addLotus and
     * changeLotusWifi return.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/change_mode")
    suspend fun lotusChangeMode(
        @Path("network_id") networkId: Long,
        @Path("doorbell_id") doorbellId: Long
    ): Result<AddLotusResponse>

    /**
     * Uses the same delete URL as deleteDoorbell, but this form parses the reply as BlinkData.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/delete")
    fun deleteLotusRx(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<BlinkData>

    /**
     * The live view call is on the v2 path, and its body is the only input besides the two ids.
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{doorbellId}/liveview")
    suspend fun postLiveViewCommand(
        @Path("networkId") networkId: Long,
        @Path("doorbellId") doorbellId: Long,
        @Body body: LiveViewCommandPostBody
    ): Result<LiveViewCommandResponse>

    /**
     * chimeType fills a path segment through Retrofit's string conversion, which for an enum with
     * no registered converter is the constant's name, so renaming a ChimeType constant changes the
     * URL.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/chime/{chimeType}/config")
    suspend fun getLotusChimeConfig(
        @Path("chimeType") chimeType: ChimeType,
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long
    ): Result<LotusChimeConfig>

    /**
     * Writes to the same chimeType URL that getLotusChimeConfig reads, but it sends
     * UpdateLotusChimeConfig rather than the LotusChimeConfig that is read.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/chime/{chimeType}/config")
    suspend fun setLotusChimeConfig(
        @Path("chimeType") chimeType: ChimeType,
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long,
        @Body chimeConfig: UpdateLotusChimeConfig
    ): Result<Kommand>

    /**
     * Keyed by serial rather than by network or doorbell id. The fully qualified Result is the
     * RxJava adapter's wrapper, which delivers HTTP and IO failures as values instead of stream
     * errors, and ResponseBody leaves the download unparsed.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/doorbells/{serial}/fw_update")
    fun downloadLotusFirmwareUpdate(@Path("serial") serial: String): Observable<retrofit2.adapter.rxjava.Result<ResponseBody>>

    /**
     * Posts to stay_awake with no body.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/stay_awake")
    suspend fun keepLotusAwake(
        @Path("network_id") networkId: Long,
        @Path("doorbell_id") doorbellId: Long
    ): Result<Kommand>

    /**
     * Returning Unit means the reply body is not read, and SnoozeBody is the only request content.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{lotus_id}/snooze")
    suspend fun snoozeLotus(
        @Path("network_id") networkId: Long,
        @Path("lotus_id") lotusId: Long,
        @Body body: SnoozeBody
    ): Result<Unit>

    /**
     * Posts to unsnooze with no body; this is the reverse call to snoozeLotus.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{lotus_id}/unsnooze")
    suspend fun unSnoozeLotus(
        @Path("network_id") networkId: Long,
        @Path("lotus_id") lotusId: Long
    ): Result<Unit>

    /**
     * Posts to power_test with no body and parses the reply as a Kommand.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/power_test")
    suspend fun performLotusPowerAnalysis(@Path("network") networkId: Long, @Path("doorbell") doorbellId: Long): Result<Kommand>

    /**
     * Sends a TestLotusDingConfig to trigger_chime.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/trigger_chime")
    suspend fun testLotusDing(
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long,
        @Body dingConfig: TestLotusDingConfig
    ): Result<Kommand>

    /**
     * Reads the owl_as_chime list for this doorbell, while postChimeCameras posts to the update
     * path beside it.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{doorbellId}/owl_as_chime/list")
    suspend fun getChimeCameras(
        @Path("networkId") networkId: Long,
        @Path("doorbellId") doorbellId: Long
    ): Result<ChimeCamerasResponse>

    /**
     * Posts ChimeCamerasPostBody to the update path, and the reply body is not read.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{doorbellId}/owl_as_chime/update")
    suspend fun postChimeCameras(
        @Path("networkId") networkId: Long,
        @Path("doorbellId") doorbellId: Long,
        @Body body: ChimeCamerasPostBody
    ): Result<Unit>

    /**
     * Uses the same delete URL as deleteLotusRx, but this form ignores the reply body.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{lotusId}/delete")
    suspend fun deleteDoorbell(@Path("networkId") networkId: Long, @Path("lotusId") lotusId: Long): Result<Unit>

    /**
     * Sends an OnboardingBody to change_wifi and gets back the same AddLotusResponse type that
     * addLotus returns.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/change_wifi")
    suspend fun changeLotusWifi(
        @Body onboardingBody: OnboardingBody,
        @Path("network_id") networkId: Long,
        @Path("doorbell_id") doorbellId: Long
    ): Result<AddLotusResponse>

    /**
     * Puts the calibration body before the path values, and the reply is parsed as a Kommand.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbellId}/calibrate")
    suspend fun postTemperatureCalibration(
        @Body temperatureCalibrationPostBody: TemperatureCalibrationPostBody,
        @Path("network") network: Long,
        @Path("doorbellId") doorbellId: Long
    ): Result<Kommand>

    /**
     * Neither temperature alert call sends a body; enable and disable differ only in their final
     * path segment.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbellId}/temp_alert_enable")
    suspend fun postTempAlertEnable(
        @Path("network") network: Long,
        @Path("doorbellId") doorbellId: Long
    ): Result<Unit>

    /**
     * Disable counterpart of postTempAlertEnable.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbellId}/temp_alert_disable")
    suspend fun postTempAlertDisable(
        @Path("network") network: Long,
        @Path("doorbellId") doorbellId: Long
    ): Result<Unit>
}
