/*
 * Body for setting networks on the sync module; device_id is a boxed Long so it may be null,
 * unlike network_id.
 */
package com.talnonex.blink.api.retrofit;

public class SetSSIDBody {
    public String domain;
    public String dns;
    public String auth;
    public SSId[] ssids;

    public static class SSId {
        public long network_id;
        public String encryption;
        public String ssid;
        public String password;
        public Long device_id;
    }
}
