/*
 * Applies a WebViewConfiguration through webview_configuration; the type parameter ties the
 * configuration's operation type to the view's, and null skips configure.
 */
package com.quarolor.android.safe.databinding.webview

import androidx.databinding.BindingAdapter
import com.quarolor.android.safe.webview.NamedWebOperation
import com.quarolor.android.safe.webview.WebView
import com.quarolor.android.safe.webview.WebViewConfiguration

@Suppress("unused")
object WebViewBindingAdapter {

    @BindingAdapter("webview_configuration")
    @JvmStatic
    fun <T : NamedWebOperation> setConfiguration(webView: WebView<T>, configuration: WebViewConfiguration<T>?) {
        if (configuration != null) {
            webView.configure(configuration)
        }
    }
}
