/*
 * Collects homescreen popups from the popup view model and shows the matching dialog for each one,
 * suspending the calling coroutine while collection runs. Each emission is passed through
 * consume(), and only non-null results reach the when.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup
import kotlinx.coroutines.flow.mapNotNull

internal suspend fun SystemFragment.collectHomescreenPopups() {
    popupViewModel.currentHomescreenPopup
        .mapNotNull { it.consume() }
        .collect { popup: HomescreenPopup ->
            when (popup) {
                is HomescreenPopup.AppUpdate -> {
                    // The update dialog is given updateRequired from the popup and shown on the
                    // activity's fragment manager.
                    AppUpdateDialogFragment(popup.updateRequired)
                        .show(requireActivity().supportFragmentManager)
                }
                HomescreenPopup.AppUpdateFailed -> {
                    appUpdateFailedDialog()
                }
                // A Promo popup is consumed but shows nothing.
                HomescreenPopup.Promo -> {
                }
                HomescreenPopup.ReviewApp -> {
                    promptToReviewIfNecessary()
                }
                // The terms popup is tracked as shown before the dialog is built.
                HomescreenPopup.TermsOfService -> {
                    eventTracker(TermsOfServiceEvent(NotificationEvent.ShowTermsOfServiceEvent, UiMode.Dialog))

                    // Setup and show blocking dialog
                    EulaAlertDialogFragment().apply {
                        // The terms result goes back to the view model: true when the EULA is
                        // accepted, false when it is dismissed.
                        onEulaAccepted = { popupViewModel.onTermsOfServiceComplete(true) }
                        onEulaDismissed = { popupViewModel.onTermsOfServiceComplete(false) }
                    }.show(requireActivity().supportFragmentManager)
                }
            }
        }
}
