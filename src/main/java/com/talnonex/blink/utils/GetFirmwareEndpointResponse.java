/*
 * Plain holder with an int encryption value and a version string.
 */
package com.talnonex.blink.utils;

public class GetFirmwareEndpointResponse {
    public int encryption;
    public String version;
}
