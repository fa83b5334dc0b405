/*
 * Plain request body with two public fields: a device serial string and a numeric network id.
 */
package com.talnonex.blink.api.retrofit;

public class AddCameraBody {
    public String serial;
    public long network;
}
