/*
 * Supplies the fixed string, drawable and help link resources shown for the indoor camera type.
 * Every value is a constant, so the singleton holds no state and needs no setup. The three maps
 * are empty, so a lookup in any of them finds no entry.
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
class CatalinaIndoorResources @Inject constructor() : DeviceResources {

    override val genericName: Int = R.string.camera

    override val genericNamePlural: Int = R.string.cameras

    override val productName: Int = R.string.indoor_3

    override val defaultProductImage: Int = R.drawable.catalina_indoor

    override val stringMap: Map<DeviceStringResource, Int> = emptyMap()

    override val imageMap: Map<DeviceImageResource, Int> = emptyMap()

    override val helpUrl: UrlKey = UrlKey.INDOOR_OUTDOOR

    override val onboardingMap: Map<OnboardingScreenKey, OnboardingScreenResources> = emptyMap()

    /**
     * Only BLACK maps to an image, the same drawable as defaultProductImage. Any other color
     * returns null, so a caller must handle null for those colors.
     */
    override fun productImage(color: CameraColor): Int? =
        when (color) {
            CameraColor.BLACK -> R.drawable.catalina_indoor
            else -> null
        }
}
