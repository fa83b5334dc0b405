/*
 * Records an onboarding log stage that serializes one boolean, wrapped in a data object under the
 * JSON key going_to_wifi_settings, with a fixed stage name.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnteredBackgroundStage(
    @SerialName("going_to_wifi_settings")
    val goingToWifiSettings: EnteredBackgroundData
): OnboardingStage {

    @Serializable
    data class EnteredBackgroundData(
        val data: Boolean
    ): BaseOnboardingStageData()

    override val stageName: String = "EnteredBackground"
}
