/*
 * Holds the resource ids for a screen that explains how to decrease mechanical chime power, with a
 * continue button and a testing dialog.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DialogResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object MechanicalPowerDecreaseViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int? = R.string.doorbell_setup
    override val icon: Int? = R.drawable.noise
    override val titleText: Int? = R.string.decrease_power
    override val bodyText: Int? = R.string.decrease_mechanical_chime_power_explanation
    override val buttonText: Int? = R.string.continue_
    /**
     * It reuses the same testing-chime dialog text as the digital test screen.
     */
    override val dialog: DialogResources? = DialogResources(text = R.string.testing_chime)
}
