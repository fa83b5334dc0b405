/*
 * Groups an account notification count, an array of per-device statuses and a network status into
 * one serializable summary, exposing each through plain accessors with no validation.
 */
package com.talnonex.blink.models;

public class HomescreenSummaryStatus extends BlinkData {

    private static final long serialVersionUID = 6826039991018910386L;
    private QuickNotificationCount account;
    private QuickDeviceStatus[] devices;
    private QuickNetworkStatus network;

    /**
     * Has no matching setter, unlike devices and network.
     */
    public QuickNotificationCount getAccount() {
        return account;
    }

    public QuickNetworkStatus getNetwork() {
        return network;
    }

    public void setNetwork(QuickNetworkStatus network) {
        this.network = network;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this summary.
     */
    public QuickDeviceStatus[] getDevices() {
        return devices;
    }

    public void setDevices(QuickDeviceStatus[] devices) {
        this.devices = devices;
    }

}
