// Stand-in for ADMMessageHandlerJobBase of the Amazon Device Messaging SDK (no Maven artifact): the
// app's job-style handler of push intents; a registration intent goes to the registration callbacks,
// any other intent is a message.
package com.amazon.device.messaging;

import android.content.Context;
import android.content.Intent;

public abstract class ADMMessageHandlerJobBase {

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    protected abstract void onRegistrationError(Context context, String errorId);

    final void handle(Context context, Intent intent) {
        String error = intent.getStringExtra(ADMConstants.EXTRA_ERROR);
        String unregistered = intent.getStringExtra(ADMConstants.EXTRA_UNREGISTERED);
        String registrationId = intent.getStringExtra(ADMConstants.EXTRA_REGISTRATION_ID);
        if (error != null) {
            onRegistrationError(context, error);
        } else if (unregistered != null) {
            onUnregistered(context, unregistered);
        } else if (registrationId != null) {
            onRegistered(context, registrationId);
        } else {
            onMessage(context, intent);
        }
    }
}
