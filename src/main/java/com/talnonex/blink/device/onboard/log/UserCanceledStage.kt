/*
 * Serializable onboarding stage that carries user-cancel details under the JSON key user_canceled
 * and always reports the stage name UserCanceled.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserCanceledStage(
    @SerialName("user_canceled")
    val userCanceled: UserCanceledData
) : OnboardingStage {

    override val stageName = "UserCanceled"

    /**
     * The nested payload holds a single string field and inherits from BaseOnboardingStageData.
     */
    @Serializable
    data class UserCanceledData(
        val data: String,
    ) : BaseOnboardingStageData()
}
