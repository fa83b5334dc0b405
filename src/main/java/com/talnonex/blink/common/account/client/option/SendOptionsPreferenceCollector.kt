/*
 * Maps each upstream Preferences snapshot to the value stored under key and forwards it to the
 * wrapped collector. Every upstream emission causes exactly one downstream emit. That emit is null
 * when the snapshot has no entry for key.
 */
package com.talnonex.blink.common.account.client.option

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class SendOptionsPreferenceCollector(
    private val collector: FlowCollector<Any?>,
    private val key: String
) : FlowCollector<Any?> {

    /**
     * The upstream must emit Preferences, because any other value makes the cast throw
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        // The preference key type is chosen from the requested value type
        when (Boolean::class) {
            // The when subject is the constant Boolean::class, so this first branch is the one
            // that matches and the key is read as a boolean preference.
            Boolean::class -> collector.emit((value as Preferences)[booleanPreferencesKey(key)])
            Int::class -> collector.emit((value as Preferences)[intPreferencesKey(key)])
            Long::class -> collector.emit((value as Preferences)[longPreferencesKey(key)])
            Double::class -> collector.emit((value as Preferences)[doublePreferencesKey(key)])
            Set::class -> collector.emit((value as Preferences)[stringSetPreferencesKey(key)])
            else -> collector.emit((value as Preferences)[stringPreferencesKey(key)])
        }
    }
}
