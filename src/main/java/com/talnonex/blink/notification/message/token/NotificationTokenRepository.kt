/*
 * Sends and reads the notification token. setToken posts it to NotificationApi in the background,
 * getToken reads it from NotificationTokenDataSource, and getTokenBlocking wraps that read for Rx
 * callers.
 */
package com.talnonex.blink.notification.message.token

import com.talnonex.blink.inject.IoDispatcher
import rx.Single
import kotlinx.coroutines.runBlocking
import com.talnonex.blink.notification.NotificationApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class NotificationTokenRepository @Inject constructor(
    private val notificationApi: NotificationApi,
    private val notificationTokenDataSource: NotificationTokenDataSource,
    private val appScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    fun setToken(token: String) {
        // Fire-and-forget on the app scope and IO dispatcher, so callers get no result and
        // failures are only logged.
        appScope.launch(ioDispatcher) {
            val result = notificationApi.postNotificationToken(
                NotificationTokenPostBody(token)
            )
            result.onSuccess {
                Timber.d("New notification token sent to cloud")
            }
            result.onFailure {
                Timber.e(it, "Error sending notification token to cloud")
            }
        }
    }

    /**
     * Reads from the data source alone, which setToken never updates.
     */
    suspend fun getToken(): String? = notificationTokenDataSource()

    /** The token for the older Rx callers: read when the Single is subscribed. */
    fun getTokenBlocking(): Single<String?> = Single.fromCallable { runBlocking { getToken() } }
}
