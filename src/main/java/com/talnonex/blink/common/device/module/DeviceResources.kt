/*
 * Describes the resource ids a device kind supplies: names, images, help link and per-screen
 * onboarding resources. Its default lookups fill gaps with fallbacks.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.db.Camera

interface DeviceResources {
    val genericName: Int
    val genericNamePlural: Int
    val productName: Int
    val defaultProductImage: Int
    val stringMap: Map<DeviceStringResource, Int>
    val imageMap: Map<DeviceImageResource, Int>
    val helpUrl: UrlKey

    /**
     * A key missing from stringMap falls back to the enum's own default id, so unlike image this
     * never returns null.
     */
    fun string(key: DeviceStringResource) = stringMap[key] ?: key.default

    fun image(key: DeviceImageResource) = imageMap[key]

    val onboardingMap: Map<OnboardingScreenKey, OnboardingScreenResources>

    fun productImage(color: CameraColor) : Int?

    fun productImage(device: Camera) = productImage(device.color) ?: defaultProductImage

    /**
     * The default body ignores the id and returns defaultProductImage, so the result is never null
     * unless an implementation overrides it.
     */
    suspend fun productImage(deviceId: Long): Int? = defaultProductImage
}
