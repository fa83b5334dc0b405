package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody;

/**
 * Body of one onboarding stage: its value, sent as "data", with the inherited timestamp.
 */
public class ScannedQRCodeRequestBody extends StageRequestBody {
    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
