/*
 * Stage request body whose data is a plain string, read back through isData, plus the inherited
 * timestamp.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody;

public class CellularDataRequestBody extends StageRequestBody {
    private String data;

    public String isData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
