/*
 * Records a learn-more tap for extended live view by sending a fixed feature name to the tracking
 * repository's subscription-badge event.
 */
package com.talnonex.blink.activities.ui.liveview.v2.extended

import androidx.lifecycle.ViewModel
import com.talnonex.blink.common.track.event.TrackingRepository
import javax.inject.Inject

class TutorialExtendedLiveViewViewModel @Inject constructor(val trackingRepository: TrackingRepository) :
    ViewModel() {
    fun trackExtendedLiveViewLearnMoreTap() {
        trackingRepository.trackSubscriptionBadgeLearnMoreTap(ELV_FEATURE_NAME)
    }

    companion object {
        const val ELV_FEATURE_NAME = "extended_live_view"
    }
}
