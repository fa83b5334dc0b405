/*
 * Declares the Retrofit endpoints for the account's subscription features: linking and unlinking
 * an external account, checking a request's status, reading plans and entitlements, managing
 * trials, checking device attach eligibility, clearing the home-screen trial popup and attaching a
 * plan. Each method is a suspend call declared to return a Result. AttachPlanBody and DeviceInfo
 * carry the same target_id and target_type fields, so an entry from getDeviceEligibilities can
 * supply the body for attachPlan.
 */
package com.talnonex.blink.account.subscription

import com.talnonex.blink.api.retrofit.AttachPlanBody
import com.talnonex.blink.api.retrofit.DeviceAttachEligibilityResponse
import com.talnonex.blink.api.retrofit.EntitlementResponse
import com.talnonex.blink.api.retrofit.HomescreenTrialPopupType
import com.talnonex.blink.api.retrofit.Subscription
import com.talnonex.blink.api.retrofit.SubscriptionsResponse
import com.talnonex.blink.core.api.RestApi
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

interface SubscriptionApi : RestApi {
    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/link/link_account")
    suspend fun linkAmazonAccount(@Body mapLinkBody: MapLinkBody): Result<DspSubscriptionResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/link/unlink_account")
    suspend fun unlinkAmazonAccount(@Body verifyLinkAccountBody: VerifyLinkAccountBody): Result<DspSubscriptionResponse>

    /**
     * Unlike the account segment, {uuid} is a real placeholder filled from the uuid argument, and
     * the call also posts a status body.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/request/status/{uuid}")
    suspend fun subscriptionRequestStatus(@Body subscriptionRequestStatusBody: SubscriptionRequestStatusBody, @Path("uuid") uuid: String): Result<SubscriptionRequestStatusResponse>

    @GET("v2/accounts/%7Binjected_account_id%7D/subscriptions/plans")
    suspend fun getSubscriptions(): Result<SubscriptionsResponse>

    @GET("v1/accounts/%7Binjected_account_id%7D/subscriptions/plans/{subscription}")
    suspend fun getSubscription(@Path("subscription") subscriptionId: Long): Result<Subscription>

    @GET("v2/accounts/%7Binjected_account_id%7D/subscriptions/entitlements")
    suspend fun getEntitlements(): Result<EntitlementResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/plans/renew_trial")
    suspend fun renewTrial(): Result<Unit>

    /**
     * Cancelling uses DELETE with no body, while creating and renewing a trial use POST; all three
     * return Result<Unit>, so only success or failure reaches the caller.
     */
    @DELETE("v1/accounts/%7Binjected_account_id%7D/subscriptions/plans/cancel_trial")
    suspend fun cancelTrial(): Result<Unit>

    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/plans/create_trial")
    suspend fun createTrial(): Result<Unit>

    @GET(
        "v1/accounts/%7Binjected_account_id%7D/subscriptions/plans/get_device_attach_eligibility",
    )
    suspend fun getDeviceEligibilities(): Result<DeviceAttachEligibilityResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/clear_popup/{type}")
    suspend fun clearHomescreenTrialPopup(@Path("type") type: HomescreenTrialPopupType): Result<Unit>

    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/plans/{subscription_id}/attach")
    suspend fun attachPlan(
        @Body body: AttachPlanBody,
        @Path("subscription_id") subscriptionId: Long,
    ): Result<DspSubscriptionResponse>
}
