/*
 * Serializable onboarding log stage for a scanned QR code, nesting a boolean under
 * "scanned_qr_code" then "data".
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScannedQRCodeStage(@SerialName("scanned_qr_code") val scannedQrCode: ScannedQRCodeData) :
    OnboardingStage{

    /**
     * Fixed label, identical for every instance.
     */
    override val stageName: String = "ScannedQRCode"

    @Serializable
    data class ScannedQRCodeData(@SerialName("data") val data: Boolean): BaseOnboardingStageData()
}
