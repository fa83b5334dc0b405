/*
 * Holds fixed resource IDs for screwing in the wedge when wiring is present.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WedgeCornerScrewWithWiringViceroy : OnboardingScreenResources {

    override val toolbarTitle: Int = R.string.doorbell_setup

    override val titleText: Int = R.string.screw_in_wedge_header

    /**
     * The title matches the without-wiring object, so this body and the image are what set the
     * wired case apart.
     */
    override val bodyText: Int = R.string.screw_in_wedge_body

    override val image: Int = R.drawable.viceroy_wedge_corner_screw_wired

    override val buttonText: Int = R.string.continue_
}
