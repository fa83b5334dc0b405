/*
 * Adds at most one BrazePriority popup, taken from the first entry of brazePopups.
 */
package com.talnonex.blink.apphome.ui.popup

import com.talnonex.blink.home.popup.BrazePopupType

fun addBrazePriorityPopup(
    model: HomescreenPopupViewModel,
    popups: MutableList<HomescreenPopupViewModel.HomescreenPopup>
) {
    // A null or empty list adds nothing, and entries after the first are never checked.
    model.brazePopups?.firstOrNull()?.let {
        if (it.type == BrazePopupType.DIALOG) {
            popups.add(HomescreenPopupViewModel.HomescreenPopup.BrazePriority(it))
        }
    }
}
