/*
 * Room queries over the media table and its media_tags child rows. The four list queries share one
 * filter, and all return rows newest first. A row counts if it is not deleted and either comes
 * from an untagged source with no tags at all, or comes from a tagged source with at least one tag
 * in the requested set. The device variants also require a non-empty device id in the given set.
 * The remaining queries insert, delete, mark rows locally deleted or viewed, and observe counts.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.talnonex.blink.video.clip.media.CvDetectionType

import kotlinx.coroutines.flow.Flow

import org.threeten.bp.OffsetDateTime

@Dao
interface MediaDao {

    @Query("SELECT * FROM media WHERE id = :id")
    fun getById(id: Long): MediaEntry?

    @Transaction
    @Query(
        """
        SELECT *
        FROM media m
        WHERE
            (m.device_type IN(:unTaggedSources)
            AND m.is_deleted = 0 AND
            (NOT EXISTS (SELECT DISTINCT tag FROM media_tags WHERE media_id = m.id)))
        OR 
            ((m.device_type IN(:taggedSources) AND m.is_deleted = 0)
            AND EXISTS (SELECT DISTINCT tag FROM media_tags WHERE media_id = m.id AND tag IN(:tags)))
        ORDER BY m.created_at DESC
    """
    )
    /**
     * Results come as a paging factory, so rows load page by page in created_at descending order.
     * A source listed in both sets can match through either branch; for example, an untagged row
     * from it still qualifies.
     */
    fun getAllNotDeletedForSources(
        unTaggedSources: Set<String>,
        taggedSources: Set<String>,
        tags: Set<CvDetectionType>
    ): DataSource.Factory<Int, MediaEntryWithTags>?

    @Transaction
    @Query(
        """
        SELECT *
        FROM media m
        WHERE
            (m.device_type IN(:unTaggedSources)
            AND m.is_deleted = 0 AND
            (NOT EXISTS (SELECT DISTINCT tag FROM media_tags WHERE media_id = m.id))
            AND (IFNULL(m.device_id,'')!='' AND m.device_id IN (:deviceIDs)))
        OR 
            ((m.device_type IN(:taggedSources) AND m.is_deleted = 0 AND (IFNULL(m.device_id,'')!='' AND m.device_id IN(:deviceIDs)))
            AND EXISTS (SELECT DISTINCT tag FROM media_tags WHERE media_id = m.id AND tag IN(:tags)))
        ORDER BY m.created_at DESC
    """
    )
    /**
     * The check IFNULL(device_id,'') != '' drops rows whose device id is null or empty before the
     * IN test, in both branches.
     */
    fun getAllNotDeletedForSourcesAndDevices(
        unTaggedSources: Set<String>,
        taggedSources: Set<String>,
        tags: Set<CvDetectionType>,
        deviceIDs: Set<Long>
    ): DataSource.Factory<Int, MediaEntryWithTags>?

    @Transaction
    @Query(
        """
        SELECT id
        FROM media m
        WHERE
            (m.device_type IN(:unTaggedSources)
            AND m.is_deleted = 0 AND
            (NOT EXISTS (SELECT id FROM media_tags WHERE media_id = m.id)))
        OR 
            ((m.device_type IN(:taggedSources) AND m.is_deleted = 0)
            AND EXISTS (SELECT id FROM media_tags WHERE media_id = m.id AND tag IN(:tags)))
        ORDER BY m.created_at DESC
    """
    )
    /**
     * Uses the same filter as getAllNotDeletedForSources but returns only ids, as one complete
     * list instead of pages.
     */
    fun getIDsOfAllNotDeletedForSources(
        unTaggedSources: Set<String>,
        taggedSources: Set<String>,
        tags: Set<CvDetectionType>
    ): List<Long>

    @Transaction
    @Query(
        """
        SELECT id
        FROM media m
        WHERE
            (m.device_type IN(:unTaggedSources)
            AND m.is_deleted = 0 AND
            (NOT EXISTS (SELECT id FROM media_tags WHERE media_id = m.id))
            AND (IFNULL(m.device_id,'')!='' AND m.device_id IN (:deviceIDs)))
        OR 
            ((m.device_type IN(:taggedSources) AND m.is_deleted = 0 AND (IFNULL(m.device_id,'')!='' AND m.device_id IN(:deviceIDs)))
            AND EXISTS (SELECT id FROM media_tags WHERE media_id = m.id AND tag IN(:tags)))
        ORDER BY m.created_at DESC
    """
    )
    fun getIDsOfAllNotDeletedForSourcesAndDevices(
        unTaggedSources: Set<String>,
        taggedSources: Set<String>,
        tags: Set<CvDetectionType>,
        deviceIDs: Set<Long>
    ): List<Long>

    /**
     * A conflicting row is replaced, so adding a fetched entry again overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(mediaEntry: MediaEntry)

    /**
     * Purges rows flagged is_deleted, which every list query already hides.
     */
    @Query("DELETE FROM media WHERE is_deleted = 1")
    fun deleteDeleted()

    @Query("DELETE FROM media")
    fun deleteAll()

    @Query("DELETE FROM media WHERE id = :mediaId")
    @Transaction
    fun delete(mediaId: Long)

    @Query("DELETE FROM media WHERE id IN (:mediaIDs)")
    fun deleteIDs(mediaIDs: List<Long>)

    @Query("SELECT id FROM media WHERE is_locally_deleted = 1")
    fun getAllLocallyDeletedIDs(): List<Long>

    @Query("SELECT id FROM media WHERE is_locally_deleted = 1 AND is_live_view = 1")
    fun getAllLocallyDeletedLiveViewIDs(): List<Long>

    /**
     * Returns the number of rows changed, which is 0 when no media has that id.
     */
    @Query("UPDATE media SET is_locally_deleted = 1 WHERE id = :mediaId")
    fun markLocallyDeleted(mediaId: Long): Int

    @Query("UPDATE media SET is_locally_deleted = 1 WHERE id IN (:selectedIdList)")
    fun markLocallyDeleted(selectedIdList: Collection<Long>): Int

    /**
     * Ids of rows that are not live view are left untouched and are not counted.
     */
    @Query("UPDATE media SET is_locally_deleted = 1 WHERE is_live_view = 1 AND id IN (:selectedIdList)")
    fun markLiveViewLocallyDeleted(selectedIdList: Collection<Long>): Int

    /**
     * On conflict nothing is written, and Room returns -1 instead of the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addSuspend(mediaEntry: MediaEntry): Long

    @Query("UPDATE media SET is_viewed = 1 WHERE id =:currentVideoId")
    fun markViewed(currentVideoId: Long)

    @Query("UPDATE media SET is_viewed = 1 WHERE id IN (:mediaIDs)")
    fun markViewed(mediaIDs: List<Long>)

    @Query("SELECT * FROM media WHERE id =:mediaId")
    fun getMediaFlow(mediaId: Long): Flow<MediaEntry?>

    @Query("SELECT COUNT(1) > 0 AS BOOLEAN FROM media WHERE viewed = 0")
    fun hasUnwatched(): LiveData<Boolean>

    @Query("SELECT count(*) FROM media WHERE viewed = 0")
    fun getUnwatchedCount(): LiveData<Int>

    /**
     * Removes rows whose id is below purgeId and whose is_live_view is 0; live view rows are left
     * for deleteNonMediaWithIdsLessThan.
     */
    @Query("DELETE FROM media WHERE id <:purgeId AND is_live_view = 0")
    fun deleteMediaWithIdsLessThan(purgeId: Long)

    @Query("DELETE FROM media WHERE id <:purgeId AND is_live_view = 1")
    fun deleteNonMediaWithIdsLessThan(purgeId: Long)

    /**
     * Room runs this again as the table changes, emitting true while any media row exists,
     * whatever its flags.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM media)")
    fun hasClips(): Flow<Boolean>

    @Query(
        """
        SELECT COUNT(1) FROM 
            (SELECT m.viewed
            FROM 
            media m
            WHERE m.created_at BETWEEN :fromDate AND :toDate
            ORDER BY m.created_at DESC)
            WHERE viewed = 1
    """
    )
    /**
     * Counts rows with viewed = 1 whose created_at falls in the inclusive range.
     */
    fun getAllViewed(fromDate: OffsetDateTime, toDate: OffsetDateTime): Flow<Int>
}
