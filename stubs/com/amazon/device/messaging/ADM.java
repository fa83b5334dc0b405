// Stand-in for ADM of the Amazon Device Messaging SDK (a device push service; no Maven artifact): it
// stands for a device without that service, so there is never a registration id and registering does nothing.
package com.amazon.device.messaging;

import android.content.Context;
import android.util.Log;

public final class ADM {
    private final Context context;

    public ADM(Context context) {
        this.context = context;
    }

    /** The id this app is registered under with the push service: always null, nothing is registered here. */
    public String getRegistrationId() {
        return null;
    }

    /** Asks the push service for a registration id; there is no service on this device, so none comes. */
    public void startRegister() {
        Log.d("ADM", "no device messaging service; " + context.getPackageName() + " is not registered");
    }
}
