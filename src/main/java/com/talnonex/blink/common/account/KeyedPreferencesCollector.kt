/*
 * Narrows each Preferences snapshot to the string-set stored under one key name and forwards it
 * downstream.
 */
package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class KeyedPreferencesCollector<T>(private val collector: FlowCollector<T?>, private val key: String) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent entry is forwarded as null, since the lookup returns null.
        collector.emit(value[stringSetPreferencesKey(key)] as T)
    }
}
