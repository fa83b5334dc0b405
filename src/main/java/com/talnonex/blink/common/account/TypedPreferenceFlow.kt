package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the [Boolean] value stored under [key] from each emitted preferences snapshot.
 *
 * @property flow the underlying flow
 * @property key the datastore key of the value to retrieve
 */
class TypedPreferenceFlow(private val flow: Flow<Preferences>, private val key: String) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Collecting this collects the preferences flow; each snapshot yields one Boolean or null
        // for key.
        flow.collect(TypedPreferenceCollector(collector, key))
    }
}
