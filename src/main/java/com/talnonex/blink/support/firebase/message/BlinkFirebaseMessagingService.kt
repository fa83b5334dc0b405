/*
 * Handles incoming Firebase push messages, but only while login credentials are stored. Braze gets
 * the first chance at each message, and any message it claims goes no further. Every other message
 * has its data map copied into a Bundle. That Bundle goes to a ProcessNotification built from the
 * injected dependencies. Only loginManager is used here directly; the other injected fields are
 * passed straight through.
 */
package com.talnonex.blink.support.firebase.message

import android.os.Bundle
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase
import com.talnonex.blink.core.network.tier.TierRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.MotionNotificationRepository
import com.talnonex.blink.db.UserRepository
import com.talnonex.blink.notification.CvMotionNotifications
import com.talnonex.blink.notification.NotificationApi
import com.talnonex.blink.notification.ProcessNotification
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.LoginManager
import com.talnonex.blink.utils.SyncManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.OkHttpClient

@AndroidEntryPoint
class BlinkFirebaseMessagingService : Hilt_BlinkFirebaseMessagingService() {

    /**
     * Hilt fills these lateinit fields when the service is created, so reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var checkAppForegroundedUseCase: CheckAppForegroundedUseCase
    @Inject lateinit var cvMotionNotifications: CvMotionNotifications
    @Inject lateinit var featureResolver: FeatureResolver
    @Inject lateinit var keyValuePairRepository: KeyValuePairRepository
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var motionNotificationRepository: MotionNotificationRepository
    @Inject lateinit var notificationApi: NotificationApi
    @Inject lateinit var okHttpClient: OkHttpClient
    @Inject lateinit var sharedPrefsWrapper: SharedPrefsWrapper
    @Inject lateinit var syncManager: SyncManager
    @Inject lateinit var tierRepository: TierRepository
    @Inject lateinit var userRepository: UserRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Without stored credentials the message is dropped entirely, and not even Braze sees it.
        if (loginManager.hasLoginCredentials()) {
            // A true result means Braze took the message as its own, so it is not also handled as
            // an app notification.
            val isBrazeMessage: Boolean = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(
                this,
                remoteMessage
            )
            if (!isBrazeMessage) {
                // Each entry of the string map becomes a String extra under the same key, so a
                // two-entry data map gives a two-extra Bundle.
                val bundle = Bundle()
                for (key in remoteMessage.data.keys) {
                    bundle.putString(key, remoteMessage.data[key])
                }
                // A new ProcessNotification is built for every message, so nothing carries over
                // between pushes; remoteMessage.from is nullable and is passed as is.
                ProcessNotification(
                    context = this,
                    notificationApi = notificationApi,
                    okHttpClient = okHttpClient,
                    syncManager = syncManager,
                    tierRepository = tierRepository,
                    motionNotificationRepository = motionNotificationRepository,
                    keyValuePairRepository = keyValuePairRepository,
                    userRepository = userRepository,
                    loginManager = loginManager,
                    accountRepository = accountRepository,
                    checkAppForegroundedUseCase = checkAppForegroundedUseCase,
                    cvMotionNotifications = cvMotionNotifications,
                    featureResolver = featureResolver,
                    sharedPrefsWrapper = sharedPrefsWrapper
                ).onMessageReceived(remoteMessage.from, bundle)
                // The superclass handler runs only for non-Braze messages, and only after
                // ProcessNotification has returned.
                super.onMessageReceived(remoteMessage)
            }
        }
    }
}
