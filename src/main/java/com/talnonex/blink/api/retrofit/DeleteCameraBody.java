package com.talnonex.blink.api.retrofit;

/**
 * The network and id of the camera being deleted.
 */
public class DeleteCameraBody {
    public long network;
    public long id;
}
