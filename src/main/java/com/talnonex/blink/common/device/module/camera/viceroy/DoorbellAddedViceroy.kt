/*
 * Holds the resource ids for the screen shown once the doorbell has been added: a title, body
 * text, an image and a continue button, with no icon, rows or dialog.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object DoorbellAddedViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int? = R.string.doorbell_setup
    override val titleText: Int? = R.string.viceroy_added_header
    override val bodyText: Int? = R.string.viceroy_added_body
    override val image: Int? = R.drawable.viceroy_doorbell_added
    override val buttonText: Int? = R.string.continue_
}
