/*
 * Turns a Preferences flow into the stream of one Boolean entry, looked up by key in
 * BooleanPreferenceCollector.
 */
package com.talnonex.blink.common.account.client.option

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Output is typed Any?; wrapping this flow in BooleanCastFlow narrows it to Boolean?.
        upstream.collect(BooleanPreferenceCollector<Any?>(collector, key))
    }
}
