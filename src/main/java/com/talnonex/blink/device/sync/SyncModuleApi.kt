/*
 * Declares the Retrofit endpoints for sync module management: deleting a module, reading local
 * (USB) storage status, mounting, ejecting and formatting that storage, downloading firmware,
 * starting onboarding, and listing, fetching and deleting stored clips. Most storage calls come in
 * pairs that hit the same URL: a suspend variant returning Kotlin Result, and an RxJava variant
 * returning Single or Observable. Every path is scoped by the literal account segment, then
 * usually a network id and a sync module id. Clip access runs in stages: request a manifest, read
 * it by its command id, then request or delete single clips within a manifest.
 */
package com.talnonex.blink.device.sync

import com.talnonex.blink.api.retrofit.LocalStorageStatusResponse
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.onboard.OnboardingBody
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.Command
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable
import rx.Single

interface SyncModuleApi : RestApi {
    @POST("/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/delete")
    suspend fun deleteSyncModule(
        @Path("networkId") networkId: Long,
        @Path("syncModuleId") syncModuleId: Long
    ): Result<Unit>

    /**
     * Same URL as deleteSyncModule, but the sync module id arrives as a String and the response is
     * delivered as an Observable of BlinkData.
     */
    @POST("/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/delete")
    fun deleteSyncModuleRx(
        @Path("networkId") network: Long,
        @Path("syncModuleId") number: String
    ): Observable<BlinkData>

    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/status")
    suspend fun getLocalStorageStatus(
        @Path("networkId") network: Long,
        @Path("syncModuleId") syncModuleId: Long,
    ): Result<LocalStorageStatusResponse>

    /**
     * Same request as getLocalStorageStatus, in RxJava form; the mount, eject and format pairs
     * below follow the same pattern.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/status")
    fun getLocalStorageStatusOld(
        @Path("networkId") network: Long,
        @Path("syncModuleId") syncModuleId: Long,
    ): Single<LocalStorageStatusResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/mount")
    suspend fun mountUsb(@Path("networkId") network: Long,
                         @Path("syncModuleId") syncModuleId: Long): Result<Kommand>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/mount")
    fun mountUsbOld(@Path("networkId") network: Long,
                    @Path("syncModuleId") syncModuleId: Long): Single<Command>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/eject")
    suspend fun ejectUsbStorage(@Path("networkId") network: Long,
                                @Path("syncModuleId") syncModuleId: Long): Result<Kommand>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/eject")
    fun ejectUsbStorageOld(@Path("networkId") network: Long,
                           @Path("syncModuleId") syncModuleId: Long): Single<Command>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/format")
    suspend fun formatUsbStorage(@Path("networkId") network: Long,
                         @Path("syncModuleId") syncModuleId: Long): Result<Kommand>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/format")
    fun formatUsbStorageOld(@Path("networkId") network: Long,
                            @Path("syncModuleId") syncModuleId: Long): Single<Command>

    /**
     * Keyed by the module serial instead of network and module ids. Wrapping the body in the
     * RxJava adapter's Result delivers HTTP and network failures as values in the stream instead
     * of as onError.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/sync_modules/{serial}/fw_update")
    fun downloadFirmwareUpdate(
        @Path("serial") serial: String
    ): Observable<retrofit2.adapter.rxjava.Result<ResponseBody>>

    /**
     * The type argument fills the final path segment, so the module type text decides which
     * endpoint receives the onboarding body.
     */
    @POST("v2/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{type}")
    suspend fun startSyncModuleOnboarding(
        @Body onboardingBody: OnboardingBody,
        @Path("networkId") network: Long,
        @Path("type") type: String,
    ): Result<Command>

    /**
     * First clip-listing step; getClipListManifest calls the same path extended with a
     * manifestCommandId segment.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/manifest/request")
    fun getClipListManifestCommandId(
        @Path("networkId") network: Long,
        @Path("syncModuleId") syncModuleId: Long
    ): Single<Command>

    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/manifest/request/{manifestCommandId}")
    fun getClipListManifest(
        @Path("networkId") network: Long,
        @Path("syncModuleId") syncModuleId: Long,
        @Path("manifestCommandId") manifestCommandId: Long
    ): Single<com.talnonex.blink.api.retrofit.ClipsResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/manifest/{manifestId}/clip/request/{clipId}")
    fun getClipCommandId(
        @Path("networkId") network: Long,
        @Path("syncModuleId") syncModuleId: Long,
        @Path("clipId") clipId: Long,
        @Path("manifestId") manifestId: Long
    ): Single<Command>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/manifest/{manifestId}/clip/delete/{clipId}")
    fun deleteClip(
        @Path("networkId") network: Long,
        @Path("syncModuleId") syncModuleId: Long,
        @Path("clipId") clipId: Long,
        @Path("manifestId") manifestId: Long
    ): Single<Command>
}
