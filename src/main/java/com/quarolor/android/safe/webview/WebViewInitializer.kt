/*
 * Holds one process-wide log handler that only initialize sets and only this module reads.
 */
package com.quarolor.android.safe.webview

object WebViewInitializer {
    internal var jsBridgeLogHandler: JSBridgeLogHandler? = null
        private set

    @JvmStatic
    fun initialize(jsBridgeLogHandler: JSBridgeLogHandler) {
        this.jsBridgeLogHandler = jsBridgeLogHandler
    }
}
