/*
 * Maps this camera model to its display names, color-dependent product images, per-model string
 * overrides, help URL key and onboarding screen objects, as an injectable singleton. Callers look
 * up a DeviceStringResource or an OnboardingScreenKey and get back a resource ID or a screen
 * object. Any key that is not listed has no entry.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.ConnectWifiScreenKey
import com.talnonex.blink.common.device.module.CraneMountingScreenKey
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.device.module.OnboardingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.device.module.PlugInDeviceKey
import com.talnonex.blink.common.device.module.SelectNameKey
import com.talnonex.blink.common.url.UrlKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CraneResources @Inject constructor() : DeviceResources {
    /**
     * The generic name and the product name point to the same string, so both display identically.
     */
    override val genericName = R.string.mini_3_camera
    override val productName = R.string.mini_3_camera
    override val genericNamePlural = R.string.cameras
    override val defaultProductImage = R.drawable.crane_white
    /**
     * Only four DeviceStringResource keys are overridden here; a lookup for any other key finds no
     * entry in this map.
     */
    override val stringMap = mapOf(
        DeviceStringResource.VIDEO_QUALITY_STANDARD_DESCRIPTION to R.string.video_quality_standard_no_hd_description_crane,
        DeviceStringResource.VIDEO_QUALITY_BEST_DESCRIPTION_WIRED to R.string.video_quality_best_wired_description_crane,
        DeviceStringResource.VIDEO_QUALITY_SAVER_DESCRIPTION_WIRED to R.string.video_quality_saver_wired_description_crane,
        DeviceStringResource.VIDEO_QUALITY_STANDARD_TITLE to R.string.standard,
    )
    /**
     * This model has no image overrides, so every DeviceImageResource lookup in this map misses.
     */
    override val imageMap = emptyMap<DeviceImageResource, Int>()
    /**
     * White and black map to their own drawables. Any other color returns null rather than falling
     * back to defaultProductImage, which equals the white drawable.
     */
    override fun productImage(color: CameraColor): Int? = when(color) {
        CameraColor.WHITE -> R.drawable.crane_white
        CameraColor.BLACK -> R.drawable.crane_black
        else -> null
    }

    override val helpUrl = UrlKey.MINI_2K

    /**
     * Keys from several key types share one map typed by OnboardingScreenKey, so each screen is
     * found by its key alone. The two discover screens differ only in their alternate button. A
     * key left out yields no screen for this model.
     */
    override val onboardingMap: Map<OnboardingScreenKey, OnboardingScreenResources> = mapOf(
        PlugInDeviceKey.PLUG_IN_DEVICE to PlugInDeviceCrane,
        ConnectWifiScreenKey.DISCOVER_DEVICE to DiscoverDeviceCrane,
        ConnectWifiScreenKey.DISCOVER_DEVICE_WITH_MANUAL to DiscoverDeviceWithManualConnectCrane,
        ConnectWifiScreenKey.RESET_DEVICE to ResetDeviceCrane,
        ConnectWifiScreenKey.MANUAL_CONNECT to ManualConnect,
        SelectNameKey.SELECT_NAME to SelectNameCrane,
        CraneMountingScreenKey.CAMERA_PLACEMENT to CameraPlacementCrane,
        CraneMountingScreenKey.REMOVE_MOUNTING_PLATE to RemoveMountingPlateCrane,
        CraneMountingScreenKey.SECURE_MOUNTING_PLATE to SecureMountingPlateCrane,
        CraneMountingScreenKey.TWIST_MOUNTING_PLATE to TwistMountingPlateCrane,
        CraneMountingScreenKey.ATTACHING_CAMERA to AttachingCameraCrane,
        CraneMountingScreenKey.ATTACHING_CAMERA_CEILING to AttachingCameraCeilingCrane,
        CraneMountingScreenKey.OUTDOOR_INSTALLATION to OutdoorInstallationCrane,
    )

}
