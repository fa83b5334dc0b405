/*
 * Singleton resource set for the plug-in step of adding a device, read through
 * OnboardingScreenResources.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object PlugInDeviceCrane: OnboardingScreenResources {
    override val toolbarTitle = R.string.add_device
    override val titleText = R.string.plug_in_device_title
    override val bodyText = R.string.plug_in_device_body
    override val image = R.drawable.plugin_device_crane
    /**
     * Shares R.string.next with the mounting-instruction steps.
     */
    override val buttonText = R.string.next
}
