/*
 * Display resources for the XT2 camera (name strings, product image and help link), injected as
 * one shared instance. They match XtResources except for productName, and both use the XT image
 * and the same help key.
 */
package com.talnonex.blink.common.device.module.camera.xt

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
class Xt2Resources @Inject constructor() : DeviceResources {
    override val genericName = R.string.camera
    override val genericNamePlural = R.string.cameras
    override val productName = R.string.xt2
    override val defaultProductImage = R.drawable.xt_camera_image
    /**
     * Empty, so this model has no string overrides.
     */
    override val stringMap: Map<DeviceStringResource, Int> = mapOf()
    /**
     * Only BLACK maps to an image. Any other color yields null, so callers need a fallback such as
     * defaultProductImage.
     */
    override fun productImage(color: CameraColor): Int? = when (color) {
        CameraColor.BLACK -> defaultProductImage
        else -> null
    }

    override val imageMap: Map<DeviceImageResource, Int> = mapOf()
    override val helpUrl = UrlKey.XT2_AND_XT
    override val onboardingMap: Map<OnboardingScreenKey, OnboardingScreenResources> = emptyMap()
}
