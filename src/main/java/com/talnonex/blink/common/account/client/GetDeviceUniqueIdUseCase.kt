/*
 * Returns a stable id for this device. It reads the persistent preferences first, then falls back
 * to the legacy SharedPreferences entry under the same key, and failing that makes a fresh random
 * UUID. Any fallback value is written back to persistent storage.
 */
package com.talnonex.blink.common.account.client

import kotlinx.coroutines.runBlocking
import android.content.SharedPreferences
import com.talnonex.blink.common.persistence.PreferencesRepository
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull
import com.talnonex.blink.core.persistence.PersistentClientPreferences

private const val DEVICE_UNIQUE_ID_KEY = "pref_device_unique_id"

@Singleton
class GetDeviceUniqueIdUseCase @Inject constructor(
    @PersistentClientPreferences private val persistentClientPreferences: PreferencesRepository,
    private val sharedPreferences: SharedPreferences,
) {

    suspend operator fun invoke(): String {
        val deviceUniqueId =
            persistentClientPreferences.get<String>(DEVICE_UNIQUE_ID_KEY).firstOrNull()

        if (deviceUniqueId == null) {
            // The chosen value is stored so later calls find it in persistent preferences and
            // return the same id.
            val deviceUniqueIdLegacy =
                sharedPreferences.getString(DEVICE_UNIQUE_ID_KEY, null) ?: UUID.randomUUID()
                    .toString()

            //Attempt to store it in persistent storage
            persistentClientPreferences.put(DEVICE_UNIQUE_ID_KEY, deviceUniqueIdLegacy)
            return deviceUniqueIdLegacy
        }
        return deviceUniqueId
    }

    /**
     * Blocks the calling thread until invoke finishes, for callers that cannot suspend.
     */
    fun getBlocking(): String = runBlocking {
        invoke()
    }
}
