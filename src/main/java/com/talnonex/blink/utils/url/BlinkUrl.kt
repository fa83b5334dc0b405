/*
 * Opens a nullable address either in an outside browser or in an in-app custom tab.
 */
package com.talnonex.blink.utils.url

import android.content.Context

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.utils.BrowserUtil
import com.talnonex.blink.utils.ChromeCustomTabUtil

class BlinkUrl(
        val url: String?,
        private val openExternally: Boolean
) {
    fun open(context: Context) {
        url?.let {
            // A null url does nothing. The device check sends the link to the browser even when
            // openExternally is false.
            if (openExternally || BlinkApp.getApp().isAmazonDevice)
                BrowserUtil.openInExternalBrowser(it, context)
            else
                ChromeCustomTabUtil().openTab(context, it)
        }
    }
}
