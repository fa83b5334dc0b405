/*
 * Maps each Preferences snapshot from the upstream DataStore flow to the Long stored under one
 * named key, emitting it typed as Any?.
 */
package com.talnonex.blink.video

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A type of [Flow] about preference of [Long]. */
class LongPreferenceFlow(private val flow: Flow<Preferences>, private val key: String) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Emits null for any snapshot where the key is absent.
        flow.collect { value -> collector.emit(value[longPreferencesKey(key)]) }
    }
}
