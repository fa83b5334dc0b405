/*
 * Records an onboarding stage whose boolean payload is serialized as an object under the
 * "android_automatic_sync_module_connect_failed" key.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AndroidAutomaticSyncModuleConnectFailedStage(
    @SerialName("android_automatic_sync_module_connect_failed")
    val androidAutomaticSyncModuleConnectFailed: AndroidAutomaticSyncModuleConnectFailedData,
) : OnboardingStage {
    /**
     * Fixed label, the same for every instance.
     */
    override val stageName = "AndroidAutomaticSyncModuleConnectFailed"

    /**
     * Payload that extends BaseOnboardingStageData and holds the boolean flag.
     */
    @Serializable
    data class AndroidAutomaticSyncModuleConnectFailedData(
        val data: Boolean,

    ) : BaseOnboardingStageData()
}
