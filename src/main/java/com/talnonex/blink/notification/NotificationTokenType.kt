package com.talnonex.blink.notification

/**
 * Different types of supported notification tokens.
 */
enum class NotificationTokenType {
    /**
     * Amazon Device Messaging 's token type.
     */
    AMAZON_DEVICE_MESSAGING,

    /**
     * Firebase Cloud Messaging's token type.
     */
    FIREBASE_CLOUD_MESSAGING,
}
