/*
 * View model that reports a help settings screen view to the injected tracking repository under a
 * fixed name.
 */
package com.talnonex.blink.settings

import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject

class HelpViewModel @Inject constructor(
    val trackingRepository: TrackingRepository
) : BaseViewModel() {

    fun trackScreenView() {
        trackingRepository.trackScreenView(NAME)
    }

    private companion object {
        /**
         * The one screen name that trackScreenView sends.
         */
        const val NAME = "help_settings"
    }
}
