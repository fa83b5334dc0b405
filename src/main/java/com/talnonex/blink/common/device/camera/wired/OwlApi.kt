/*
 * Declares the Retrofit endpoints for wired cameras on a network: config, status, thumbnails,
 * zones, live view, lights, snooze, Wi-Fi change, onboarding and deletion. Retrofit builds each
 * request from the annotated path and fills in every @Path value, while the account segment stays
 * fixed text. Older members return RxJava 1 Observables. Newer ones are suspend functions
 * returning kotlin.Result, so callers check success or failure on the returned value. Several
 * routes are declared more than once with different response types, so the method a caller picks
 * decides how the same reply is parsed.
 */
package com.talnonex.blink.common.device.camera.wired

import com.talnonex.blink.api.retrofit.LightControl
import com.talnonex.blink.api.retrofit.OwlAddBody
import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandPostBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewCommandResponse
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.onboard.OnboardingBody
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.OwlConfigInfo
import com.talnonex.blink.models.UpdateOwlBody

import kotlin.Result
import kotlin.Unit

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

interface OwlApi : RestApi {
    /**
     * Wrapped in the adapter's Result, so a network failure arrives as a value carrying the error
     * instead of ending the stream. The ResponseBody is not converted, so the caller reads it and
     * must close it.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/owls/{serial}/fw_update")
    fun downloadOwlFirmwareUpdate(
        @Path("serial") serial: String
    ): Observable<retrofit2.adapter.rxjava.Result<ResponseBody>>

    /**
     * Rx twin of getOwlConfig, on the same route and emitting the same OwlConfigInfo.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/config")
    fun getOwlConfigRx(
        @Path("networkId") networkId: Long,
        @Path("owlId") owlId: Long
    ): Observable<OwlConfigInfo>

    /**
     * The Kotlin parameter is named network but fills {networkId}, because Retrofit matches a path
     * slot by the annotation value, not by the parameter name.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/delete")
    fun deleteOwlRx(
        @Path("networkId") network: Long,
        @Path("owlId") owlId: Long
    ): Observable<BlinkData>

    // Camera Action
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/thumbnail")
    fun postThumbnailOld(
        @Path("networkId") networkId: Long,
        @Path("owlId") owlId: Long
    ): Observable<Command>

    /**
     * Shares its route with postOwlConfigCommand and postOwlConfig; only the call style and the
     * Command response type differ.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/config")
    fun postOwlSettingsOld(
        @Body updateOwlBody: UpdateOwlBody,
        @Path("networkId") networkId: Long,
        @Path("owlId") owlId: Long
    ): Observable<Command>

    /**
     * Same route as refreshOwlStatus, but this one suspends and parses the reply as Kommand.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/status")
    suspend fun postOwlStatusCommand(
        @Path("networkId") networkId: Long,
        @Path("owlId") owlId: Long
    ): Result<Kommand>

    /**
     * Parses the reply as CameraActionKommand, whereas postOwlConfig reads Kommand from the same
     * POST.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/config")
    suspend fun postOwlConfigCommand(
        @Body updateOwlBody: UpdateOwlBody,
        @Path("networkId") networkId: Long,
        @Path("owlId") owlId: Long
    ): Result<CameraActionKommand>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/config")
    suspend fun postOwlConfig(
        @Body updateOwlBody: UpdateOwlBody,
        @Path("networkId") networkId: Long,
        @Path("owlId") owlId: Long
    ): Result<Kommand>

    /**
     * Posts a ZoneV2Response, the same type getZonesV2 returns, so zones that are read can be
     * edited and sent back unchanged in shape.
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/zones")
    suspend fun setZonesV2(
        @Body body: ZoneV2Response,
        @Path("networkId") networkId: Long,
        @Path("owlId") owlId: Long,
    ): Result<Kommand>

    @GET("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/zones")
    suspend fun getZonesV2(
        @Path("networkId") networkId: Long,
        @Path("owlId") owlId: Long,
    ): Result<ZoneV2Response>

    /**
     * Suspend counterpart of getOwlConfigRx on the same config route.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/config")
    suspend fun getOwlConfig(
        @Path("networkId") networkId: Long,
        @Path("owlId") owlId: Long
    ): Result<OwlConfigInfo>

    // Camera liveView command
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/liveview")
    suspend fun postLiveViewCommand(
        @Path("networkId") networkId: Long,
        @Path("owlId") owlId: Long,
        @Body body: LiveViewCommandPostBody,
    ): Result<LiveViewCommandResponse>

    /**
     * Takes the OnboardingBody and returns OwlAddBody; postChangeOwlWifi hits the same route with
     * AddOwlPostBody and reads AddOwlResponse.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/change_wifi")
    suspend fun changeOwlWifi(@Body onboardingBody: OnboardingBody,
                              @Path("networkId") networkId: Long,
                              @Path("owlId") owlId: Long): Result<OwlAddBody>

    /**
     * Same add route as postAddOwl, with the older body and response types.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/owls/add")
    suspend fun startOwlOnboardingOld(@Body onboardingBody: OnboardingBody, @Path("network") network: Long): Result<OwlAddBody>

    /**
     * Only the network is in the path, because the camera has no id until it is added.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/owls/add")
    suspend fun postAddOwl(@Body addOwlPostBody: AddOwlPostBody,
                           @Path("network") network: Long): Result<AddOwlResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/change_wifi")
    suspend fun postChangeOwlWifi(@Body onboardingBody: AddOwlPostBody,
                                  @Path("networkId") networkId: Long,
                                  @Path("owlId") owlId: Long): Result<AddOwlResponse>

    /**
     * Retrofit turns the LightControl value into the {lightControl} segment through its string
     * conversion, which is toString() by default.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{camera}/lights/{lightControl}")
    suspend fun postLight(
        @Path("networkId") network: Long,
        @Path("camera") camera: Long,
        @Path("lightControl") lightControl: LightControl
    ): Result<CameraActionKommand>

    /**
     * Same route as postLight; it differs only in parsing the reply as Kommand.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{camera}/lights/{lightControl}")
    suspend fun postLightOld(
        @Path("networkId") network: Long,
        @Path("camera") camera: Long,
        @Path("lightControl") lightControl: LightControl
    ): Result<Kommand>

    // Camera action create
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/thumbnail")
    suspend fun postThumbnail(
        @Path("networkId") networkId: Long,
        @Path("owlId") owlId: Long
    ): Result<CameraActionKommand>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/accessories/rosie/owl/{owl_id}/calibrate")
    suspend fun calibrateRosie(
        @Path("network_id") networkId: Long,
        @Path("owl_id") owlId: Long,
    ): Result<Kommand>

    /**
     * Result<Unit> carries no payload, so callers learn only whether the snooze succeeded.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/owls/{owl_id}/snooze")
    suspend fun snoozeOwl(
        @Path("network_id") networkId: Long,
        @Path("owl_id") owlId: Long,
        @Body body: SnoozeBody,
    ): Result<Unit>

    /**
     * Sends no body; only the ids in the path select the camera.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/owls/{owl_id}/unsnooze")
    suspend fun unSnoozeOwl(
        @Path("network_id") networkId: Long,
        @Path("owl_id") owlId: Long,
    ): Result<Unit>

    /**
     * Suspend form of deleteOwlRx that discards the response payload.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/delete")
    suspend fun deleteOwl(
        @Path("networkId") networkId: Long,
        @Path("owlId") owlId: Long
    ): Result<Unit>

    /**
     * Needs all three ids, because the accessory is addressed under the camera that owns it.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/owls/{owl_id}/accessories/rosie/{rosie_id}/delete")
    suspend fun deleteRosie(
        @Path("network_id") networkId: Long,
        @Path("owl_id") owlId: Long,
        @Path("rosie_id") rosieId: Long,
    ): Result<Unit>

    /**
     * Rx twin of postOwlStatusCommand, emitting a Command.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/status")
    fun refreshOwlStatus(@Path("networkId") networkId: Long, @Path("owlId") owlId: Long): Observable<Command>

    /**
     * Rx form of the v2 liveview POST. It reads a PirPollingResponse, while postLiveViewCommand
     * and liveViewOwlWithResult parse other types from the same route.
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/liveview")
    fun liveViewOwl(
        @Body body: com.talnonex.blink.api.retrofit.LiveViewBody,
        @Path("networkId") network: Long,
        @Path("owlId") owl: Long
    ): Observable<com.talnonex.blink.api.retrofit.PirPollingResponse>

    /**
     * The reply type here is the LiveViewCommandResponse from the activities package, not the one
     * imported for postLiveViewCommand.
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/owls/{owlId}/liveview")
    suspend fun liveViewOwlWithResult(
        @Body body: com.talnonex.blink.api.retrofit.LiveViewBody?,
        @Path("networkId") network: Long,
        @Path("owlId") owl: Long
    ): Result<com.talnonex.blink.activities.ui.liveview.LiveViewCommandResponse>
}
