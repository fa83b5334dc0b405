/*
 * For each Preferences snapshot, emits downstream the value stored under the configured key name,
 * or null when that key is absent. The typed key is rebuilt from the name on every emission, so
 * the collector keeps no state between snapshots.
 */
package com.talnonex.blink.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector

class PreferenceValueCollector(val collector: FlowCollector<Any?>,
                               private val key: String)
    : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // type is fixed to Long::class, so the when always yields longPreferencesKey(key) and the
        // value is read as a Long.
        val type: KClass<*> = Long::class
        collector.emit(when (type) {
            Boolean::class -> booleanPreferencesKey(key)
            Int::class -> intPreferencesKey(key)
            Long::class -> longPreferencesKey(key)
            Double::class -> doublePreferencesKey(key)
            Set::class -> stringSetPreferencesKey(key)
            else -> stringPreferencesKey(key)

        }?.let {
            value[it]
        })
    }
}
