/*
 * Maps each Preferences snapshot to the String stored under key and emits it downstream untyped.
 */
package com.talnonex.blink.common.account.client.option

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val key: String,
) : FlowCollector<Any?> {
    /**
     * The value must be Preferences or the cast throws; an unset key emits null, which downstream
     * must accept.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(
            value = (value as Preferences)[stringPreferencesKey(name = key)]
        )
    }
}
