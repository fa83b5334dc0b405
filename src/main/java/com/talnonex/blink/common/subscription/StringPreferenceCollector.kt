package com.talnonex.blink.common.subscription

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.flow.FlowCollector

/** Emits the string stored under [key], or null when it is not set. */
class StringPreferenceCollector<T>(private val collector: FlowCollector<Any?>, private val key: String) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Emits on every snapshot, repeating unchanged values; emits null when the key is not set.
        collector.emit(value[PreferencesKeys.stringKey(key)])
    }
}
