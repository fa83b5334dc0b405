/*
 * Exposes one preference entry as a flow of its value, with the key kind picked from a class given
 * at construction. Collecting wraps the downstream collector and collects the upstream snapshots
 * through it. Each snapshot then yields one emission of the entry's value, or null when the entry
 * is unset.
 */
package com.talnonex.blink.common.account.client.option

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceFlow<out T : Any>(
    private val flow: Flow<Preferences>,
    private val key: String,
    private val type: KClass<*>
): Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        // The class is handed to each wrapper, so every collection reads with the same key kind.
        flow.collect(Collector(collector, key, type))
    }

    private class Collector<in T : Any>(
        private val collector: FlowCollector<T?>,
        private val key: String,
        private val type: KClass<*>
    ): FlowCollector<Preferences> {

        // The preference key kind is chosen from the requested value type; anything else is read as a string.
        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Preferences) {
            collector.emit(
                value[when (type) {
                    Boolean::class -> booleanPreferencesKey(key)
                    Int::class -> intPreferencesKey(key)
                    Long::class -> longPreferencesKey(key)
                    Double::class -> doublePreferencesKey(key)
                    // Matching is by class equality, so Set::class selects the string-set key,
                    // while a class such as HashSet::class falls through to the string key.
                    Set::class -> stringSetPreferencesKey(key)
                    else -> stringPreferencesKey(key)
                }] as T?
            )
        }
    }
}
