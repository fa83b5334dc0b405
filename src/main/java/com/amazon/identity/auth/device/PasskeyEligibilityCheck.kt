/*
 * Defines a closed set of device checks, each answering from an Android Context whether passkeys
 * can be used. One object probes Play Services availability, one a secure lock screen, one a
 * minimum installed GMS version, and one passes unconditionally. A failing probe reports its
 * reason through AppLogger.logWithMetric with its own metric name, then returns false. The objects
 * hold no state, so callers choose which ones run and in what order.
 */
package com.amazon.identity.auth.device

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

sealed class PasskeyEligibilityCheck {
    /**
     * Returns true when the device passes; implementations that fail report the reason before
     * returning false.
     */
    abstract fun isEligible(context: Context): Boolean

    object PlayServicesCheck : PasskeyEligibilityCheck() {
        override fun isEligible(context: Context): Boolean {
            val availability = GoogleApiAvailability.getInstance()
            val resultCode = availability.isGooglePlayServicesAvailable(context)
            // Any result code other than SUCCESS counts as ineligible.
            if (resultCode != ConnectionResult.SUCCESS) {
                AppLogger.logWithMetric(
                    TAG,
                    "Device has Google Play Services disabled",
                    "MAPPasskeyEligibilityCheck:GooglePlayServiceDisabled")
                return false
            }

            return true
        }
    }

    object ScreenLockCheck : PasskeyEligibilityCheck() {
        override fun isEligible(context: Context): Boolean {
            val keyguardManager =
                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // isDeviceSecure is true only when a PIN, pattern or password lock is set.
            if (!keyguardManager.isDeviceSecure) {
                AppLogger.logWithMetric(
                    TAG,
                    "Device is not secured with a screen lock",
                    "MAPPasskeyEligibilityCheck:DeviceNotSecure")
                return false
            }
            return true
        }
    }

    object GmsVersionCheck : PasskeyEligibilityCheck() {
        override fun isEligible(context: Context): Boolean {
            try {
                val gmsPackage: String = "com.google.android.gms"
                val packageInfo =
                    context.packageManager.getPackageInfo(gmsPackage, 0)

                // The version is compared as a Long against the fixed minimum, so 230815044 fails
                // and 230815045 passes.
                val longVersion = packageInfo.versionCode.toLong()

                val EXPECTED_GMS_VERSION = 230815045
                if (longVersion < EXPECTED_GMS_VERSION) {
                    AppLogger.logWithMetric(
                        TAG,
                        "Device is using old GMS version $longVersion",
                        "MAPPasskeyEligibilityCheck:UnsupportedGMSVersion:${longVersion}"
                    )
                    return false
                }

                return true
            } catch (e: PackageManager.NameNotFoundException) {
                AppLogger.logWithMetric(
                    TAG,
                    "GMS package name is not found on the device",
                    "MAPPasskeyEligibilityCheck:GMSPackageNameNotFound"
                )
                return false
            }
        }
    }

    /**
     * Never blocks and reports nothing.
     */
    object AlwaysEligibleCheck : PasskeyEligibilityCheck() {
        override fun isEligible(context: Context): Boolean {
            return true
        }
    }

    companion object {
        /**
         * Every nested check uses this tag in its log calls.
         */
        private const val TAG: String = "PasskeyEligibilityHandler"
    }
}
