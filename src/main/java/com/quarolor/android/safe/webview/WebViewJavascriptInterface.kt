/*
 * Receives JSON messages from page script over the JavaScript bridge and passes them to the
 * configured callback. Every reply or error goes back through the outgoing callback. Each parsed
 * message gets a random correlation id, which is used to log it and all its replies; parse
 * failures are answered with no id. A message is refused when no configuration is set. Unless
 * requiresRingDomain is false, it is also refused when currentUrl, set from outside, is not an
 * http or https URL on the allowed host or one of its subdomains.
 */
package com.quarolor.android.safe.webview

import android.webkit.JavascriptInterface
import java.net.URI
import java.util.UUID
import org.json.JSONObject

class WebViewJavascriptInterface<T : NamedWebOperation>(
    private val outgoingCallback: WebOperationOutgoingCallback,
    var configuration: WebViewConfiguration<T>? = null,
    private val jsBridgeLogger: JSBridgeLogger,
) {
    var currentUrl: String? = null

    /**
     * Both getters read configuration on every access, so a new configuration applies to the next
     * message.
     */
    private val incomingCallback get() = configuration?.callback
    /**
     * With no configuration, the host check stays on.
     */
    private val requiresRingDomain get() = configuration?.requiresRingDomain ?: true

    /**
     * Called by the WebView on a background bridge thread, not on the main thread.
     */
    @JavascriptInterface
    fun sendMessage(message: String) {
        val unknown = "unknown"
        val incomingWebMessage = try {
            message.parseMessage()
        } catch (e: Exception) {
            return sendOutgoingMessage(OutgoingWebMessage.Error(e.message ?: unknown), null)
        }

        val correlationId = UUID.randomUUID().toString()
        jsBridgeLogger.logIncomingMessage(
            webMessage = incomingWebMessage,
            currentUrl = currentUrl,
            correlationId = correlationId
        )

        val incomingCallback =
            incomingCallback ?: return sendOutgoingMessage(
                OutgoingWebMessage.Error(
                    originalMessage = incomingWebMessage,
                    error = "uninitialized"
                ),
                correlationId = correlationId,
            )

        if (requiresRingDomain && !isCurrentUrlValid()) {
            return sendOutgoingMessage(
                OutgoingWebMessage.Error(
                    originalMessage = incomingWebMessage,
                    error = "invalid-host"
                ),
                correlationId = correlationId,
            )
        }

        try {
            // An unknown operation name passes null, and the callback decides how to answer it.
            val operation =
                incomingCallback.operations.firstOrNull { it.operationName == incomingWebMessage.operationName }
            // The reply lambda may be called later and more than once; each call is logged and
            // sent with this message's correlation id.
            incomingCallback.onMessageReceived(operation, incomingWebMessage) { outgoingMessage ->
                sendOutgoingMessage(
                    message = outgoingMessage,
                    correlationId = correlationId,
                )
            }
        } catch (e: Exception) {
            // Catches only exceptions thrown while onMessageReceived itself runs, not exceptions
            // from a later reply.
            sendOutgoingMessage(
                message = OutgoingWebMessage.Error(
                    error = e.message ?: unknown,
                    originalMessage = incomingWebMessage
                ),
                correlationId = correlationId,
            )
        }
    }

    private fun sendOutgoingMessage(
        message: OutgoingWebMessage,
        correlationId: String?,
    ) {
        jsBridgeLogger.logOutgoingMessage(
            webMessage = message,
            currentUrl = currentUrl,
            correlationId = correlationId
        )
        outgoingCallback.sendMessage(message)
    }

    internal fun isCurrentUrlValid(): Boolean {
        return try {
            currentUrl?.let { URI.create(it) }?.let {
                if (it.scheme == "http" || it.scheme == "https") {
                    it.host == ALLOWED_HOST || (it.host != null && it.host.endsWith(
                        ALLOWED_HOST_SUB
                    ))
                } else false
            }
        } catch (e: Exception) {
            null
        } ?: false
    }

    /**
     * getInt and getString throw on missing or mistyped fields, and sendMessage turns that into an
     * error reply; body is optional.
     */
    private fun String.parseMessage(): IncomingWebMessage {
        val obj = JSONObject(this)
        return IncomingWebMessage(
            obj.getInt(ID),
            obj.getString(OPERATION),
            obj.getObjectOrNull(BODY)
        )
    }

    companion object {
        const val ID = "id"
        const val RESULT = "result"
        const val OPERATION = "operation"
        const val BODY = "body"
        const val ALLOWED_HOST = "quarolor.com"
        const val ALLOWED_HOST_SUB = ".quarolor.com"
    }
}
