/*
 * Forwards, for each Preferences snapshot, whatever is stored under the key name, read through a
 * key type chosen by matching a class value; absent keys give null.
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
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class AccessRepositoryPreferenceFlow7Collector<T>(
    private val collector: FlowCollector<Any?>,
    private val key: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Smart-casts the value so Preferences indexing compiles; anything else arriving here
        // throws ClassCastException.
        value as Preferences
        // Key type chosen by value class; here always the string-set key
        val type: KClass<*> = Set::class
        // Exactly one value goes downstream per snapshot, even when it is null or the same as the
        // previous one.
        collector.emit(
            when (type) {
                Int::class -> value[intPreferencesKey(key)]
                Double::class -> value[doublePreferencesKey(key)]
                Long::class -> value[longPreferencesKey(key)]
                Boolean::class -> value[booleanPreferencesKey(key)]
                // Example: a key stored as {"x", "y"} emits that set; a key never stored emits
                // null.
                Set::class -> value[stringSetPreferencesKey(key)]
                else -> value[stringPreferencesKey(key)]
            }
        )
    }
}
