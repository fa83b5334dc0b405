/*
 * Receives each built JSBridgeMessageInfo record, and can be written as a lambda.
 */
package com.quarolor.android.safe.webview

fun interface JSBridgeLogHandler {
    fun log(messageInfo: JSBridgeMessageInfo)
}
