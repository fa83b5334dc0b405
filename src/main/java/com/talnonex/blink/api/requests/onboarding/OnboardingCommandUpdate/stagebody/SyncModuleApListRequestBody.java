/*
 * Stage request body carrying the AccessPoints list in data, together with the timestamp the base
 * class records at construction.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody;

import com.talnonex.blink.models.AccessPoints;

public class SyncModuleApListRequestBody extends StageRequestBody {
    private AccessPoints data;

    public AccessPoints getData() {
        return data;
    }

    public void setData(AccessPoints data) {
        this.data = data;
    }
}
