/*
 * Forwards, from each Preferences snapshot, only the string-set value under the key name given at
 * construction.
 */
package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class KeyedPreferencesCollectorAlt<T>(private val collector: FlowCollector<T?>, private val key: String) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The key object is rebuilt on every emission; a missing entry goes downstream as null.
        collector.emit(value[stringSetPreferencesKey(key)] as T)
    }
}
