/*
 * Adapts a Preferences flow into a flow of one key's value, and reads nothing until collect is
 * called.
 */
package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KeyedPreferenceFlow5(
    private val upstream: Flow<Preferences>,
    private val key: String,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(KeyedPreferenceCollector5(collector, key))
    }
}
