package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody;

/**
 * Body of one onboarding stage: its value, sent as "data", with the inherited timestamp.
 */
public class RefreshApListButtonRequestBody extends StageRequestBody {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
