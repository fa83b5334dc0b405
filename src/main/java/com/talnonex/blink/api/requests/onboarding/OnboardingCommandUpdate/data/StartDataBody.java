/*
 * A mutable holder: setters store each value as given and getters return it unchanged, with no
 * checks or conversions. Nothing here fills the fields, so a caller must set every one it needs
 * before handing the object on.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data;

/**
 * Phone, app and sync module details of the start stage, under the names the server reads.
 */
public class StartDataBody {
    private String device_name;
    private String device_version;
    private String version;
    private String build;
    private String app_version;
    /**
     * This field is a primitive int, so a body whose setter was never called carries 0 here, while
     * the unset String fields stay null.
     */
    private int logs_version;
    private String sm_serial;
    private String sm_model;

    public String getDeviceName() {
        return device_name;
    }

    public void setDeviceName(String device_name) {
        this.device_name = device_name;
    }

    public String getDeviceVersion() {
        return device_version;
    }

    public void setDeviceVersion(String device_version) {
        this.device_version = device_version;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getAppVersion() {
        return app_version;
    }

    public void setAppVersion(String app_version) {
        this.app_version = app_version;
    }

    /**
     * From here on the getters and setters keep their field's underscore, while the ones above use
     * camel case, so callers must use each name exactly as it stands.
     */
    public int getLogs_version() {
        return logs_version;
    }

    public void setLogs_version(int logs_version) {
        this.logs_version = logs_version;
    }

    public String getSm_serial() {
        return sm_serial;
    }

    public void setSm_serial(String sm_serial) {
        this.sm_serial = sm_serial;
    }

    public String getSm_model() {
        return sm_model;
    }

    public void setSm_model(String sm_model) {
        this.sm_model = sm_model;
    }
}
