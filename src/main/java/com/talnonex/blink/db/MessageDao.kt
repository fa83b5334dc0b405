/*
 * Room data access for the message table. Each message is looked up by its network id and
 * priority. The suspend variants and the blocking variants run the same SQL. replace() wraps a
 * delete and an insert in one transaction.
 */
package com.talnonex.blink.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSuspend(message: Message)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(message: Message)

    @Update
    fun update(message: Message)

    @Delete
    fun delete(message: Message)

    @Delete
    suspend fun deleteSuspend(message: Message)

    @Query("SELECT * FROM message WHERE priority = :priority AND network_id = :networkId")
    fun forNetworkWithPriority(networkId: Long, priority: Message.Priority): Message?

    @Query("SELECT * FROM message WHERE network_id = :networkId AND dismiss_until < :currentTimeInMillis")
    fun getAllForNetworkFlow(networkId: Long, currentTimeInMillis: Long): Flow<List<Message>>

    /**
     * Emits the row with the smallest priority value among those given, breaking ties by the
     * lowest id. It re-emits whenever the table changes, and emits null when nothing matches.
     */
    @Query("SELECT * FROM message WHERE priority IN (:priorities) ORDER BY priority, id LIMIT 1")
    fun getFirstWithPriority(priorities: List<Long>): Flow<Message?>

    /**
     * If networkIDs is empty, the NOT IN test matches every row, so all messages of this priority
     * are deleted.
     */
    @Query("DELETE FROM message WHERE priority = :priority AND network_id NOT IN (:networkIDs)")
    fun deleteAllNotForNetworks(priority: Message.Priority, networkIDs: Collection<Long>)

    @Query("DELETE FROM message WHERE priority = :priority")
    fun deleteAll(priority: Message.Priority)

    @Query("DELETE FROM message WHERE priority = :priority")
    suspend fun deleteAllSuspend(priority: Message.Priority)

    /**
     * Both steps run in one transaction. If the insert fails, the delete is rolled back too.
     */
    @Transaction
    suspend fun replace(message: Message) {
        deleteAllSuspend(message.priority)
        addSuspend(message)
    }
}
