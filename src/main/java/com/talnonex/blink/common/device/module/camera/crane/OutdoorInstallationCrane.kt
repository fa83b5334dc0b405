/*
 * Singleton resource set for the outdoor-installation screen, read through the
 * OnboardingScreenResources interface.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object OutdoorInstallationCrane: OnboardingScreenResources {
    override val toolbarTitle = R.string.mounting_instructions
    override val titleText = R.string.outdoor_installation
    override val bodyText = R.string.outdoor_installation_description
    override val image = R.drawable.outdoor_installation_crane
    /**
     * Overrides both buttonText and altButtonText, so this screen carries two labelled actions
     * where most objects here carry one.
     */
    override val buttonText = R.string.buy_now
    override val altButtonText = R.string.finish_installation
}
