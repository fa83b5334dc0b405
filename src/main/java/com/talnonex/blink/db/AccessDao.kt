/*
 * Room queries over the access table. replaceAll wraps the delete and the insert in one
 * transaction, so the swap commits as a whole.
 */
package com.talnonex.blink.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.talnonex.blink.db.enums.AccessName
import com.talnonex.blink.db.enums.AccessStatus

import kotlinx.coroutines.flow.Flow

@Dao
abstract class AccessDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(access: List<Access>): List<Long>

    @Transaction
    open suspend fun replaceAll(newAccess: List<Access>) {
        deleteAll()
        insertAll(newAccess)
    }

    @Query("SELECT * FROM access")
    abstract fun getAll(): Flow<List<Access>>

    /**
     * With the default targetId of 0, only rows stored with target_id 0 match; when no row
     * matches, the flow emits null.
     */
    @Query("SELECT status FROM access WHERE name == :accessName AND target_id == :targetId")
    abstract fun getAccessStatus(accessName: AccessName, targetId: Long = 0): Flow<AccessStatus?>

    @Query("DELETE FROM access")
    abstract suspend fun deleteAll()
}
