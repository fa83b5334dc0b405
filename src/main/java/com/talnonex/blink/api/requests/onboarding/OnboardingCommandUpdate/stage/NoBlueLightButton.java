/*
 * Wraps one NoBlueLightButtonRequestBody as a Stages value through a single field with a plain
 * getter and setter. The field starts as null, and the setter accepts null too.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.NoBlueLightButtonRequestBody;

public class NoBlueLightButton implements Stages {

    private NoBlueLightButtonRequestBody no_blue_light_button;

    public NoBlueLightButtonRequestBody getNo_blue_light_button() {
        return no_blue_light_button;
    }

    public void setNo_blue_light_button(NoBlueLightButtonRequestBody no_blue_light_button) {
        this.no_blue_light_button = no_blue_light_button;
    }
}
