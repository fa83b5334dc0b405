/*
 * Runs the subscription, entitlement and permission sync steps at the same time in the caller's
 * scope and waits until all three have finished. Only after they finish does it clear the
 * cold-start flag. The permission block reads that flag, so later runs sync permissions only on a
 * forced refresh or a timestamp change.
 */
package com.talnonex.blink.utils

import com.talnonex.blink.device.sync.LocalStorageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class SubsEntitlementsJob(
    private val manager: SyncManager,
    private val subsUpdatedAt: String?,
    private val lastLocalSubsUpdate: String?,
    private val entitlementsUpdatedAt: String?,
    private val lastLocalEntitlementsUpdate: String?,
    private val permissionsUpdatedAt: String?,
    private val lastLocalPermissionsUpdate: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val modules = manager.syncModuleDao.getAllSuspend()

        // This is true if at least one stored module is active or has full storage. An empty list
        // gives false. Only the subscription step receives this value.
        val hasSubscription = modules.any {
            it.localStorageStatus == LocalStorageState.ACTIVE ||
                    it.localStorageStatus == LocalStorageState.MEMORY_FULL
        }
        listOf(
            scope.launch { SubscriptionsSyncStep(
                manager,
                subsUpdatedAt,lastLocalSubsUpdate,hasSubscription)() },
            scope.launch { EntitlementsSyncStep(
                manager,
                entitlementsUpdatedAt,
                lastLocalEntitlementsUpdate
            )() },
            scope.launch(block = PermissionsUpdateBlock(
                manager,
                permissionsUpdatedAt,
                lastLocalPermissionsUpdate)),
        ).joinAll()

        // This is set only after joinAll, so all three steps still see the cold start.
        manager.appColdStart = false
    }

}
