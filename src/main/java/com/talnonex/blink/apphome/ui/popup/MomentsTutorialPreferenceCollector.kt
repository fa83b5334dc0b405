/*
 * Maps each Preferences snapshot from the data store to the value stored under key and forwards it
 * downstream. The key type comes from valueClass, which is fixed to Boolean::class, so each
 * snapshot is read through a boolean key; the other when branches pick int, long, double,
 * string-set or string keys. A missing key yields null rather than an error.
 */
package com.talnonex.blink.apphome.ui.popup

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

class MomentsTutorialPreferenceCollector(
    private val collector: FlowCollector<Any?>,
    private val key: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val valueClass: KClass<*> = Boolean::class
        val v = when (valueClass) {
            Boolean::class -> {
                value[booleanPreferencesKey(key)]
            }

            Int::class -> {
                value[intPreferencesKey(key)]
            }

            Long::class -> {
                value[longPreferencesKey(key)]
            }

            Double::class -> {
                value[doublePreferencesKey(key)]
            }

            Set::class -> {
                value[stringSetPreferencesKey(key)]
            }

            else -> {
                value[stringPreferencesKey(key)]
            }
        }
        // Emits once per snapshot, nulls included, so a downstream firstOrNull sees the first
        // snapshot's value.
        collector.emit(v)
    }
}
