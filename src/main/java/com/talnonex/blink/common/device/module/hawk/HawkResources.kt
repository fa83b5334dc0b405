/*
 * Supplies fixed resource ids for this device type. The generic and product names share one
 * string, there is one help link, and no string or image overrides are defined. The product image
 * is chosen by color.
 */
package com.talnonex.blink.common.device.module.hawk

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.url.UrlKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HawkResources @Inject constructor() : DeviceResources {
    override val genericName: Int = R.string.mini_2
    override val productName: Int = R.string.mini_2

    /**
     * Only WHITE and BLACK have renders. Any other color returns null rather than a default.
     */
    override fun productImage(color: CameraColor): Int? = when (color) {
        CameraColor.WHITE -> R.drawable.white_red_tail
        CameraColor.BLACK -> R.drawable.black_red_tail
        else -> null
    }

    /**
     * Uses the same drawable as the WHITE case above.
     */
    override val defaultProductImage: Int = R.drawable.white_red_tail
    override val stringMap: Map<DeviceStringResource, Int> = emptyMap()
    override val imageMap: Map<DeviceImageResource, Int> = emptyMap()
    override val helpUrl: UrlKey = UrlKey.MINI_2
}
