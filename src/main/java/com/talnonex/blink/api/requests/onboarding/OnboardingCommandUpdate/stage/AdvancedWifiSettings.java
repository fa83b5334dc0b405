/*
 * Wraps one AdvancedWifiSettingsRequestbody as a Stages value.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AdvancedWifiSettingsRequestbody;

public class AdvancedWifiSettings implements Stages {

    private AdvancedWifiSettingsRequestbody advanced_wifi_settings_on;

    /**
     * The accessors spelled advance_ read and write the field advanced_wifi_settings_on, and the
     * value is null until the setter has run.
     */
    public AdvancedWifiSettingsRequestbody getAdvance_wifi_settings_on() {
        return advanced_wifi_settings_on;
    }

    public void setAdvance_wifi_settings_on(AdvancedWifiSettingsRequestbody advance_wifi_settings_on) {
        this.advanced_wifi_settings_on = advance_wifi_settings_on;
    }
}
