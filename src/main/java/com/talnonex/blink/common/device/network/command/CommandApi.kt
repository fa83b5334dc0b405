/*
 * Declares Retrofit endpoints for polling, updating and finishing commands on a network, in
 * suspend, RxJava Observable and Call styles. Several GET methods hit the same command URL and
 * differ only in the type the response body is parsed into, so the caller picks the method by the
 * fields it needs. Every path starts under an accounts segment whose braces are percent-encoded,
 * so Retrofit does not treat it as a path parameter and no @Path fills it here.
 */
package com.talnonex.blink.common.device.network.command

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.UpdateCommandRequest
import com.talnonex.blink.api.retrofit.TerminateOnboardingBody
import com.talnonex.blink.common.device.camera.video.live.LiveViewSupervisorKommand
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.device.network.command.CameraActionSupervisorKommand
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.device.network.command.SupervisorKommandWithChildren
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.Commands

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

interface CommandApi : RestApi {
    /**
     * This is the same URL as commandPolling, commandPollLiveView, commandPollCameraAction and
     * commandPollWithChildren; this form parses the reply into SupervisorKommand.
     */
    @GET("/accounts/%7Binjected_account_id%7D/networks/{network}/commands/{command}")
    suspend fun commandPoll(
        @Path("network") networkId: Long,
        @Path("command") commandId: Long
    ): Result<SupervisorKommand>

    /**
     * This is the RxJava 1 Observable form of the same poll, and it parses the reply into Commands
     * instead.
     */
    @GET("/accounts/%7Binjected_account_id%7D/networks/{network}/commands/{command}")
    fun commandPolling(@Path("network") networkId: Long, @Path("command") commandId: Long): Observable<Commands>

    @GET("/accounts/%7Binjected_account_id%7D/networks/{network}/commands/{command}")
    suspend fun commandPollLiveView(
        @Path("network") networkId: Long, @Path("command") commandId: Long
    ): Result<LiveViewSupervisorKommand>

    @GET("/accounts/%7Binjected_account_id%7D/networks/{network}/commands/{command}")
    suspend fun commandPollCameraAction(
        @Path("network") networkId: Long, @Path("command") commandId: Long
    ): Result<CameraActionSupervisorKommand>

    /**
     * The update URL is declared four times: this suspend form, updateCommand as an Observable,
     * updateCommandSync as a Call, and terminateOnboardingCommand, which posts a different body
     * type to it.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/commands/{command}/update")
    suspend fun postUpdateCommand(
        @Body updateCommandRequest: UpdateCommandRequest, @Path("network") network: Long, @Path("command") commandId: Long
        ): Result<Kommand>

    @GET("/accounts/%7Binjected_account_id%7D/networks/{network}/commands/{command}")
    suspend fun commandPollWithChildren(@Path("network") networkId: Long, @Path("command") commandId: Long): Result<SupervisorKommandWithChildren>

    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/commands/{command}/update")
    fun terminateOnboardingCommand(@Body terminateOnboardingBody: TerminateOnboardingBody,
                                   @Path("network") network: Long, @Path("command") command: Long): Observable<BlinkData>

    /**
     * This posts to done rather than update and sends no body; the returned Call does nothing
     * until the caller executes or enqueues it.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/commands/{command}/done")
    fun terminateCommand(@Path("network") networkId: Long, @Path("command") commandId: Long): Call<BlinkData>

    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/commands/{command}/update")
    fun updateCommand(
        @Body updateCommandRequest: com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.UpdateCommandRequest,
        @Path("network") network: Long,
        @Path("command") commandId: Long
    ): Observable<BlinkData>

    /**
     * Because it returns a Call, the caller chooses between execute() to block and enqueue() for a
     * callback.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/commands/{command}/update")
    fun updateCommandSync(
        @Body updateCommandRequest: com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.UpdateCommandRequest,
        @Path("network") network: Long,
        @Path("command") commandId: Long
    ): Call<BlinkData>
}
