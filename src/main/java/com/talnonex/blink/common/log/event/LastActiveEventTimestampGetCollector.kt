/*
 * Reads one entry by name from each DataStore Preferences snapshot and emits only that value
 * downstream, one emission per snapshot in arrival order. A stream of whole preference sets thus
 * becomes a stream of that single entry.
 */
package com.talnonex.blink.common.log.event

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector

/** Special-case transformation for PreferencesKey `.get` (the data store getter `.get` method) */
class LastActiveEventTimestampGetCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val key: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Fixed to Long, so the when below always reads key as a Long preference.
        val valueClass: KClass<*> = Long::class
        @Suppress("UNCHECKED_CAST")
        val propertyValue = when (valueClass) {
            Boolean::class -> {
                (value as Preferences)[booleanPreferencesKey(key)]
            }
            Int::class -> {
                (value as Preferences)[intPreferencesKey(key)]
            }
            // Gives null when the snapshot lacks key, and an upstream value that is not
            // Preferences throws ClassCastException before anything reaches downstream.
            Long::class -> {
                (value as Preferences)[longPreferencesKey(key)]
            }
            Double::class -> {
                (value as Preferences)[doublePreferencesKey(key)]
            }
            Set::class -> {
                (value as Preferences)[stringSetPreferencesKey(key)]
            }
            else -> {
                (value as Preferences)[stringPreferencesKey(key)]
            }
        } as Any?
        downstream.emit(propertyValue)
    }
}
