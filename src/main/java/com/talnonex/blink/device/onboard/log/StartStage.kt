/*
 * Serializable onboarding stage whose nested start data carries the device info.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.Serializable

@Serializable
data class StartStage(val start: StartData) : OnboardingStage {
    /**
     * Constant, so every StartStage reports the same name.
     */
    override val stageName = "StartStage"

    @Serializable
    data class StartData(val data: DeviceInfo) : BaseOnboardingStageData()
}
