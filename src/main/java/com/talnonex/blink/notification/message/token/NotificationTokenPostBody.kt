/*
 * Gson request body that sends the token as "notification_key".
 */
package com.talnonex.blink.notification.message.token

import com.google.gson.annotations.SerializedName

data class NotificationTokenPostBody(
    @SerializedName("notification_key")
    val notificationKey: String
)
