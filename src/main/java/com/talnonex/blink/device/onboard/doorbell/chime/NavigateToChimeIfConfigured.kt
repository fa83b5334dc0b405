/*
 * When the UI state holds a config triple, navigates to the chime flow with its parts and then
 * clears it, so the same config does not trigger navigation again.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

internal fun navigateToChimeIfConfigured(
    uiState: MechanicalDigitalPromptUiState,
    fragment: MechanicalDigitalPromptFragment
) {
    uiState.config?.let {
        fragment.navToChimeFlow(
            it.first,
            it.second,
            it.third
        )
        fragment.viewModel.resetConfig()
    }
}
