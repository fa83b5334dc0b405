package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.doubleKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey
import androidx.datastore.preferences.core.stringSetKey

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the [Long] value stored under [key] from each emitted preferences snapshot.
 *
 * @property collector the flow collector
 * @property key the datastore key of the value to retrieve
 */
class PreferenceValueCollector(private val collector: FlowCollector<Any?>, private val key: String) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // the key type is picked from the requested value type
        val clazz: KClass<*> = Long::class
        // With clazz set to Long::class, the lookup always goes through longKey(key), whatever
        // type is stored under that name.
        val result = when (clazz) {
            Boolean::class -> value[booleanKey(key)]
            java.lang.Integer::class -> value[intKey(key)]
            Long::class -> value[longKey(key)]
            Double::class -> value[doubleKey(key)]
            java.util.Set::class -> value[stringSetKey(key)]
            else -> value[stringKey(key)]
        }
        // A snapshot without the key emits null; every snapshot emits once, even when the value is
        // unchanged.
        collector.emit(result)
    }
}
