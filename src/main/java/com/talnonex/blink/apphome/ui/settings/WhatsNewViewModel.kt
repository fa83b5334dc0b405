/*
 * Records analytics for the What's New screen by passing a fixed screen name to the tracking
 * repository; the fragment calls it once its view is created.
 */
package com.talnonex.blink.apphome.ui.settings

import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.tracking.TrackingRepository
import javax.inject.Inject

class WhatsNewViewModel @Inject constructor(
    private val trackingRepository: TrackingRepository,
) : BaseViewModel() {

    fun trackScreenView() {
        trackingRepository.trackScreenView(NAME)
    }

    private companion object {
        @Deprecated(message = "Use 'WhatsNewTracking.NAME' instead")
        const val NAME = "whats_new"
    }
}
