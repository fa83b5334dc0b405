/*
 * Wraps one StartRequestBody under the field start as a Stages value; it stays null until setStart
 * is called.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.StartRequestBody;

public class StartStage implements Stages {

    private StartRequestBody start;

    public StartRequestBody getStart() {
        return start;
    }

    public void setStart(StartRequestBody start) {
        this.start = start;
    }

}
