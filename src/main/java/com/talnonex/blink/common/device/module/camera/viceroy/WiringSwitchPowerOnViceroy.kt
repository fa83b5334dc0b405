/*
 * Supplies the fixed resource ids for the doorbell setup screen telling the user to switch power
 * back on, reusing the same toolbar title and continue label as the other wiring screens.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WiringSwitchPowerOnViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int = R.string.doorbell_setup
    override val titleText: Int = R.string.viceroy_switch_power_on_header
    override val bodyText: Int = R.string.viceroy_switch_power_on_body
    override val image: Int = R.drawable.viceroy_wiring_switch_power_on
    override val buttonText: Int = R.string.continue_
}
