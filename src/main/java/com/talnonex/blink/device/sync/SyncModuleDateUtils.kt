/*
 * Turns a server timestamp into display text: 'T' becomes a space, the text is parsed with a
 * numeric zone offset and reformatted in device time; null or unparsable input yields null.
 */
package com.talnonex.blink.device.sync

import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

object SyncModuleDateUtils {

    fun formatDateAndTime(updatedAt: String?): String? {
        val date = updatedAt?.replace('T', ' ') ?: ""
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault())
        val sdfOut = SimpleDateFormat("MMMM dd, yyyy, hh:mm a", Locale.getDefault())
        return try {
            sdf.parse(date)?.let(sdfOut::format)
        } catch (e: Exception) {
            Timber.d(e, "Failed to parse date string")
            null
        }
    }
}
