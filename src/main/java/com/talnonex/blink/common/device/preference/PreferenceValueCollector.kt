/*
 * Turns each Preferences snapshot into the value stored under the given key, or null when the key
 * is absent.
 */
package com.talnonex.blink.common.device.preference

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

// Collector for retrieving a boolean value for a given key
class PreferenceValueCollector(private val collector: FlowCollector<Any?>, private val key: String) :
    FlowCollector<Any?> {
    /**
     * The name is always read as a boolean key; for example, signal_strength_5 looks up
     * booleanPreferencesKey("signal_strength_5").
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) =
        collector.emit((value as Preferences)[booleanPreferencesKey(key)])
}
