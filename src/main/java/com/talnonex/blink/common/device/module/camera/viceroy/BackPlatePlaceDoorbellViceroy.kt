/*
 * Holds constant resource ids for the onboarding screen showing the place_into_backplate header
 * and body, a continue button and the viceroy_back_plate_place_doorbell illustration; nothing is
 * computed.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object BackPlatePlaceDoorbellViceroy: OnboardingScreenResources {
    override val toolbarTitle: Int = R.string.doorbell_setup
    override val titleText: Int = R.string.place_into_backplate_header
    override val bodyText: Int = R.string.place_into_backplate_body
    override val buttonText: Int = R.string.continue_
    override val image: Int = R.drawable.viceroy_back_plate_place_doorbell
}
