/*
 * Records whether advanced Wi-Fi settings were turned on during onboarding, as a stage serialized
 * under the advance_wifi_settings_on key.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdvancedWifiSettingsStage(
    @SerialName("advance_wifi_settings_on")
    val advanceWifiSettingsOn: AdvancedWifiSettingsData
) : OnboardingStage {
    override val stageName: String = "AdvancedWifiSettings"

    /**
     * Wraps the flag in an object, so the JSON value is {"data": true or false} rather than a bare
     * boolean.
     */
    @Serializable
    internal data class AdvancedWifiSettingsData(
        val data: Boolean
    ) : BaseOnboardingStageData()
}
