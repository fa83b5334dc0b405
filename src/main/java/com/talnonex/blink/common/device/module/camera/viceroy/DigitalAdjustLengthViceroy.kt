/*
 * Defines the onboarding screen for adjusting a digital chime, with a noise icon, header,
 * explanation, continue button and an attached dialog, all as fixed resource ids.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DialogResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object DigitalAdjustLengthViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int? = R.string.doorbell_setup
    override val icon: Int? = R.drawable.noise
    override val titleText: Int? = R.string.adjust_digital_chime_header
    override val bodyText: Int? = R.string.adjust_digital_chime_explanation
    override val buttonText: Int? = R.string.continue_
    /**
     * The dialog sets only its text; the other DialogResources parameters keep their defaults.
     */
    override val dialog: DialogResources = DialogResources(
        text = R.string.testing_chime,
    )
}
