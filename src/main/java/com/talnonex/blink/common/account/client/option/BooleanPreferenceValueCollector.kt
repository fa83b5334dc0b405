/*
 * Reads the Boolean under key from each Preferences snapshot and emits it downstream untyped.
 */
package com.talnonex.blink.common.account.client.option

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceValueCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val key: String,
) : FlowCollector<Any?> {
    /**
     * A non-Preferences value makes the cast throw; an unset key emits null rather than a default.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(
            value = (value as Preferences)[booleanPreferencesKey(name = key)]
        )
    }
}
