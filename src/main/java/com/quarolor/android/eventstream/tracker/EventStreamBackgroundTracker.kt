/*
 * Listens to component callbacks and asks the tracker to flush stored events once the app's UI is
 * hidden, ignoring every other callback.
 */
package com.quarolor.android.eventstream.tracker

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventStreamBackgroundTracker @Inject constructor(
    private val tracker: EventStreamTracker,
) : ComponentCallbacks2 {
    override fun onTrimMemory(level: Int) {
        // Other trim levels, including the memory-pressure ones, do not start a flush.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            tracker.trackEvents()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // not needed here
    }

    override fun onLowMemory() {
        // not needed here
    }
}
