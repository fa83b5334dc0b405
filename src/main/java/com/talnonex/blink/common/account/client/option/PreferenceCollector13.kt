/*
 * Turns each Preferences snapshot into the value stored under one key name and emits that value,
 * or null, downstream.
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
import kotlin.reflect.KClass

class PreferenceCollector13<T : Any>(val collector: FlowCollector<Any?>, private val key: String) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The stored value type is Boolean, so the boolean key is read.
        val valueClass: KClass<*> = Boolean::class
        // A Preferences lookup gives null when the key has no entry, so an unset option reaches
        // the collector as null rather than raising an error.
        val result = when (valueClass) {
            Boolean::class -> value[booleanPreferencesKey(key)]
            Int::class -> value[intPreferencesKey(key)]
            Long::class -> value[longPreferencesKey(key)]
            Double::class -> value[doublePreferencesKey(key)]
            Set::class -> value[stringSetPreferencesKey(key)]
            else -> value[stringPreferencesKey(key)]
        }
        // Every snapshot produces one emission, so an unchanged option is sent again whenever any
        // other preference changes, because repeats are not filtered here.
        collector.emit(result)
    }
}
