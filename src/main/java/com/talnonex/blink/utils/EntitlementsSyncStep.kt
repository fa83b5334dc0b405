/*
 * Runs a full entitlement sync on a cold start, on a forced update, or when the server timestamp
 * differs from the local one.
 */
package com.talnonex.blink.utils

/**
 * Updates the entitlements according to the last fetched entitlement data
 */

internal class EntitlementsSyncStep(
    private val syncManager: SyncManager,
    private val entitlementsUpdatedAt: String?,
    private val lastLocalEntitlementsUpdate: String?
) {
    suspend operator fun invoke() {
        if (syncManager.appColdStart || syncManager.forceEntitlementUpdate || entitlementsUpdatedAt != lastLocalEntitlementsUpdate) {
            syncManager.syncEntitlements()
            // The flag is cleared only after syncEntitlements returns, so if that call throws, the
            // forced refresh stays pending.
            syncManager.forceEntitlementUpdate = false
        }
    }
}
