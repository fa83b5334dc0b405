/*
 * Turns a reply into the JSON object sent back to the page. It carries result "ok" or "error" and
 * echoes the original id and operation.
 */
@file:JvmName("WebViewKt")

package com.quarolor.android.safe.webview

import org.json.JSONObject

/**
 * Errors raised before parsing have no original message, so their id and operation entries get
 * null.
 */
internal fun OutgoingWebMessage.toJsonObject(): JSONObject = when (this) {
    is OutgoingWebMessage.Success -> JSONObject(
        mapOf(
            WebViewJavascriptInterface.RESULT to "ok",
            WebViewJavascriptInterface.BODY to body,
            WebViewJavascriptInterface.ID to originalMessage.id,
            WebViewJavascriptInterface.OPERATION to originalMessage.operationName
        )
    )
    is OutgoingWebMessage.Error -> JSONObject(
        mapOf(
            WebViewJavascriptInterface.RESULT to "error",
            "error" to error,
            WebViewJavascriptInterface.ID to originalMessage?.id,
            WebViewJavascriptInterface.OPERATION to originalMessage?.operationName
        )
    )
}
