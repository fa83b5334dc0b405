package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody;

/**
 * Body of one onboarding stage: its value, sent as "data", with the inherited timestamp.
 */
public class SelectedSSIDRequestBody extends StageRequestBody {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
