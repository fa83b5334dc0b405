package com.talnonex.blink.common.subscription

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collect call re-collects upstream, emitting one value per Preferences snapshot.
 * Each upstream Preferences snapshot yields one emission: the String under key, or null.
 */
class StringPreferenceFlow(private val upstream: Flow<Preferences>, private val key: String) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(StringPreferenceCollector<Any>(collector, key))
    }
}
