/*
 * Wraps one SelectedSSIDRequestBody, stored as selected_ssid, as a Stages value; the getter
 * returns null until the setter has been called.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.SelectedSSIDRequestBody;

public class Selected_ssid implements Stages {

    private SelectedSSIDRequestBody selected_ssid;

    public SelectedSSIDRequestBody getSelected_ssid() {
        return selected_ssid;
    }

    public void setSelected_ssid(SelectedSSIDRequestBody selected_ssid) {
        this.selected_ssid = selected_ssid;
    }

}
