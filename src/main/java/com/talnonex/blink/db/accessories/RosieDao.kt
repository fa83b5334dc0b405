/*
 * Declares suspend one-shot queries and Flow-returning observers for stored Rosie records; only
 * the signatures are fixed here, so an implementing class supplies the storage.
 */
package com.talnonex.blink.db.accessories

import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.Network
import kotlinx.coroutines.flow.Flow

interface RosieDao {
    suspend fun insert(rosie: Rosie)

    suspend fun getAll(): List<Rosie>

    suspend fun getAllNew(): List<Rosie>

    suspend fun markNotNew(rosieId: Long)

    /**
     * The Camera result is nullable while getNetwork returns a non-null Network, so callers must
     * handle a missing camera.
     */
    suspend fun getCamera(rosieId: Long): Camera?

    suspend fun getNetwork(rosieId: Long): Network

    suspend fun deleteNotIn(ids: Set<Long>)

    suspend fun get(id: Long): Rosie?

    fun getAllForNetwork(networkId: Long): Flow<List<Rosie>>

    /**
     * Returns a Flow to observe over time, unlike the one-shot rosieForTarget.
     */
    fun rosieForTargetLive(targetId: Long): Flow<Rosie?>

    suspend fun rosieForTarget(targetId: Long): Rosie?
}
