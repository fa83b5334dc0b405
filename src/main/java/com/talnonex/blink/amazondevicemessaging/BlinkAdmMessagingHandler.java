/*
 * Handles Amazon Device Messaging callbacks using fields that Hilt fills in. A new registration id
 * is stored in the token repository as an AMAZON_DEVICE_MESSAGING token. Each incoming message's
 * extras go to a freshly built ProcessNotification, along with the injected web service, HTTP
 * client, sync manager, tier selector and repositories. Unregistration and registration errors
 * take no action.
 */
package com.talnonex.blink.amazondevicemessaging;

import android.content.Intent;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MotionNotificationRepository;
import com.talnonex.blink.notification.NotificationTokenRepository;
import com.talnonex.blink.notification.NotificationTokenType;
import com.talnonex.blink.notification.ProcessNotification;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.TierSelector;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

@AndroidEntryPoint
@SuppressWarnings("deprecation")
public class BlinkAdmMessagingHandler extends Hilt_BlinkAdmMessagingHandler {
    public static final String TAG = "BlinkAdmMessagingHandler";

    /**
     * Package-visible so the generated members injector can assign these fields directly.
     */
    @Inject NotificationTokenRepository tokenRepo;
    @Inject BlinkWebService webService;
    @Inject OkHttpClient okHttpClient;
    @Inject SyncManager syncManager;
    @Inject TierSelector tierSelector;
    @Inject MotionNotificationRepository notificationRepository;
    @Inject KeyValuePairRepository keyValuePairRepository;
    public BlinkAdmMessagingHandler() {
        super(BlinkAdmMessagingHandler.class.getName());
    }

    @Override
    public void onCreate() {
        // The Hilt base class injects the fields here, so this super call must run before any
        // callback reads them.
        super.onCreate();
    }


    @Override
    protected void onRegistered(final String newRegistrationId) {
        tokenRepo.setToken(newRegistrationId, NotificationTokenType.AMAZON_DEVICE_MESSAGING);
    }

    @Override
    protected void onUnregistered(final String registrationId) {
    }


    @Override
    protected void onMessage(final Intent intent) {
        // Each message gets its own ProcessNotification, and the string names the messaging source
        // that delivered the extras.
        new ProcessNotification(this, webService, okHttpClient, syncManager, tierSelector, notificationRepository, keyValuePairRepository)
            .onMessageReceived("AmazonDeviceMessaging", intent.getExtras());
    }

    @Override
    protected void onRegistrationError(final String errorId) {
    }

}
