/*
 * Common suspend contract for push-token sources: each call returns a token string or null.
 */
package com.talnonex.blink.notification.message.token

interface NotificationTokenDataSource {
    suspend operator fun invoke(): String?
}
