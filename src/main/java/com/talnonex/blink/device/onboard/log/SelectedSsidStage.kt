/*
 * Serializable onboarding log stage that nests the chosen SSID under the JSON key selected_ssid
 * and reports a fixed stage name.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Onboarding log stage that records the selected SSID.
 */
@Serializable
data class SelectedSsidStage(
    @SerialName("selected_ssid")
    val selectedSsid : SelectedSsidData
) : OnboardingStage {

    /**
     * Payload wrapping the raw SSID string under the key data.
     */
    @Serializable
    data class SelectedSsidData(
        @SerialName("data")
        val data: String
    ) : BaseOnboardingStageData()

    /**
     * Fixed label, identical for every instance regardless of SSID.
     */
    final override val stageName = "Selected_ssid"
}
