package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedGet13Collector2(
    private val downstream: FlowCollector<Any?>,
    private val key: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Key type is resolved from the inlined value type (Boolean), so the boolean key is used.
        when (Boolean::class) {
            Boolean::class -> value[PreferencesKeys.booleanKey(key)]
            Int::class -> value[PreferencesKeys.intKey(key)]
            Long::class -> value[PreferencesKeys.longKey(key)]
            Double::class -> value[PreferencesKeys.doubleKey(key)]
            Set::class -> value[PreferencesKeys.stringSetKey(key)]
            else -> value[PreferencesKeys.stringKey(key)]
        }.let {
            // Absent keys emit null rather than being skipped, so downstream gets one value per
            // Preferences snapshot, even when unchanged.
            downstream.emit(it)
        }
    }

}
