/*
 * Serializable onboarding log stage recording whether activation happened on returning from Wi-Fi
 * settings.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BecameActiveStage(
    @SerialName("coming_back_from_wifi_settings")
    val comingBackFromWifiSettings: BecameActiveData
): OnboardingStage {
    override val stageName: String = "BecameActive"

    /**
     * Wraps the flag so it encodes as an object holding a data field.
     */
    @Serializable
    data class BecameActiveData(
        val data: Boolean
    ) : BaseOnboardingStageData()
}
