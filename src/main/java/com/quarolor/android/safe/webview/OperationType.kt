/*
 * Lists the three log record types. typeName is the string written into JSBridgeMessageInfo.type.
 */
package com.quarolor.android.safe.webview

internal enum class OperationType(internal val typeName: String) {
    WebToBridgeRequest("webToBridgeRequest"),
    WebToBridgeError("webToBridgeError"),
    BridgeToWebResponse("bridgeToWebResponse")
}
