/*
 * Chooses between a banner refresh and a full subscription sync, using the same cold-start,
 * force-flag and timestamp checks as the entitlement step.
 */
package com.talnonex.blink.utils

/**
 * Updates the subscriptions according to the last fetched subscription data
 */

internal class SubscriptionsSyncStep(
    private val syncManager: SyncManager,
    private val subsUpdatedAt: String?,
    private val lastLocalSubsUpdate: String?,
    private val localStorageActive: Boolean
) {
    suspend operator fun invoke() {
        // The full sync is skipped only when all three hold: no cold start, no forced update, and
        // equal timestamps, which includes both being null.
        if (!syncManager.appColdStart && !syncManager.forceSubscriptionUpdate && subsUpdatedAt == lastLocalSubsUpdate) {
            // Refresh banner instead of do the full sync
            SubscriptionsBannerProcessor.refreshBanner(
                syncManager.appContext.resources,
                syncManager.appDatabase,
                syncManager.messageDao,
                syncManager.keyValuePairRepository,
                syncManager.subscriptionRepository,
                localStorageActive
            )
        } else {
            syncManager.syncSubscriptions(subsUpdatedAt, localStorageActive)
            // The force flag is reset only after syncSubscriptions returns, so a failure leaves it
            // set for the next run.
            syncManager.forceSubscriptionUpdate = false
        }
    }
}
