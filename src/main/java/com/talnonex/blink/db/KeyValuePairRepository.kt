/*
 * Declares the key-value store API: typed put and get methods for String, Int, Long and Boolean,
 * plus untyped putValue and getValue that take a KeyValuePairType, each in blocking and suspend
 * forms. Whole KeyValuePair entries can also be observed through LiveData or Flow.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

interface KeyValuePairRepository {
    /**
     * The value is nullable; persistToClientOptions defaults to false and immediately defaults to
     * true, so a call with only key and value uses both defaults. Every put method below has the
     * same shape and returns a Boolean.
     */
    fun putString(
        key: String,
        value: String?,
        persistToClientOptions: Boolean = false,
        immediately: Boolean = true
    ): Boolean

    suspend fun putStringSuspend(
        key: String,
        value: String?,
        persistToClientOptions: Boolean = false,
        immediately: Boolean = true
    ): Boolean

    fun getString(key: String): String?

    suspend fun getStringSuspend(key: String): String?

    fun putInt(
        key: String,
        value: Int?,
        persistToClientOptions: Boolean = false,
        immediately: Boolean = true
    ): Boolean

    suspend fun putIntSuspend(
        key: String,
        value: Int?,
        persistToClientOptions: Boolean = false,
        immediately: Boolean = true
    ): Boolean

    suspend fun getIntSuspend(key: String): Int?

    fun getInt(key: String): Int?

    fun putLong(
        key: String,
        value: Long?,
        persistToClientOptions: Boolean = false,
        immediately: Boolean = true
    ): Boolean

    suspend fun putLongSuspend(
        key: String,
        value: Long?,
        persistToClientOptions: Boolean = false,
        immediately: Boolean = true
    ): Boolean

    fun getLong(key: String): Long?

    suspend fun getLongSuspend(key: String): Long?

    fun putBoolean(
        key: String,
        value: Boolean?,
        persistToClientOptions: Boolean = false,
        immediately: Boolean = true
    ): Boolean

    suspend fun putBooleanSuspend(
        key: String,
        value: Boolean?,
        persistToClientOptions: Boolean = false,
        immediately: Boolean = true
    ): Boolean

    fun getBoolean(key: String): Boolean?

    suspend fun getBooleanSuspend(key: String): Boolean?

    fun putValue(
        key: String,
        value: Any?,
        type: KeyValuePairType,
        clientOptions: Boolean = false,
        immediately: Boolean = true
    ): Boolean

    suspend fun putValueSuspend(
        key: String,
        value: Any?,
        type: KeyValuePairType,
        clientOptions: Boolean = false,
        immediately: Boolean = true
    ): Boolean

    /**
     * getValue and getValueSuspend return Any?, so callers must cast the result to the type they
     * stored.
     */
    suspend fun getValueSuspend(key: String): Any?

    fun getValue(key: String): Any?

    fun removeKey(key: String)
    suspend fun removeKeySuspend(key: String)

    fun getValueLive(key: String): LiveData<KeyValuePair?>

    fun getValueFlow(key: String): Flow<KeyValuePair?>

    /**
     * These emit a nullable Long or Boolean for one key, rather than the whole KeyValuePair that
     * getValueFlow emits.
     */
    fun getLongFlow(key: String): Flow<Long?>
    fun getBooleanFlow(key: String): Flow<Boolean?>

    fun getAllKeyValuePair(): List<KeyValuePair>

    /**
     * Returns a Flow, not a LiveData, despite its name.
     */
    fun getAllKeyValuePairLive(): Flow<List<KeyValuePair>>

    /**
     * Removal of every entry is offered only as a suspend function, with no blocking form.
     */
    suspend fun deleteAll()
}
