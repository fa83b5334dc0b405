/*
 * Read access to sirens: ID sets per network or overall, plus an observable per-network list.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData

interface SirenRepository {

    fun getAllSirenIDsForNetwork(networkId: Long): HashSet<Long>

    fun getAllSirenIDs(): HashSet<Long>

    fun getAllSirensLive(networkId: Long): LiveData<List<Siren>>
}
