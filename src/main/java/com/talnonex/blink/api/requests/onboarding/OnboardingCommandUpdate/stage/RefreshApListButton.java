/*
 * Wraps one RefreshApListButtonRequestBody as a Stages value. The field begins null, the setter
 * replaces it outright, and the getter returns that same instance rather than a copy.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.RefreshApListButtonRequestBody;

public class RefreshApListButton implements Stages {

    private RefreshApListButtonRequestBody refresh_ap_list_button;

    public RefreshApListButtonRequestBody getRefresh_ap_list_button() {
        return refresh_ap_list_button;
    }

    public void setRefresh_ap_list_button(RefreshApListButtonRequestBody refresh_ap_list_button) {
        this.refresh_ap_list_button = refresh_ap_list_button;
    }

}
