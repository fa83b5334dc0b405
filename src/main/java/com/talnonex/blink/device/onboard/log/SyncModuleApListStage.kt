/*
 * Defines a serializable onboarding log stage whose JSON nests a version string under
 * "sync_module_ap_list", then "data", then "version".
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SyncModuleApListStage(
    @SerialName("sync_module_ap_list")
    val syncModuleApList: SyncModuleApListData,
) : OnboardingStage {
    /**
     * The same for every instance, whatever payload was decoded.
     */
    override val stageName: String = "SyncModuleApList"

    @Serializable
    internal data class SyncModuleApListData(
        @SerialName("data")
        val data: AccessPointsInfo
    ) : BaseOnboardingStageData()

    @Serializable
    internal data class AccessPointsInfo(
        @SerialName("version")
        val version: String
    )
}
