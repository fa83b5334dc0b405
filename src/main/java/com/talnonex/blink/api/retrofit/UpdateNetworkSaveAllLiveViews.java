/*
 * Single flag for saving all live views on a network.
 */
package com.talnonex.blink.api.retrofit;

public class UpdateNetworkSaveAllLiveViews {
    public boolean lv_save;
}
