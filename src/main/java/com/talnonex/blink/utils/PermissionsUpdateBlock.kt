/*
 * Runs one access sync if the app is cold starting, a refresh was forced, or the permissions
 * timestamps differ.
 */
package com.talnonex.blink.utils

import kotlinx.coroutines.CoroutineScope

class PermissionsUpdateBlock(
    private val manager: SyncManager,
    private val permissionsUpdatedAt: String?,
    private val lastLocalPermissionsUpdate: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (manager.appColdStart ||
            manager.forceEntitlementUpdate ||
            permissionsUpdatedAt != lastLocalPermissionsUpdate
        ) {
            manager.syncAccess()
            // Clearing the flag means a forced refresh triggers one sync only; appColdStart is
            // reset by the caller instead.
            manager.forceEntitlementUpdate = false
        }
    }
}
