package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the [Boolean] value stored under [key] from each emitted preferences snapshot.
 *
 * @property collector the flow collector
 * @property key the datastore key of the value to retrieve
 */
class TypedPreferenceCollector(
    private val collector: FlowCollector<Any?>,
    private val key: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {

        // the key type is picked from the requested value type
        val clazz: KClass<*> = Boolean::class
        // With clazz set to Boolean::class, the lookup always goes through booleanPreferencesKey(key), so the
        // other branches are not reached.
        val result = when (clazz) {
            Boolean::class -> value[booleanPreferencesKey(key)]
            java.lang.Integer::class -> value[intPreferencesKey(key)]
            Long::class -> value[longPreferencesKey(key)]
            Double::class -> value[doublePreferencesKey(key)]
            java.util.Set::class -> value[stringSetPreferencesKey(key)]
            else -> value[stringPreferencesKey(key)]
        }
        // Emits null when the snapshot has no entry for key, so downstream sees three states, not
        // only true or false.
        collector.emit(result)
    }
}
