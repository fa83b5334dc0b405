/*
 * Stores the device's push-notification token in shared preferences and sends it to the client
 * API. setToken saves an Amazon or Firebase token under its own key. Once a client ID is saved, it
 * uploads the token through updateClient on the app scope with the IO dispatcher. getDeviceToken
 * returns an RxJava Single: on Amazon devices it reads the ADM registration ID, and otherwise it
 * reuses the cached FCM token or fetches one from Firebase and caches it. Fetch failures are
 * logged and emit null instead of an error.
 */
package com.talnonex.blink.notification

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.amazon.device.messaging.ADM
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.talnonex.blink.account.client.ClientApi
import com.talnonex.blink.api.retrofit.UpdateClientBody
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.prefs.SharedPrefsWrapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import rx.Single
import rx.SingleSubscriber

import timber.log.Timber

@Singleton
class NotificationTokenRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val clientApi: ClientApi,
    private val sharedPrefsWrapper: SharedPrefsWrapper,
    private val appScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val appContext: Context
) {

    private companion object {

        const val TAG = "NotificationTokenRepository"
        const val PREF_AMAZON_DEVICE_MESSAGING_REGISTRATION_ID = "amazon_device_messaging_registration_id"
        const val PREF_FCM_TOKEN = "PREF_FCM_TOKEN"
        /**
         * This sentinel is compared with sharedPrefsWrapper.clientId. An ID of zero means there is
         * no client yet, so setToken stores the token but skips the upload.
         */
        const val NO_CLIENT_ID = 0L
    }

    fun setToken(token: String, type: NotificationTokenType) {
        when (type) { // Store the token separately
            NotificationTokenType.AMAZON_DEVICE_MESSAGING -> {
                // apply() writes asynchronously and does not wait for the value to reach disk.
                sharedPreferences.edit().putString(PREF_AMAZON_DEVICE_MESSAGING_REGISTRATION_ID, token).apply()
            }
            NotificationTokenType.FIREBASE_CLOUD_MESSAGING -> {
                setFcmToken(token)
            }
        }

        // Send the updated device token to the notifications endpoint if we have client id already
        val clientId = sharedPrefsWrapper.clientId
        if (clientId == NO_CLIENT_ID) {
            Timber.d("Client ID not present. Not sending notification token.")
            return
        }

        // This call is fire-and-forget: setToken returns at once, and the upload result is only
        // logged.
        appScope.launch(ioDispatcher) {
            clientApi.updateClient(clientId, UpdateClientBody(token)).fold(
                onSuccess = { Timber.d("New notification token sent to cloud $token") },
                onFailure = { throwable: Throwable? -> Timber.e(throwable, "Error sending notification token to cloud") }
            )
        }
    }

    fun getDeviceToken(): Single<String?> {
        return if (BuildUtils.isAmazonDevice) Single.create { emitter: SingleSubscriber<in String?> ->
            emitter.onSuccess(ADM(appContext).registrationId)
        } else {
            val token = sharedPreferences.getString(PREF_FCM_TOKEN, null)
            // A null or empty cached value falls through to a fresh Firebase fetch.
            if (!TextUtils.isEmpty(token)) {
                Single.create { emitter: SingleSubscriber<in String?> -> emitter.onSuccess(token) }
            } else {
                Single.create { emitter: SingleSubscriber<in String?> ->
                    FirebaseMessaging.getInstance().token
                        .addOnFailureListener { e: Exception? ->
                            Timber.tag(TAG).w(e, "getInstanceId failed")
                            emitter.onSuccess(null)
                        }
                        .addOnCompleteListener { task: Task<String?> ->
                            if (!task.isSuccessful) {
                                Timber.tag(TAG).w(task.exception, "getInstanceId failed")
                                emitter.onSuccess(null)
                                return@addOnCompleteListener
                            }

                            // Get new Instance ID token
                            val newToken = task.result
                            // Caching the fetched token lets later calls take the stored-token
                            // branch without querying Firebase again.
                            setFcmToken(newToken)
                            emitter.onSuccess(newToken)
                        }
                }
            }
        }
    }

    /**
     * The token is nullable. In SharedPreferences, putString with null removes the key.
     */
    private fun setFcmToken(token: String?) {
        sharedPreferences.edit().putString(PREF_FCM_TOKEN, token).apply()
    }
}
