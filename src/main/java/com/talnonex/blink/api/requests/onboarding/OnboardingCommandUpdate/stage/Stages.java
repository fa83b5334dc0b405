package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

/**
 * Interface implemented by all the stage classes.
 */
public interface Stages {
}
