/*
 * Supplies the fixed string, drawable and help link resources for the outdoor camera type. It
 * shares the generic names and the help link with the indoor type and differs only in product name
 * and image. All values are constants, and the three maps are empty, so a lookup finds no entry.
 */
package com.talnonex.blink.common.device.module.camera.catalina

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
class CatalinaOutdoorResources @Inject constructor() : DeviceResources {

    override val genericName: Int = R.string.camera

    override val genericNamePlural: Int = R.string.cameras

    override val productName: Int = R.string.outdoor_3

    override val defaultProductImage: Int = R.drawable.catalina_outdoor

    override val stringMap: Map<DeviceStringResource, Int> = emptyMap()

    override val imageMap: Map<DeviceImageResource, Int> = emptyMap()

    override val helpUrl: UrlKey = UrlKey.INDOOR_OUTDOOR

    override val onboardingMap: Map<OnboardingScreenKey, OnboardingScreenResources> = emptyMap()

    /**
     * BLACK is the only color with an image, the same drawable as defaultProductImage. Every other
     * color returns null.
     */
    override fun productImage(color: CameraColor): Int? =
        when (color) {
            CameraColor.BLACK -> R.drawable.catalina_outdoor
            else -> null
        }
}
