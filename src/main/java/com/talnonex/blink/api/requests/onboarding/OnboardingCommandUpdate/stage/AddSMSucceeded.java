/*
 * Wraps one AddSmSucceededRequestBody as a Stages value. No body is created by default, so the
 * getter returns null until setAdd_sm_succeeded stores one, and the setter stores null without
 * checking.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AddSmSucceededRequestBody;

public class AddSMSucceeded implements Stages {

    private AddSmSucceededRequestBody add_sm_succeeded;

    public AddSmSucceededRequestBody getAdd_sm_succeeded() {
        return add_sm_succeeded;
    }

    public void setAdd_sm_succeeded(AddSmSucceededRequestBody add_sm_succeeded) {
        this.add_sm_succeeded = add_sm_succeeded;
    }

}
