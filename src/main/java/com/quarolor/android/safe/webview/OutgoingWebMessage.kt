/*
 * Holds a reply to a bridge request: a Success always carries its request and a body, while an
 * Error may carry no request.
 */
package com.quarolor.android.safe.webview

sealed class OutgoingWebMessage(val incomingMessage: IncomingWebMessage?) {
    data class Success(val body: Map<String, Any>, val originalMessage: IncomingWebMessage) : OutgoingWebMessage(originalMessage)
    data class Error(val error: String, val originalMessage: IncomingWebMessage? = null) : OutgoingWebMessage(originalMessage)
}
