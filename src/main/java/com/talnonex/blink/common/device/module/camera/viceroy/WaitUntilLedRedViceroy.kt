/*
 * Supplies the toolbar, title, body, image and two button text ids for the onboarding screen that
 * waits for the doorbell's LED to turn red. ViceroyResources registers it under
 * WAIT_UNTIL_LED_RED, and every field is non-null.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WaitUntilLedRedViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int? = R.string.doorbell_setup
    override val titleText: Int? = R.string.viceroy_red_light_header
    override val bodyText: Int? = R.string.onboarding_red_light_body_viceroy
    override val image: Int? = R.drawable.viceroy_wait_until_led_red
    override val buttonText: Int? = R.string.discover_device
    override val altButtonText: Int? = R.string.not_blinking_red_question
}
