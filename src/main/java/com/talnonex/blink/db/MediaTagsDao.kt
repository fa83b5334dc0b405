/*
 * Room inserts for media tags: add overwrites a conflicting row, while the suspending addSuspend
 * keeps the existing one.
 */
package com.talnonex.blink.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface MediaTagsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(tagEntry: MediaTags)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addSuspend(tagEntry: MediaTags)
}
