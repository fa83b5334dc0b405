/*
 * Supplies display resources for one camera model and resolves its product image from either a
 * color or a stored camera record.
 */
package com.talnonex.blink.common.device.module.camera.sedona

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
class SedonaResources @Inject constructor(
    private val cameraRepository: CameraRepository
) : DeviceResources {
    override val genericName = R.string.camera
    override val genericNamePlural = R.string.cameras
    override val productName: Int = R.string.outdoor_4

    override val defaultProductImage: Int = R.drawable.sedona_white

    /**
     * Only BLACK, WHITE and CHARCOAL map to drawables; any other color gives null.
     */
    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.BLACK -> R.drawable.sedona_black
            CameraColor.WHITE -> R.drawable.sedona_white
            CameraColor.CHARCOAL -> R.drawable.sedona_charcoal
            else -> null
        }
    }

    /**
     * Loads the camera, maps its color through the overload above and falls back to the white
     * default when the camera is missing or its color has no image; for example, a stored CHARCOAL
     * camera yields the charcoal drawable, while an unknown id yields white.
     */
    override suspend fun productImage(deviceId: Long): Int {
        val camera = cameraRepository.getCameraByIdSuspend(deviceId)
        val image = camera?.let { productImage(it.color) }
        return if (image != null) {
            image
        } else {
            defaultProductImage
        }
    }

    /**
     * All three override maps here are empty.
     */
    override val stringMap = mapOf<DeviceStringResource, Int>()

    override val imageMap = mapOf<DeviceImageResource, Int>()

    override val helpUrl = UrlKey.OUTDOOR_4
    override val onboardingMap = mapOf<OnboardingScreenKey, OnboardingScreenResources>()
}
