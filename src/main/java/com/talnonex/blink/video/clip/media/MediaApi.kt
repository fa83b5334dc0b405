/*
 * MediaApi declares the Retrofit endpoints for an account's media: unwatched lists, settings,
 * paged queries, marking clips as viewed, deletion and sync-module local storage. Most calls are
 * suspend functions that return Result. The local-storage calls return a Kommand, and a Kommand's
 * id is what getLocalStorageMedia takes as its commandId. The last two calls instead return plain
 * retrofit2 Calls, which the caller must execute or enqueue itself. Every path includes a
 * percent-encoded account placeholder.
 */
package com.talnonex.blink.video.clip.media

import com.talnonex.blink.api.retrofit.MediaListBody
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.device.network.command.Kommand
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each path's account segment is written as %7B…%7D, so Retrofit sees literal encoded braces
 * rather than a {…} path parameter, and no method argument fills it.
 */
interface MediaApi : RestApi {

    /**
     * This takes no parameters because the account comes only from the placeholder segment.
     */
    @GET("v4/accounts/%7Binjected_account_id%7D/unwatched_media")
    suspend fun getUnwatchedMedia(): Result<UnwatchedMediaResponse>

    @GET("v4/accounts/%7Binjected_account_id%7D/media_settings")
    suspend fun getMediaSettings(): Result<MediaSettingsResponse>

    /**
     * The patch body goes out as JSON, and success carries no payload (Unit).
     */
    @PATCH("v4/accounts/%7Binjected_account_id%7D/media_settings")
    suspend fun patchMediaSettings(@Body mediaSettingsPatch: MediaSettingsPatch): Result<Unit>

    /**
     * Null query arguments are left out of the URL by Retrofit, so a call that passes only filters
     * sends no time bounds and no pagination key.
     */
    @POST("v4/accounts/%7Binjected_account_id%7D/media")
    suspend fun postMedia(
        @Query("start_time") startTime: String? = null,
        @Query("end_time") endTime: String? = null,
        @Query("pagination_key") paginationKey: Long? = null,
        @Body filters: MediaPostBody
    ): Result<MediaResponse>

    /**
     * Deletes media per id list
     */
    @POST("v4/accounts/%7Binjected_account_id%7D/media/delete")
    suspend fun postDeleteMedia(@Body mediaListBody: MediaListBody): Result<Unit>

    /**
     * The ids to mark come in the same body type used by postDeleteMedia.
     */
    @POST("v4/accounts/%7Binjected_account_id%7D/media/mark_as_viewed")
    suspend fun postMarkAsViewed(@Body mediaListBody: MediaListBody): Result<Unit>

    /**
     * This call has no body, so it applies to the whole account rather than to selected ids.
     */
    @POST("v4/accounts/%7Binjected_account_id%7D/media/mark_all_as_viewed")
    suspend fun postMarkAllAsViewed(): Result<Unit>

    /**
     * This call uses the HTTP DELETE verb on a per-media path, unlike the batch POST delete, which
     * takes a list of ids.
     */
    @DELETE("v4/accounts/%7Binjected_account_id%7D/media/{mediaId}/delete")
    suspend fun deleteCloudMedia(
        @Path("mediaId") mediaId: Long
    ): Result<Unit>

    /**
     * Requests a local storage manifest
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/manifest/request")
    suspend fun getLocalStorageManifestKommand(
        @Path("networkId") networkId: Long,
        @Path("syncModuleId") syncModuleId: Long
    ): Result<Kommand>

    /**
     * Fetches local storage media
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/media/{commandId}")
    suspend fun getLocalStorageMedia(
        @Path("networkId") networkId: Long,
        @Path("syncModuleId") syncModuleId: Long,
        @Path("commandId") kommandId: Long
    ): Result<MediaResponse>

    /**
     * Requests a clip from a manifest saved to the device.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/manifest/{manifestId}/clip/request/{clipId}")
    suspend fun getClipKommand(
        @Path("networkId") networkId: Long,
        @Path("syncModuleId") syncModuleId: Long,
        @Path("clipId") clipId: Long,
        @Path("manifestId") manifestId: Long
    ): Result<Kommand>

    /**
     * Requests deletion of all local storage on the sync module.
     */
    @DELETE("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage")
    suspend fun getDeleteAllKommand(
        @Path("networkId") networkId: Long,
        @Path("syncModuleId") syncModuleId: Long
    ): Result<Kommand>

    /**
     * Requests deletion of a clip from a manifest saved to the device.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{networkId}/sync_modules/{syncModuleId}/local_storage/manifest/{manifestId}/clip/delete/{clipId}")
    suspend fun getDeleteLocalStorageMediaKommand(
        @Path("networkId") networkId: Long,
        @Path("syncModuleId") syncModuleId: Long,
        @Path("clipId") clipId: Long,
        @Path("manifestId") manifestId: Long
    ): Result<Kommand>

    /**
     * This hits the same path as postDeleteMedia but sends a MediaIdListBody. It is
     * blocking-style, returning an untyped Call instead of a suspend Result.
     */
    @POST("v4/accounts/%7Binjected_account_id%7D/media/delete")
    fun deleteMediaCall(@Body mediaIdList: com.talnonex.blink.api.retrofit.MediaIdListBody): retrofit2.Call<Any>

    /**
     * Results are paged by page number, starting from the since time, and the OffsetDateTime is
     * turned into a query string by Retrofit's parameter conversion.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/media/changed")
    fun getChangedMedia(
        @Query("since") since: org.threeten.bp.OffsetDateTime,
        @Query("page") page: Int,
    ): retrofit2.Call<com.talnonex.blink.models.ChangedMedia>
}
