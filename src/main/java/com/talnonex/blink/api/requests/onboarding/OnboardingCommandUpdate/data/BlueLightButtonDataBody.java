/*
 * Holds two string flags about wifi and cellular state. They can only be written through the
 * setters, because the class offers no getters.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data;

public class BlueLightButtonDataBody {
    private String wifiConnected;

    private String cellularData;

    public void setWifiConnected(String wifiConnected) {
        this.wifiConnected = wifiConnected;
    }

    public void setCellularData(String cellularData) {
        this.cellularData = cellularData;
    }
}
