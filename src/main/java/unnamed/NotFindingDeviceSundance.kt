/*
 * Supplies resources for the onboarding screen shown when the camera was not found, with try again
 * as the main button and an alternate button text.
 */
package unnamed

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object NotFindingDeviceSundance : OnboardingScreenResources {
    override val toolbarTitle: Int
        get() = R.string.camera_setup

    override val titleText: Int
        get() = R.string.not_found_your_camera

    override val bodyText: Int
        get() = R.string.lotus_lfr_try_again_instructions

    override val image: Int
        get() = R.drawable.viceroy_not_finding_doorbell

    override val buttonText: Int
        get() = R.string.try_again

    override val altButtonText: Int
        get() = R.string.not_blinking_red_question
}
