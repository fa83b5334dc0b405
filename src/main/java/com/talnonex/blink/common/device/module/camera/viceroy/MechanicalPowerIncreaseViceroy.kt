/*
 * A singleton that hands one onboarding screen its fixed Android resource ids: toolbar title,
 * icon, title, body and button text.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DialogResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object MechanicalPowerIncreaseViceroy : OnboardingScreenResources {
    override val toolbarTitle = R.string.doorbell_setup
    override val icon = R.drawable.noise
    override val titleText = R.string.increase_power
    override val bodyText = R.string.increase_mechanical_chime_power_explanation
    override val buttonText = R.string.continue_
    /**
     * Typed explicitly as DialogResources and built from one string id, the same id that
     * MechanicalTestViceroy passes.
     */
    override val dialog: DialogResources = DialogResources(R.string.testing_chime)
}
