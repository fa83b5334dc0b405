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

/** Emits the string stored under [key], or null when it is not set. */
class StringPreferenceCollector<T>(private val collector: FlowCollector<Any?>, private val key: String) :
    FlowCollector<Preferences> {
    // Reads the value with a preference key of the type matching the requested class.
    private val type: KClass<*> = String::class

    /**
     * type is always String::class, which matches no listed branch, so the else branch reads
     * stringPreferencesKey. A key missing from the snapshot emits null, and every snapshot emits,
     * even when the value is unchanged.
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
