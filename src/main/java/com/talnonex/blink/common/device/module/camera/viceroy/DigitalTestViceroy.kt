/*
 * Holds the resource ids for a screen whose main button plays a test of the digital chime, and it
 * supplies a dialog instead of answer rows.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DialogResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object DigitalTestViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int? = R.string.doorbell_setup
    override val icon: Int? = R.drawable.noise
    override val titleText: Int? = R.string.viceroy_digital_chime_test
    override val buttonText: Int? = R.string.test_chime_sound
    /**
     * The dialog gives only a text id, the testing-chime message.
     */
    override val dialog: DialogResources? = DialogResources(text = R.string.testing_chime)
}
