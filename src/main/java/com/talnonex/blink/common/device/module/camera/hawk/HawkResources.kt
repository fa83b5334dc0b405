/*
 * Supplies the Hawk model's display resources as fixed resource ids, with productImage choosing a
 * drawable from the casing color. The string, image and onboarding maps are empty, so any lookup
 * through them finds no entry for this model.
 */
package com.talnonex.blink.common.device.module.camera.hawk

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
class HawkResources @Inject constructor() : DeviceResources {
    /**
     * The generic name and the product name below point to the same string.
     */
    override val genericName = R.string.mini_2
    /**
     * The plural uses the shared cameras string, not a model-specific one.
     */
    override val genericNamePlural = R.string.cameras
    override val productName = R.string.mini_2
    /**
     * This matches the drawable chosen for white in productImage.
     */
    override val defaultProductImage = R.drawable.white_red_tail
    override val stringMap = mapOf<DeviceStringResource, Int>()
    override val imageMap = mapOf<DeviceImageResource, Int>()
    override val helpUrl = UrlKey.MINI_2
    override val onboardingMap = mapOf<OnboardingScreenKey, OnboardingScreenResources>()

    /**
     * White and black map to their own drawables, and every other color returns null.
     */
    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.WHITE -> R.drawable.white_red_tail
            CameraColor.BLACK -> R.drawable.black_red_tail
            else -> null
        }
    }
}
