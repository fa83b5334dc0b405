/*
 * Supplies the owl's name, string, image and help-link resource ids from constants, with a
 * colour-to-image lookup that needs no database access.
 */
package com.talnonex.blink.common.device.module.owl

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.url.UrlKey
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The generic resources for the Owl device.
 */
@Singleton
class OwlResources @Inject constructor() : DeviceResources {

    override val genericName: Int = R.string.mini_camera

    override val productName: Int = R.string.mini

    override val defaultProductImage: Int = R.drawable.render_mini

    /**
     * Only these two string keys have owl-specific text; any other key is absent from the map.
     */
    override val stringMap: Map<DeviceStringResource, Int> = mapOf(
        DeviceStringResource.NIGHT_VISION_OFF_DESC to R.string.night_vision_off_owl_description,
        DeviceStringResource.DISCOVER_DEVICE_INSTRUCTIONS to R.string.change_wifi_reset_mini,
    )

    /**
     * Empty map: the owl maps no image keys.
     */
    override val imageMap: Map<DeviceImageResource, Int> = mapOf()

    /**
     * White returns the same render as defaultProductImage, and any other colour, for example
     * CHARCOAL, returns null.
     */
    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.BLACK -> R.drawable.black_mini
            CameraColor.WHITE -> R.drawable.render_mini
            else -> null
        }
    }

    override val helpUrl: UrlKey = UrlKey.MINI

}
