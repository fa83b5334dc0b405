/*
 * Replaces stored access entries through the DAO and reports, as a Flow, whether a named access is
 * active. Reads combine the SHARED_ACCESS feature flag with the stored status, so the result
 * updates when either source changes.
 */
package com.talnonex.blink.db

import androidx.room.withTransaction
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.core.persistence.AccountPreferences
import com.talnonex.blink.db.enums.AccessName
import com.talnonex.blink.db.enums.AccessStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class AccessPermissionsRepository @Inject constructor(
    private val dao: AccessDao,
    private val appDatabase: AppDatabase,
    @AccountPreferences val accountPreferences: PreferencesRepository,
    private val featureResolver: FeatureResolver,
) {
    /**
     * Runs replaceAll inside a Room transaction; any exception is logged and reported as false
     * instead of thrown.
     */
    suspend fun replaceAccessPermissions(accessEntries: List<Access>) = try {
        appDatabase.withTransaction { dao.replaceAll(accessEntries) }
        true
    } catch (e: Exception) {
        Timber.e(e, "Error updating database with permissions")
        false
    }

    fun hasActiveAccess(name: AccessName, deviceId: Long = 0): Flow<Boolean> {
        // First get a non-flow Long value, then get the flow after
        val networkId = if (deviceId == 0L) {
            // Blocks the calling thread until the first ACCOUNT_ID value arrives; a missing value
            // becomes 0.
            runBlocking {
                accountPreferences.get<Long>("ACCOUNT_ID").firstOrNull() ?: 0L
            }
        } else deviceId

        return combine(
            featureResolver.get(Feature.SHARED_ACCESS),
            dao.getAccessStatus(name, networkId)
        ) { enabled, status ->
            Pair(enabled, status)
        }.map {
            // A disabled feature always yields true; when enabled, only an ACTIVE status yields
            // true.
            !it.first || it.second == AccessStatus.ACTIVE
        }
    }
}
