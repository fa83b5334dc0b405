package com.talnonex.blink.common.device.preference

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow for retrieving a boolean value for a given key
class PreferenceValueFlow(private val flow: Flow<Preferences>, private val key: String) :
    Flow<Any?> {
    /**
     * Emits Any? values, so BooleanPreferenceFlow must cast them. An absent key emits null.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        flow.collect(PreferenceValueCollector(collector, key))
}
