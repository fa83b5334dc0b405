/*
 * Logs bridge requests and their replies, each with the page URL and a correlation id.
 */
package com.quarolor.android.safe.webview

interface JSBridgeLogger {
    fun logIncomingMessage(request: IncomingWebMessage, url: String?, correlationID: String?)
    fun logOutgoingMessage(message: OutgoingWebMessage, url: String?, correlationID: String?)
}
