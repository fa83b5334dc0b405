/*
 * Reports this list's unwatched media as viewed and, on success, lowers the stored unwatched
 * count.
 */
package com.talnonex.blink.video

import com.talnonex.blink.api.retrofit.MediaListBody
import com.talnonex.blink.video.clip.media.Media

internal suspend fun List<Media>.markViewed(repository: MediaRepository): Result<Int> {
    // Keeps at most MARK_VIEWED_LIMIT unwatched ids in list order; for example, 1500 unwatched
    // items send only the first 1000.
    val unwatched = filter { it.watched.not() }.take(MARK_VIEWED_LIMIT).map { it.id }
    // A success carries the number of ids sent, which is then passed to decrementUnwatched; a
    // failure passes through and skips that call.
    return repository.mediaApi.postMarkAsViewed(MediaListBody(unwatched))
        .fold(
            onSuccess = { Result.success(unwatched.size) },
            onFailure = { Result.failure(it) }
        ).also { result ->
            result.onSuccess { repository.decrementUnwatched(it) }
        }
}
