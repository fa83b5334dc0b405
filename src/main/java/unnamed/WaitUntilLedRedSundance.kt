/*
 * Supplies resource IDs for a camera setup screen about waiting for a red LED, as a stateless
 * OnboardingScreenResources object with a primary and an alternative button label.
 */
package unnamed

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WaitUntilLedRedSundance : OnboardingScreenResources {
    override val toolbarTitle: Int = R.string.camera_setup
    override val titleText: Int = R.string.viceroy_red_light_header
    override val bodyText: Int = R.string.onboarding_red_light_body_viceroy
    override val image: Int = R.drawable.viceroy_wait_until_led_red
    override val buttonText: Int = R.string.discover_device
    override val altButtonText: Int = R.string.not_blinking_red_question
}
