/*
 * Declares the Retrofit endpoints used to add, configure, control and remove doorbell devices on a
 * network. Each method maps to one HTTP call, and the network and device ids passed as Long
 * arguments fill the path. Many routes are declared more than once: an RxJava 1 Observable form
 * and a suspend form returning kotlin.Result. Callers written in either style therefore reach the
 * same server route. The interface holds no state and needs no call order; each relative path
 * resolves against the base URL of the Retrofit instance that builds it.
 */
package com.talnonex.blink.device.doorbell

import com.talnonex.blink.activities.home.miniaschime.MiniAsChimePostBody
import com.talnonex.blink.activities.home.miniaschime.MiniAsChimeResponse
import com.talnonex.blink.activities.ui.liveview.LiveViewCommandResponse
import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.api.retrofit.AddLotusBody
import com.talnonex.blink.api.retrofit.AddLotusResponse
import com.talnonex.blink.api.retrofit.LiveViewBody
import com.talnonex.blink.api.retrofit.OnboardingStartRequest
import com.talnonex.blink.api.retrofit.PirPollingResponse
import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.LotusChimeConfig
import com.talnonex.blink.models.LotusConfigInfo
import com.talnonex.blink.models.TestLotusDingConfig
import com.talnonex.blink.models.UpdateLotusBody
import com.talnonex.blink.models.UpdateLotusChimeConfig

import kotlin.Result
import kotlin.Unit

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

/**
 * Extends RestApi, so anything declared there is also part of the generated client.
 */
interface DoorbellApi : RestApi {

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/add")
    suspend fun addLotus(
        @Body body: AddLotusBody,
        @Path("network") network: Long,
    ): Result<AddLotusResponse>

