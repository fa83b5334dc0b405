/*
 * A singleton of resource ids for an onboarding screen with an image, a title, instructions and
 * two buttons.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object ResetDoorbellViceroy : OnboardingScreenResources {
    override val toolbarTitle = R.string.doorbell_setup
    override val titleText = R.string.viceroy_reset_header
    override val bodyText = R.string.viceroy_reset_instructions
    override val image = R.drawable.viceroy_reset_doorbell
    override val buttonText = R.string.continue_
    /**
     * The alternate button text points to contact_customer_support, beside the continue_ primary
     * button.
     */
    override val altButtonText = R.string.contact_customer_support
}
