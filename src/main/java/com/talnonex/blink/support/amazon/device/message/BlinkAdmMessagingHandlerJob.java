/*
 * Handles device messaging callbacks through the library's job-based base class, which takes no
 * Hilt field injection. Each callback therefore looks up its dependencies in the application's
 * singleton component through a nested entry point interface. A new registration id is written to
 * the notification token repository under the ADM type. A message is turned into a new
 * ProcessNotification and handed its extras with a fixed source label. The unregister and
 * registration-error callbacks do nothing. The behaviour mirrors the service-based handler, so the
 * two should be changed together.
 */
package com.talnonex.blink.support.amazon.device.message;

import android.content.Context;
import android.content.Intent;

import com.amazon.device.messaging.ADMMessageHandlerJobBase;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase;
import com.talnonex.blink.core.network.tier.TierRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MotionNotificationRepository;
import com.talnonex.blink.db.UserRepository;
import com.talnonex.blink.notification.CvMotionNotifications;
import com.talnonex.blink.notification.NotificationApi;
import com.talnonex.blink.notification.NotificationTokenRepository;
import com.talnonex.blink.notification.NotificationTokenType;
import com.talnonex.blink.notification.ProcessNotification;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.SyncManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import okhttp3.OkHttpClient;

public class BlinkAdmMessagingHandlerJob extends ADMMessageHandlerJobBase {

    public static final String TAG = "BlinkAdmMessagingHandlerJob";

    /**
     * Lists every dependency the callbacks need. Because it is installed in the singleton
     * component, each getter returns that component's binding. getTierSelector returns the
     * TierRepository that is passed as ProcessNotification's tier argument.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface BlinkAdmMessagingHandlerJobEntryPoint {

        NotificationApi getNotificationApi();
        OkHttpClient getOkHttpClient();
        SyncManager getSyncManager();
        TierRepository getTierSelector();
        MotionNotificationRepository getMotionNotificationRepository();
        KeyValuePairRepository getKeyValuePairRepository();
        UserRepository getUserRepository();
        LoginManager getLoginManager();
        AccountRepository getAccountRepository();
        CheckAppForegroundedUseCase getCheckAppForegroundedUseCase();
        CvMotionNotifications getCvMotionNotifications();
        FeatureResolver getFeatureResolver();
        SharedPrefsWrapper getSharedPrefsWrapper();
        NotificationTokenRepository getNotificationTokenRepository();
    }

    @Override
    protected void onRegistered(Context context, String newRegistrationId) {
        // The application context is used because the entry point lives in the application-level
        // component. The lookup runs on every callback rather than being cached in a field.
        BlinkAdmMessagingHandlerJobEntryPoint hiltEntryPoint = EntryPointAccessors.
                fromApplication(context.getApplicationContext(), BlinkAdmMessagingHandlerJobEntryPoint.class);
        hiltEntryPoint.getNotificationTokenRepository().setToken(newRegistrationId, NotificationTokenType.AMAZON_DEVICE_MESSAGING);
    }

    @Override
    protected void onUnregistered(Context context, String registrationId) {
      //no-op
    }

    @Override
    protected void onRegistrationError(Context context, String error) {
        // no-op
    }

    @Override
    protected void onMessage(Context context, Intent intent) {
        BlinkAdmMessagingHandlerJobEntryPoint hiltEntryPoint = EntryPointAccessors.
                fromApplication(context.getApplicationContext(), BlinkAdmMessagingHandlerJobEntryPoint.class);

        // Arguments follow the same order as in the service handler. ProcessNotification receives
        // the callback's context rather than a service instance.
        ProcessNotification notification = new ProcessNotification(
                context,
                hiltEntryPoint.getNotificationApi(),
                hiltEntryPoint.getOkHttpClient(),
                hiltEntryPoint.getSyncManager(),
                hiltEntryPoint.getTierSelector(),
                hiltEntryPoint.getMotionNotificationRepository(),
                hiltEntryPoint.getKeyValuePairRepository(),
                hiltEntryPoint.getUserRepository(),
                hiltEntryPoint.getLoginManager(),
                hiltEntryPoint.getAccountRepository(),
                hiltEntryPoint.getCheckAppForegroundedUseCase(),
                hiltEntryPoint.getCvMotionNotifications(),
                hiltEntryPoint.getFeatureResolver(),
                hiltEntryPoint.getSharedPrefsWrapper()
        );
        // Each message gets its own processor, so no state carries over between messages through
        // this class.
        notification.onMessageReceived("AmazonDeviceMessaging", intent.getExtras());
    }

}
