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
        // With clazz set to Boolean::class, the lookup always goes through booleanKey(key), so the
        // other branches are not reached.
        val result = when (clazz) {
            Boolean::class -> value[booleanKey(key)]
            java.lang.Integer::class -> value[intKey(key)]
            Long::class -> value[longKey(key)]
            Double::class -> value[doubleKey(key)]
            java.util.Set::class -> value[stringSetKey(key)]
            else -> value[stringKey(key)]
        }
        // Emits null when the snapshot has no entry for key, so downstream sees three states, not
        // only true or false.
        collector.emit(result)
    }
}
