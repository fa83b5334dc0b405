package com.talnonex.blink.models;

/**
 * The "last_connect" status of a camera in the legacy camera response (Camera.getLast_connect).
 * Nothing reads its fields, so none are declared; Gson skips the keys it does not know.
 */
public class DeviceStatus {
}
