package com.talnonex.blink.common.subscription

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.doublePreferencesKey as doubleKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.core.stringSetPreferencesKey as stringSetKey
import kotlinx.coroutines.flow.FlowCollector

/** Reads the value stored under [key] from each emitted [Preferences] and passes it on to [collector]. */
class PreferenceValueCollectorAlt(
    private val collector: FlowCollector<Any?>,
    private val key: String,
) : FlowCollector<Any?> {

    /**
     * Each upstream value must be Preferences; any other type throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        // Reads with S = String, so the value is looked up under a string key; a missing entry
        // gives null.
        collector.emit((value as Preferences).read<String>())
    }

    // Picks the preference key type from the requested value type.
    private inline fun <reified S : Any> Preferences.read(): S? = when (S::class) {
        // S is reified, so its class picks the matching typed key; the as? cast gives null instead
        // of throwing if the stored type differs.
        Boolean::class -> get(booleanKey(key)) as? S
        Int::class -> get(intKey(key)) as? S
        Long::class -> get(longKey(key)) as? S
        Double::class -> get(doubleKey(key)) as? S
        // Only the erased Set class is matched here, so any Set type reads through a string-set
        // key.
        Set::class -> get(stringSetKey(key)) as? S
        else -> get(stringKey(key)) as? S
    }
}
