/*
 * Maps the Sundance camera to its display strings, product images, help link and onboarding screen
 * content through the DeviceResources interface. Images come from a color switch, and the suspend
 * overload loads the camera by id and feeds its color into that switch, falling back to the
 * default image. The onboarding map pairs doorbell-adding and name-selection screen keys with
 * Sundance-specific resource objects. The string and image maps are empty, so keyed lookups in
 * them find nothing.
 */
package com.talnonex.blink.common.device.module.camera.sundance

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey.DOORBELL_ADDED
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey.NOT_FINDING_DOORBELL
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey.RESET_DOORBELL
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey.SET_UP_SYNC_MODULE
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey.WAIT_UNTIL_LED_RED
import com.talnonex.blink.common.device.module.OnboardingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.device.module.SelectNameKey.SELECT_NAME
import com.talnonex.blink.common.url.UrlKey.OUTDOOR_4
import com.talnonex.blink.db.CameraRepository

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.CameraAddedSundance
import unnamed.NotFindingDeviceSundance
import unnamed.ResetDeviceSundance
import unnamed.SelectNameSundance
import unnamed.SetUpSyncModuleSundance
import unnamed.WaitUntilLedRedSundance

@Singleton
class SundanceResources @Inject constructor(
    private val cameraRepository: CameraRepository,
) : DeviceResources {
    override val genericName = R.string.camera
    override val productName = R.string.outdoor_5
    override val genericNamePlural = R.string.cameras

    override val defaultProductImage = R.drawable.sedona_white

    override val stringMap: Map<DeviceStringResource, Int> =
        emptyMap()

    override val imageMap: Map<DeviceImageResource, Int> =
        emptyMap()
    override val helpUrl = OUTDOOR_4

    /**
     * Only black, white and charcoal have images; any other color yields null here rather than the
     * default image.
     */
    override fun productImage(color: CameraColor) = when (color) {
        CameraColor.BLACK -> R.drawable.sedona_black
        CameraColor.WHITE -> R.drawable.sedona_white
        CameraColor.CHARCOAL -> R.drawable.sedona_charcoal
        else -> null
    }

    /**
     * Screen keys not listed here have no Sundance-specific onboarding resources.
     */
    override val onboardingMap: Map<OnboardingScreenKey, OnboardingScreenResources> = mapOf(
        SET_UP_SYNC_MODULE to SetUpSyncModuleSundance,
        WAIT_UNTIL_LED_RED to WaitUntilLedRedSundance,
        NOT_FINDING_DOORBELL to NotFindingDeviceSundance,
        RESET_DOORBELL to ResetDeviceSundance,
        DOORBELL_ADDED to CameraAddedSundance,

        SELECT_NAME to SelectNameSundance,
    )

    /**
     * The default image is returned both when no camera matches the id and when the camera's color
     * has no image. For example, an unmapped color gives null from the color switch, and the elvis
     * then turns it into defaultProductImage.
     */
    override suspend fun productImage(deviceId: Long) =
        cameraRepository.getCameraByIdSuspend(deviceId)
            ?.let { productImage(it.color) }
            ?: defaultProductImage

}
