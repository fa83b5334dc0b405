/*
 * Placeholder resources for an unrecognised device: generic device names, a question-mark image
 * and the support help link.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.url.UrlKey

object UnknownDeviceResources : DeviceResources {
    override val genericName = R.string.device
    override val genericNamePlural = R.string.devices
    override val productName = R.string.device
    override val defaultProductImage = R.drawable.questionmark_circle
    /**
     * With empty maps, string() always returns each key's enum default, and image() always returns
     * null.
     */
    override val stringMap = mapOf<DeviceStringResource, Int>()
    override val imageMap = mapOf<DeviceImageResource, Int>()
    override val helpUrl = UrlKey.SUPPORT
    /**
     * An empty map means no onboarding screen has resources for an unknown device.
     */
    override val onboardingMap = mapOf<OnboardingScreenKey, OnboardingScreenResources>()
    /**
     * Returning null makes productImage(Camera) fall back to defaultProductImage for every color.
     */
    override fun productImage(color: CameraColor) = null
}
