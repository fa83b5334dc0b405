// Stand-in for ADMMessageHandlerBase of the Amazon Device Messaging SDK (no Maven artifact): the app's
// service-style handler of push intents; a registration intent goes to the registration callbacks, any
// other intent is a message.
package com.amazon.device.messaging;

import android.app.IntentService;
import android.content.Intent;

@SuppressWarnings("deprecation")
public abstract class ADMMessageHandlerBase extends IntentService {

    public ADMMessageHandlerBase(String name) {
        super(name);
    }

    protected abstract void onMessage(Intent intent);

    protected abstract void onRegistered(String registrationId);

    protected abstract void onUnregistered(String registrationId);

    protected abstract void onRegistrationError(String errorId);

    @Override
    protected final void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String error = intent.getStringExtra(ADMConstants.EXTRA_ERROR);
        String unregistered = intent.getStringExtra(ADMConstants.EXTRA_UNREGISTERED);
        String registrationId = intent.getStringExtra(ADMConstants.EXTRA_REGISTRATION_ID);
        if (error != null) {
            onRegistrationError(error);
        } else if (unregistered != null) {
            onUnregistered(unregistered);
        } else if (registrationId != null) {
            onRegistered(registrationId);
        } else {
            onMessage(intent);
        }
    }
}
