/*
 * Logs which app a user picked from the share chooser when sharing a clip. The system delivers the
 * chooser result as a broadcast, and the receiver reads the chosen component and the moment flag
 * from it, then records them as one share event.
 */
package com.talnonex.blink.video.clip

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareBroadcastReceiver : Hilt_ShareBroadcastReceiver() {

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Calling super first lets the Hilt base class inject eventTracker before it is used below.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val chosenComponent = getChosenComponent(intent)

        // No event is sent when the intent has no chosen component, so a share with no target
        // picked is never logged.
        chosenComponent?.packageName?.let {
            eventTracker.track(
                TrackingEvent.Generic(
                    EventName.CLIP_SHARE,
                    EventDataKey.OPTION to it,
                    EventDataKey.IS_MOMENT to intent.getBooleanExtra(IS_MOMENT, false),
                    EventDataKey.VERSION to CLIP_SHARE_EVENT_VERSION
                )
            )
        }
    }

    private fun getChosenComponent(intent: Intent): ComponentName? {
        // On API 33 and later the typed lookup is used; older releases fall back to the deprecated
        // untyped call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        }
    }
}
