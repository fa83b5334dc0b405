/*
 * Holds the result of the choose-device step; a null category means none was picked.
 */
package com.talnonex.blink.device.onboard

import com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory

data class ChooseDeviceData(
    val deviceOnboardingCategory: DeviceOnboardingCategory? = null,
    val manualSerial: Boolean = false,
) : DeviceOnboardingData
