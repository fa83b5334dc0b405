package com.talnonex.blink.common.log.event

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector

/** Special-case transformation for PreferencesKey `.get` (the data store getter `.get` method) */
class LastActiveEventTimestampGetCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val key: String,
) : FlowCollector<Any?> {
    /**
     * Each upstream value must be a Preferences snapshot. A null or any other type throws a cast
     * exception rather than being skipped.
     */
    override suspend fun emit(value: Any?) {
        // This is fixed to Long, so the when always reads longKey(key). An absent key emits null
        // downstream.
        val valueClass: KClass<*> = Long::class
        @Suppress("UNCHECKED_CAST")
        val propertyValue = when (valueClass) {
            Boolean::class -> {
                (value as Preferences)[PreferencesKeys.booleanKey(key)]
            }
            Int::class -> {
                (value as Preferences)[PreferencesKeys.intKey(key)]
            }
            Long::class -> {
                (value as Preferences)[PreferencesKeys.longKey(key)]
            }
            Double::class -> {
                (value as Preferences)[PreferencesKeys.doubleKey(key)]
            }
            Set::class -> {
                (value as Preferences)[PreferencesKeys.stringSetKey(key)]
            }
            else -> {
                (value as Preferences)[PreferencesKeys.stringKey(key)]
            }
        } as Any?
        downstream.emit(propertyValue)
    }
}
