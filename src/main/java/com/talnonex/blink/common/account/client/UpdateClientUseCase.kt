/*
 * Builds a client-update request from build details, the client name read from the application
 * context and a push notification token, then posts it on the IO dispatcher. Any failure is logged
 * and still returned to the caller inside the Result.
 */
package com.talnonex.blink.common.account.client

import android.content.Context
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.common.view.clientName
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.notification.message.token.NotificationTokenDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Sends current client information, including the push notification token.
 */
@Singleton
class UpdateClientUseCase @Inject constructor(
    private val clientApi: ClientApi,
    private val notificationTokenDataSource: NotificationTokenDataSource,
    @ApplicationContext private val app: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * When notificationToken is null, the token is fetched from notificationTokenDataSource
     * instead.
     */
    suspend operator fun invoke(notificationToken: String? = null): Result<Unit> {
        // Binds the use case itself to app, shadowing the constructor property, so app.app below
        // is the injected Context.
        val app = this
        return withContext(ioDispatcher) {
            val body = ClientUpdatePostBody(
                appVersion = BuildUtils.appVersion,
                osVersion = BuildUtils.androidOsVersion,
                clientName = app.app.clientName,
                notificationKey = notificationToken ?: app.notificationTokenDataSource(),
            )
            // also only logs an error; the Result from postClientUpdate is returned unchanged.
            app.clientApi.postClientUpdate(body).also {
                it.exceptionOrNull()?.let {
                    Timber.e(it, "Error updating client info.")
                }
            }
        }
    }
}
