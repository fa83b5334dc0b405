/*
 * Maps rows of the key_value_pair table to KeyValuePair objects for KeyValuePairDao, running every
 * statement through Room against the RoomDatabase held in __db. Writes go through two adapters
 * built once in init, which hold the insert and update SQL and bind an entity's four fields. Reads
 * and deletes prepare their SQL on each call, bind the key if there is one, step the statement and
 * close it in a finally block. Several operations come as a blocking and suspend pair, while the
 * LiveData and Flow readers hand a query function to Room, which re-runs it whenever
 * key_value_pair is written.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class KeyValuePairDao_Impl(
  __db: RoomDatabase,
) : KeyValuePairDao {
  /**
   * Database whose connections every query and write in this class runs on; it also supplies the
   * invalidation tracker used by getByKeyLive.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by insert and insertSuspend.
   */
  private val __insertAdapterOfKeyValuePair: EntityInsertAdapter<KeyValuePair>

  /**
   * Built once in init and shared by update and updateSuspend.
   */
  private val __updateAdapterOfKeyValuePair: EntityDeleteOrUpdateAdapter<KeyValuePair>
  init {
    this.__db = __db
    // With INSERT OR REPLACE, if a primary-key or unique constraint rejects the new row, SQLite
    // deletes the conflicting row and inserts this one instead of failing, so insert also acts as
    // an upsert.
    this.__insertAdapterOfKeyValuePair = object : EntityInsertAdapter<KeyValuePair>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `key_value_pair` (`key`,`value`,`type`,`client_options`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: KeyValuePair) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.value)
        statement.bindText(3, entity.type)
        // The Boolean is stored as an integer: true binds 1 and false binds 0, and every reader
        // below maps any nonzero value back to true.
        val _tmp: Int = if (entity.client_options) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    this.__updateAdapterOfKeyValuePair = object : EntityDeleteOrUpdateAdapter<KeyValuePair>() {
      // OR ABORT makes a constraint failure raise an error and undo only this statement's changes;
      // if no row has the key, zero rows change and no error is raised.
      protected override fun createQuery(): String = "UPDATE OR ABORT `key_value_pair` SET `key` = ?,`value` = ?,`type` = ?,`client_options` = ? WHERE `key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: KeyValuePair) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.value)
        statement.bindText(3, entity.type)
        val _tmp: Int = if (entity.client_options) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // Parameter 5 fills the WHERE clause with the same key as parameter 1, so the key column
        // is rewritten with its own value and update cannot move an entry to a different key.
        statement.bindText(5, entity.key)
      }
    }
  }

  /**
   * The flags request a writable connection inside a transaction (read-only false, transaction
   * true); every write and delete below uses the same pair.
   */
  public override fun insert(keyValuePair: KeyValuePair): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfKeyValuePair.insert(_connection, keyValuePair)
  }

  /**
   * Same SQL, binding and flags as insert, but the caller suspends instead of blocking.
   */
  public override suspend fun insertSuspend(keyValuePair: KeyValuePair): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfKeyValuePair.insert(_connection, keyValuePair)
  }

  /**
   * The row count returned by handle is discarded, so callers cannot tell whether any row matched
   * the key.
   */
  public override fun update(keyValuePair: KeyValuePair): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfKeyValuePair.handle(_connection, keyValuePair)
  }

  public override suspend fun updateSuspend(keyValuePair: KeyValuePair): Unit = performSuspending(__db, false, true) {
      _connection ->
    __updateAdapterOfKeyValuePair.handle(_connection, keyValuePair)
  }

  /**
   * Returns the row whose key equals the argument, or null when none does; reads use read-only
   * true and transaction false.
   */
  public override fun getByKey(key: String): KeyValuePair? {
    val _sql: String = "SELECT * FROM key_value_pair WHERE `key` = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        // Columns are looked up by name, so the column order of SELECT * does not matter; a
        // missing column throws before any row is read.
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfClientOptions: Int = getColumnIndexOrThrow(_stmt, "client_options")
        val _result: KeyValuePair?
        if (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpClient_options: Boolean
          val _tmp: Int
          // Example: a stored 1 gives true, 0 gives false, and any other nonzero value such as 2
          // also gives true.
          _tmp = _stmt.getLong(_columnIndexOfClientOptions).toInt()
          _tmpClient_options = _tmp != 0
          _result = KeyValuePair(_tmpKey, _tmpValue, _tmpType, _tmpClient_options)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same query and row mapping as getByKey, run without blocking the caller.
   */
  public override suspend fun getByKeySuspend(key: String): KeyValuePair? {
    val _sql: String = "SELECT * FROM key_value_pair WHERE `key` = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfClientOptions: Int = getColumnIndexOrThrow(_stmt, "client_options")
        val _result: KeyValuePair?
        if (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpClient_options: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfClientOptions).toInt()
          _tmpClient_options = _tmp != 0
          _result = KeyValuePair(_tmpKey, _tmpValue, _tmpType, _tmpClient_options)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Room recomputes this value whenever key_value_pair is invalidated by a write, so observers get
   * a fresh KeyValuePair or null after any change to the table, not only to this key; false means
   * the query is not wrapped in a transaction.
   */
  public override fun getByKeyLive(key: String): LiveData<KeyValuePair?> {
    val _sql: String = "SELECT * FROM key_value_pair WHERE `key` = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("key_value_pair"), false,
        fun(_connection: SQLiteConnection): KeyValuePair? {
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfClientOptions: Int = getColumnIndexOrThrow(_stmt, "client_options")
            val _result: KeyValuePair?
            if (_stmt.step()) {
              val _tmpKey: String
              _tmpKey = _stmt.getText(_columnIndexOfKey)
              val _tmpValue: String
              _tmpValue = _stmt.getText(_columnIndexOfValue)
              val _tmpType: String
              _tmpType = _stmt.getText(_columnIndexOfType)
              val _tmpClient_options: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfClientOptions).toInt()
              _tmpClient_options = _tmp != 0
              _result = KeyValuePair(_tmpKey, _tmpValue, _tmpType, _tmpClient_options)
            } else {
              _result = null
            }
            return _result
          } finally {
            _stmt.close()
          }
        })
  }

  /**
   * Flow counterpart of getByKeyLive: it watches the same table and emits the re-read row, or
   * null, after each change to key_value_pair.
   */
  public override fun getByKeyFlow(key: String): Flow<KeyValuePair?> {
    val _sql: String = "SELECT * FROM key_value_pair WHERE `key` = ?"
    return createFlow(__db, false, arrayOf("key_value_pair"), fun(_connection: SQLiteConnection): KeyValuePair? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfClientOptions: Int = getColumnIndexOrThrow(_stmt, "client_options")
        val _result: KeyValuePair?
        if (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpClient_options: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfClientOptions).toInt()
          _tmpClient_options = _tmp != 0
          _result = KeyValuePair(_tmpKey, _tmpValue, _tmpType, _tmpClient_options)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun getAllWithClientOptions(): List<KeyValuePair> {
    // Matches only the integer 1; since both adapters write only 1 or 0, this selects every row
    // saved with client_options true.
    val _sql: String = "SELECT * FROM key_value_pair WHERE `client_options` = 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfClientOptions: Int = getColumnIndexOrThrow(_stmt, "client_options")
        // An empty list, never null, is returned when no row matches.
        val _result: MutableList<KeyValuePair> = mutableListOf()
        while (_stmt.step()) {
          val _item: KeyValuePair
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpClient_options: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfClientOptions).toInt()
          _tmpClient_options = _tmp != 0
          _item = KeyValuePair(_tmpKey, _tmpValue, _tmpType, _tmpClient_options)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Despite the name, this returns a Flow, which re-emits the whole list of client-option rows
   * whenever key_value_pair changes.
   */
  public override fun getAllWithClientOptionsLive(): Flow<List<KeyValuePair>> {
    val _sql: String = "SELECT * FROM key_value_pair WHERE `client_options` = 1"
    return createFlow(__db, false, arrayOf("key_value_pair"),
        fun(_connection: SQLiteConnection): List<KeyValuePair> {
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfClientOptions: Int = getColumnIndexOrThrow(_stmt, "client_options")
            val _result: MutableList<KeyValuePair> = mutableListOf()
            while (_stmt.step()) {
              val _item: KeyValuePair
              val _tmpKey: String
              _tmpKey = _stmt.getText(_columnIndexOfKey)
              val _tmpValue: String
              _tmpValue = _stmt.getText(_columnIndexOfValue)
              val _tmpType: String
              _tmpType = _stmt.getText(_columnIndexOfType)
              val _tmpClient_options: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfClientOptions).toInt()
              _tmpClient_options = _tmp != 0
              _item = KeyValuePair(_tmpKey, _tmpValue, _tmpType, _tmpClient_options)
              _result.add(_item)
            }
            return _result
          } finally {
            _stmt.close()
          }
        })
  }

  public override fun getCount(): Int {
    // count(*) without GROUP BY always yields exactly one row, so the else branch returning 0 only
    // acts as a fallback.
    val _sql: String = "SELECT count(*) as count FROM key_value_pair"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 holds the count, read as a Long and narrowed to Int with toInt.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspend form of getCount, with the same query and flags.
   */
  public override suspend fun getCountSuspend(): Int {
    val _sql: String = "SELECT count(*) as count FROM key_value_pair"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one statement inside a write transaction; a single step runs the DELETE,
   * which returns no rows.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM key_value_pair"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllSuspend() {
    val _sql: String = "DELETE FROM key_value_pair"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deleting a key that does not exist changes nothing and raises no error.
   */
  public override fun deleteByKey(key: String) {
    val _sql: String = "DELETE FROM key_value_pair WHERE `key` = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByKeySuspend(key: String) {
    val _sql: String = "DELETE FROM key_value_pair WHERE `key` = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because each column binds directly as text or an integer, so no type
     * converter class is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
