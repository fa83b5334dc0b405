/*
 * Turns each DataStore Preferences snapshot into the Boolean stored under one preference name, or
 * null when it is absent. Each upstream snapshot produces exactly one downstream emission, in the
 * same order. Snapshots that hold an unchanged value are still passed on.
 */
package com.talnonex.blink.common.breadcrumb

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

@Suppress(
    "INAPPLICABLE_JVM_NAME",
    "UNCHECKED_CAST",
    "USELESS_CAST"
)
/**
 * The key name is fixed at construction and used for every snapshot; the result is handed on
 * untyped as Any?.
 */
public class BreadcrumbRepositoryGet3Collector(
  private val collector: FlowCollector<Any?>,
  private val key: String,
) : FlowCollector<Preferences> {
  override suspend fun emit(`value`: Preferences) {
    // The subject is fixed to Boolean::class, so the lookup always uses booleanPreferencesKey(key) and the
    // other branches never match.
    val preferenceKey = when (Boolean::class as KClass<*>) {
      Boolean::class -> booleanPreferencesKey(key) as Preferences.Key<Any>
      Int::class -> intPreferencesKey(key) as Preferences.Key<Any>
      Long::class -> longPreferencesKey(key) as Preferences.Key<Any>
      Double::class -> doublePreferencesKey(key) as Preferences.Key<Any>
      Set::class -> stringSetPreferencesKey(key) as Preferences.Key<Any>
      else -> stringPreferencesKey(key) as Preferences.Key<Any>
    }
    // An absent key gives null, and that null is forwarded rather than dropped, so downstream code
    // must handle it.
    collector.emit(value[preferenceKey])
  }
}
