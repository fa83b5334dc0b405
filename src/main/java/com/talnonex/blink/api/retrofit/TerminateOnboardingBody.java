/*
 * Body for ending onboarding; connected_to_device is copied from the OnboardingUtils singleton
 * when the object is created, not when it is sent.
 */
package com.talnonex.blink.api.retrofit;

import com.talnonex.blink.utils.onboarding.OnboardingUtils;

public class TerminateOnboardingBody {

    private final boolean terminate;

    public Boolean connected_to_device = OnboardingUtils.getInstance().connected_to_device;

    public TerminateOnboardingBody(boolean terminate) {
        this.terminate = terminate;
    }
}
