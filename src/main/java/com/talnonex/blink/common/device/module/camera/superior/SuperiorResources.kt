/*
 * Gives the string, drawable and help-link resource ids used to present this device type. Product
 * images are picked by camera color, and the id-based lookup reads the camera through
 * CameraRepository before reusing that color mapping.
 */
package com.talnonex.blink.common.device.module.camera.superior

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.device.module.OnboardingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.db.CameraRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SuperiorResources @Inject constructor(
    private val cameraRepository: CameraRepository
): DeviceResources {
    override val genericName: Int = R.string.floodlight
    override val genericNamePlural: Int = R.string.cameras

    override val productName: Int = R.string.wired_floodlight

    override val defaultProductImage: Int = R.drawable.superior
    /**
     * Only BLACK and WHITE have a drawable, and WHITE reuses the default one; any other color
     * yields null.
     */
    override fun productImage(color: CameraColor): Int? = when (color) {
        CameraColor.BLACK -> R.drawable.superior_black
        CameraColor.WHITE -> R.drawable.superior
        else -> null
    }
    /**
     * The elvis covers both a missing camera row and a color mapped to null, so a camera of any
     * color besides BLACK or WHITE still gets R.drawable.superior.
     */
    override suspend fun productImage(deviceId: Long): Int = cameraRepository.getCameraByIdSuspend(deviceId)
        ?.let { device ->
            productImage(device.color)
        } ?: defaultProductImage

    override val stringMap: Map<DeviceStringResource, Int> = mapOf(
        DeviceStringResource.DISCOVER_DEVICE_INSTRUCTIONS to R.string.change_wifi_reset_floodlight_camera,
    )
    override val imageMap: Map<DeviceImageResource, Int> = mapOf()

    override val helpUrl: UrlKey = UrlKey.WIRED_FLOODLIGHT_CAMERA_MAIN

    override val onboardingMap: Map<OnboardingScreenKey, OnboardingScreenResources> = mapOf()
}
