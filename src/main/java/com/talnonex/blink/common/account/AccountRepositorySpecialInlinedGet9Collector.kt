/*
 * Turns a stream of DataStore Preferences snapshots into a stream of the single value stored under
 * one key, emitting each lookup result downstream as it arrives.
 */
package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedGet9Collector(
    private val collector: FlowCollector<Any?>,
    private val key: String
) : FlowCollector<Any?> {
  /**
   * String::class matches none of the other classes, so the chain always reads
   * stringPreferencesKey(key); an absent entry emits null rather than failing.
   */
  override suspend fun emit(value: Any?) {
    // Every upstream value must be a Preferences object; anything else, null included, makes this
    // cast throw and ends the collection.
    val preferences = (value) as Preferences
    // The value type is String, so the key type is picked by comparing against String
    collector.emit((if(String::class == Boolean::class) preferences[booleanPreferencesKey(key)] else if(String::class == Int::class) preferences[intPreferencesKey(key)] else if(String::class == Long::class) preferences[longPreferencesKey(key)] else if(String::class == Double::class) preferences[doublePreferencesKey(key)] else if(String::class == Set::class) preferences[stringSetPreferencesKey(key)] else preferences[stringPreferencesKey(key)]))
  }
}
