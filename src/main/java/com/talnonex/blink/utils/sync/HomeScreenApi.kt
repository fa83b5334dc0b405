/*
 * A Retrofit GET endpoint that declares its homescreen result as a Result wrapping a nullable
 * HomeScreen.
 */
package com.talnonex.blink.utils.sync

import com.talnonex.blink.core.api.RestApi

import retrofit2.http.GET

interface HomeScreenApi : RestApi {
    @GET("v4/accounts/%7Binjected_account_id%7D/homescreen")
    suspend fun getHomeScreen(): Result<HomeScreen?>
}
