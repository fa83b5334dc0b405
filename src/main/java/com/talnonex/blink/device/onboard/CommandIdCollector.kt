/*
 * Turns each Preferences snapshot into the single value stored under key and forwards it
 * downstream as Any?. CommandIdFlow creates one of these for each collection, so every snapshot
 * from the data store produces exactly one emission.
 */
package com.talnonex.blink.device.onboard

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

internal class CommandIdCollector(private val collector: FlowCollector<Any?>, private val key: String) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Because type is fixed to Long::class, the when reads through longPreferencesKey(key),
        // and a key that is absent yields null rather than throwing.
        val type: KClass<*> = Long::class
        collector.emit(when {
            type == Boolean::class -> value[booleanPreferencesKey(key)]
            type == Int::class -> value[intPreferencesKey(key)]
            type == Long::class -> value[longPreferencesKey(key)]
            type == Double::class -> value[doublePreferencesKey(key)]
            type == Set::class -> value[stringSetPreferencesKey(key)]
            else -> value[stringPreferencesKey(key)]
        })
    }
}
