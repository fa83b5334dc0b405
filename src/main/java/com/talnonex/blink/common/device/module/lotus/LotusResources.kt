/*
 * Supplies resource ids for this device type, with one string override for the offline generic
 * name. The product image can be resolved from a color or from a stored camera. The id-based
 * variant reads the camera through CameraRepository and reuses the color mapping.
 */
package com.talnonex.blink.common.device.module.lotus

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.db.CameraRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LotusResources @Inject constructor(
    private val cameraRepository: CameraRepository
) : DeviceResources {
    override val genericName: Int = R.string.doorbell
    override val productName: Int = R.string.video_doorbell

    /**
     * Only BLACK and WHITE map to renders, and other colors return null.
     */
    override fun productImage(color: CameraColor): Int? = when (color) {
        CameraColor.BLACK -> R.drawable.render_lotus
        CameraColor.WHITE -> R.drawable.white_lotus
        else -> null
    }

    override val defaultProductImage: Int = R.drawable.render_lotus
    /**
     * Only GENERIC_NAME_OFFLINE has an entry, and no other key is overridden here.
     */
    override val stringMap: Map<DeviceStringResource, Int> = mapOf(
        DeviceStringResource.GENERIC_NAME_OFFLINE to R.string.doorbell_offline
    )
    override val imageMap: Map<DeviceImageResource, Int> = emptyMap()
    /**
     * Falls back to defaultProductImage both when no camera has this id and when its color has no
     * render, because a null from productImage(color) also reaches the elvis. For example, a
     * stored camera with an unmapped color gets render_lotus.
     */
    override suspend fun productImage(deviceId: Long): Int =
        cameraRepository.getCameraByIdSuspend(deviceId)?.let {
            productImage(it.color)
        } ?: defaultProductImage
    override val helpUrl: UrlKey = UrlKey.BLINK_VIDEO_DOORBELL
}
