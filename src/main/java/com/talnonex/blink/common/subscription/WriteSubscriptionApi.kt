/*
 * Retrofit interface for subscription write and query endpoints. Each call is declared to return a
 * Result, so callers check isSuccess or map instead of catching. The repository uses attachPlan,
 * postClearTrialPopup, getDeviceEligibility and createTrial.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.subscription.basic.AttachPlanBody
import com.talnonex.blink.common.subscription.basic.DeviceEligibilityResponse
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.home.additionaltrial.AdditionalTrialBody
import com.talnonex.blink.utils.DspSubscriptionResponse
import com.talnonex.blink.utils.MapLinkBody
import com.talnonex.blink.utils.SubscriptionRequestStatusBody
import com.talnonex.blink.utils.SubscriptionRequestStatusResponse
import com.talnonex.blink.utils.VerifyLinkAccountBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WriteSubscriptionApi : RestApi {
    /**
     * subscriptionId fills the path segment, and the body names the target device.
     */
    @POST("v1/subscriptions/plans/{subscriptionId}/attach")
    suspend fun attachPlan(
        @Path("subscriptionId") subscriptionId: Long,
        @Body attachPlanBody: AttachPlanBody,
    ): Result<DspSubscriptionResponse>

    @POST("v1/subscriptions/link/unlink_account")
    suspend fun unlinkAmazonAccount(
        @Body verifyLinkAccountBody: VerifyLinkAccountBody,
    ): Result<DspSubscriptionResponse>

    @POST("v1/subscriptions/link/link_account")
    suspend fun linkAmazonAccount(
        @Body mapLinkBody: MapLinkBody,
    ): Result<DspSubscriptionResponse>

    /**
     * type is the popup type string stored locally, and the repository sends it in the path.
     */
    @POST("v1/subscriptions/clear_popup/{type}")
    suspend fun postClearTrialPopup(@Path("type") type: String): Result<Unit>

    /**
     * Called both for the full eligibility response and for the attachable-devices check.
     */
    @GET("v1/subscriptions/plans/get_device_attach_eligibility")
    suspend fun getDeviceEligibility(): Result<DeviceEligibilityResponse>

    @DELETE("v1/subscriptions/plans/cancel_trial")
    suspend fun cancelTrial(): Result<Unit>

    @POST("v1/subscriptions/plans/renew_trial")
    suspend fun renewTrial(): Result<Unit>

    /**
     * uuid goes into the path, and the body is sent alongside it.
     */
    @POST("v1/subscriptions/request/status/{uuid}")
    suspend fun subscriptionRequestStatus(@Body subscriptionRequestStatusBody: SubscriptionRequestStatusBody, @Path("uuid") uuid: String): Result<SubscriptionRequestStatusResponse>

    /**
     * The only endpoint here on the v2 path; its body carries the number of trial days.
     */
    @POST("v2/subscriptions/plans/create_trial")
    suspend fun createTrial(@Body additionalTrialBody: AdditionalTrialBody): Result<Unit>
}
