/*
 * Bridges the Firebase Cloud Messaging token task into a suspending call on the IO dispatcher. A
 * failed or cancelled task yields null rather than throwing.
 */
package com.talnonex.blink.notification.message.token

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FcmNotificationTokenDataSource(
    private val ioDispatcher: CoroutineDispatcher,
) : NotificationTokenDataSource {
    override suspend operator fun invoke(): String? = withContext(ioDispatcher) {
        // Suspends until the completion listener fires, then resumes once with the token or null.
        suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
        }
    }
}
