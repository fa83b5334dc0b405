/*
 * Exposes typed settings stored in a Preferences DataStore as cold flows for reading and suspend
 * functions for writing. Each getter wraps one shared read flow and maps every emitted snapshot to
 * the value under a key of its type and name, emitting null when the key is absent. Writes choose
 * a typed key from the runtime type of the value and then edit the store. Read IO errors become an
 * empty snapshot and write IO errors are logged, so callers see neither.
 */
package com.talnonex.blink.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import timber.log.Timber

@Singleton
class PreferencesRepository @Inject constructor(
    @ApplicationContext private val app: Context,
) {
    /**
     * Shared by every getter; after a read IOException the getters emit null from an empty
     * snapshot instead of failing, while any other exception still reaches the collector.
     */
    private val preferencesFlow = app.getDataStore().data
        .catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }

    /**
     * Cold flow: each collect starts a new collection of preferencesFlow and emits once per
     * snapshot, even when the value under this key is unchanged.
     */
    fun getString(key: String) = object : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            preferencesFlow.collect {
                collector.emit(it[stringPreferencesKey(key)])
            }
        }
    }

    fun getLong(key: String) = object : Flow<Long?> {
        override suspend fun collect(collector: FlowCollector<Long?>) {
            preferencesFlow.collect {
                collector.emit(it[longPreferencesKey(key)])
            }
        }
    }

    fun getBoolean(key: String) = object : Flow<Boolean?> {
        override suspend fun collect(collector: FlowCollector<Boolean?>) {
            preferencesFlow.collect {
                collector.emit(it[booleanPreferencesKey(key)])
            }
        }
    }

    fun getInt(key: String) = object : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            preferencesFlow.collect {
                collector.emit(it[intPreferencesKey(key)])
            }
        }
    }

    fun getStringSet(key: String) = object : Flow<Set<String>?> {
        override suspend fun collect(collector: FlowCollector<Set<String>?>) {
            preferencesFlow.collect {
                collector.emit(it[stringSetPreferencesKey(key)])
            }
        }
    }

    /**
     * Anything other than Boolean, Int or Long is stored as its toString() text, so 2.5f becomes
     * "2.5" and must be read back with getString; a null value is stored as "null".
     */
    suspend fun <T> putValue(key: String, value: T) {
        when (value) {
            is Boolean -> putValue(booleanPreferencesKey(key), value)
            is Int -> putValue(intPreferencesKey(key), value)
            is Long -> putValue(longPreferencesKey(key), value)
            else -> putValue(stringPreferencesKey(key), value.toString())
        }
    }

    /**
     * toSet drops duplicates, so ["a", "a", "b"] is stored as {"a", "b"}.
     */
    suspend fun putAllStrings(key: String, value: Collection<String>) {
        putValue(stringSetPreferencesKey(key), value.toSet())
    }

    /**
     * An IOException is only logged, so the suspend call returns normally and the caller cannot
     * tell whether the write was stored.
     */
    private suspend fun <T> putValue(key: Preferences.Key<T>, value: T) {
        try {
            app.getDataStore().edit { it[key] = value }
        } catch (e: IOException) {
            Timber.tag("PreferencesRepository").e(e, "error writing value to datastore")
        }
    }
}
