/*
 * Records one onboarding log stage with a fixed stage name and a boolean payload serialized under
 * the "no_blue_light_button" key.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the "No blue light button" onboard logging stage
 */
@Serializable
data class NoBlueLightButtonStage(@SerialName("no_blue_light_button") val noBlueLightButton: NoBlueLightButtonData): OnboardingStage {
    override val stageName: String = "NoBlueLightButton"

    /**
     * The flag is wrapped in its own object, so it serializes nested under a "data" key rather
     * than as a bare boolean.
     */
    @Serializable
    data class NoBlueLightButtonData(val data: Boolean) : BaseOnboardingStageData()
}
