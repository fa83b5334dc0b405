/*
 * Maps one camera model to its display names, default product image and per-setting string
 * overrides, exposed as an injected singleton DeviceResources.
 */
package com.talnonex.blink.common.device.module.camera.white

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
class WhiteResources @Inject constructor() : DeviceResources {
    override val genericName = R.string.camera
    override val genericNamePlural = R.string.cameras
    override val productName = R.string.indoor_1
    override val defaultProductImage = R.drawable.indoor_camera_render
    /**
     * Only the two infrared intensity keys have entries here, so a lookup for any other
     * DeviceStringResource key finds nothing in this map.
     */
    override val stringMap = mapOf(
        DeviceStringResource.INFRARED_INTENSITY to R.string.illuminator_intensity,
        DeviceStringResource.INFRARED_INTENSITY_DESCRIPTION to R.string.device_video_settings_illuminator_intensity_description,
    )

    /**
     * Empty, so an image lookup by any DeviceImageResource key finds no entry for this model.
     */
    override val imageMap: Map<DeviceImageResource, Int> = emptyMap()

    /**
     * Only WHITE maps to a render, which is the same drawable as defaultProductImage. Every other
     * color returns null, so callers must handle a missing image.
     */
    override fun productImage(color: CameraColor): Int? = when (color) {
        CameraColor.WHITE -> R.drawable.indoor_camera_render
        else -> null
    }

    override val helpUrl: UrlKey = UrlKey.SUPPORT

    /**
     * Empty, so no OnboardingScreenKey has screen resources for this model.
     */
    override val onboardingMap: Map<OnboardingScreenKey, OnboardingScreenResources> = mapOf()
}
