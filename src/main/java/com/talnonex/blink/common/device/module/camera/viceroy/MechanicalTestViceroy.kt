/*
 * A singleton of resource ids for another onboarding screen. It sets no bodyText, so that member
 * keeps whatever OnboardingScreenResources supplies.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DialogResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object MechanicalTestViceroy : OnboardingScreenResources{
    override val toolbarTitle = R.string.doorbell_setup
    override val icon = R.drawable.noise
    override val titleText = R.string.viceroy_mechanical_chime_test
    override val buttonText = R.string.test_chime_sound
    /**
     * Uses the same dialog string id as MechanicalPowerIncreaseViceroy.
     */
    override val dialog: DialogResources = DialogResources(R.string.testing_chime)
}
