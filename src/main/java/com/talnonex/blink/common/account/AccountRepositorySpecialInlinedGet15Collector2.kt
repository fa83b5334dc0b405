/*
 * For every Preferences snapshot from upstream, fetches the value stored under a boolean key named
 * key and emits it downstream, giving one output per input.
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

class AccountRepositorySpecialInlinedGet15Collector2(
    private val downstream: FlowCollector<Any?>,
    private val key: String
) :
    FlowCollector<Preferences> {
    /**
     * Suspends until downstream accepts the value, so the next snapshot is handled only after this
     * emit returns.
     */
    override suspend fun emit(value: Preferences) {
        // Key type is resolved from the inlined value type (Boolean), so the boolean key is used.
        when (Boolean::class) {
            Boolean::class -> value[booleanPreferencesKey(key)]
            Int::class -> value[intPreferencesKey(key)]
            Long::class -> value[longPreferencesKey(key)]
            Double::class -> value[doublePreferencesKey(key)]
            Set::class -> value[stringSetPreferencesKey(key)]
            else -> value[stringPreferencesKey(key)]
        }.let {
            // An absent key gives null, and that null is emitted too, so downstream sees every
            // snapshot.
            downstream.emit(it)
        }
    }
}
