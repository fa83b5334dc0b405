/*
 * Request body for one onboarding stage update whose data is a JoinedApDataBody, sent together
 * with the timestamp recorded at construction.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data.JoinedApDataBody;

public class JoinedApRequestBody extends StageRequestBody {
    private JoinedApDataBody data;

    public JoinedApDataBody getData() {
        return data;
    }

    public void setData(JoinedApDataBody data) {
        this.data = data;
    }
}
