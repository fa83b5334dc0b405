/*
 * Forwards ON_START and ON_STOP from every Lifecycle passed to registerLifecycle to one handler
 * kept in this singleton. Events that arrive before registerActionHandler is called are dropped.
 * All other lifecycle events are ignored.
 */
package com.talnonex.blink.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Allows Actions to be performed in sync with Lifecycle of LiveView Widget
 */
object LiveViewWidgetLifeCycleObserver : LifecycleEventObserver {
    private var actionHandler: ViewActionHandler? = null;
    interface ViewActionHandler {
        fun onStart()
        fun onStop()
    }

    /**
     * Replaces any earlier handler, so only the most recent one receives events.
     */
    fun registerActionHandler(handler: ViewActionHandler) {
        this.actionHandler = handler
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            this.actionHandler?.onStart()
        } else if ( event == Lifecycle.Event.ON_STOP ) {
            this.actionHandler?.onStop()
        }
    }

}
