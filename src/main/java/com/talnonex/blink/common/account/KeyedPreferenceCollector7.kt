package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.flow.FlowCollector

internal class KeyedPreferenceCollector7(
    private val collector: FlowCollector<Any?>,
    private val key: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Picks the preference key type matching the requested value type (Long)
        val v: Any? = when (Long::class) {
            Boolean::class -> value[PreferencesKeys.booleanKey(key)]
            Int::class -> value[PreferencesKeys.intKey(key)]
            // Since the subject is the constant Long::class, this is the only branch that runs.
            Long::class -> value[PreferencesKeys.longKey(key)]
            Double::class -> value[PreferencesKeys.doubleKey(key)]
            Set::class -> value[PreferencesKeys.stringSetKey(key)]
            else -> value[PreferencesKeys.stringKey(key)]
        }
        // Emits null when the key is missing, and emits again on every snapshot, even an unchanged
        // one.
        collector.emit(v)
    }
}
