/*
 * Reads one key from each Preferences snapshot it receives and emits the value stored there, or
 * null when the key is absent from that snapshot.
 */
package com.talnonex.blink.common.subscription

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.doublePreferencesKey as doubleKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.core.stringSetPreferencesKey as stringSetKey

import kotlinx.coroutines.flow.FlowCollector

import kotlin.reflect.KClass

class SpecialGet9FlowCollector(private val collector: FlowCollector<Any?>, private val key: String) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Picks the preference key type matching the requested value class.
        val valueClass: KClass<*> = String::class
        val storedValue = when (valueClass) {
            Boolean::class -> value[booleanKey(key)]
            Int::class -> value[intKey(key)]
            Long::class -> value[longKey(key)]
            Double::class -> value[doubleKey(key)]
            Set::class -> value[stringSetKey(key)]
            else -> value[stringKey(key)]
        }

        // One value is emitted for every snapshot, and repeated values are not filtered out here,
        // so downstream can receive the same value several times in a row.
        collector.emit(storedValue)
    }
}
