/*
 * Turns a stream of preference snapshots into a stream of one entry's value, found by its string
 * name. Collecting it runs the upstream flow through a wrapping collector. For each snapshot, that
 * collector builds a typed key from the name and forwards the entry, so every snapshot gives one
 * emission.
 */
package com.talnonex.blink.common.account.client.option

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FahrenheitPreferenceFlow<out T : Any>(
    private val flow: Flow<Preferences>,
    private val key: String
): Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        // Each collect call makes its own wrapper and subscribes to the upstream flow anew.
        flow.collect(Collector(collector, key))
    }

    private class Collector<in T : Any>(
        private val collector: FlowCollector<T?>,
        private val key: String
    ): FlowCollector<Preferences> {

        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Preferences) {
            // An unset entry is emitted as null, and the cast is unchecked because T is erased.
            collector.emit(
                value[when (Boolean::class) {
                    Boolean::class -> booleanPreferencesKey(key)
                    Int::class -> intPreferencesKey(key)
                    Long::class -> longPreferencesKey(key)
                    Double::class -> doublePreferencesKey(key)
                    Set::class -> stringSetPreferencesKey(key)
                    else -> stringPreferencesKey(key)
                }] as T?
            )
        }
    }
}
