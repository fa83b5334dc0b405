package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the [Long] value stored under [key] from each emitted preferences snapshot.
 *
 * @property flow the underlying flow
 * @property key the datastore key of the value to retrieve
 */
class PreferenceValueFlow(private val flow: Flow<Preferences>, private val key: String) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The wrapper keeps no state between snapshots, so each upstream snapshot gives exactly
        // one Long or null downstream.
        flow.collect(PreferenceValueCollector(collector, key))
    }
}
