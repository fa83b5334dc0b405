/*
 * Forwards save/discard button state to the hover panel, together with the view model's current
 * save preference.
 */
package com.talnonex.blink.video.live

import com.talnonex.blink.video.live.save.SaveDiscardButtonState

internal class SaveSessionStateHandler(
    private val panel: LiveViewV2LandscapeHoverPanel
) : (Pair<SaveDiscardButtonState, Boolean>) -> Unit {
    /**
     * The pair's Boolean goes last; a save preference not yet set counts as false.
     */
    override fun invoke(it: Pair<SaveDiscardButtonState, Boolean>) =
        panel.setSaveSessionButtonState(
            it.first,
            panel.liveViewViewModel.shouldSaveLiveView.value ?: false,
            it.second
        )
}
