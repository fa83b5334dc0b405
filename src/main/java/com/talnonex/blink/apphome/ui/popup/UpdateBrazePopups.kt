/*
 * Stores non-empty popups on the view model, clears the repository's popups, then resyncs; empty
 * input is ignored.
 */
package com.talnonex.blink.apphome.ui.popup

import com.talnonex.blink.home.popup.BrazePopup

private suspend fun HomescreenPopupViewModel.updateBrazePopups(popups: List<BrazePopup>) {
    if (popups.isNotEmpty()) {
        brazePopups = popups
        brazePopupRepository.clearBrazePopups()
        syncHomescreenPopups(true)
    }
}
