/*
 * Stores typed settings as rows of text through the DAO, tagging each row with a type name and a
 * client-options flag. Reads fetch a row by key and turn its text back into a value by the type
 * tag, and the typed getters then narrow that value with safe casts. Writes turn the value into
 * text and insert it. When the row is flagged as a client option and the caller asks for it at
 * once, the full row list is handed to the client option repository. Blocking, suspend, LiveData
 * and Flow variants follow the same paths.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One injected instance shares this DAO and client option repository with every caller.
 */
@Singleton
class RoomKeyValuePairRepository @Inject constructor(
    private val keyValuePairDao: KeyValuePairDao,
    private val clientOptionRepository: ClientOptionRepository,
) : KeyValuePairRepository {

    override fun getAllKeyValuePair(): List<KeyValuePair> {
        return keyValuePairDao.getAllWithClientOptions()
    }

    override fun getAllKeyValuePairLive(): Flow<List<KeyValuePair>> {
        return keyValuePairDao.getAllWithClientOptionsLive()
    }

    /**
     * Matches the stored type text against each enum's toString. A missing key or an unknown type
     * gives null. For example, the row ("count", "42", "INT") gives the Int 42. toLong and toInt
     * throw NumberFormatException if the text is not a number. toBoolean gives true only for
     * "true" in any case, and false for any other text.
     */
    override fun getValue(key: String): Any? {
        val keyPair = keyValuePairDao.getByKey(key)
        if (keyPair != null) {
            val type = keyPair.type
            if (type == KeyValuePairType.STRING.toString()) {
                return keyPair.value
            } else if (type == KeyValuePairType.BOOLEAN.toString()) {
                return keyPair.value.toBoolean()
            } else if (type == KeyValuePairType.LONG.toString()) {
                return keyPair.value.toLong()
            } else if (type == KeyValuePairType.INT.toString()) {
                return keyPair.value.toInt()
            }
        }
        return null
    }

    /**
     * Same conversion as getValue, but the row is read through the DAO's suspend query.
     */
    override suspend fun getValueSuspend(key: String): Any? {
        val keyPair = keyValuePairDao.getByKeySuspend(key)
        if (keyPair != null) {
            val type = keyPair.type
            if (type == KeyValuePairType.STRING.toString()) {
                return keyPair.value
            } else if (type == KeyValuePairType.BOOLEAN.toString()) {
                return keyPair.value.toBoolean()
            } else if (type == KeyValuePairType.LONG.toString()) {
                return keyPair.value.toLong()
            } else if (type == KeyValuePairType.INT.toString()) {
                return keyPair.value.toInt()
            }
        }
        return null
    }

    override fun getValueLive(key: String): LiveData<KeyValuePair?> {
        return keyValuePairDao.getByKeyLive(key)
    }

    override fun getValueFlow(key: String): Flow<KeyValuePair?> {
        return keyValuePairDao.getByKeyFlow(key)
    }

    override fun getBoolean(key: String): Boolean? {
        // The safe cast gives null both for a missing key and for a key stored under another type.
        // For example, a row saved with putInt gives null here instead of failing.
        return getValue(key) as? Boolean
    }

    override fun getBooleanFlow(key: String): Flow<Boolean?> {
        // Unlike getBoolean, this ignores the type tag and parses the text of any row. A STRING
        // row holding "TRUE" emits true, and a missing row emits null.
        return getValueFlow(key).map {
            it?.value?.toBoolean()
        }
    }

    override suspend fun getBooleanSuspend(key: String): Boolean? {
        return getValueSuspend(key) as? Boolean
    }

    override fun getString(key: String): String? {
        return getValue(key) as? String
    }

    override suspend fun getStringSuspend(key: String): String? {
        return getValueSuspend(key) as? String
    }

    override fun getLong(key: String): Long? {
        // A row stored as INT gives an Int, so this cast gives null even when the number would fit
        // in a Long.
        return getValue(key) as? Long
    }

    override suspend fun getLongSuspend(key: String): Long? {
        return getValueSuspend(key) as? Long
    }

    override fun getLongFlow(key: String): Flow<Long?> {
        // Parses the text whatever its type tag. A row whose text is not a number, such as a
        // BOOLEAN "true", throws inside the flow when collected.
        return getValueFlow(key).map {
            it?.value?.toLong()
        }
    }

    override fun getInt(key: String): Int? {
        return getValue(key) as? Int
    }

    override suspend fun getIntSuspend(key: String): Int? {
        return getValueSuspend(key) as? Int
    }

    override fun putValue(
        key: String,
        value: Any?,
        type: KeyValuePairType,
        clientOptions: Boolean,
        immediately: Boolean
    ): Boolean {
        // A null value writes nothing and returns false, so callers can tell whether a row was
        // stored.
        if (value != null) {
            keyValuePairDao.insert(
                KeyValuePair(
                    key,
                    value.toString(),
                    type.toString(),
                    clientOptions
                )
            )

            // Runs only when both flags are set. All rows are read after the insert, so the list
            // that is sent includes the new value.
            if (clientOptions && immediately) {
                clientOptionRepository.sendClientOptions(getAllKeyValuePair())
            }
            return true
        }
        return false
    }

    override suspend fun putValueSuspend(
        key: String,
        value: Any?,
        type: KeyValuePairType,
        clientOptions: Boolean,
        immediately: Boolean
    ): Boolean {
        // Same as putValue, but the insert goes through the DAO's suspend call.
        if (value != null) {
            keyValuePairDao.insertSuspend(
                KeyValuePair(
                    key,
                    value.toString(),
                    type.toString(),
                    clientOptions
                )
            )

            if (clientOptions && immediately) {
                // The row list is read with the blocking getAllKeyValuePair, even inside this
                // suspend function.
                clientOptionRepository.sendClientOptions(getAllKeyValuePair())
            }
            return true
        }
        return false
    }

    override fun putBoolean(
        key: String,
        value: Boolean?,
        persistToClientOptions: Boolean,
        immediately: Boolean
    ): Boolean {
        // persistToClientOptions becomes the row's clientOptions flag. It also gates the immediate
        // send in putValue.
        return putValue(key, value, KeyValuePairType.BOOLEAN, persistToClientOptions, immediately)
    }

    override suspend fun putBooleanSuspend(
        key: String,
        value: Boolean?,
        persistToClientOptions: Boolean,
        immediately: Boolean
    ): Boolean {
        return putValueSuspend(key, value, KeyValuePairType.BOOLEAN, persistToClientOptions, immediately)
    }

    override fun putString(
        key: String,
        value: String?,
        persistToClientOptions: Boolean,
        immediately: Boolean
    ): Boolean {
        return putValue(key, value, KeyValuePairType.STRING, persistToClientOptions, immediately)
    }

    override suspend fun putStringSuspend(
        key: String,
        value: String?,
        persistToClientOptions: Boolean,
        immediately: Boolean
    ): Boolean {
        return putValueSuspend(key, value, KeyValuePairType.STRING, persistToClientOptions, immediately)
    }

    override fun putLong(
        key: String,
        value: Long?,
        persistToClientOptions: Boolean,
        immediately: Boolean
    ): Boolean {
        return putValue(key, value, KeyValuePairType.LONG, persistToClientOptions, immediately)
    }

    override suspend fun putLongSuspend(
        key: String,
        value: Long?,
        persistToClientOptions: Boolean,
        immediately: Boolean
    ): Boolean {
        return putValueSuspend(key, value, KeyValuePairType.LONG, persistToClientOptions, immediately)
    }

    override fun putInt(
        key: String,
        value: Int?,
        persistToClientOptions: Boolean,
        immediately: Boolean
    ): Boolean {
        return putValue(key, value, KeyValuePairType.INT, persistToClientOptions, immediately)
    }

    override suspend fun putIntSuspend(
        key: String,
        value: Int?,
        persistToClientOptions: Boolean,
        immediately: Boolean
    ): Boolean {
        return putValueSuspend(key, value, KeyValuePairType.INT, persistToClientOptions, immediately)
    }

    /**
     * Deletes the row for the key through the DAO. It does not send client options again, even if
     * the row was flagged.
     */
    override fun removeKey(key: String) {
        keyValuePairDao.deleteByKey(key)
    }

    override suspend fun removeKeySuspend(key: String) {
        keyValuePairDao.deleteByKeySuspend(key)
    }

    /**
     * Clears every row through the DAO and sends nothing to the client option repository.
     */
    override suspend fun deleteAll() {
        keyValuePairDao.deleteAll()
    }
}
