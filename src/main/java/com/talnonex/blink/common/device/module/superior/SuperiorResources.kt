/*
 * Maps the wired floodlight to its Android string, drawable and help-link resources, provided as
 * one injected instance. The colour-based image lookup needs no data. The id-based lookup loads
 * the camera from the repository, then reuses the colour lookup, and falls back to the default
 * image.
 */
package com.talnonex.blink.common.device.module.superior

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
class SuperiorResources @Inject constructor(
    private val cameraRepository: CameraRepository
) : DeviceResources {
    override val genericName: Int = R.string.floodlight
    override val productName: Int = R.string.wired_floodlight
    override val defaultProductImage: Int = R.drawable.superior
    override val stringMap: Map<DeviceStringResource, Int> = mapOf(
        DeviceStringResource.DISCOVER_DEVICE_INSTRUCTIONS to R.string.change_wifi_reset_floodlight_camera
    )
    override val imageMap: Map<DeviceImageResource, Int> = mapOf()
    override val helpUrl: UrlKey = UrlKey.WIRED_FLOODLIGHT_CAMERA_MAIN

    /**
     * BLACK has its own drawable, and WHITE reuses the default drawable. Any other colour returns
     * null, so the caller chooses the fallback.
     */
    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.BLACK -> R.drawable.superior_black
            CameraColor.WHITE -> R.drawable.superior
            else -> null
        }
    }

    override suspend fun productImage(deviceId: Long): Int {
        // Example: an id with no stored camera, or a camera whose colour is neither BLACK nor
        // WHITE, resolves to defaultProductImage, so the result is never null.
        return cameraRepository.getCameraByIdSuspend(deviceId)?.let { productImage(it.color) }
            ?: defaultProductImage
    }

}
