/*
 * Supplies the Viceroy doorbell's display resources: a help link, names and product images chosen
 * by camera color. The id-based image lookup reads the camera's color from the repository and
 * passes it to the color overload. It falls back to the default render when the camera or its
 * color is absent, or when that color has no image. The string and image override maps are empty.
 */
package com.talnonex.blink.common.device.module.viceroy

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
class ViceroyResources @Inject constructor(
    private val cameraRepository: CameraRepository
) : DeviceResources {
    override val helpUrl = UrlKey.BLINK_VIDEO_DOORBELL

    override val productName: Int = R.string.doorbell

    override val genericName: Int = R.string.doorbell

    override val defaultProductImage: Int = R.drawable.render_lotus

    /**
     * Only WHITE and BLACK have images; any other color returns null, which the id-based lookup
     * replaces with the default.
     */
    override fun productImage(color: CameraColor): Int? {
        return when(color) {
            CameraColor.WHITE -> R.drawable.white_lotus
            // BLACK uses the same drawable as the default image.
            CameraColor.BLACK -> R.drawable.render_lotus
            else -> null
        }
    }

    override val stringMap: Map<DeviceStringResource, Int> = mapOf()

    override val imageMap: Map<DeviceImageResource, Int> = mapOf()
    override suspend fun productImage(deviceId: Long): Int {
        return cameraRepository.getCameraByIdSuspend(deviceId)?.color?.let {
            productImage(it)
        } ?: defaultProductImage
    }
}
