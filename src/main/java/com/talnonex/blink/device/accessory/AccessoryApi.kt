/*
 * Retrofit endpoints that add an accessory to a network or delete one from it, each returning a
 * Kommand wrapped in Result.
 */
package com.talnonex.blink.device.accessory

import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.device.network.command.Kommand
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AccessoryApi : RestApi {

    /**
     * The account segment is the URL-encoded literal {injected_account_id}, so Retrofit does not
     * treat it as a path parameter.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/accessories/add")
    suspend fun addAccessory(
        @Body addAccessoryBody: AddAccessoryBody,
        @Path("network") network: Long,
    ): Result<Kommand>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/accessories/delete")
    suspend fun delete(
        @Path("network_id") networkId: Long,
        @Body body: DeleteAccessoryBody,
    ): Result<Kommand>
}
