// Part of the Amazon Device Messaging SDK stand-in (no Maven artifact): the intent extras that mark a
// registration result, as the SDK's receiver passes them on.
package com.amazon.device.messaging;

public final class ADMConstants {
    public static final String EXTRA_REGISTRATION_ID = "registration_id";
    public static final String EXTRA_UNREGISTERED = "unregistered";
    public static final String EXTRA_ERROR = "error";

    private ADMConstants() {
    }
}
