package com.talnonex.blink.common.log.event

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Wraps a Preferences flow and emits the raw value stored under [key] (null when absent).
 */
class SessionStartTimestampFlow(private val flow: Flow<Preferences>, private val key: String) :
    Flow<Any?> {
    /**
     * Each collect starts a new collection of the Preferences flow, emitting once per Preferences
     * update.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        flow.collect(SessionStartTimestampCollector(collector, key))
    }
}
