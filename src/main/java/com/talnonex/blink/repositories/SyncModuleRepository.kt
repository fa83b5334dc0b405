/*
 * Remembers which sync module was just onboarded by keeping its serial in the key-value store and
 * resolving it back to a row through the DAO.
 */
package com.talnonex.blink.repositories

import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyncModuleRepository @Inject constructor(
    private val kvPairRepository: KeyValuePairRepository,
    private val dao: SyncModuleDao,
) {
    private companion object {
        /** Key under which the serial number of the just onboarded sync module is stored. */
        @Deprecated("Legacy key")
        const val SM_JUST_ONBOARDED = "sm_just_added"
    }

    suspend fun smJustOnboarded(): SyncModule? {
        val serial = kvPairRepository.getStringSuspend(SM_JUST_ONBOARDED)
        // The DAO is queried only when a serial has been stored.
        return if (serial == null) null else dao.getSyncModuleWithSerial(serial)
    }

    suspend fun setSmJustOnboarded(serialNumber: String?) {
        // Passing null removes the key instead of storing a value, so smJustOnboarded then returns
        // null.
        if (serialNumber == null) {
            kvPairRepository.removeKey(SM_JUST_ONBOARDED)
        } else {
            kvPairRepository.putStringSuspend(SM_JUST_ONBOARDED, serialNumber)
        }
    }
}
