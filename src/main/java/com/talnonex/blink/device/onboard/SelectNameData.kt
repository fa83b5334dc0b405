/*
 * Result of the name-selection step; the default false leads to EXIT.
 */
package com.talnonex.blink.device.onboard

data class SelectNameData(
    val toMount: Boolean = false
): DeviceOnboardingData
