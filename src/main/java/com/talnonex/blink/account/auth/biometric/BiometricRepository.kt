/*
 * Reports whether the device can do weak biometric authentication and stores the user's
 * biometric-unlock choice as a boolean in SharedPreferences.
 */
package com.talnonex.blink.account.auth.biometric

import android.content.SharedPreferences
import androidx.biometric.BiometricManager
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BiometricRepository @Inject constructor(
    private val biometricManager: BiometricManager,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Queried again on every read; any status other than BIOMETRIC_SUCCESS, such as no enrolled
     * biometrics, gives false.
     */
    val canBiometricallyAuthenticate
        get() = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK
        ) == BiometricManager.BIOMETRIC_SUCCESS

    fun isBiometricUnlockEnabled(): Boolean {
        // Returns false until a value has been stored.
        return sharedPreferences.getBoolean(PREF_BIOMETRIC_UNLOCK_ENABLED, false)
    }

    fun setBiometricUnlockEnabled(enabled: Boolean) {
        sharedPreferences.edit {
            putBoolean(PREF_BIOMETRIC_UNLOCK_ENABLED, enabled)
        }
    }

    companion object {
        private const val PREF_BIOMETRIC_UNLOCK_ENABLED = "pref_biometric_unlock_enabled"
    }
}
