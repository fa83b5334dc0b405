/*
 * Holds the status of one device as a set of fields with get/set pairs; three enums fix the
 * allowed status, type and arming values, and every value is stored exactly as given with no
 * checks.
 */
package com.talnonex.blink.models;

public class QuickDeviceStatus extends BlinkData {
    /**
     * Constants are lowercase, so name() and valueOf() use exactly these lowercase spellings.
     */
    public enum DEVICE_STATUS{
        done,
        online,
        running,
        offline;
    }
    public enum DEVICE_TYPE{
        camera,
        sync_module;
    }
    public enum ACTIVE_STATUS{
        armed,
        disarmed,
        sync,
        unknown;
    }
    /**
     * Fixed so that serialized instances stay readable after compatible class changes; changing it
     * makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 6944677570141562155L;
    private ACTIVE_STATUS active;
    /**
     * A boxed Boolean may be null; unboxing a null result into a boolean throws
     * NullPointerException.
     */
    private Boolean armed;
    private Integer device_id;
    private DEVICE_TYPE device_type;
    private Boolean enabled;
    private String error_msg;
    /**
     * Primitive counters default to 0 rather than null, so an unset count reads the same as zero.
     */
    private int errors;
    /**
     * Kept as a raw string with no parsing; updated_at is handled the same way.
     */
    private String last_hb;
    private String name;
    private int notifications;
    /**
     * Public as well as having accessors, so it can change without going through setStatus.
     */
    public DEVICE_STATUS status;
    /**
     * battery_state and usage_rate have no accessors and are reachable only as public fields.
     */
    public String battery_state;
    private String thumbnail;
    private String updated_at;
    private int warning;
    public boolean usage_rate;

    public ACTIVE_STATUS getActive() {
        return active;
    }
    public void setActive(ACTIVE_STATUS active) {
        this.active = active;
    }

    public Boolean getArmed() {
        return armed;
    }
    public void setArmed(Boolean armed) {
        this.armed = armed;
    }

    public Integer getDevice_id() {
        return device_id;
    }
    public void setDevice_id(Integer device_id) {
        this.device_id = device_id;
    }

    public DEVICE_TYPE getDevice_type() {
        return device_type;
    }
    public void setDevice_type(DEVICE_TYPE device_type) {
        this.device_type = device_type;
    }

    public Boolean getEnabled() {
        return enabled;
    }
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getError_msg() {
        return error_msg;
    }
    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public int getErrors() {
        return errors;
    }
    public void setErrors(int errors) {
        this.errors = errors;
    }

    public String getLast_hb() {
        return last_hb;
    }
    public void setLast_hb(String last_hb) {
        this.last_hb = last_hb;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public int getNotifications() {
        return notifications;
    }
    public void setNotifications(int notifications) {
        this.notifications = notifications;
    }

    public DEVICE_STATUS getStatus() {
        return status;
    }
    public void setStatus(DEVICE_STATUS status) {
        this.status = status;
    }

    public String getThumbnail() {
        return thumbnail;
    }
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUpdated_at() {
        return updated_at;
    }
    public void setUpdated_at(String updated_at) {
        this.updated_at= updated_at;
    }

    public int getWarning(){
        return warning;
    }
    public void setWarning(int warning){
        this.warning = warning;
    }
}
