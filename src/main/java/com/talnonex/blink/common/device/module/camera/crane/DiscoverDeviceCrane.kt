/*
 * Gives the resource IDs for the discover-device screen, whose alternate button offers help when
 * the device is not blinking blue. The manual-connect variant differs only in that button.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object DiscoverDeviceCrane : OnboardingScreenResources {
    override val toolbarTitle = R.string.add_device
    override val titleText = R.string.discover_device
    override val bodyText = R.string.wifi_connect_module_plug_in_device
    override val image = R.drawable.discover_device_blinking_lights
    override val buttonText = R.string.discover_device
    override val altButtonText = R.string.help_not_blinking_blue
}
