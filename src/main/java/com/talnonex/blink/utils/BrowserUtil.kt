/*
 * Builds a view intent for a web address and starts it when IntentUtil finds an activity to handle
 * it, so no launch is tried without a handler.
 */
package com.talnonex.blink.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.talnonex.blink.R

object BrowserUtil {

    @JvmStatic
    fun getExternalBrowserIntent(url: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(url))

    @JvmStatic
    fun openInExternalBrowser(url: String, context: Context) {
        val intent = getExternalBrowserIntent(url)
        if (IntentUtil.canDeviceHandleIntent(intent, context)) {
            context.startActivity(intent)
        } else {
            // With no handler, the address is shown as text in a dialog whose OK button only
            // dismisses it.
            val message = String.format("Please visit %s", url)
            AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok_button) { dialog, which ->  }
                .show()
        }
    }

}
