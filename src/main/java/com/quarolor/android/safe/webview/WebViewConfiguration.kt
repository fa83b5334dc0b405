package com.quarolor.android.safe.webview

data class WebViewConfiguration<T : NamedWebOperation>(
    val callback: WebOperationIncomingCallback<T>,
    val appBrand: String,
    val appVersion: String,
    val requiresRingDomain: Boolean = true,
    val pageTitle: PageTitle = PageTitle.STATIC,
    val titleCallback: ((String) -> Unit)? = null,
    // Name under which the JavaScript bridge is exposed to the page
    val interfaceName: String = "ringapp"
) {
    /**
     * With appBrand "Ring" and appVersion "5.0" this yields "RingApp/2 Ring/5.0".
     */
    internal val applicationNameForUserAgent get() = "$BRIDGE_VERSION $appBrand/$appVersion"
}
