/*
 * Maps each system-creation progress state onto the fragment's progress indicator and finishes the
 * flow on the two terminal states. SUCCESS stores the new system as the onboarding selection,
 * calls finishSystemCreation, records a success event and ends the step. FAILURE calls
 * finishSystemCreation, records error and failure events, then shows a localized error dialog.
 */
package com.talnonex.blink.device.onboard.system

import com.talnonex.blink.common.log.event.ErrorEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SelectSystemData
import com.talnonex.blink.device.onboard.SelectSystemModule
import com.talnonex.blink.device.onboard.updateOnboardingData
import com.talnonex.blink.device.onboard.finishOnboardingStep
import com.talnonex.blink.network.toBlinkCloudLocalizedError

internal fun handleSystemCreationProgress(
    fragment: CreateSystemFragment,
    progress: SystemCreationProgress,
    uiState: CreateSystemUiState
) {
    when (progress) {
        // IDLE and WAITING only switch the spinner and never touch the view model or tracking.
        SystemCreationProgress.IDLE -> {
            fragment.childFragmentManager.setProgress(Progress.None)
        }

        SystemCreationProgress.WAITING -> {
            fragment.childFragmentManager.setProgress(Progress.Loading)
        }

        SystemCreationProgress.SUCCESS -> {
            fragment.childFragmentManager.setProgress(Progress.None)
            // A null systemId leaves the onboarding data unchanged, but the step is still finished
            // below.
            uiState.systemId?.let { systemId ->
                // Store the newly created system as the selected one for the onboarding flow
                fragment
                    .updateOnboardingData<SelectSystemData, SelectSystemModule> { data ->
                        data.copy(systemId, false)
                    }
            }
            fragment.viewModel.finishSystemCreation()
            fragment.eventTracker(
                TrackingEvent.Operation(
                    "create_a_system",
                    TrackingEvent.Operation.Result.SUCCESS
                )
            )
            // Runs after the onboarding data update, so the step ends with the new selection
            // already stored.
            fragment.finishOnboardingStep(fragment)
        }

        SystemCreationProgress.FAILURE -> {
            fragment.childFragmentManager.setProgress(Progress.None)
            fragment.viewModel.finishSystemCreation()
            ErrorEvent("create_a_system_error").track()
            fragment.eventTracker(
                TrackingEvent.Operation(
                    "create_a_system",
                    TrackingEvent.Operation.Result.FAILURE
                )
            )
            // A null systemCreationError shows no dialog, but the spinner is still cleared and the
            // failure still tracked.
            uiState.systemCreationError?.let {
                fragment.showErrorDialog(
                    it.toBlinkCloudLocalizedError(fragment.requireContext())
                )
            }
        }
    }
}
