/*
 * Wraps a failed command result as an onboarding log stage, serialized under the "add_sm_failed"
 * key.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AddSmFailedStage(
    @SerialName("add_sm_failed")
    val addSmFailed: AddSmFailedData,
) : OnboardingStage {

    @Serializable
    data class AddSmFailedData(
        @SerialName("data")
        val data: CommandResult,
    ) : BaseOnboardingStageData()

    /**
     * Fixed label that differs from the serialized key above.
     */
    override val stageName: String = "AddSMFailed"

}
