/*
 * Wraps one ScannedQRCodeRequestBody as a Stages value, with the field null until set.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.ScannedQRCodeRequestBody;

import kotlinx.serialization.Serializable;

/**
 * Marked with the kotlinx.serialization annotation, unlike the other stage wrappers here.
 */
@Serializable
public class ScannedQRCode implements Stages {

    private ScannedQRCodeRequestBody scanned_qr_code;

    public ScannedQRCodeRequestBody getScanned_qr_code() {
        return scanned_qr_code;
    }

    public void setScanned_qr_code(ScannedQRCodeRequestBody scanned_qr_code) {
        this.scanned_qr_code = scanned_qr_code;
    }
}
