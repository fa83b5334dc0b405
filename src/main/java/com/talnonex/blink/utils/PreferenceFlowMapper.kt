/*
 * Turns a flow of DataStore Preferences snapshots into a flow of the value stored under one key
 * name, read through PreferenceValueCollector.
 */
package com.talnonex.blink.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlowMapper(private val flow: Flow<Preferences>,
                           private val key: String) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(PreferenceValueCollector(collector, key))
    }
}
