/*
 * Reports a learn-more tap in the save dialog to tracking, tagged with a fixed feature name; holds
 * no state beyond the injected repository.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents

import androidx.lifecycle.ViewModel
import com.talnonex.blink.common.track.event.TrackingRepository
import javax.inject.Inject

class LiveViewSaveDialogViewModel @Inject constructor(
    val trackingRepository: TrackingRepository,
) : ViewModel() {

    fun trackLiveViewSaveLearnMoreTap() {
        trackingRepository.trackSubscriptionBadgeLearnMoreTap(SAVE_LIVE_VIEW_FEATURE_NAME)
    }

    companion object {
        const val SAVE_LIVE_VIEW_FEATURE_NAME = "save_single_live_view"
    }
}
