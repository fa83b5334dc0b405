/*
 * Turns each Preferences snapshot into the single value stored under the key name, then hands that
 * value or null to the wrapped collector. The when chooses a typed preferences key by valueClass.
 * valueClass is fixed to Int::class, so every snapshot is read through intPreferencesKey.
 */
package com.talnonex.blink.apphome.ui.popup

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector

internal class ForcedPopupSyncPreferencesCollector<T>(
    private val collector: FlowCollector<T?>,
    private val key: String
) : FlowCollector<Preferences> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) {
        val valueClass: KClass<*> = Int::class
        // A key missing from the snapshot yields null, and that null is still emitted rather than
        // skipped.
        val result: T? = when (valueClass) {
            Boolean::class -> value[booleanPreferencesKey(key)]
            Int::class -> value[intPreferencesKey(key)]
            Long::class -> value[longPreferencesKey(key)]
            Double::class -> value[doublePreferencesKey(key)]
            Set::class -> value[stringSetPreferencesKey(key)]
            else -> value[stringPreferencesKey(key)]
        } as T?

        collector.emit(result)
    }
}
