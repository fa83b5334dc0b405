/*
 * Room-backed MediaRepository: clip reads and updates go to MediaDao, while the last media sync is
 * kept as the "media" row of the metadata table, with its time in epoch seconds.
 */
package com.talnonex.blink.db

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime

@Singleton
class RoomMediaRepository @Inject constructor(
    private val mediaDao: MediaDao,
    private val metadataDao: BlinkMetadataDao,
) : MediaRepository {

    override suspend fun discardMediaClipLocally(mediaId: Long) = flow {
        // Marks the clip locally deleted only if it is stored as a live view. The flow runs only
        // when collected and emits once after the work finishes.
        val discardedRows = mediaDao.markLiveViewLocallyDeleted(listOf(mediaId))
        if (discardedRows <= 0) {
            // No stored live view entry to mark, so store a locally deleted placeholder instead.
            val media = MediaEntry(
                mediaId, null, null, true, null, null, null, false, null, 0L, true, "lv_discard", null, null
            )
            mediaDao.addSuspend(media)
        }
        emit(Unit)
    }

    override fun getMediaFlow(mediaId: Long): Flow<MediaEntry?> {
        return mediaDao.getMediaFlow(mediaId)
    }

    override fun getLastSync(): Instant {
        // A missing metadata row reads as epoch second 0, which hasSynced treats as never synced.
        val lastSyncSeconds = metadataDao.getBlinkMetadataForTable("media")?.lastUpdatedTime
            ?: 0L
        return Instant.ofEpochSecond(lastSyncSeconds)
    }

    override fun hasSynced() = getLastSync().epochSecond != 0L

    override fun setLastSync(lastSync: Instant, lastUpdatedPage: Int, refreshCount: Int) {
        metadataDao.updateOrInsert(
            BlinkTableMetadata(
                "media",
                lastSync.epochSecond,
                lastUpdatedPage,
                refreshCount
            )
        )
    }

    override suspend fun hasViewedClips(
        numberOfClips: Int,
        fromDate: OffsetDateTime,
        toDate: OffsetDateTime
    ): Flow<Boolean> {

        // Maps each viewed count to whether it reaches the threshold: with numberOfClips 3, a
        // count of 2 gives false and a count of 3 gives true.
        return mediaDao.getAllViewed(fromDate, toDate).map {
            it >= numberOfClips
        }
    }

    override fun hasCloudClips(): Flow<Boolean> {
        return mediaDao.hasClips()
    }
}
