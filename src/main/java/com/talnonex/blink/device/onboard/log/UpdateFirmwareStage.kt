/*
 * Serializable onboarding-log record for the firmware-update stage, which stores the firmware
 * string and its success flag under a "firmware_update" key.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateFirmwareStage(
    @SerialName("firmware_update")
    val firmwareUpdate: UpdateFirmwareData,
) : OnboardingStage {

    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and toString.
     */
    override val stageName: String = "UpdateFirmware"

    @Serializable
    data class FirmwareUpdateInfo(
        val firmware: String,
        val succeeded: Boolean,
    )

    @Serializable
    data class UpdateFirmwareData(val data: FirmwareUpdateInfo) : BaseOnboardingStageData()
}
