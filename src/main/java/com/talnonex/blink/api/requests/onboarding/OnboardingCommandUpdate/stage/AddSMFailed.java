/*
 * Wraps one AddSmFailedRequestBody as a Stages value, so it can be passed wherever that memberless
 * marker interface is accepted; the field stays null until the setter runs.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AddSmFailedRequestBody;

public class AddSMFailed implements Stages {

    private AddSmFailedRequestBody add_sm_failed;

    public AddSmFailedRequestBody getAdd_sm_failed() {
        return add_sm_failed;
    }

    public void setAdd_sm_failed(AddSmFailedRequestBody add_sm_failed) {
        this.add_sm_failed = add_sm_failed;
    }
}
