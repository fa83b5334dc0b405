/*
 * Maps each Preferences snapshot from the upstream DataStore flow to the String stored under one
 * named key, emitting it typed as Any?.
 */
package com.talnonex.blink.video

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A type of [Flow] about preference of [String]. */
class StringPreferenceFlow(private val flow: Flow<Preferences>, private val key: String) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Emits null for any snapshot where the key is absent.
        flow.collect { value -> collector.emit(value[stringPreferencesKey(key)]) }
    }
}
