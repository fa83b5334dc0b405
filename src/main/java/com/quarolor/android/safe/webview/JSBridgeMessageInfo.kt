/*
 * Holds one flat log record: type is an OperationType name, and result and errorInfo stay null for
 * incoming requests.
 */
package com.quarolor.android.safe.webview

data class JSBridgeMessageInfo(val type: String,
                               val id: Int,
                               val name: String,
                               val url: String?,
                               val result: String?,
                               val errorInfo: String?,
                               val additionalInfo: String?,
                               val correlationId: String?)
