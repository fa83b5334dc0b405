package com.talnonex.blink.apphome.ui.popup

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Preferences emission to the int value stored under key, or null when absent.
 */
class IntPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
) : Flow<Int?> {
    /**
     * Every call starts its own collection of upstream; nothing is cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(IntPreferenceCollector(collector, key))
    }
}
