/*
 * Wraps one BlueLightButtonRequestBody as a Stages value. The getter returns the same instance the
 * setter stored, or null before any set call.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.BlueLightButtonRequestBody;

public class BlueLightButton implements Stages {

    private BlueLightButtonRequestBody blue_light_button;

    public BlueLightButtonRequestBody getBlue_light_button() {
        return blue_light_button;
    }

    public void setBlue_light_button(BlueLightButtonRequestBody blue_light_button) {
        this.blue_light_button = blue_light_button;
    }
}
