/*
 * Holds fixed resource IDs for a yes-or-no question about wiring to a chime box.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WireToChimePromptViceroy : OnboardingScreenResources {

    override val toolbarTitle: Int = R.string.doorbell_setup

    override val titleText: Int = R.string.viceroy_chime_box_prompt

    override val bodyText: Int = R.string.viceroy_chime_box_purpose

    override val image: Int = R.drawable.viceroy_wire_to_chime_prompt

    override val buttonText: Int = R.string.yes

    /**
     * With altButtonText set, the prompt has a second answer beside yes.
     */
    override val altButtonText: Int = R.string.no
}
