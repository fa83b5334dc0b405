/*
 * Retrofit endpoints for public data, each result wrapped in Result.
 */
package com.talnonex.blink.common.network

import com.talnonex.blink.common.country.CountriesResponse
import com.talnonex.blink.common.country.RegionsResponse
import com.talnonex.blink.common.url.LinkManifest
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.update.AppVersionCheckResponse
import retrofit2.http.GET

interface PublicApi : RestApi {
    /**
     * The leading double slash makes this a protocol-relative URL, which replaces the base URL's
     * host.
     */
    @GET("//apphelp.example/link-manifest.json")
    suspend fun getLinkManifest(): Result<LinkManifest>

    @GET("v1/countries")
    suspend fun getCountries(): Result<CountriesResponse>

    /**
     * The single leading slash resolves from the host root and drops any base path.
     */
    @GET("/regions")
    suspend fun getRegions(): Result<RegionsResponse>

    @GET("v1/version")
    suspend fun getAppVersionCheck(): Result<AppVersionCheckResponse>
}
