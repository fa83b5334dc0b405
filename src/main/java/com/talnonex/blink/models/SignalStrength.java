/*
 * Holds five int readings and an updated_at string, each with a getter and setter that store the
 * value as given with no range checks.
 */
package com.talnonex.blink.models;

public class SignalStrength extends BlinkData {
    private static final long serialVersionUID = 2889625566302438113L;
    private int lfr;
    private int vo9;
    private int battery;
    /**
     * Unlike the other fields it is public, so it can be read or changed directly as well as
     * through getTemp and setTemp.
     */
    public int temp;
    /**
     * Kept as raw text; nothing here parses it.
     */
    private String updated_at;
    private int wifi;

    public int getLfr() {
        return lfr;
    }

    public void setLfr(int lfr) {
        this.lfr = lfr;
    }

    public int getVo9() {
        return vo9;
    }

    public void setVo9(int vo9) {
        this.vo9 = vo9;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getWifi() {
        return wifi;
    }

    public void setWifi(int wifi) {
        this.wifi = wifi;
    }

}
