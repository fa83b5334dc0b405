/*
 * Onboarding log stage for returning from sm, with its Boolean payload serialized under the
 * return_from_sm key.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReturnFromSmStage(
    @SerialName("return_from_sm")
    val returnFromSm: ReturnFromSmData
) : OnboardingStage {
    /**
     * Same for every instance, and left out of data-class equality because it is not a constructor
     * property.
     */
    override val stageName = "ReturnFromSm"

    @Serializable
    data class ReturnFromSmData(
        val data: Boolean
    ) : BaseOnboardingStageData()
}
