package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the "JoinedAp" stage data
 * Format:
 * {
 *   "sm_joined_ap": {
 *     "data": {
 *       "ssid": "<ssid>",
 *       "encryption": "<encryption type>"
 *     }
 *   }
 * }
 */
@Serializable
data class JoinedApStage(
    @SerialName("sm_joined_ap") val smJoinedAp: JoinedApData
) : OnboardingStage {

    // Kept out of the constructor so that copy, equals and toString only cover smJoinedAp
    override val stageName: String = "JoinedAp"

    /**
     * Matches the object under "sm_joined_ap", whose only own key is "data".
     */
    @Serializable
    data class JoinedApData(
        @SerialName("data") val data: JoinedApInfo
    ) : BaseOnboardingStageData()

    /**
     * Both fields are required and have no defaults, so decoding fails if "ssid" or "encryption"
     * is missing.
     */
    @Serializable
    data class JoinedApInfo(
        @SerialName("ssid") val ssid: String,
        @SerialName("encryption") val encryption: String
    )
}
