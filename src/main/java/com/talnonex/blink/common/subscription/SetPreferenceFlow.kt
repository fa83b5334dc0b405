/*
 * A cold flow: each collect re-collects upstream and emits, for every Preferences snapshot, the
 * string set stored under key, or null.
 */
package com.talnonex.blink.common.subscription

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetPreferenceFlow(private val upstream: Flow<Preferences>, private val key: String) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SetPreferenceCollector<Any>(collector, key))
    }
}
