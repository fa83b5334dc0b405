/*
 * Maps each Preferences snapshot to the Boolean stored under key, then emits it downstream
 * untyped.
 */
package com.talnonex.blink.common.account.client.option

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val key: String,
) : FlowCollector<Any?> {
    /**
     * The incoming value must be Preferences or the cast throws; a key with no stored value yields
     * null.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(
            value = (value as Preferences)[booleanPreferencesKey(name = key)]
        )
    }
}
