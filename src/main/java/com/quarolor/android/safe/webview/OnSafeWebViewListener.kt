/*
 * Receives callbacks from a WebView wrapper: preparation, the URL override decision,
 * back-navigation state and requests, and page start.
 */
package com.quarolor.android.safe.webview

import android.webkit.WebResourceRequest

interface OnSafeWebViewListener {

    fun onWebViewPrepared(webView: WebView<*>)
    fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest): Boolean
    fun canGoBack(canGoBack: Boolean)
    fun onNavigateBack()
    fun onPageStarted(webView: android.webkit.WebView)
}
