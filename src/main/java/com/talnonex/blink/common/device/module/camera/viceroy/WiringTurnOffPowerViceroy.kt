/*
 * Supplies resource ids for the doorbell setup screen about turning off power and, unlike the
 * other two wiring screens shown, also overrides calloutCard with a shock warning.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WiringTurnOffPowerViceroy : OnboardingScreenResources {

    override val toolbarTitle: Int = R.string.doorbell_setup
    override val titleText: Int = R.string.turn_off_power_header
    override val bodyText: Int = R.string.turn_off_power_body
    override val image: Int = R.drawable.viceroy_wiring_turn_off_power

    override val buttonText: Int = R.string.continue_

    /**
     * Arguments are positional and all Int ids, so their order must match the CellResources
     * constructor: icon, color, two strings, then a second color; swapping two would still compile
     * but show the wrong resource.
     */
    override val calloutCard: CellResources = CellResources(
        R.drawable.warning,
        R.color.blink_negative_base,
        R.string.viceroy_shock_warning,
        R.string.viceroy_uncomfortable_with_wires,
        R.color.blink_negative_muted
    )

}
