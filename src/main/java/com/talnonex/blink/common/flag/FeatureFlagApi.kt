/*
 * Declares the enabled-flags endpoint twice on one path: a suspend call returning Result, and an
 * rx Single.
 */
package com.talnonex.blink.common.flag

import com.talnonex.blink.core.api.RestApi
import retrofit2.http.GET

interface FeatureFlagApi : RestApi {

    @GET("v1/accounts/%7Binjected_account_id%7D/feature_flags/enabled")
    suspend fun getFeatureFlags(): Result<FeatureFlagsResponse>

    @GET("v1/accounts/%7Binjected_account_id%7D/feature_flags/enabled")
    fun getFeatureFlagsRx(): rx.Single<FeatureFlagsResponse>
}
