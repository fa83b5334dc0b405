/*
 * Supplies resources for the camera reset onboarding screen, with continue as the main button and
 * customer support as the alternate button text.
 */
package unnamed

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object ResetDeviceSundance : OnboardingScreenResources {
    override val toolbarTitle: Int
        get() = R.string.camera_setup

    override val titleText: Int
        get() = R.string.reset_your_camera

    override val bodyText: Int
        get() = R.string.viceroy_reset_instructions

    override val image: Int
        get() = R.drawable.viceroy_reset_doorbell

    override val buttonText: Int
        get() = R.string.continue_

    override val altButtonText: Int
        get() = R.string.contact_customer_support
}
