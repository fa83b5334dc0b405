/*
 * Holds fixed Android resource IDs for the step that attaches the back plate to the wedge; every
 * value is a constant set when the object loads.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WedgeCornerBackPlateAttachViceroy : OnboardingScreenResources {

    override val toolbarTitle: Int = R.string.doorbell_setup

    override val titleText: Int = R.string.attach_back_plate_to_wedge_header

    override val bodyText: Int = R.string.attach_back_plate_to_wedge_body

    override val image: Int = R.drawable.viceroy_wedge_corner_back_plate_attach

    override val buttonText: Int = R.string.continue_
}
