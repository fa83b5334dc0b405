/*
 * Forwards the help screen's view event to TrackingRepository under the fixed name
 * "help_settings"; HelpFragment calls it from onViewCreated.
 */
package com.talnonex.blink.apphome.ui.settings

import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.tracking.TrackingRepository
import javax.inject.Inject

class HelpViewModel @Inject constructor(val trackingRepository: TrackingRepository) :
    BaseViewModel() {
    fun trackScreenView(){
        trackingRepository.trackScreenView(NAME)
    }
    private companion object{
        const val NAME = "help_settings"
    }
}
