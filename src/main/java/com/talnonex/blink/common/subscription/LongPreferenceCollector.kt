/*
 * Turns a stream of Preferences snapshots into raw values. Each snapshot is looked up under key,
 * and the result is passed to the wrapped collector; when the key is absent, that result is null.
 * LongPreferenceFlow creates one of these for each collection.
 */
package com.talnonex.blink.common.subscription

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector

public class LongPreferenceCollector(private val collector: FlowCollector<Any?>, private val key: String) : FlowCollector<Preferences> {
    // Reads the value with a preference key of the type matching the requested class.
    private val type: KClass<*> = Long::class

    /**
     * Because type is fixed to Long::class, this when always takes the longPreferencesKey branch.
     */
    override suspend fun emit(value: Preferences) = when (type) {
        Boolean::class -> value[booleanPreferencesKey(key)]
        Int::class -> value[intPreferencesKey(key)]
        Long::class -> value[longPreferencesKey(key)]
        Double::class -> value[doublePreferencesKey(key)]
        Set::class -> value[stringSetPreferencesKey(key)]
        else -> value[stringPreferencesKey(key)]
    }.let { collector.emit(it) }
}
