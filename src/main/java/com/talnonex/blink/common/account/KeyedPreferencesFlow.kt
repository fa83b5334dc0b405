/*
 * Turns a Preferences flow into a flow of one key's string-set value by wrapping each downstream
 * collector in KeyedPreferencesCollector.
 */
package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyedPreferencesFlow(private val source: Flow<Preferences>, private val key: String) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(KeyedPreferencesCollector(collector, key))
    }
}
