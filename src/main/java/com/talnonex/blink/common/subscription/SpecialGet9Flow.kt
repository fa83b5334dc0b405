/*
 * Turns a flow of DataStore Preferences snapshots into a flow of the value stored under a single
 * key name. Each collection subscribes to the source afresh and reads every snapshot through
 * SpecialGet9FlowCollector.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class SpecialGet9Flow(
    private val flow: Flow<Preferences>,
    private val key: String,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(
            SpecialGet9FlowCollector(
                collector,
                key,
            ),
        )
    }
}
