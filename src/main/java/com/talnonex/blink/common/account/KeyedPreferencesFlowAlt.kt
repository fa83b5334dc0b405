/*
 * Yields one key's string-set value from each Preferences snapshot; every collect wraps the
 * downstream collector in KeyedPreferencesCollectorAlt.
 */
package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyedPreferencesFlowAlt(private val source: Flow<Preferences>, private val key: String) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(KeyedPreferencesCollectorAlt(collector, key))
    }
}
