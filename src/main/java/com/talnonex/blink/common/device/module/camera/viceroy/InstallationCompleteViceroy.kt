/*
 * Holds the resource ids for the final installation screen: a completion title and image and a
 * done button in place of continue.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object InstallationCompleteViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int? = R.string.doorbell_setup
    override val titleText: Int? = R.string.viceroy_installation_complete
    override val image: Int? = R.drawable.viceroy_installation_complete
    override val buttonText: Int? = R.string.done
}
