/*
 * Records a user's cancellation of onboarding and then resumes syncing. The invoke operator reads
 * the stored command and network ids from the onboarding preferences through a chain of wrapper
 * flows that looks up the key and casts the result to Long?. It takes the first snapshot of each
 * and writes a cancel log only when both ids exist. Finally it re-enables sync and requests an
 * immediate home-screen sync.
 */
package com.talnonex.blink.device.onboard

import androidx.datastore.preferences.core.emptyPreferences
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.core.persistence.OnboardingPreferences
import com.talnonex.blink.device.onboard.log.OnboardingLogsRepository
import com.talnonex.blink.device.onboard.log.OnboardingPreferenceOptions
import com.talnonex.blink.utils.SyncManager

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

@Singleton
class CancelOnboardingUseCase @Inject constructor(
    private val onboardingLogsRepository: OnboardingLogsRepository,
    @OnboardingPreferences private val onboardingPreferences: PreferencesRepository,
    private val syncManager: SyncManager
) {
    suspend operator fun invoke(reason: String) {
        // Get onboardingCommandId and onboardingNetworkId to populate the log.
        val commandId = CommandIdLongFlow(
            CommandIdFlow(
                onboardingPreferences.dataStore.data
                    .catch { exception ->
                        if (exception is IOException) emit(emptyPreferences()) else throw exception
                    },
                OnboardingPreferenceOptions.OnboardingPreferenceCommandId.toString()
            )
        ).firstOrNull()

        val networkId = NetworkIdLongFlow(
            NetworkIdFlow(
                onboardingPreferences.dataStore.data
                    .catch { exception ->
                        if (exception is IOException) emit(emptyPreferences()) else throw exception
                    },
                OnboardingPreferenceOptions.OnboardingPreferenceNetworkId.toString()
            )
        ).firstOrNull()

        // If either id is missing, the log is skipped without error.
        if (commandId != null && networkId != null) {
            onboardingLogsRepository.logUserCanceled(
                reason = reason,
                onboardingCommandId = commandId,
                onboardingSystemId = networkId
            )
        }

        // Reached whether or not the ids were found, so sync resumes even when no log is written.
        syncManager.stopSync = false
        syncManager.requestImmediateHomeScreenSync()

    }
}
