/*
 * Supplies the string and drawable resource ids used to present an Xt device, as an injectable
 * singleton. It differs from Xt2Resources only in productName. The default image, the empty
 * override maps and the help link key are the same.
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
class XtResources @Inject constructor(): DeviceResources {

    override val genericName: Int
        get() = R.string.camera

    override val productName: Int
        get() = R.string.xt

    override val defaultProductImage: Int
        get() = R.drawable.xt_camera_image

    override val stringMap: Map<DeviceStringResource, Int>
        get() = mapOf()

    override val imageMap: Map<DeviceImageResource, Int>
        get() = mapOf()

    /**
     * XT2_AND_XT is one key for both models, so Xt and Xt2 resolve the same help link.
     */
    override val helpUrl: UrlKey
        get() = UrlKey.XT2_AND_XT

    /**
     * A color other than BLACK returns null. BLACK maps to the same drawable as
     * defaultProductImage.
     */
    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.BLACK -> R.drawable.xt_camera_image
            else -> null
        }
    }
}
