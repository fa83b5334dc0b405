package com.talnonex.blink.common.breadcrumb

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.doubleKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey
import androidx.datastore.preferences.core.stringSetKey
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

@Suppress(
    "INAPPLICABLE_JVM_NAME",
    "UNCHECKED_CAST",
    "USELESS_CAST"
)
public class BreadcrumbRepositoryGet5Collector(
  private val collector: FlowCollector<Any?>,
  private val key: String,
) : FlowCollector<Preferences> {
  override suspend fun emit(`value`: Preferences) {
    // String::class matches none of the listed branches, so the lookup always falls through to
    // stringKey(key).
    val preferenceKey = when (String::class as KClass<*>) {
      Boolean::class -> booleanKey(key) as Preferences.Key<Any>
      Int::class -> intKey(key) as Preferences.Key<Any>
      Long::class -> longKey(key) as Preferences.Key<Any>
      Double::class -> doubleKey(key) as Preferences.Key<Any>
      Set::class -> stringSetKey(key) as Preferences.Key<Any>
      else -> stringKey(key) as Preferences.Key<Any>
    }
    // Emits null when key is absent, with one emission for each Preferences element received.
    collector.emit(value[preferenceKey])
  }
}
