/*
 * Wraps one AndroidManualOnboardingStartedRequestBody so it can be handled as a Stages value. The
 * field has no initializer, so the getter yields null until setAndroid_manual_onboarding_started
 * is called, and a later call overwrites the earlier body.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AndroidManualOnboardingStartedRequestBody;

public class AndroidManualOnboardingStarted implements Stages {
    private AndroidManualOnboardingStartedRequestBody android_manual_onboarding_started;

    public AndroidManualOnboardingStartedRequestBody getAndroid_manual_onboarding_started() {
        return android_manual_onboarding_started;
    }

    public void setAndroid_manual_onboarding_started(AndroidManualOnboardingStartedRequestBody android_manual_onboarding_started) {
        this.android_manual_onboarding_started = android_manual_onboarding_started;
    }
}
