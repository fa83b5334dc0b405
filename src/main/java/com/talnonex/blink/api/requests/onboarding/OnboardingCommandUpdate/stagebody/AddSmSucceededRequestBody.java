/*
 * Request body for one onboarding stage update, carrying a Commands payload in data beside the
 * inherited creation timestamp.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody;

import com.talnonex.blink.models.Commands;

public class AddSmSucceededRequestBody extends StageRequestBody {
    private Commands data;

    public Commands getData() {
        return data;
    }

    public void setData(Commands data) {
        this.data = data;
    }
}
