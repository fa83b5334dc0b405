/*
 * Turns bridge requests and replies into JSBridgeMessageInfo records and passes each one to the
 * handler. With a null handler, both log methods do nothing. A reply is classed by its sealed
 * subtype: an Error gets the error type, result "error" and its error text, while a Success gets
 * the response type and result "ok". Id, name and extra detail come from the request attached to
 * the reply, so an Error without a request logs id -1 and name "invalid".
 */
package com.quarolor.android.safe.webview

class JSBridgeLoggerImpl(private val handler: JSBridgeLogHandler?) : JSBridgeLogger {

    override fun logIncomingMessage(request: IncomingWebMessage, url: String?, correlationID: String?) {
        if (handler != null) {
            val additionalInfo = getAdditionalInfo(request)
            // A request record has no result or error yet. A null URL is logged as an empty
            // string.
            val info = JSBridgeMessageInfo(
                type = OperationType.WebToBridgeRequest.typeName,
                id = request.id,
                name = request.operationName,
                url = url ?: "",
                result = null,
                errorInfo = null,
                additionalInfo = additionalInfo,
                correlationId = correlationID
            )
            handler.log(info)
        }
    }

    override fun logOutgoingMessage(message: OutgoingWebMessage, url: String?, correlationID: String?) {
        if (handler != null) {
            val info = JSBridgeMessageInfo(
                type = getType(message),
                id = message.incomingMessage?.id ?: -1,
                name = message.incomingMessage?.operationName ?: "invalid",
                url = url ?: "",
                result = toResult(message),
                errorInfo = getError(message),
                additionalInfo = message.incomingMessage?.let { getAdditionalInfo(it) },
                correlationId = correlationID
            )
            handler.log(info)
        }
    }

    private fun toResult(message: OutgoingWebMessage): String? {
        return when (message) {
            is OutgoingWebMessage.Error -> "error"
            is OutgoingWebMessage.Success -> "ok"
        }
    }

    private fun getError(message: OutgoingWebMessage): String? {
        return when (message) {
            is OutgoingWebMessage.Error -> message.error
            is OutgoingWebMessage.Success -> null
        }
    }

    private fun getType(message: OutgoingWebMessage): String {
        return when (message) {
            is OutgoingWebMessage.Error -> OperationType.WebToBridgeError.typeName
            is OutgoingWebMessage.Success -> OperationType.BridgeToWebResponse.typeName
        }
    }

    /**
     * Adds detail only for "navigate". For example, the body {"target":"tab","url":"/home"} gives
     * "target: tab, url: /home". optString yields an empty string for a missing key, so a missing
     * body, key or blank value returns null.
     */
    private fun getAdditionalInfo(request: IncomingWebMessage): String? {
        if (request.operationName == "navigate") {
            val targetValue = request.body?.optString("target")
            val urlValue = request.body?.optString("url")

            if (!targetValue.isNullOrBlank() && !urlValue.isNullOrBlank()) {
                return "target: $targetValue, url: $urlValue"
            }
        }

        return null
    }
}
