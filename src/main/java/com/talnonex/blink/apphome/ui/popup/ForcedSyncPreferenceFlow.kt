/*
 * Adapts a Preferences flow into a flow of the single value under key by collecting through
 * ForcedSyncPreferenceCollector; nothing is read until it is collected.
 */
package com.talnonex.blink.apphome.ui.popup

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForcedSyncPreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: String
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ForcedSyncPreferenceCollector(collector, key))
    }
}
