/*
 * Declares the Retrofit endpoints for doorbells in one account, each addressed by network and
 * doorbell id or, in one case, by serial. Many operations appear twice on the same route: an rx
 * Observable form and a suspend form returning Result, so both call styles reach one server path.
 * Most POST actions answer with Command, Kommand or CameraActionKommand, while snooze, unsnooze,
 * the suspend delete and the chime-camera update return Unit.
 */
package com.talnonex.blink.common.device.camera

import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.api.retrofit.AddLotusBody
import com.talnonex.blink.api.retrofit.AddLotusResponse
import com.talnonex.blink.api.retrofit.OnboardingStartRequest
import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.commandpolling.Kommand
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandPostBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandResponse
import com.talnonex.blink.common.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.device.network.command.CameraActionKommand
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

    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/config")
    fun getLotusConfigRx(
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long
    ): Observable<LotusConfigInfo>

    /**
     * Same route as getLotusConfigRx, with the parsed LotusConfigInfo delivered as a Result for
     * coroutine callers.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/config")
    suspend fun getDoorbellConfig(
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long
    ): Result<LotusConfigInfo>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{lotusId}/status")
    suspend fun postDoorbellStatusCommand(@Path("networkId") networkId: Long,
                                  @Path("lotusId") lotusId: Long): Result<Kommand>

    /**
     * The trailing slash is part of the path sent, as it also is for clear_creds, so removing it
     * changes the requested URL.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/stay_awake/")
    suspend fun keepLotusAwake(
            @Path("network_id") networkId: Long,
            @Path("doorbell_id") doorbellId: Long
    ) : Result<Kommand>

    /**
     * Rx form of the route that deleteDoorbell also uses; this one emits BlinkData, while the
     * suspend form yields Unit.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/delete")
    fun deleteLotusRx(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<BlinkData>

    /**
     * Both thumbnail methods hit one route and differ only in call style and result type: Command
     * for Rx, CameraActionKommand for suspend.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/thumbnail")
    fun postThumbnailOld(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<Command>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/thumbnail")
    suspend fun postThumbnail(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Result<CameraActionKommand>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/status")
    suspend fun refreshLotusStatusSuspend(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Result<Command>

    /**
     * The power_test request carries no body, so only the two path ids select the device.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/power_test")
    suspend fun performLotusPowerAnalysis(
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long
    ): Result<Kommand>

    /**
     * The body comes before the ids here, but Retrofit binds by annotation, so parameter order
     * matters only to callers.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/config")
    fun saveLotusSettings(@Body updateLotusBody: UpdateLotusBody, @Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<Command>

    /**
     * Suspend twin of saveLotusSettings with its own placeholder names; the same UpdateLotusBody
     * type is serialized as the request body.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{lotusId}/config")
    suspend fun postDoorbellConfig(
        @Body updateLotusBody: UpdateLotusBody,
        @Path("networkId") networkId: Long,
        @Path("lotusId") lotusId: Long
    ): Result<Kommand>

    /**
     * Zones are read and written with the same AdvancedCameraZones type, so a fetched object can
     * be edited and posted back through setLotusZones.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/zones")
    fun getLotusZones(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<AdvancedCameraZones>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/zones")
    fun setLotusZones(@Body body: AdvancedCameraZones, @Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<Command>

    /**
     * Retrofit's string conversion of ChimeType produces the {chimeType} segment, so whatever
     * string that conversion yields becomes part of the URL.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/chime/{chimeType}/config")
    suspend fun getLotusChimeConfig(@Path("chimeType") chimeType: ChimeType, @Path("network") networkId: Long, @Path("doorbell") doorbellId: Long) : Result<LotusChimeConfig>

    /**
     * Writes take UpdateLotusChimeConfig, a different type from the LotusChimeConfig that
     * getLotusChimeConfig returns, and answer with a Kommand.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/chime/{chimeType}/config")
    suspend fun setLotusChimeConfig(@Path("chimeType") chimeType: ChimeType, @Path("network") networkId: Long, @Path("doorbell") doorbellId: Long, @Body chimeConfig: UpdateLotusChimeConfig) : Result<Kommand>

    /**
     * Unsnooze sends no body while snooze sends a SnoozeBody; both parse no response content and
     * return Unit.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{lotus_id}/unsnooze")
    suspend fun unSnoozeLotus(@Path("network_id") networkId: Long, @Path("lotus_id") lotusId: Long) : Result<Unit>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{lotus_id}/snooze")
    suspend fun snoozeLotus(@Path("network_id") networkId: Long, @Path("lotus_id"  ) lotusId: Long, @Body body: SnoozeBody) : Result<Unit>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/trigger_chime")
    suspend fun testLotusDing(@Path("network") networkId: Long, @Path("doorbell") doorbellId: Long, @Body dingConfig: TestLotusDingConfig) : Result<Kommand>

    /**
     * The Old enable/disable pair returns Command through an Observable; the suspend pair below
     * uses the same two routes and returns CameraActionKommand.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/enable")
    fun postEnableLotusOld(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<Command>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/disable")
    fun postDisableLotusOld(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<Command>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/enable")
    suspend fun postEnableLotus(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Result<CameraActionKommand>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/disable")
    suspend fun postDisableLotus(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Result<CameraActionKommand>

    /**
     * Only this method addresses a doorbell by serial rather than by network and id. The RxJava
     * adapter's Result lets the Observable emit network errors as values instead of terminating,
     * and the ResponseBody is handed over raw, without a converter.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/doorbells/{serial}/fw_update")
    fun downloadLotusFirmwareUpdate(@Path("serial") serial: String) : Observable<retrofit2.adapter.rxjava.Result<ResponseBody>>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{lotusId}/delete")
    suspend fun deleteDoorbell(@Path("networkId") networkId: Long, @Path("lotusId") lotusId: Long): Result<Unit>

    /**
     * The add route has no doorbell id in its path; the device is described by AddLotusBody, and
     * the answer is parsed as AddLotusResponse, the same type that change_wifi and change_mode
     * return.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/add")
    suspend fun addLotus(@Body body: AddLotusBody, @Path("network") network: Long): Result<AddLotusResponse>

    /**
     * The change_wifi call reuses OnboardingStartRequest as its body.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/change_wifi")
    suspend fun changeLotusWifi(@Body onboardingStartRequest: OnboardingStartRequest, @Path("network_id") networkId: Long, @Path("doorbell_id") doorbellId: Long): Result<AddLotusResponse>

    /**
     * The change_mode request posts no body, only the two path ids.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/change_mode")
    suspend fun lotusChangeMode(@Path("network_id") networkId: Long, @Path("doorbell_id") doorbellId: Long): Result<AddLotusResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/clear_creds/")
    suspend fun lotusClearCreds(@Path("network_id") networkId: Long, @Path("doorbell_id") doorbellId: Long): Result<Kommand>

    /**
     * The v2 and v1 live view routes share their body and response types and differ only in the
     * version prefix, so callers can switch between them without other changes.
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{doorbellId}/liveview")
    suspend fun postLiveViewCommand(@Path("networkId") networkId: Long, @Path("doorbellId") doorbellId: Long, @Body body: LiveViewCommandPostBody): Result<LiveViewCommandResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{doorbellId}/liveview")
    suspend fun postLiveViewCommandV1(@Path("networkId") networkId: Long, @Path("doorbellId") doorbellId: Long, @Body body: LiveViewCommandPostBody): Result<LiveViewCommandResponse>

    /**
     * Lists the cameras for this doorbell as ChimeCamera items read from the owls key;
     * postChimeCameras sends chosen ids back under selected_owls.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{doorbellId}/owl_as_chime/list")
    suspend fun getChimeCameras(@Path("networkId") networkId: Long, @Path("doorbellId") doorbellId: Long): Result<ChimeCamerasResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/doorbells/{doorbellId}/owl_as_chime/update")
    suspend fun postChimeCameras(@Path("networkId") networkId: Long, @Path("doorbellId") doorbellId: Long,  @Body body: ChimeCamerasPostBody): Result<Unit>
}
