package com.talnonex.blink.common.log.event

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * Collector that extracts an `Int?` from [Preferences] using [key] and forwards it as a raw Any?.
 */
class TimeoutSecondsCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val key: String,
) : kotlinx.coroutines.flow.FlowCollector<Preferences> {
    /**
     * Reads an Int key, matching the Int? cast in TimeoutSecondsIntCollector; an absent key emits
     * null.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[intPreferencesKey(key)])
    }
}
