/*
 * Reads one named value from each Preferences snapshot and emits it, cast to T, to the wrapped
 * collector. The key name becomes a typed DataStore key in the when over the type. A key absent
 * from the snapshot yields null, which is emitted like any value.
 */
package com.talnonex.blink.video.live

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector

class PreferenceValueCollector<T>(private val collector: FlowCollector<T>, private val key: String) : FlowCollector<Preferences> {
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) {
        // The value is read as a Boolean preference
        val type: KClass<*> = Boolean::class
        // The cast to T is unchecked, so a T that does not match the value read is not caught
        // here. The mismatch only fails later, where the consumer uses the value as T.
        collector.emit(
            when (type) {
                Boolean::class -> value[booleanPreferencesKey(key)]
                Int::class -> value[intPreferencesKey(key)]
                Long::class -> value[longPreferencesKey(key)]
                Double::class -> value[doublePreferencesKey(key)]
                Set::class -> value[stringSetPreferencesKey(key)]
                else -> value[stringPreferencesKey(key)]
            } as T
        )
    }
}
