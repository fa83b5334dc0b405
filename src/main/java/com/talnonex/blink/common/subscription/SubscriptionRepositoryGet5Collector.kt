/*
 * Turns each Preferences snapshot from the upstream flow into the value stored under a single key
 * and forwards it, emitting null when the key is absent.
 */
package com.talnonex.blink.common.subscription

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

public fun SubscriptionRepositoryGet5Collector(
  collector: FlowCollector<Any?>,
  key: String,
): FlowCollector<Any?> = FlowCollector {
  // The cast is non-nullable, so a null emission or any object other than Preferences throws here
  // and ends the collection.
  val castedValue = it as Preferences
  // Picks the preference key type that matches the requested value type.
  val value = when (Boolean::class) {
    Boolean::class -> castedValue[booleanPreferencesKey(key)]
    Int::class -> castedValue[intPreferencesKey(key)]
    Long::class -> castedValue[longPreferencesKey(key)]
    Double::class -> castedValue[doublePreferencesKey(key)]
    Set::class -> castedValue[stringSetPreferencesKey(key)]
    else -> castedValue[stringPreferencesKey(key)]
  }
  // One value is emitted for each upstream snapshot, so an unchanged value is emitted again
  // whenever a new snapshot arrives.
  collector.emit(value)
}
