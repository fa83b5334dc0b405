/*
 * Fills the given message view with the general non-media description, linked to the details URL;
 * a null view is skipped.
 */
package com.talnonex.blink.player

import android.widget.TextView
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.setTextWithUrls

internal suspend fun ClipPlayerFragment.showNonMediaReasonDialog(message: TextView?) {
    message?.setTextWithUrls(R.string.non_media_event_no_plan_desc, UrlKey.NON_MEDIA_EVENT_DETAILS)
}
