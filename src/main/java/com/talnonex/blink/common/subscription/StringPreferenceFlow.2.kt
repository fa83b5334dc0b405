package com.talnonex.blink.common.subscription

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream Preferences snapshot yields one emission: the String under key, or null.
 */
public class StringPreferenceFlow(private val flow: Flow<Preferences>, private val key: String) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(StringPreferenceCollector(collector, key))
    }
}
