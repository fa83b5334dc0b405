/*
 * Exposes one Boolean preference, by key, from a Preferences flow via
 * BooleanPreferenceValueCollector.
 */
package com.talnonex.blink.common.account.client.option

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceValueFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Emissions are Any?; BooleanCastValueFlow can narrow them to Boolean?.
        upstream.collect(BooleanPreferenceValueCollector<Any?>(collector, key))
    }
}
