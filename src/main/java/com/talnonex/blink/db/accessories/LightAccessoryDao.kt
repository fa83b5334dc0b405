/*
 * Room data-access interface for light accessory rows. It inserts rows and reads them one at a
 * time, all at once, by network or by target camera. It also tracks and clears a new flag, prunes
 * rows whose ids are not in a given set, and resolves a row's network and camera through
 * subqueries. Flow-returning queries emit again when their tables change; the other queries are
 * one-shot suspend calls.
 */
package com.talnonex.blink.db.accessories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.Network
import kotlinx.coroutines.flow.Flow

/**
 * Light accessory DAO.
 */
@Dao
interface LightAccessoryDao {
    @Insert
    suspend fun insert(lightAccessory: LightAccessory)

    @Query("SELECT * FROM light_accessories WHERE id = :id")
    suspend fun get(id: Long): LightAccessory?

    @Query("SELECT * FROM light_accessories")
    suspend fun getAll(): List<LightAccessory>

    /**
     * The network is matched on the accessory's own lightAccessoryNetworkId column, not through
     * its camera, so an accessory whose network row is absent is left out.
     */
    @Query("SELECT * FROM light_accessories " +
        "INNER JOIN networks on lightAccessoryNetworkId = networks.id " +
        "WHERE networks.id = :networkId")
    fun getAllForNetwork(networkId: Long): Flow<List<LightAccessory>>

    @Query("""
        SELECT *
        FROM light_accessories
        WHERE lightAccessoryTargetId = :targetId""")
    suspend fun lightAccessoryForTarget(targetId: Long): LightAccessory?

    @Query("""
        SELECT *
        FROM light_accessories
        WHERE lightAccessoryTargetId = :targetId""")
    fun lightAccessoryForTargetFlow(targetId: Long): Flow<LightAccessory?>

    @Query("""
        SELECT *
        FROM light_accessories
        WHERE isNew = 1""")
    suspend fun getAllNew(): List<LightAccessory>

    /**
     * Clears the flag that getAllNew filters on, so the row stops appearing there.
     */
    @Query("UPDATE light_accessories SET isNew = 0 WHERE id = :lightAccessoryId")
    suspend fun markNotNew(lightAccessoryId: Long)

    /**
     * Only rows whose id is in ids survive; every other light accessory row is deleted.
     */
    @Query("DELETE FROM light_accessories WHERE id NOT IN (:ids)")
    suspend fun deleteNotIn(ids: Set<Long>)

    @Query("SELECT * FROM networks WHERE id = (" +
            "SELECT lightAccessoryNetworkId FROM light_accessories " +
            "WHERE id = :lightAccessoryId)")
    suspend fun getNetwork(lightAccessoryId: Long): Network

    /**
     * Matches the accessory's target id against cameras.localId, giving null when no such camera
     * exists.
     */
    @Query("SELECT * FROM cameras WHERE localId = (" +
            "SELECT lightAccessoryTargetId FROM light_accessories " +
            "WHERE id = :lightAccessoryId)")
    suspend fun getCamera(lightAccessoryId: Long): Camera?
}
