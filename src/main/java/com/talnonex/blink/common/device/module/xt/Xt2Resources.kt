/*
 * Supplies the Android string and drawable resource ids used to present an Xt2 device, as an
 * injectable singleton. Names and the default image are fixed resources. The help link key is
 * shared with XtResources.
 */
package com.talnonex.blink.common.device.module.xt

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.url.UrlKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Xt2Resources @Inject constructor(): DeviceResources {

    override val genericName: Int
        get() = R.string.camera

    override val productName: Int
        get() = R.string.xt2

    override val defaultProductImage: Int
        get() = R.drawable.xt_camera_image

    /**
     * Both maps are empty, so no DeviceStringResource or DeviceImageResource gets an Xt2-specific
     * entry here.
     */
    override val stringMap: Map<DeviceStringResource, Int>
        get() = mapOf()

    override val imageMap: Map<DeviceImageResource, Int>
        get() = mapOf()

    override val helpUrl: UrlKey
        get() = UrlKey.XT2_AND_XT

    /**
     * Only BLACK has an image, the same drawable as defaultProductImage. Every other color yields
     * null, leaving the fallback to the caller.
     */
    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.BLACK -> R.drawable.xt_camera_image
            else -> null
        }
    }

}
