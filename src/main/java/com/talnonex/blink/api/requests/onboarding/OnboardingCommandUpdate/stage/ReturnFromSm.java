/*
 * Wraps one ReturnFromSmRequestBody as a Stages value; the getter returns null until
 * setReturn_from_sm has stored a body.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.ReturnFromSmRequestBody;

public class ReturnFromSm implements Stages {

    private ReturnFromSmRequestBody return_from_sm;

    public ReturnFromSmRequestBody getReturn_from_sm() {
        return return_from_sm;
    }

    public void setReturn_from_sm(ReturnFromSmRequestBody return_from_sm) {
        this.return_from_sm = return_from_sm;
    }
}
