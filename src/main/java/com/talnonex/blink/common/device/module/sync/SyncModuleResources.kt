/*
 * Resource ids for the sync module, provided as one injected instance. The generic name and the
 * product name are the same string, and the help link is the general support page. The id-based
 * image lookup is not overridden, so it keeps the interface's behaviour.
 */
package com.talnonex.blink.common.device.module.sync

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.url.UrlKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyncModuleResources @Inject constructor() : DeviceResources {
    override val genericName: Int = R.string.sync_module
    override val productName: Int = R.string.sync_module
    override val defaultProductImage: Int = R.drawable.add_device_sync_module
    /**
     * The discovery instructions are the only string overridden for this device.
     */
    override val stringMap: Map<DeviceStringResource, Int> = mapOf(
        DeviceStringResource.DISCOVER_DEVICE_INSTRUCTIONS to R.string.change_wifi_reset_sm
    )
    override val imageMap: Map<DeviceImageResource, Int> = mapOf()
    override val helpUrl: UrlKey = UrlKey.SUPPORT

    /**
     * Only BLACK maps to an image, and that image is the same drawable as defaultProductImage.
     * Every other colour returns null.
     */
    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.BLACK -> R.drawable.add_device_sync_module
            else -> null
        }
    }

}
