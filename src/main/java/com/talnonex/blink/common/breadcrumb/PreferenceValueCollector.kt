/*
 * Pulls a single value out of each Preferences snapshot by key name and forwards it downstream as
 * an untyped value, which SetCollector then casts.
 */
package com.talnonex.blink.common.breadcrumb

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.flow.FlowCollector

// Reads the value stored under the key, picking the key type from the expected value class (a string set).
class PreferenceValueCollector<T>(private val collector: FlowCollector<Any?>, private val key: String) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit Preferences, and any other value fails this cast with
        // ClassCastException.
        var preferences: Preferences = `value` as Preferences
        // The expected class is fixed to Set, so the comparisons below pick
        // stringSetPreferencesKey and the value comes back as a string set or null.
        var kClass = Reflection.getOrCreateKotlinClass(Set::class.java)
        var result: Any?
        if (kClass == Reflection.getOrCreateKotlinClass(Boolean::class.javaPrimitiveType!!)) {
            result = preferences.get(booleanPreferencesKey(key))
        } else if (kClass == Reflection.getOrCreateKotlinClass(Int::class.javaPrimitiveType!!)) {
            result =  preferences.get(intPreferencesKey(key))
        } else if (kClass == Reflection.getOrCreateKotlinClass(Long::class.javaPrimitiveType!!)) {
            result =  preferences.get(longPreferencesKey(key))
        } else if (kClass == Reflection.getOrCreateKotlinClass(Double::class.javaPrimitiveType!!)) {
           result =  preferences.get(doublePreferencesKey(key))
        } else if (kClass == Reflection.getOrCreateKotlinClass(Set::class.java)) {
            result =  preferences.get(stringSetPreferencesKey(key))
        } else {
            result =  preferences.get(stringPreferencesKey(key))

        }
        // A key with nothing stored gives null, which is passed on as is.
        collector.emit(result)
    }
}
