/*
 * Serializable onboarding stage that nests one boolean flag under the
 * android_manual_onboarding_started key, with the timestamp inherited from the base data class.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AndroidManualOnboardingStartedStage(
    @SerialName("android_manual_onboarding_started")
    val androidManualOnboardingStarted: AndroidManualOnboardingStartedData
) : OnboardingStage {

    override val stageName: String = "AndroidManualOnboardingStarted"

    /**
     * Encodes as an object with the flag under data and the always-encoded timestamp field.
     */
    @Serializable
    data class AndroidManualOnboardingStartedData(
        @SerialName("data")
        val data: Boolean,
    ): BaseOnboardingStageData()


}
