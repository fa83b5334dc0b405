/*
 * Declares the Retrofit endpoints for creating, arming or disarming, renaming, setting the
 * timezone of, deleting and snoozing a network. Some calls return RxJava Observables, which send
 * no request until subscribed. The others are suspend functions that return a Result, so callers
 * must handle both styles.
 */
package com.talnonex.blink.device.network

import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.api.retrofit.UpdateNetworkSaveAllLiveViews
import com.talnonex.blink.api.retrofit.UpdateSystemNameBody
import com.talnonex.blink.api.retrofit.UpdateTimezoneBody
import com.talnonex.blink.common.system.AddNetworkBody
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.models.ANetwork
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.Command
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface NetworkApi : RestApi {
    /**
     * In Retrofit, paths beginning with a slash resolve against the host root, while the v1 paths
     * without one resolve relative to the base URL's path.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/add")
    suspend fun createSystem(@Body addNetworkBody: AddNetworkBody): Result<ANetwork>

    /**
     * The type string is placed into the URL path as given, so it must match a state segment the
     * server accepts; disarmNetwork below is the fixed disarm form.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/state/{type}")
    fun armDisarmNetwork(
        @Path("networkId") networkId: Long,
        @Path("type") type: String
    ): Observable<Command>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/state/disarm")
    suspend fun disarmNetwork(@Path("network_id") networkId: Long): Result<Kommand>

    /**
     * updateSystem, updateTimezone and updateNetworkSaveAllLiveViews all post to this same update
     * path and differ only in the body they send.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/update")
    fun updateSystem(
        @Body updateSystemNameBody: UpdateSystemNameBody,
        @Path("network") network: Long
    ): Observable<BlinkData>

    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/update")
    fun updateTimezone(
        @Body updateTimezoneBody: UpdateTimezoneBody,
        @Path("network") network: Long
    ): Observable<BlinkData>

    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/delete")
    fun deleteSystem(@Path("network") network: Long): Observable<BlinkData>

    @POST("/accounts/%7Binjected_account_id%7D/networks/{network}/update")
    fun updateNetworkSaveAllLiveViews(
        @Body updateNetworkSaveAllLiveViews: UpdateNetworkSaveAllLiveViews,
        @Path("network") network: Long
    ): Observable<BlinkData>

    /**
     * Requests the system-offline help email for the given network.
     */
    @POST("/accounts/%7Binjected_account_id%7D/system_offline/{network}")
    fun sendSystemOfflineHelpEmail(@Path("network") network: Long): Observable<BlinkData>

    /**
     * Only success or failure is reported here, since the Result carries no response payload.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/snooze")
    suspend fun snoozeSystem(
        @Path("network_id") networkId: Long,
        @Body body: SnoozeBody
    ): Result<Unit>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network_id}/unsnooze")
    suspend fun unSnoozeSystem(@Path("network_id") networkId: Long): Result<Unit>
}
