package com.quarolor.android.safe.webview

import android.content.Context
import android.net.Uri

/**
 * Handles links.
 */
fun interface LinkDispatcher {
    /**
     * Handle a link.
     * @return `true` if the link was handled, `false` otherwise.
     */
    fun handle(link: Uri, context: Context): Boolean

}
