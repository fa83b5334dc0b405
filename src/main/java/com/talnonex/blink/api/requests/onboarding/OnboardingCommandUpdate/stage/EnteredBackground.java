/*
 * Wraps one EnteredBackgroundRequestBody as a Stages value.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.EnteredBackgroundRequestBody;

public class EnteredBackground implements Stages {

    /**
     * The body is kept under the name going_to_wifi_settings. Only the setter is public, so
     * outside code can store a body but cannot read it back through this class.
     */
    private EnteredBackgroundRequestBody going_to_wifi_settings;

    private EnteredBackgroundRequestBody getGoing_to_wifi_settings() {
        return going_to_wifi_settings;
    }

    public void setGoing_to_wifi_settings(EnteredBackgroundRequestBody enteredBackgroundRequestBody) {
        this.going_to_wifi_settings = enteredBackgroundRequestBody;
    }
}
