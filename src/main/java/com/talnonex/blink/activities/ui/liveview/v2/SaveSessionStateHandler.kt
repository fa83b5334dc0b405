package com.talnonex.blink.activities.ui.liveview.v2

import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.SaveDiscardButtonState

/**
 * Observer for the save/discard button state. Updates the save session
 * button of the hover panel, taking into account whether the live view
 * should be saved.
 */
internal class SaveSessionStateHandler(
    private val panel: LiveViewV2LandscapeHoverPanel,
) : (Pair<SaveDiscardButtonState, Boolean>) -> Unit {

    override fun invoke(state: Pair<SaveDiscardButtonState, Boolean>) {
        // The pair's second value goes last. The middle argument comes from the view model, and a
        // null value counts as false.
        panel.setSaveSessionButtonState(state.first, panel.liveViewViewModel.shouldSaveLiveView.value ?: false, state.second)
    }
}
