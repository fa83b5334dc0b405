/*
 * Supplies the Lotus doorbell's display resources and onboarding screens. Fixed ids cover the
 * names and the default image. stringMap overrides only the offline name, and onboardingMap binds
 * the QR code location and battery cover screens to their resource objects. productImage(deviceId)
 * reads the camera's color from CameraRepository and maps it through productImage(color).
 */
package com.talnonex.blink.common.device.module.camera.lotus

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.device.module.SharedKey
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.db.CameraRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LotusResources @Inject constructor(
    private val cameraRepository: CameraRepository,
) : DeviceResources {
    override val genericName = R.string.doorbell
    override val genericNamePlural = R.string.doorbells
    override val productName = R.string.video_doorbell
    /**
     * This is the same drawable used for black, so the default render shows the black unit.
     */
    override val defaultProductImage = R.drawable.render_lotus
    override val stringMap = mapOf(
        DeviceStringResource.GENERIC_NAME_OFFLINE to R.string.doorbell_offline,
    )
    override val imageMap = mapOf<DeviceImageResource, Int>()
    override val helpUrl = UrlKey.BLINK_VIDEO_DOORBELL
    /**
     * The keys come from two key families, shared and doorbell-adding, which is why the map is
     * typed by the common key type.
     */
    override val onboardingMap: Map<OnboardingScreenKey, OnboardingScreenResources> = mapOf(
        SharedKey.QR_CODE_LOCATION to QrCodeLocationLotus,
        DoorbellAddingScreenKey.REMOVE_BATTERY_COVER to RemoveBatteryCoverLotus,
    )

    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.BLACK -> R.drawable.render_lotus
            CameraColor.WHITE -> R.drawable.white_lotus
            else -> null
        }
    }

    /**
     * Falls back to defaultProductImage when the camera is missing, has no color, or has a color
     * with no drawable. For example, a white camera gets white_lotus, and an unknown id gets
     * render_lotus.
     */
    override suspend fun productImage(deviceId: Long): Int {
        return cameraRepository.getCameraByIdSuspend(deviceId)?.color?.let { productImage(it) } ?: defaultProductImage
    }
}
