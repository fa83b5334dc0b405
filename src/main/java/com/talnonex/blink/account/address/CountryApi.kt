/*
 * Retrofit endpoints to list countries, set a user's or account's country, and look up regions.
 * The listing and region calls carry AuthenticationNotRequired.
 */
package com.talnonex.blink.account.address

import com.talnonex.blink.api.retrofit.CountriesResponse
import com.talnonex.blink.api.retrofit.CountryBody
import com.talnonex.blink.api.retrofit.CountryResponse
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.models.QuickRegionInfo
import com.talnonex.blink.network.AuthenticationNotRequired
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Country API
 */
interface CountryApi : RestApi {
  @GET("v1/countries/")
  @AuthenticationNotRequired
  suspend fun getCountries(): Result<CountriesResponse>

  @POST("v1/users/%7Binjected_user_id%7D/country/update/")
  suspend fun updateUserCountry(@Body body: CountryBody): Result<CountryResponse>

  @POST("v1/accounts/%7Binjected_account_id%7D/country/update/")
  suspend fun setAccountCountry(@Body body: CountryBody): Result<CountryResponse>

  /**
   * A leading slash resolves against the host root, not the base URL path, and a null country
   * leaves out the query parameter.
   */
  @GET("/regions")
  @AuthenticationNotRequired
  suspend fun getRegions(@Query("country") country: String?): Result<QuickRegionInfo>
}
