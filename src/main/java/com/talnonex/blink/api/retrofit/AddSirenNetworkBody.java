/*
 * Request body holding only a device serial string, null until assigned.
 */
package com.talnonex.blink.api.retrofit;

public class AddSirenNetworkBody {
    public String serial;
}
