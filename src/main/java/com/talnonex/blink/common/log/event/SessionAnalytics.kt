/*
 * Counts started activities. When the count leaves zero it sends a foreground event through
 * track() and EventTracker, and when it returns to zero it sends a background event the same way.
 */
package com.talnonex.blink.common.log.event

import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionAnalytics @Inject constructor(
    private val eventTracker: EventTracker
) {

    /**
     * Starts and stops must pair; for example, starting A and B and then stopping both emits one
     * foreground and one background event.
     */
    private var startedCount = 0

    fun onActivityStarted() {
        if (startedCount == 0) {
            SessionForegroundEvent().track()
            eventTracker(TrackingEvent.SessionForegrounded)
        }
        startedCount++
    }

    fun onActivityStopped() {
        --startedCount
        if (startedCount == 0) {
            SessionBackgroundEvent().track()
            eventTracker(TrackingEvent.SessionBackgrounded)
        }
    }
}
