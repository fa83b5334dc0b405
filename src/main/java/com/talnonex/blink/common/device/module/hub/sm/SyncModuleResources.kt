/*
 * Gives the sync module's display strings, images, help link and onboarding data as one injected
 * singleton. Most values point at the same sync_module string or add_device_sync_module drawable,
 * and the maps are empty or hold a single entry.
 */
package com.talnonex.blink.common.device.module.hub.sm

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.device.module.OnboardingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.url.UrlKey

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyncModuleResources @Inject constructor(): DeviceResources {
    override val genericName = R.string.sync_module
    /**
     * The plural reuses the singular string, so plural and singular text read the same.
     */
    override val genericNamePlural = R.string.sync_module

    override val productName = R.string.sync_module
    override val defaultProductImage = R.drawable.add_device_sync_module

    /**
     * Only BLACK has an image, so a call with any other color returns null rather than
     * defaultProductImage.
     */
    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.BLACK -> R.drawable.add_device_sync_module
            else -> null
        }
    }

    override val stringMap = mapOf(DeviceStringResource.DISCOVER_DEVICE_INSTRUCTIONS to R.string.change_wifi_reset_sm)
    override val imageMap = mapOf<DeviceImageResource, Int>()

    override val helpUrl = UrlKey.SUPPORT
    /**
     * No onboarding screens are set, so every lookup on this map finds nothing.
     */
    override val onboardingMap = emptyMap<OnboardingScreenKey, OnboardingScreenResources>()
}
