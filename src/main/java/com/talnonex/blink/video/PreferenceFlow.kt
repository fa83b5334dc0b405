/*
 * Turns a stream of DataStore preference snapshots into a stream of the value stored under one key
 * name, emitting once per snapshot. Each snapshot is read with an int-typed key built from that
 * name, so the emitted value is an Int, or null when the key is absent.
 */
package com.talnonex.blink.video

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the value stored under [key] for every preferences snapshot of [upstream]. */
internal class PreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: String
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Runs for as long as upstream emits, and each snapshot gives exactly one emission, even
        // when the value is unchanged.
        upstream.collect { preference ->
            @Suppress("UNCHECKED_CAST", "BooleanLiteralArgument", "KotlinConstantConditions")
            collector.emit(
                value = when (Int::class) {
                    Boolean::class -> preference[booleanPreferencesKey(key)]
                    // A missing key gives null rather than a default.
                    Int::class -> preference[intPreferencesKey(key)]
                    Long::class -> preference[longPreferencesKey(key)]
                    Double::class -> preference[doublePreferencesKey(key)]
                    Set::class -> preference[stringSetPreferencesKey(key)]
                    else -> preference[stringPreferencesKey(key)]
                }
            )
        }
    }
}
