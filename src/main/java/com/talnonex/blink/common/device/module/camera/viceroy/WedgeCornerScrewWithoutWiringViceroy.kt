/*
 * Holds fixed resource IDs for screwing in the wedge without wiring.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WedgeCornerScrewWithoutWiringViceroy : OnboardingScreenResources {

    override val toolbarTitle: Int = R.string.doorbell_setup

    override val titleText: Int = R.string.screw_in_wedge_header

    /**
     * Only this body string and the image differ from the wired object, which shares the same
     * title.
     */
    override val bodyText: Int = R.string.screw_in_wedge_body_without_wiring

    override val image: Int = R.drawable.viceroy_wedge_corner_screw

    override val buttonText: Int = R.string.continue_
}