    /**
     * Same route as deleteLotusSuspend, but this form decodes the reply into BlinkData and
     * delivers it through an Observable, which sends the request only once subscribed.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/delete")
    fun deleteLotus(
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Observable<BlinkData>

    /**
     * Result<Unit> discards the response body, so callers learn only success or failure.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/delete")
    suspend fun deleteLotusSuspend(
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Result<Unit>

    /**
     * Shares its URL with setLotusZones, and both use AdvancedCameraZones, so a caller can read
     * zones, edit them and post the same object back.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/zones")
    fun getLotusZones(
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Observable<AdvancedCameraZones>

    /**
     * The server's answer is a Command, not the stored zones, so callers must fetch again to see
     * the saved state.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/zones")
    fun setLotusZones(
        @Body body: AdvancedCameraZones,
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Observable<Command>

    /**
     * Observable twin of postEnableLotus; the two differ only in the reply type, Command here and
     * CameraActionKommand there.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/enable")
    fun postEnableLotusOld(
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Observable<Command>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/enable")
    suspend fun postEnableLotus(
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Result<CameraActionKommand>

    /**
     * Observable twin of postDisableLotus, posting to the disable route with the same path
     * arguments.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/disable")
    fun postDisableLotusOld(
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Observable<Command>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/disable")
    suspend fun postDisableLotus(
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Result<CameraActionKommand>

    /**
     * Uses {doorbell} where other routes use {lotus}; only the annotation name must match the
     * placeholder, so the parameter name has no effect on the URL.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/config")
    fun getLotusConfig(
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long,
    ): Observable<LotusConfigInfo>

    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/config")
    suspend fun getLotusConfigSuspend(
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long,
    ): Result<LotusConfigInfo>

    /**
     * Posts the whole UpdateLotusBody to the config route that getLotusConfig reads from.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/config")
    fun saveLotusSettings(
        @Body updateLotusBody: UpdateLotusBody,
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Observable<Command>

    /**
     * Same call as saveLotusSettings, but the reply body is dropped and only the outcome is kept.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/config")
    suspend fun saveLotusSettingsSuspend(
        @Body updateLotusBody: UpdateLotusBody,
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Result<Unit>

    /**
     * refreshLotusStatus, refreshLotusStatusSuspend and refreshLotusStatusOld all post to this one
     * status route and differ only in how the reply is decoded: Kommand, Command, or Command
     * through an Observable.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/status")
    suspend fun refreshLotusStatus(
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Result<Kommand>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/status")
    suspend fun refreshLotusStatusSuspend(
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Result<Command>


    /**
     * Keyed by device serial rather than by network. The rxjava Result wrapper delivers HTTP and
     * I/O failures as items instead of through onError, so subscribers must check each emitted
     * Result for an error.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/doorbells/{serial}/fw_update")
    fun downloadLotusFirmwareUpdate(@Path("serial") serial: String): Observable<retrofit2.adapter.rxjava.Result<ResponseBody>>

    /**
     * The v1 live view route decoded as PirPollingResponse. liveViewLotusWithResult posts to the
     * same URL with a different reply type, and startLiveView uses the v2 route.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/liveview")
    fun liveViewLotus(
        @Body body: LiveViewBody,
        @Path("network") network: Long,
        @Path("lotus") lotusId: Long,
    ): Observable<PirPollingResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/thumbnail")
    fun postThumbnailOld(
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Observable<Command>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/thumbnail")
    suspend fun postThumbnail(
        @Path("network") networkId: Long,
        @Path("lotus") lotusId: Long,
    ): Result<CameraActionKommand>

    /**
     * Sends an OnboardingStartRequest for an already added doorbell, and the reply uses the same
     * AddLotusResponse type as addLotus.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/change_wifi")
    suspend fun changeLotusWifi(
        @Body onboardingStartRequest: OnboardingStartRequest,
        @Path("network_id") networkId: Long,
        @Path("doorbell_id") doorbellId: Long,
    ): Result<AddLotusResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/change_mode")
    suspend fun lotusChangeMode(
        @Path("network_id") networkId: Long,
        @Path("doorbell_id") doorbellId: Long,
    ): Result<AddLotusResponse>

    /**
     * The trailing slash is part of the path and is sent as written; removing it changes the
     * requested URL.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/stay_awake/")
    suspend fun keepLotusAwake(
        @Path("network_id") networkId: Long,
        @Path("doorbell_id") doorbellId: Long,
    ): Result<Kommand>

    /**
     * Carries no body; the device is chosen only by the two path ids, with a trailing slash kept
     * as for stay_awake.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/clear_creds/")
    suspend fun lotusClearCreds(
        @Path("network_id") networkId: Long,
        @Path("doorbell_id") doorbellId: Long,
    ): Result<Kommand>


    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/liveview")
    suspend fun liveViewLotusWithResult(
        @Body body: LiveViewBody,
        @Path("network") network: Long,
        @Path("lotus") lotusId: Long,
    ): Result<LiveViewCommandResponse>


    /**
     * Retrofit binds arguments by annotation, not position, so placing the body after the path ids
     * does not affect the request.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{lotus_id}/snooze")
    suspend fun snoozeLotus(
        @Path("network_id") networkId: Long, @Path("lotus_id") lotusId: Long,
        @Body body: SnoozeBody,
    ): Result<Unit>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{lotus_id}/unsnooze")
    suspend fun unSnoozeLotus(
        @Path("network_id") networkId: Long, @Path("lotus_id") lotusId: Long,
    ): Result<Unit>

    /**
     * Posts the chime selection built from MiniAsChimePostBody; getMinisListForDoorbellChime reads
     * the same owl_as_chime resource through its list route.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/owl_as_chime/update")
    suspend fun setMinisForDoorbellChime(
        @Path("network_id") networkId: Long,
        @Path("doorbell_id") doorbellId: Long,
        @Body body: MiniAsChimePostBody,
    ): Result<Unit>

    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/doorbells/{doorbell_id}/owl_as_chime/list")
    suspend fun getMinisListForDoorbellChime(
        @Path("network_id") networkId: Long,
        @Path("doorbell_id") doorbellId: Long,
    ): Result<MiniAsChimeResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/power_test")
    suspend fun performLotusPowerAnalysis(
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long,
    ): Result<Kommand>

    /**
     * The ChimeType value becomes text through Retrofit's string converter, which by default calls
     * toString(), so renaming an enum constant changes the requested path.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/chime/{chimeType}/config")
    suspend fun getLotusChimeConfig(
        @Path("chimeType") chimeType: ChimeType,
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long,
    ): Result<LotusChimeConfig>

    /**
     * Same URL as getLotusChimeConfig, but the request is a POST with an UpdateLotusChimeConfig
     * body, and it returns a Kommand rather than the updated config.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/chime/{chimeType}/config")
    suspend fun setLotusChimeConfig(
        @Path("chimeType") chimeType: ChimeType,
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long,
        @Body chimeConfig: UpdateLotusChimeConfig,
    ): Result<Kommand>

    /**
     * Sends a TestLotusDingConfig to the trigger_chime route, and the reply is a Kommand like the
     * other device actions.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{doorbell}/trigger_chime")
    suspend fun testLotusDing(
        @Path("network") networkId: Long,
        @Path("doorbell") doorbellId: Long,
        @Body dingConfig: TestLotusDingConfig,
    ): Result<Kommand>

    /**
     * The only v2 route here; it takes the same LiveViewBody and returns the same reply type as
     * liveViewLotusWithResult.
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/liveview")
    suspend fun startLiveView(
        @Body body: LiveViewBody,
        @Path("network") network: Long,
        @Path("lotus") lotusId: Long,
    ): Result<LiveViewCommandResponse>

    /**
     * Blocking-free Observable form of the status refresh that returns Command, kept alongside the
     * two suspend variants of the same route.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/doorbells/{lotus}/status")
    fun refreshLotusStatusOld(@Path("network") networkId: Long, @Path("lotus") lotusId: Long): Observable<Command>
}
