/*
 * Wraps one UserCanceledRequestBody as a Stages value. The field stays null until setUser_canceled
 * stores a body, which the setter does without checks.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.UserCanceledRequestBody;

public class UserCanceled implements Stages {

    private UserCanceledRequestBody user_canceled;

    public UserCanceledRequestBody getUser_canceled() {
        return user_canceled;
    }

    public void setUser_canceled(UserCanceledRequestBody user_canceled) {
        this.user_canceled = user_canceled;
    }
}
