/*
 * Request body for one onboarding stage update whose data is a StartDataBody, sent together with
 * the timestamp recorded at construction by the base class.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data.StartDataBody;

public class StartRequestBody extends StageRequestBody {
    private StartDataBody data;

    public StartDataBody getData() {
        return data;
    }

    public void setData(StartDataBody data) {
        this.data = data;
    }
}
