package com.talnonex.blink.common.log.event

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Collector that extracts a `Long?` from [Preferences] using [key] and forwards it as a raw Any?.
 */
class SessionStartTimestampCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val key: String,
) : kotlinx.coroutines.flow.FlowCollector<Preferences> {
    /**
     * Emits on every Preferences update, even if this key is unchanged; an absent key emits null.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[longPreferencesKey(key)])
    }
}
