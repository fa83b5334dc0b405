/*
 * Runs the passkey checks in a fixed order and combines them into one yes-or-no answer. It records
 * a success metric only when every check passes, and turns any exception into false.
 */
package com.amazon.identity.auth.device

import android.content.Context

object PasskeyEligibilityUtils {


    @JvmStatic
    fun checkEligibility(context: Context): Boolean {
        try {
            val checks = listOf(
                PasskeyEligibilityCheck.AlwaysEligibleCheck,
                PasskeyEligibilityCheck.GmsVersionCheck,
                PasskeyEligibilityCheck.ScreenLockCheck,
                PasskeyEligibilityCheck.PlayServicesCheck
            )
            for (check in checks) {
                // Stops at the first failure, so later checks never run and only the failing
                // check's metric is emitted.
                if (!check.isEligible(context)) return false
            }
            AppLogger.logWithMetric(
                TAG,
                "Your device appears to meet various checks and should be able to run passkeys with minimal errors.",
                "MAPPasskeyEligibilityCheck:Success"
            )

            return true
        } catch (e: Exception) {
            AppLogger.logWithMetric(
                TAG,
                "Unexpected issue occurred while checking passkey eligibility: ${e.javaClass.name}",
                "MAPPasskeyEligibilityCheck:${e.javaClass.name}"
            )
            return false
        }
    }

    private const val TAG = "PasskeyEligibilityUtils"
}
