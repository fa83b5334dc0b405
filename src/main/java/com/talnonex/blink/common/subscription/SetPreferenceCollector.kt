package com.talnonex.blink.common.subscription

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/** Emits the string set stored under [key], or null when it is not set. */
class SetPreferenceCollector<T>(private val collector: FlowCollector<Any?>, private val key: String) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Emits on every snapshot, repeating unchanged sets; emits null when nothing is stored
        // under this name.
        collector.emit(value[stringSetPreferencesKey(key)])
    }
}
