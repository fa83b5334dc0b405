/*
 * Calling the action runs the sync manager's clearOnboardingDataUseCase, suspending until it
 * returns.
 */
package com.talnonex.blink.utils

import kotlinx.coroutines.CoroutineScope

internal class ClearOnboardingDataAction(private val syncManager: SyncManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        syncManager.clearOnboardingDataUseCase()
    }
}
