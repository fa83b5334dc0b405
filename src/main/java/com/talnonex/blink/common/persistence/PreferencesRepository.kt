/*
 * Stores and reads typed key-value settings on top of a Preferences DataStore. The type chosen in
 * get and in put picks which kind of preference key is used, so a value should be read back with
 * the same type it was written with. Writes swallow IO failures and only log them, while clear
 * lets them propagate.
 */
package com.talnonex.blink.common.persistence

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

class PreferencesRepository(val dataStore: DataStore<Preferences>) {

    /**
     * The reified T chooses the key kind: for example, get<Set<String>> matches Set::class and
     * reads a string-set key, and any type not listed falls back to a string key.
     */
    inline fun <reified T> get(key: String): Flow<T?> {
        return dataStore.data
            .catch { exception ->
                // A read failure is treated as an empty preference set
                if (exception is IOException) {
                    // Emitting an empty set makes the flow yield null rather than end with an
                    // error.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                when (T::class) {
                    Boolean::class -> preferences[booleanPreferencesKey(key)]
                    Int::class -> preferences[intPreferencesKey(key)]
                    Long::class -> preferences[longPreferencesKey(key)]
                    Double::class -> preferences[doublePreferencesKey(key)]
                    Set::class -> preferences[stringSetPreferencesKey(key)]
                    else -> preferences[stringPreferencesKey(key)]
                } as T?
            }
    }

    /**
     * The key kind follows the runtime type of value. Collections become string sets, so listOf(1,
     * 1, 2) is stored as {"1", "2"}, and any other type, such as a Float, is stored through
     * toString.
     */
    suspend fun <T : Any> put(key: String, value: T) {
        try {
            dataStore.edit { preferences ->
                when (value) {
                    is Boolean -> preferences[booleanPreferencesKey(key)] = value
                    is Int -> preferences[intPreferencesKey(key)] = value
                    is Long -> preferences[longPreferencesKey(key)] = value
                    is Double -> preferences[doublePreferencesKey(key)] = value
                    is Collection<*> ->
                    preferences[stringSetPreferencesKey(key)] = value.map { "$it" }.toSet()
                    else -> preferences[stringPreferencesKey(key)] = value.toString()
                }
            }
        } catch (exception: IOException) {
            // The failure is only logged, so the caller is not told that the write was lost.
            Timber.e(exception, "Error writing value")
        }
    }

    /**
     * Always uses a string key: 5 is stored as "5", and null removes the key instead of storing
     * anything.
     */
    suspend fun <T> putNullable(key: String, value: T?) {
        val preferencesKey = stringPreferencesKey(key)
        try {
            dataStore.edit { preferences ->
                if (value != null) {
                    preferences[preferencesKey] = value.toString()
                } else {
                    preferences.remove(preferencesKey)
                }
            }
        } catch (exception: IOException) {
            Timber.e(exception, "Error writing value")
        }
    }

    /**
     * Removes every key, and it has no IOException handling, so write failures reach the caller.
     */
    suspend fun clear() {
        dataStore.edit {
            it.clear()
        }
    }
}
