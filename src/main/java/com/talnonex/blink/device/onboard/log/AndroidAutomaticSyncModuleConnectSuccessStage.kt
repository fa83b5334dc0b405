/*
 * Records an onboarding stage as a Boolean payload, serialized under the key
 * android_automatic_sync_module_connect_success.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AndroidAutomaticSyncModuleConnectSuccessStage(
    @SerialName("android_automatic_sync_module_connect_success")
    val androidAutomaticSyncModuleConnectSuccess: AndroidAutomaticSyncModuleConnectSuccessData
) : OnboardingStage {
    /**
     * Fixed stage name, the same whatever Boolean the payload carries.
     */
    override val stageName: String = "AndroidAutomaticSyncModuleConnectSuccess"

    @Serializable
    data class AndroidAutomaticSyncModuleConnectSuccessData(val data: Boolean) : BaseOnboardingStageData()
}
