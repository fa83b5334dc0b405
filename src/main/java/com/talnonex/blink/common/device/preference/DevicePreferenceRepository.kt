package com.talnonex.blink.common.device.preference

import androidx.datastore.preferences.core.emptyPreferences
import com.talnonex.blink.common.persistence.PreferencesRepository

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import com.talnonex.blink.core.persistence.DevicePreferences

@Singleton
class DevicePreferenceRepository @Inject constructor(@DevicePreferences private val devicePreferences: PreferencesRepository) {

    companion object {
        /**
         * The camera id is appended so each camera gets its own key, for example
         * signal_strength_42.
         */
        const val SIGNAL_STRENGTH_PREF_KEY = "signal_strength_"
    }

    // Persists a boolean indicating whether signal strength is enabled for the device
    suspend fun setSignalStrengthEnabled(cameraId: Long, enabled: Boolean) {
            devicePreferences.put("$SIGNAL_STRENGTH_PREF_KEY$cameraId", enabled)
        }

    // Returns a flow containing a boolean indicating whether signal strength is enabled for the device
    fun getSignalStrengthEnabled(cameraId: Long): Flow<Boolean?> {
        return BooleanPreferenceFlow(
            PreferenceValueFlow(
                devicePreferences.dataStore.data.catch { exception ->
                    if (exception is IOException) emit(emptyPreferences()) else throw exception
                },
                "$SIGNAL_STRENGTH_PREF_KEY$cameraId"
            )
        )
    }
}
