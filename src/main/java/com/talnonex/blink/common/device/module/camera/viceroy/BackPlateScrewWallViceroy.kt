/*
 * Constant resource ids for the back-plate screw-wall onboarding screen under the doorbell_setup
 * toolbar title.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object BackPlateScrewWallViceroy: OnboardingScreenResources {
    override val toolbarTitle: Int = R.string.doorbell_setup
    /**
     * The header uses the lotus_screw_in_backplate_header string, while the body and image use
     * viceroy_ ones.
     */
    override val titleText: Int = R.string.lotus_screw_in_backplate_header
    override val bodyText: Int = R.string.viceroy_back_plate_screw_wall_body
    override val buttonText: Int = R.string.continue_
    override val image: Int = R.drawable.viceroy_back_plate_screw_wall
}
