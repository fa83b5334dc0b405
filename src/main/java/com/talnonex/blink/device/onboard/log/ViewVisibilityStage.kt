/*
 * Records one onboarding log stage holding a single boolean flag, serialized under the key
 * view_visibility.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ViewVisibilityStage(
    @SerialName(value = "view_visibility")
    val viewVisibility: ViewVisibilityData,
) : OnboardingStage {

    override val stageName = "ViewVisibility"

    /**
     * Nests the flag in an object with a data field instead of storing a bare boolean.
     */
    @Serializable
    data class ViewVisibilityData(
        val data: Boolean,
    ) : BaseOnboardingStageData()
}
