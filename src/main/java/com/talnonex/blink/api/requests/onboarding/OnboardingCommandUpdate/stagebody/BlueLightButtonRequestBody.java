/*
 * Request body for one onboarding stage update whose data is a BlueLightButtonDataBody, sent
 * together with the timestamp that StageRequestBody records when the object is created.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data.BlueLightButtonDataBody;

public class BlueLightButtonRequestBody extends StageRequestBody {
    private BlueLightButtonDataBody data;

    public BlueLightButtonDataBody getData() {
        return data;
    }

    public void setData(BlueLightButtonDataBody data) {
        this.data = data;
    }
}
