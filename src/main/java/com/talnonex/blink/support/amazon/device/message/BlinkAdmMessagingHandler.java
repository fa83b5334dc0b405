/*
 * Receives device messaging callbacks as an Android service. A new registration id is stored in
 * the notification token repository under the ADM token type, and each incoming message is handed,
 * with its extras, to a newly built ProcessNotification. Dependencies arrive by Hilt field
 * injection, so they can only be used once onCreate has run. Unregistration and registration
 * errors are ignored. The job-based handler in the same package does the same work through an
 * entry point instead.
 */
package com.talnonex.blink.support.amazon.device.message;

import android.content.Intent;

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

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * The superclass named here performs the injection that this annotation asks for, so the
 * annotation and the superclass must change together.
 */
@AndroidEntryPoint
public class BlinkAdmMessagingHandler extends Hilt_BlinkAdmMessagingHandler {

    public static final String TAG = "BlinkAdmMessagingHandler";

    @Inject
    NotificationTokenRepository tokenRepo;
    @Inject NotificationApi notificationApi;
    @Inject OkHttpClient okHttpClient;
    @Inject SyncManager syncManager;
    @Inject TierRepository tierRepository;
    @Inject MotionNotificationRepository notificationRepository;
    @Inject KeyValuePairRepository keyValuePairRepository;
    @Inject UserRepository userRepository;
    @Inject LoginManager loginManager;
    @Inject AccountRepository accountRepository;
    @Inject CheckAppForegroundedUseCase checkAppForegroundedUseCase;
    @Inject CvMotionNotifications cvMotionNotifications;
    @Inject FeatureResolver featureResolver;
	@Inject SharedPrefsWrapper sharedPrefsWrapper;

    public BlinkAdmMessagingHandler() {
        super(BlinkAdmMessagingHandler.class.getName());
    }

    @Override
    public void onCreate() {
        // This call must stay here and run before any field is read, because the injected fields
        // are filled while it runs.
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
    protected void onRegistrationError(final String error) {

    }

    @Override
    protected void onMessage(final Intent intent) {
        // A new processor is built for each message from the injected fields. The argument order
        // must match ProcessNotification's constructor, and the job handler passes the same list
        // in the same order.
        ProcessNotification notification = new ProcessNotification(
            this,
            notificationApi,
            okHttpClient,
            syncManager,
            tierRepository,
            notificationRepository,
            keyValuePairRepository,
            userRepository,
            loginManager,
            accountRepository,
            checkAppForegroundedUseCase,
            cvMotionNotifications,
            featureResolver,
			sharedPrefsWrapper
        );
        // Passes a fixed source label and the raw extras. What happens when the intent carries no
        // extras is decided by ProcessNotification.
        notification.onMessageReceived("AmazonDeviceMessaging", intent.getExtras());
    }

}
