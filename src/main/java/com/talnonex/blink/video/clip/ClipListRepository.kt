/*
 * Wraps the media endpoints behind a clip list, and runs every call on the injected IO dispatcher
 * through withContext. Cloud calls (filtered media, settings, deletes, the settings patch) return
 * whatever the media API returns. Sync-module local-storage operations take two steps: first fetch
 * a command from the media API, then poll it and its children through the command API until it
 * finishes. The poll outcome becomes a Result. No state is kept between calls, so they can be made
 * in any order.
 */
package com.talnonex.blink.video.clip

import com.talnonex.blink.api.retrofit.MediaListBody
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.log.event.EventProperty
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.db.Camera
import com.talnonex.blink.device.network.command.SupervisorKommandWithChildren
import com.talnonex.blink.device.network.command.pollWithChildrenUntilDone
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.video.clip.media.MediaApi
import com.talnonex.blink.video.clip.media.MediaPostBody
import com.talnonex.blink.video.clip.media.MediaResponse
import com.talnonex.blink.video.clip.media.MediaSettingsPatch
import com.talnonex.blink.video.clip.media.MediaSettingsResponse
import com.talnonex.blink.video.live.tracking.MomentBufferingEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class ClipListRepository @Inject constructor(
    private val mediaApi: MediaApi,
    private val commandApi: CommandApi,
    private val eventTracker: EventTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * All filters are optional. Null days and a null pagination key go to postMedia unchanged, and
     * an empty devices array or tag list still builds a body with empty lists.
     */
    suspend fun getFilteredMedia(
        devices: Array<Camera> = arrayOf(),
        startDay: String? = null,
        endDay: String? = null,
        paginationKey: Long? = null,
        tags: List<ClipTag> = listOf()
    ): Result<MediaResponse> = withContext(ioDispatcher) {
        // The devices array is turned into a list with toList because the body takes a List, not
        // an Array.
        return@withContext mediaApi.postMedia(
            startDay,
            endDay,
            paginationKey,
            MediaPostBody(tags, devices.toList())
        )
    }

    suspend fun getMediaSettings(): Result<MediaSettingsResponse> = withContext(ioDispatcher) {
        return@withContext mediaApi.getMediaSettings()
    }

    suspend fun loadLocalStorageManifest(
        networkId: Long,
        syncModuleId: Long,
    ): Result<SupervisorKommandWithChildren> = withContext(ioDispatcher) {
        val initialCommand = mediaApi.getLocalStorageManifestKommand(
            networkId = networkId, syncModuleId = syncModuleId
        )
        // The poll suspends until the command and its child commands are done. It needs networkId
        // again because it polls through commandApi, not mediaApi, and toResult then turns that
        // final state into the Result this method returns.
        initialCommand.pollWithChildrenUntilDone(commandApi, networkId).toResult()
    }

    suspend fun getLocalStorageMedia(
        networkId: Long,
        syncModuleId: Long,
        kommandId: Long,
    ): Result<MediaResponse> = withContext(ioDispatcher) {
        mediaApi.getLocalStorageMedia(networkId, syncModuleId, kommandId)
    }

    suspend fun getClip(
        networkId: Long,
        syncModuleId: Long,
        clipId: Long,
        manifestId: Long
    ): Result<SupervisorKommandWithChildren> = withContext(ioDispatcher) {
        val initialCommand = mediaApi.getClipKommand(
            networkId = networkId,
            syncModuleId = syncModuleId,
            clipId = clipId,
            manifestId = manifestId
        )
        initialCommand.pollWithChildrenUntilDone(commandApi, networkId).toResult()
    }

    /**
     * The return type is whatever mediaApi.deleteCloudMedia returns, unlike the command-based
     * deletes, which declare Result. The clip id is sent as mediaId.
     */
    suspend fun deleteCloudMedia(clipId: Long) = withContext(ioDispatcher) {
        mediaApi.deleteCloudMedia(mediaId = clipId)
    }

    suspend fun deleteLocalStorageMedia(
        networkId: Long,
        syncModuleId: Long,
        clipId: Long,
        manifestId: Long
    ): Result<SupervisorKommandWithChildren> = withContext(ioDispatcher) {
        val initialCommand = mediaApi.getDeleteLocalStorageMediaKommand(
            networkId = networkId,
            syncModuleId = syncModuleId,
            clipId = clipId,
            manifestId = manifestId
        )
        initialCommand.pollWithChildrenUntilDone(commandApi, networkId).toResult()
    }

    /**
     * All selected ids go in one request body. An empty list still sends a request.
     */
    suspend fun deleteMedia(selectedMediaIds: List<Long>) = withContext(ioDispatcher) {
        mediaApi.postDeleteMedia(MediaListBody(selectedMediaIds))
    }

    suspend fun deleteAll(
        networkId: Long,
        syncModuleId: Long
    ): Result<SupervisorKommandWithChildren> = withContext(ioDispatcher) {
        // This uses the same fetch-then-poll sequence as the other local-storage operations, but
        // it is scoped only by network and sync module.
        val deleteAllCommand = mediaApi.getDeleteAllKommand(networkId, syncModuleId)
        deleteAllCommand.pollWithChildrenUntilDone(commandApi, networkId).toResult()
    }

    suspend fun updateSelectedAutoDeleteDays(selectedAutoDeleteDaysOption: Int) =
        withContext(ioDispatcher) {
            // The chosen option, for example 30, goes into the patch as-is, and nothing here
            // checks it against the allowed options.
            mediaApi.patchMediaSettings(
                MediaSettingsPatch(selectedAutoDeleteDaysOption)
            )
        }

    /**
     * The explicit Unit return throws away any result from eventTracker, so callers only wait for
     * the tracking call to finish.
     */
    suspend fun trackMomentBuffering(mediaId: Long, bufferingTime: Long): Unit =
        withContext(ioDispatcher) {
            eventTracker(MomentBufferingEvent(mediaId, bufferingTime))
        }

    /**
     * Each constant supplies its string key through propertyName. Renaming a constant keeps its
     * key the same, but editing the string changes the key.
     */
    enum class ClipListEventProperty(override val propertyName: String) : EventProperty {
        MEDIA_ID("mediaId"),
        BUFFERING_TIME("bufferingTime")
    }
}
