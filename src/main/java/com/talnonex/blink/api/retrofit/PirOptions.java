package com.talnonex.blink.api.retrofit;

/**
 * Options of a live view session's response: whether the camera reports a poor connection.
 */
public class PirOptions {
    public boolean poor_connection = false;
}
