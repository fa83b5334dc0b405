package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Onboarding log stage for the button that refreshes the AP list.
 */
@Serializable
data class RefreshApListButtonStage(
    @SerialName("refresh_ap_list_button")
    val refreshApListButton: RefreshApListButtonData
) : OnboardingStage {

    /**
     * Declared outside the constructor, so equals, hashCode and toString ignore it.
     */
    override val stageName: String = "RefreshApListButton"

    /**
     * Encoded under the "refresh_ap_list_button" key of the enclosing stage.
     */
    @Serializable
    data class RefreshApListButtonData(
        val data: Int
    ) : BaseOnboardingStageData()
}
