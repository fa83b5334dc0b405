/*
 * Holds the resource ids for the screen where the user picks a mechanical or digital chime, or
 * takes a second button if unsure.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object MechanicalDigitalPromptViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int? = R.string.doorbell_setup
    override val titleText: Int? = R.string.chime_type_header
    override val buttonText: Int? = R.string.continue_
    /**
     * A second button label, shown beside the continue button, for users who do not know their
     * chime type.
     */
    override val altButtonText: Int? = R.string.unsure_of_chime
    /**
     * There are two choices, mechanical then digital, and each has a description under its label.
     */
    override val items: List<CellResources> = listOf(
        CellResources(
            text = R.string.mechanical_chime,
            subText = R.string.mechanical_chime_description
        ),
        CellResources(
            text = R.string.digital_chime,
            subText = R.string.digital_chime_description
        )
    )
}
