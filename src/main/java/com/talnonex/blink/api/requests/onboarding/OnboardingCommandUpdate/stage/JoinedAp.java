/*
 * Wraps one JoinedApRequestBody, stored as sm_joined_ap, as a Stages value; it reads null until
 * the setter stores a body.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.JoinedApRequestBody;

public class JoinedAp implements Stages {

    private JoinedApRequestBody sm_joined_ap;

    public JoinedApRequestBody getSm_joined_ap() {
        return sm_joined_ap;
    }

    public void setSm_joined_ap(JoinedApRequestBody sm_joined_ap) {
        this.sm_joined_ap = sm_joined_ap;
    }
}
