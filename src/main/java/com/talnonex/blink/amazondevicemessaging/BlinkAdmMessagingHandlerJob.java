/*
 * Job-based counterpart of the ADM handler for devices whose ADM library has a job base class.
 * Hilt does not create this class, so each callback looks up its dependencies through an entry
 * point installed in the application component. Messages are passed, with their extras, to a new
 * ProcessNotification. New registration ids are saved as AMAZON_DEVICE_MESSAGING tokens, and
 * unregistration and registration errors are left without action.
 */
package com.talnonex.blink.amazondevicemessaging;

import android.content.Context;
import android.content.Intent;

import com.amazon.device.messaging.ADMMessageHandlerJobBase;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MotionNotificationRepository;
import com.talnonex.blink.notification.NotificationTokenRepository;
import com.talnonex.blink.notification.NotificationTokenType;
import com.talnonex.blink.notification.ProcessNotification;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.TierSelector;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.components.ApplicationComponent;

import okhttp3.OkHttpClient;

@SuppressWarnings("deprecation")
public class BlinkAdmMessagingHandlerJob extends ADMMessageHandlerJobBase {
    public static final String TAG = "BlinkAdmMessagingHandlerJob";

    @Override
    protected void onMessage(Context context, final Intent intent) {
        // The entry point is resolved from the application context on every call and is not
        // cached, so the job keeps no state between messages.
        BlinkAdmMessagingHandlerJobEntryPoint blinkAdmMessagingHandlerJobEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), BlinkAdmMessagingHandlerJobEntryPoint.class);
        new ProcessNotification(context, blinkAdmMessagingHandlerJobEntryPoint.getBlinkWebService(), blinkAdmMessagingHandlerJobEntryPoint.getOkHttpClient(), blinkAdmMessagingHandlerJobEntryPoint.getSyncManager(), blinkAdmMessagingHandlerJobEntryPoint.getTierSelector(), blinkAdmMessagingHandlerJobEntryPoint.getMotionNotificationRepository(), blinkAdmMessagingHandlerJobEntryPoint.getKeyValuePairRepository())
            .onMessageReceived("AmazonDeviceMessaging", intent.getExtras());
    }

    @Override
    protected void onRegistered(Context context, final String newRegistrationId) {
        BlinkAdmMessagingHandlerJobEntryPoint blinkAdmMessagingHandlerJobEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), BlinkAdmMessagingHandlerJobEntryPoint.class);
        // Stores the token the same way the injected handler does, so either delivery path leaves
        // the repository in the same state.
        blinkAdmMessagingHandlerJobEntryPoint.getNotificationTokenRepository().setToken(newRegistrationId, NotificationTokenType.AMAZON_DEVICE_MESSAGING);
    }

    @Override
    protected void onUnregistered(Context context, final String registrationId) {
    }

    @Override
    protected void onRegistrationError(Context context, final String errorId) {
    }

    // Gives this job access to the application's dependencies, since it is not injected by Hilt itself.
    @EntryPoint
    @InstallIn(ApplicationComponent.class)
    interface BlinkAdmMessagingHandlerJobEntryPoint {
        /**
         * Each getter exposes one binding from the application component. A dependency added to
         * ProcessNotification needs a getter here as well as an injected field in
         * BlinkAdmMessagingHandler.
         */
        NotificationTokenRepository getNotificationTokenRepository();
        BlinkWebService getBlinkWebService();
        OkHttpClient getOkHttpClient();
        SyncManager getSyncManager();
        MotionNotificationRepository getMotionNotificationRepository();
        TierSelector getTierSelector();
        KeyValuePairRepository getKeyValuePairRepository();
    }
}
