/*
 * Supplies the outdoor camera's display resources through DeviceResources as Android resource ids
 * for its generic and product names, default image and help link. Both lookup maps are empty, so
 * this model adds no per-key string or image entries.
 */
package com.talnonex.blink.common.device.module.catalina

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.url.UrlKey
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Resources for the Catalina Outdoor camera.
 */
@Singleton
class CatalinaOutdoorResources @Inject constructor() : DeviceResources {
    override val stringMap: Map<DeviceStringResource, Int> = emptyMap()
    override val imageMap: Map<DeviceImageResource, Int> = emptyMap()

    override val genericName: Int = R.string.camera
    override val productName: Int = R.string.outdoor_3
    override val defaultProductImage: Int = R.drawable.catalina_outdoor

    /**
     * Only black maps to an image, and it is the same drawable as defaultProductImage; every other
     * color returns null.
     */
    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.BLACK -> R.drawable.catalina_outdoor
            else -> null
        }
    }

    /**
     * This key is shared with the indoor model.
     */
    override val helpUrl: UrlKey = UrlKey.INDOOR_OUTDOOR
}
