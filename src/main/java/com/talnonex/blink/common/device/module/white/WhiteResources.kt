/*
 * Provides White's display resources as constant values with no repository access: a support help
 * link, product and generic names, and a single product image. It also overrides the infrared
 * intensity strings with illuminator wording.
 */
package com.talnonex.blink.common.device.module.white

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.url.UrlKey
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Basic display info for White.
 */
@Singleton
class WhiteResources @Inject constructor() : DeviceResources {
    override val helpUrl = UrlKey.SUPPORT

    override val productName: Int = R.string.white

    override val genericName: Int = R.string.camera

    override val defaultProductImage: Int = R.drawable.indoor_camera_render

    /**
     * Only WHITE maps to an image, the same drawable as the default; every other color returns
     * null, so callers must handle the missing image themselves.
     */
    override fun productImage(color: CameraColor): Int? {
        return when(color) {
            CameraColor.WHITE -> R.drawable.indoor_camera_render
            else -> null
        }
    }

    /**
     * These entries replace the infrared intensity title and description with the illuminator
     * strings.
     */
    override val stringMap: Map<DeviceStringResource, Int> = mapOf(
        DeviceStringResource.INFRARED_INTENSITY to R.string.illuminator_intensity,
        DeviceStringResource.INFRARED_INTENSITY_DESCRIPTION to R.string.device_video_settings_illuminator_intensity_description
    )

    override val imageMap: Map<DeviceImageResource, Int> = mapOf()
}
