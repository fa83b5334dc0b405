/*
 * Serializable onboarding stage holding one boolean, encoded as a blue_light_button object whose
 * data field carries the value.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlueLightButtonStage(
    @SerialName("blue_light_button") val blueLightButton: BlueLightButtonData
) : OnboardingStage {

    /**
     * Fixed name, the same for every instance whatever the payload.
     */
    override val stageName: String = "BlueLightButton"

    @Serializable
    data class BlueLightButtonData(@SerialName("data") val data: Boolean) :
        BaseOnboardingStageData()
}
