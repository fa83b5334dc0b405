/*
 * Wraps a Preferences flow so that collecting it yields the value stored under key, using a fresh
 * collector for every collect call.
 */
package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessRepositoryPreferenceFlow7(
    private val flow: Flow<Preferences>,
    private val key: String
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(AccessRepositoryPreferenceFlow7Collector(collector, key))
    }
}
