/*
 * Room data-access interface for pan-tilt accessory rows, with the same set of queries as the
 * light accessory DAO. Unlike that DAO, rows carry no network column, so network lookups go
 * through the target camera, joining panTiltTargetId to cameras.localId and reading
 * cameras.networkId. Flow-returning queries emit again on table changes; the rest are one-shot
 * suspend calls.
 */
package com.talnonex.blink.db.accessories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.Network
import kotlinx.coroutines.flow.Flow

/**
 * Pan Tilt Accessory DAO.
 */
@Dao
interface PanTiltAccessoryDao {
    @Insert
    suspend fun insert(panTiltAccessory: PanTiltAccessory)

    @Query("SELECT * FROM pan_tilt_accessories WHERE id = :id")
    suspend fun get(id: Long): PanTiltAccessory

    @Query("SELECT * FROM pan_tilt_accessories")
    suspend fun getAll(): List<PanTiltAccessory>

    /**
     * Selecting only pan_tilt_accessories.* keeps the joined camera columns out of the mapped
     * rows; accessories without a matching camera are excluded.
     */
    @Query("SELECT pan_tilt_accessories.* FROM pan_tilt_accessories " +
            "INNER JOIN cameras on panTiltTargetId = cameras.localId " +
            "WHERE cameras.networkId = :networkId")
    fun getAllForNetwork(networkId: Long): Flow<List<PanTiltAccessory>>

    @Query("""
        SELECT *
        FROM pan_tilt_accessories
        WHERE panTiltTargetId = :targetId""")
    suspend fun panTiltAccessoryForTarget(targetId: Long): PanTiltAccessory?

    @Query("""
        SELECT *
        FROM pan_tilt_accessories
        WHERE panTiltTargetId = :targetId""")
    fun panTiltAccessoryForTargetLive(targetId: Long): Flow<PanTiltAccessory?>

    @Query("""
        SELECT *
        FROM pan_tilt_accessories
        WHERE isNewStateChange = 1""")
    suspend fun getAllNew(): List<PanTiltAccessory>

    /**
     * Clears the flag that getAllNew filters on, so the row stops appearing there.
     */
    @Query("UPDATE pan_tilt_accessories SET isNewStateChange = 0 WHERE id = :panTiltId")
    suspend fun markNotNew(panTiltId: Long)

    @Query("DELETE FROM pan_tilt_accessories WHERE id NOT IN (:ids)")
    suspend fun deleteNotIn(ids: Set<Long>)

    /**
     * The nested subqueries walk from accessory to camera to network, yielding null if either link
     * is missing.
     */
    @Query("SELECT * FROM networks WHERE id = (" +
            "SELECT networkId FROM cameras WHERE localId = (" +
            "SELECT panTiltTargetId FROM pan_tilt_accessories " +
            "WHERE id = :panTiltId))")
    suspend fun getNetwork(panTiltId: Long): Network?

    @Query("SELECT * FROM cameras WHERE localId = (" +
            "SELECT panTiltTargetId FROM pan_tilt_accessories " +
            "WHERE id = :panTiltId)")
    suspend fun getCamera(panTiltId: Long): Camera
}
