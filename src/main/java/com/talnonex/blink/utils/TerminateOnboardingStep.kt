package com.talnonex.blink.utils

/**
 * Clears the onboarding data held by the sync manager.
 */

internal class TerminateOnboardingStep(private val syncManager: SyncManager) {
    suspend operator fun invoke() {
        // Suspends until the sync manager has finished clearing the onboarding data.
        syncManager.clearOnboardingDataUseCase()
    }
}
