/*
 * Turns each popup emitted by the popup view model into a UI action: notification prompt, tooltip
 * start, invitation dialog or shared-access dialog, while other kinds are ignored. Nulls returned
 * by consume() are dropped before dispatch.
 */
package com.talnonex.blink.home

import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel
import kotlinx.coroutines.flow.mapNotNull

internal suspend fun NoDevicesHomescreenFragment.collectHomescreenPopups() {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    popupViewModel.currentHomescreenPopup
        .mapNotNull { it.consume() }
        .collect { popup: HomescreenPopupViewModel.HomescreenPopup ->
            when (popup) {
                is HomescreenPopupViewModel.HomescreenPopup.EnableNotificationsPrompt -> {
                    showEnableNotificationsPrompt()
                }

                is HomescreenPopupViewModel.HomescreenPopup.Tooltips -> {
                    // Only signals readiness to the tooltip view model.
                    tooltipViewModel.onReadyForTooltips()
                }

                is HomescreenPopupViewModel.HomescreenPopup.AccessInvitePriority -> {
                    showInviteDialog(popup.accessInvitation, popup.formattedDate)
                }

                is HomescreenPopupViewModel.HomescreenPopup.SharedAccessPopup -> {
                    showSharedAccessDialog()
                }

                else -> {}
            }
        }
}
