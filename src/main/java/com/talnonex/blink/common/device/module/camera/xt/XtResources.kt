/*
 * Display resources for the XT camera, injected as one shared instance. Only productName differs
 * from Xt2Resources; the image and the help key are the same.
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
class XtResources @Inject constructor() : DeviceResources {
    override val genericName = R.string.camera
    override val genericNamePlural = R.string.cameras
    override val productName = R.string.xt
    override val defaultProductImage = R.drawable.xt_camera_image
    /**
     * stringMap and imageMap are both empty, so lookups by key find nothing for this model.
     */
    override val stringMap: Map<DeviceStringResource, Int> = mapOf()
    /**
     * BLACK gets xt_camera_image through defaultProductImage, and every other color returns null.
     */
    override fun productImage(color: CameraColor): Int? = when (color) {
        CameraColor.BLACK -> defaultProductImage
        else -> null
    }

    override val imageMap: Map<DeviceImageResource, Int> = mapOf()
    override val helpUrl = UrlKey.XT2_AND_XT
    override val onboardingMap: Map<OnboardingScreenKey, OnboardingScreenResources> = emptyMap()
}
