package com.talnonex.blink.video

import com.talnonex.blink.api.retrofit.MediaListBody
import com.talnonex.blink.video.clip.media.MediaApi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Network repository for marking clips.
 *
 * Provides methods for interacting with the network to mark clips as viewed.
 */

@Singleton
class NetworkMediaRepository @Inject constructor(
    private val mediaApi: MediaApi
) {
    /**
     * Mark viewed clips
     *
     * @return Result<Unit>
     */
    suspend fun markClipsAsViewed(clips: List<Long>): Result<Unit> {
        // An empty list is not short-circuited here; it is still wrapped and sent.
        val body = MediaListBody(clips)
        // The API's Result is passed back unchanged, without retry or mapping.
        return mediaApi.postMarkAsViewed(body)
    }
}
