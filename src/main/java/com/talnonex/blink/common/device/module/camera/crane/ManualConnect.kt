/*
 * Singleton holding the string and drawable resource IDs that an OnboardingScreenResources
 * consumer reads for the manual-connect screen.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object ManualConnect: OnboardingScreenResources {
    override val toolbarTitle = R.string.add_device
    override val titleText = R.string.connect_to_device_manually
    override val bodyText = R.string.go_to_wifi_settings
    override val image = R.drawable.manual_connect_crane
    /**
     * One button label only; altButtonText is not overridden here.
     */
    override val buttonText = R.string.go_to_settings
}
