/*
 * Wraps one BecameActiveRequestBody as a Stages value.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.BecameActiveRequestBody;

public class BecameActive implements Stages {

    /**
     * The body is stored under the name coming_back_from_wifi_settings rather than a name taken
     * from the class; the accessors use that same name and return null until set.
     */
    private BecameActiveRequestBody coming_back_from_wifi_settings;

    public BecameActiveRequestBody getComing_back_from_wifi_settings() {
        return coming_back_from_wifi_settings;
    }

    public void setComing_back_from_wifi_settings(BecameActiveRequestBody becameActive) {
        this.coming_back_from_wifi_settings = becameActive;
    }
}
