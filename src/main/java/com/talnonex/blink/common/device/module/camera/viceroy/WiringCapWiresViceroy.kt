/*
 * Holds fixed resource IDs for the step that caps the wires, with a single continue button; every
 * value is set when the object loads.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WiringCapWiresViceroy : OnboardingScreenResources {

    override val toolbarTitle: Int = R.string.doorbell_setup

    override val titleText: Int = R.string.lotus_cap_wires_header

    override val bodyText: Int = R.string.viceroy_cap_wires_body

    override val image: Int = R.drawable.viceroy_wiring_cap_wires

    override val buttonText: Int = R.string.continue_
}
