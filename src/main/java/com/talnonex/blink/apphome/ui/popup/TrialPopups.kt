/*
 * Adds at most one trial popup. When trialPopupStream's current value is not NONE, that value is
 * used. Otherwise a CAROUSEL trial popup is added if ADDITIONAL_TRIAL_ACCEPTED is stored as true.
 */
package com.talnonex.blink.apphome.ui.popup

import com.talnonex.blink.common.subscription.trial.HomeScreenTrialPopupType
import kotlinx.coroutines.flow.first

suspend fun addTrialPopups(
    model: HomescreenPopupViewModel,
    popups: MutableList<HomescreenPopupViewModel.HomescreenPopup>
) {
    // first() suspends until the stream emits, then keeps that one value and stops collecting.
    val trialType = model.subscriptionsRepository.trialPopupStream.first()
    if (trialType != HomeScreenTrialPopupType.NONE) {
        popups.add(HomescreenPopupViewModel.HomescreenPopup.Trial(trialType))
    } else {
        // Read only when the stream reports NONE. An absent value counts as false.
        val addTrialAccepted = model.keyValuePairRepository
            .getBooleanSuspend("ADDITIONAL_TRIAL_ACCEPTED") == true

        if (addTrialAccepted) {
            popups.add(
                HomescreenPopupViewModel.HomescreenPopup.Trial(HomeScreenTrialPopupType.CAROUSEL)
            )
        }
    }
}
