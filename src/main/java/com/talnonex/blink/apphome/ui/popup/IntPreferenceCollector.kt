/*
 * Forwards each Preferences snapshot downstream as the int stored under the given key name,
 * emitting null when that key has no value.
 */
package com.talnonex.blink.apphome.ui.popup

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class IntPreferenceCollector(
    private val collector: FlowCollector<Int?>,
    private val key: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[intPreferencesKey(key)])
    }
}
