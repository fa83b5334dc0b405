/*
 * Carries a single AndroidAutomaticOnboardingStartedRequestBody behind the Stages marker, so
 * callers can pass it alongside the other stage wrappers. No body is created here, so the field is
 * null until the setter supplies one, and the setter stores whatever it gets, including null.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AndroidAutomaticOnboardingStartedRequestBody;

public class AndroidAutomaticOnboardingStarted implements Stages {

    private AndroidAutomaticOnboardingStartedRequestBody android_automatic_onboarding_started;

    public AndroidAutomaticOnboardingStartedRequestBody getAndroid_automatic_onboarding_started() {
        return android_automatic_onboarding_started;
    }

    public void setAndroid_automatic_onboarding_started(AndroidAutomaticOnboardingStartedRequestBody android_automatic_onboarding_started) {
        this.android_automatic_onboarding_started = android_automatic_onboarding_started;
    }

}
