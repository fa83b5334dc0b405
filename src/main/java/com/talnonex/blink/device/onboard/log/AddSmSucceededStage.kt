/*
 * Serializable onboarding stage whose CommandResult payload is nested under the add_sm_succeeded
 * key when encoded.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddSmSucceededStage(
    @SerialName("add_sm_succeeded")
    val addSmSucceeded: AddSmSucceededData
) : OnboardingStage {
    /**
     * Constant label, the same for every instance whatever the payload.
     */
    override val stageName: String = "AddSMSucceeded"

    @Serializable
    data class AddSmSucceededData(
        val data: CommandResult
    ) : BaseOnboardingStageData()
}
