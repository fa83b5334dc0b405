package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.flow.FlowCollector

internal class KeyedPreferenceCollector5(
    private val collector: FlowCollector<Any?>,
    private val key: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Picks the preference key type matching the requested value type (Long)
        val v: Any? = when (Long::class) {
            Boolean::class -> value[PreferencesKeys.booleanKey(key)]
            Int::class -> value[PreferencesKeys.intKey(key)]
            // The subject is the constant Long::class, so only this branch is ever taken.
            Long::class -> value[PreferencesKeys.longKey(key)]
            Double::class -> value[PreferencesKeys.doubleKey(key)]
            Set::class -> value[PreferencesKeys.stringSetKey(key)]
            else -> value[PreferencesKeys.stringKey(key)]
        }
        // Emits null for a missing key, and repeats on every upstream snapshot without
        // de-duplication.
        collector.emit(v)
    }
}
