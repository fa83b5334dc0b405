/*
 * Maps one camera model to the Android string, drawable and help-link resources used to show it;
 * all values are fixed when the singleton is built.
 */
package com.talnonex.blink.common.device.module.camera.owl

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.device.module.OnboardingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.url.UrlKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OwlResources @Inject constructor() : DeviceResources {
    /**
     * The generic name is a model-specific string, while the plural is the shared cameras string.
     */
    override val genericName = R.string.mini_camera
    override val genericNamePlural = R.string.cameras
    override val productName = R.string.mini

    override val defaultProductImage = R.drawable.render_mini

    /**
     * Only BLACK and WHITE have images, and WHITE reuses the default drawable; any other color
     * returns null.
     */
    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.BLACK -> R.drawable.black_mini
            CameraColor.WHITE -> R.drawable.render_mini
            else -> null
        }
    }

    /**
     * Two string overrides are keyed by resource enum, while the image and onboarding maps below
     * are empty.
     */
    override val stringMap = mapOf(
        DeviceStringResource.NIGHT_VISION_OFF_DESC to R.string.night_vision_off_owl_description,
        DeviceStringResource.DISCOVER_DEVICE_INSTRUCTIONS to R.string.change_wifi_reset_mini
    )

    override val imageMap = mapOf<DeviceImageResource, Int>()

    override val helpUrl = UrlKey.MINI
    override val onboardingMap = mapOf<OnboardingScreenKey, OnboardingScreenResources>()
}
