/*
 * Singleton resource set for the reset-device screen under the help toolbar title, read through
 * OnboardingScreenResources.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object ResetDeviceCrane: OnboardingScreenResources {
    override val toolbarTitle = R.string.help
    override val titleText = R.string.reset_device
    override val bodyText = R.string.wifi_connect_module_reset_device_description
    override val image = R.drawable.reset_device_crane
    /**
     * Uses R.string.ok where the step screens use R.string.next.
     */
    override val buttonText = R.string.ok
}
