/*
 * Forwards the dialog's learn-more tap and its dismissal to the tracking repository, with one
 * tracking call per event and no state of its own.
 */
package com.talnonex.blink.activities.ui.liveview.elvdialog

import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject

class ExtendedLiveViewUnavailableViewModel @Inject constructor(
    val trackingRepository: TrackingRepository,
) :
    BaseViewModel() {

    fun learnMoreTapped() {
        trackingRepository.trackExtendedLiveViewUnavailableLearnMoreTap()
    }

    fun dialogDismissed() {
        trackingRepository.trackExtendedLiveViewUnavailableDialogDismissed()
    }
}
