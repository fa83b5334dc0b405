/*
 * Declares the Retrofit endpoints for an account's subscription plans, trials, popups, account
 * links, request status and entitlements. Every path carries an account segment written with
 * percent-encoded braces, so Retrofit finds no placeholder there and no method takes an account
 * argument. Each method is a suspend function whose outcome is handed back inside a Result. Plan
 * and entitlement reads use v2 paths and all other calls use v1.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.api.retrofit.EntitlementResponse
import com.talnonex.blink.common.subscription.basic.AttachPlanBody
import com.talnonex.blink.common.subscription.basic.DeviceEligibilityResponse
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

    @GET("v2/accounts/%7Binjected_account_id%7D/subscriptions/plans")
    suspend fun getSubscriptions(): Result<SubscriptionPlansResponse>

    @GET("v1/accounts/%7Binjected_account_id%7D/subscriptions/plans/get_device_attach_eligibility")
    suspend fun getDeviceEligibility(): Result<DeviceEligibilityResponse>

    /**
     * subscriptionId fills the {subscriptionId} segment, AttachPlanBody is sent as the POST body,
     * and the reply is read as DspSubscriptionResponse.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/plans/{subscriptionId}/attach")
    suspend fun attachPlan(
        @Path("subscriptionId") subscriptionId: Long,
        @Body body: AttachPlanBody,
    ): Result<DspSubscriptionResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/plans/create_trial")
    suspend fun createTrial(): Result<Unit>

    /**
     * Unlike creating and renewing a trial, cancelling uses HTTP DELETE and sends no body.
     */
    @DELETE("v1/accounts/%7Binjected_account_id%7D/subscriptions/plans/cancel_trial")
    suspend fun cancelTrial(): Result<Unit>

    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/plans/renew_trial")
    suspend fun renewTrial(): Result<Unit>

    /**
     * Retrofit percent-encodes the type string before placing it in the path.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/clear_popup/{type}")
    suspend fun postClearTrialPopup(@Path("type") type: String): Result<Unit>

    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/link/link_account")
    suspend fun linkAmazonAccount(
        @Body mapLinkBody: MapLinkBody
    ): Result<DspSubscriptionResponse>


    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/link/unlink_account")
    suspend fun unlinkAmazonAccount(
        @Body verifyLinkAccountBody: VerifyLinkAccountBody
    ): Result<DspSubscriptionResponse>

    /**
     * This call sends a body and also fills the {uuid} path segment, so both must be supplied for
     * the same request.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/subscriptions/request/status/{uuid}")
    suspend fun subscriptionRequestStatus(
        @Body subscriptionRequestStatusBody: SubscriptionRequestStatusBody,
        @Path("uuid") uuid: String,
    ): Result<SubscriptionRequestStatusResponse>

    @GET("v2/accounts/%7Binjected_account_id%7D/subscriptions/entitlements")
    suspend fun getEntitlements(): Result<EntitlementResponse>
}
