/*
 * A singleton of resource ids for an onboarding screen that shows an image, a title, body text and
 * two buttons.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object NotFindingDoorbellViceroy: OnboardingScreenResources {
    override val toolbarTitle = R.string.doorbell_setup
    override val titleText = R.string.viceroy_not_found
    override val bodyText = R.string.lotus_lfr_try_again_instructions
    override val image = R.drawable.viceroy_not_finding_doorbell
    /**
     * The primary button carries try_again, and the alternate button carries a second choice,
     * not_blinking_red_question.
     */
    override val buttonText = R.string.try_again
    override val altButtonText = R.string.not_blinking_red_question
}
