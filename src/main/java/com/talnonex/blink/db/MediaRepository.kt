/*
 * Contract for media storage: locally discarding a clip, observing one clip, reading and saving
 * the last media sync, and checking for viewed or stored clips.
 */
package com.talnonex.blink.db

import kotlinx.coroutines.flow.Flow

import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime

interface MediaRepository {

    suspend fun discardMediaClipLocally(mediaId: Long): Flow<Unit>
    fun getMediaFlow(mediaId: Long): Flow<MediaEntry?>
    fun getLastSync(): Instant
    fun setLastSync(lastSync: Instant, lastUpdatedPage: Int, refreshCount: Int)
    fun hasSynced(): Boolean
    suspend fun hasViewedClips(
        numberOfClips: Int,
        fromDate: OffsetDateTime,
        toDate: OffsetDateTime
    ): Flow<Boolean>

    fun hasCloudClips(): Flow<Boolean>
}
