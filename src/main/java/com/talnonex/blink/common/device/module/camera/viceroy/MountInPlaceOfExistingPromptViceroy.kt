/*
 * A singleton that gives a yes/no onboarding screen its ids. The screen shows an image rather than
 * an icon, and has no body text.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object MountInPlaceOfExistingPromptViceroy : OnboardingScreenResources {
    override val toolbarTitle = R.string.doorbell_setup
    override val titleText = R.string.viceroy_replacing_doorbell_prompt
    override val image = R.drawable.viceroy_mount_in_place_of_existing_prompt
    /**
     * buttonText and altButtonText supply the two answer buttons, yes and no.
     */
    override val buttonText = R.string.yes
    override val altButtonText = R.string.no
}
