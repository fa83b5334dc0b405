/*
 * Declares suspend Retrofit GET calls for an account's access, entitlements and subscription
 * plans, each wrapped in Result.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.api.retrofit.EntitlementResponse
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.GET

interface ReadSubscriptionApi : RestApi {
    /**
     * The percent-encoded braces keep a literal {injected_account_id} placeholder in the path
     * rather than a Retrofit path parameter.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/access")
    suspend fun getAccess(): Result<AccessResponse>

    @GET("v2/accounts/%7Binjected_account_id%7D/subscriptions/entitlements")
    suspend fun getEntitlements(): Result<EntitlementResponse>

    @GET("v3/accounts/%7Binjected_account_id%7D/subscriptions/plans")
    suspend fun getSubscriptions(): Result<SubscriptionPlansResponse>

    @GET("v2/accounts/%7Binjected_account_id%7D/subscriptions/plans")
    suspend fun getSubscriptionsOld(): Result<SubscriptionPlansResponse>
}
