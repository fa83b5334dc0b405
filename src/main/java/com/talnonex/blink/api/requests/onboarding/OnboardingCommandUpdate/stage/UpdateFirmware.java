/*
 * Holds one UpdateFirmwareRequestBody in a public field as a Stages value.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.UpdateFirmwareRequestBody;

public class UpdateFirmware implements Stages {

    public UpdateFirmwareRequestBody firmware_update;

    /**
     * Creates the body eagerly, so firmware_update is non-null on a new object and can be filled
     * in directly.
     */
    public UpdateFirmware() {
        this.firmware_update = new UpdateFirmwareRequestBody();
    }
}
