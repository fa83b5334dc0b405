/*
 * Wraps a Preferences flow so that each collection pipes every snapshot through a new
 * NetworkIdCollector and emits the value stored under key.
 */
package com.talnonex.blink.device.onboard

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkIdFlow(private val flow: Flow<Preferences>, private val key: String) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(NetworkIdCollector(collector, key))
    }
}
