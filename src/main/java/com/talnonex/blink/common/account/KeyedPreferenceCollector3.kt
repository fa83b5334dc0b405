/*
 * Maps each Preferences snapshot from an upstream flow to the value stored under one key and hands
 * it to a downstream collector. KeyedPreferenceFlow3 builds one of these per collect call, binding
 * that call's collector and key.
 */
package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class KeyedPreferenceCollector3(
    private val collector: FlowCollector<Any?>,
    private val key: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Picks the preference key type matching the requested value type (Long)
        val result: Any? = when (Long::class) {
            Boolean::class -> value[booleanPreferencesKey(key)]
            Int::class -> value[intPreferencesKey(key)]
            // Looks up a Long entry by name; an absent key gives null, which is still emitted.
            Long::class -> value[longPreferencesKey(key)]
            Double::class -> value[doublePreferencesKey(key)]
            Set::class -> value[stringSetPreferencesKey(key)]
            else -> value[stringPreferencesKey(key)]
        }
        // Emits once per upstream snapshot, with no filtering of repeated values.
        collector.emit(result)
    }
}
