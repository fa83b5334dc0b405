/*
 * Wraps one CellularDataRequestBody as a Stages value.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.CellularDataRequestBody;

public class CellularData implements Stages {

    private CellularDataRequestBody cellular_data;

    /**
     * The accessors are named after the body type but read and write the field cellular_data,
     * which is null until set.
     */
    public CellularDataRequestBody getCellularDataRequestBody() {
        return cellular_data;
    }

    public void setCellularDataRequestBody(CellularDataRequestBody cellularDataRequestBody) {
        this.cellular_data = cellularDataRequestBody;
    }
}
