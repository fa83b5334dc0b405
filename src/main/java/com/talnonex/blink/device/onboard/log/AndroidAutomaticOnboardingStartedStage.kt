/*
 * Models one onboarding log stage: a serializable record that carries a single boolean under the
 * android_automatic_onboarding_started key and reports a fixed stage name.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AndroidAutomaticOnboardingStartedStage(
    @SerialName("android_automatic_onboarding_started") val androidAutomaticOnboardingStarted: AndroidAutomaticOnboardingStartedData,
) : OnboardingStage {

    /**
     * This is a constant for the class, so every instance reports the same stage name whatever its
     * boolean payload holds.
     */
    override val stageName: String = "AndroidAutomaticOnboardingStarted"

    @Serializable
    data class AndroidAutomaticOnboardingStartedData(
        val data: Boolean,
    ) : BaseOnboardingStageData()
}
