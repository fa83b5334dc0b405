/*
 * Maps the notification preferences reply, which carries a single marketing flag.
 */
package com.talnonex.blink.api.retrofit

data class NotificationPreferencesResponse(
    val marketing: Boolean
)
