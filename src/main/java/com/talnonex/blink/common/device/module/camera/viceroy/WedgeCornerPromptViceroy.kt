/*
 * Holds fixed resource IDs for a yes-or-no question asking whether a wedge or corner is used.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WedgeCornerPromptViceroy : OnboardingScreenResources {

    override val toolbarTitle: Int = R.string.doorbell_setup

    override val titleText: Int = R.string.viceroy_wedge_or_corner_header

    override val bodyText: Int = R.string.viceroy_wedge_or_corner_body

    override val image: Int = R.drawable.viceroy_wedge_corner_prompt

    override val buttonText: Int = R.string.yes

    /**
     * Overriding altButtonText supplies the negative answer paired with the yes button.
     */
    override val altButtonText: Int = R.string.no
}
