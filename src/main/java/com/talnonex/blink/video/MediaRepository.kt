/*
 * Keeps a locally stored count of unwatched clips in step with the media API, and stores the clip
 * currently being recorded under separate preference keys. Network calls and preference access run
 * on the injected IO dispatcher. The stored count is replaced after a successful server fetch, set
 * to zero after a successful mark-all, and lowered locally by decrementUnwatched. Recording fields
 * are written as a group, cleared to empty or zero values, and read back as one RecordingItem.
 */
package com.talnonex.blink.video

import com.talnonex.blink.api.retrofit.MediaListBody
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.core.persistence.MediaPreferences
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.video.clip.item.RecordingItem
import com.talnonex.blink.video.clip.media.Media
import com.talnonex.blink.video.clip.media.MediaApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@Singleton
class MediaRepository @Inject constructor(
  internal val mediaApi: MediaApi,
  @MediaPreferences private val mediaPreferences: PreferencesRepository,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

  // Getting and Setting unread clips counter

  fun getUnwatchedCount(): Flow<Int> =
    mediaPreferences.get<Int>("UNWATCHED_COUNT")
      .map { it ?: 0 }

  suspend fun refreshUnwatchedCount(): Result<Int> =
    withContext(ioDispatcher) {
      // Only a successful response overwrites the stored count; on failure the Result is returned
      // and the preference is left unchanged.
      mediaApi.getUnwatchedMedia()
        .map { it.unwatchedClips }
        .onSuccess { mediaPreferences.put("UNWATCHED_COUNT", it) }
    }

  suspend fun markViewed(media: List<Media>): Result<Int> = withContext(ioDispatcher) {
    media.markViewed(this@MediaRepository)
  }

  suspend fun markAllViewed(): Result<Unit> =
    withContext(ioDispatcher) {
      mediaApi.postMarkAllAsViewed()
        .onSuccess { mediaPreferences.put("UNWATCHED_COUNT", 0) }
    }

  suspend fun decrementUnwatched(amount: Int) {
    withContext(ioDispatcher) {
      // A missing count reads as 0, and the result is clamped at zero, so a stored 3 minus 5 gives
      // -2 and 0 is written.
      val count = getUnwatchedCount().first() - amount
      mediaPreferences.put("UNWATCHED_COUNT", if (count <= 0) 0 else count)
    }
  }

  suspend fun discardLiveView(mediaId: Long): Result<Unit> = withContext(ioDispatcher) {
    mediaApi.postDeleteMedia(MediaListBody(listOf(mediaId)))
  }

  // Getting and Setting recording item

  suspend fun addRecordingItem(recordingItem: RecordingItem) {
    withContext(ioDispatcher) {
      mediaPreferences.apply {
        put("RECORDING_CAMERA_NAME", recordingItem.deviceName)
        put("RECORDING_SYSTEM_NAME", recordingItem.systemName)
        put("RECORDING_DEVICE_ID", recordingItem.deviceId)
        put("RECORDING_NETWORK_ID", recordingItem.networkId)
        put("RECORDING_REMAINING_TIME", recordingItem.estimatedTime)
      }
    }
  }

  suspend fun deleteRecordingItem() {
    withContext(ioDispatcher) {
      mediaPreferences.apply {
        // Clearing writes empty strings and 0L instead of removing the keys, which are the same
        // values getRecordingItem falls back to, so a cleared item reads back like one never
        // stored.
        put("RECORDING_CAMERA_NAME", "")
        put("RECORDING_SYSTEM_NAME", "")
        put("RECORDING_DEVICE_ID", 0L)
        put("RECORDING_NETWORK_ID", 0L)
        put("RECORDING_REMAINING_TIME", 0L)
      }
    }
  }

  /**
   * Each key is read once before the flow is built, so the returned flow emits a single snapshot
   * and does not reflect later writes.
   */
  suspend fun getRecordingItem(): Flow<RecordingItem> {
    val cameraName = mediaPreferences
      .get<String>("RECORDING_CAMERA_NAME").firstOrNull() ?: ""

    val cameraId = mediaPreferences
      .get<Long>("RECORDING_DEVICE_ID").firstOrNull() ?: 0L

    val systemName = mediaPreferences
      .get<String>("RECORDING_SYSTEM_NAME").firstOrNull() ?: ""

    val networkId = mediaPreferences
      .get<Long>("RECORDING_NETWORK_ID").firstOrNull() ?: 0L

    val remainingTime = mediaPreferences
      .get<Long>("RECORDING_REMAINING_TIME").firstOrNull() ?: 0L

    return flowOf(RecordingItem(cameraName, systemName, networkId, cameraId, remainingTime))
  }
}
