/*
 * Implements SirenRepository over SirenDao, turning DAO row lists into ID sets and passing Room's
 * LiveData through unchanged.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoomSirenRepository @Inject constructor(
    private val sirenDao: SirenDao
) : SirenRepository {
    override fun getAllSirenIDsForNetwork(networkId: Long): HashSet<Long> {
        // Only enabled sirens appear, because the DAO queries filter on enabled = 1; the blocking
        // query runs on the caller's thread.
        return sirenDao.getAllForNetworkId(networkId).map { it.id }.toHashSet()
    }

    override fun getAllSirenIDs(): java.util.HashSet<Long> {
        return sirenDao.getAll().map { it.id }.toHashSet()
    }

    override fun getAllSirensLive(networkId: Long): LiveData<List<Siren>> {
        return sirenDao.getAllForNetworkIdLive(networkId)
    }
}
