/*
 * Exposes one preference from a flow of Preferences snapshots as an untyped flow, which
 * BooleanFlow can narrow to Boolean?. Every snapshot emits, including ones where only other keys
 * changed.
 */
package com.talnonex.blink.video.live

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceValueFlow(private val flow: Flow<Preferences>, private val key: String) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(PreferenceValueCollector(collector, key))
    }
}
