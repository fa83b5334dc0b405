package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data;

/**
 * The Wi-Fi network the sync module was asked to join, and its encryption.
 */
public class JoinedApDataBody {
    private String ssid;
    private String encryption;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }
}
