/*
 * Records an onboarding stage that carries cellular data as a plain string, serialized under the
 * "cellular_data" key.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CellularDataStage(
    @SerialName("cellular_data")
    val cellularData: CellularDataInfo,
) : OnboardingStage {
    /**
     * Every instance has this same stage label.
     */
    override val stageName: String = "CellularData"

    @Serializable
    data class CellularDataInfo(
        val data: String
    ) : BaseOnboardingStageData()
}
