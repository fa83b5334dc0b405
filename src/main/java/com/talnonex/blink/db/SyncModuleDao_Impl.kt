/*
 * Stores and loads SyncModule rows in the syncmodule table. Writes go through an insert adapter
 * built once in init, which binds sixteen columns in a fixed order, and through deleteNotIn, which
 * sizes its IN list on each call; both run inside a write transaction. Every read prepares a
 * statement on a connection the database hands over, finds column indexes by name, maps rows field
 * by field using EnumConverters for the two enum columns, and closes the statement in finally. The
 * same mapping is offered as blocking calls, suspending calls, Flows and LiveData, and one Flow
 * also watches the network table.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.talnonex.blink.db.enums.SyncModuleSubType
import com.talnonex.blink.device.sync.LocalStorageState

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Holds only the database and the insert adapter, and both are set once in init, so calls share no
 * changing state. Each query opens its statement on the connection it is given and closes it
 * before returning. NAME_SHADOWING is suppressed because the constructor parameter and the field
 * are both named __db.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class SyncModuleDao_Impl(
  __db: RoomDatabase,
) : SyncModuleDao {
  /**
   * Every call passes this to performBlocking, performSuspending or createFlow to get a
   * connection. The LiveData queries use its invalidationTracker to learn when the syncmodule
   * table changes.
   */
  private val __db: RoomDatabase

  /**
   * Owns the INSERT SQL and the entity-to-parameter binding, and insert is its only user here. A
   * column added to the table must be added both to this adapter's query and to its bind, at
   * matching positions.
   */
  private val __insertAdapterOfSyncModule: EntityInsertAdapter<SyncModule>
  init {
    // The explicit this is needed because, inside init, the constructor parameter of the same name
    // shadows the field.
    this.__db = __db
    // An anonymous subclass that supplies only the two pieces the base adapter needs: the SQL
    // text, and how to bind one entity into it.
    this.__insertAdapterOfSyncModule = object : EntityInsertAdapter<SyncModule>() {
      // OR REPLACE means that when a new row collides with an existing row on a uniqueness
      // constraint, SQLite deletes the old row and inserts the new one, so insert also serves as
      // an update. The sixteen placeholders are filled by bind below in this same column order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `syncmodule` (`id`,`network_id`,`created_at`,`updated_at`,`onboarded`,`status`,`wifi_strength`,`serial`,`fw_version`,`local_storage_compatible`,`local_storage_enabled`,`local_storage_status`,`type`,`subscription_id`,`subtype`,`vo9_compatible`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter numbers are 1-based and follow the column list in createQuery exactly: 1 is id,
      // 12 is local_storage_status, and 16 is vo9_compatible. Reordering either list without the
      // other writes values into the wrong columns and does not fail.
      protected override fun bind(statement: SQLiteStatement, entity: SyncModule) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.networkId)
        // createdAt and updatedAt are bound as text exactly as held on the entity; no date parsing
        // or formatting happens in this class.
        statement.bindText(3, entity.createdAt)
        statement.bindText(4, entity.updatedAt)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // treat any nonzero value as true.
        val _tmp: Int = if (entity.onboarded) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        // status is bound with no null branch, and the readers also declare it a non-null String.
        // serial and fw_version, at 8 and 9, follow the same pattern.
        statement.bindText(6, entity.status)
        // wifiStrength is an Int widened to Long, so every Int value round-trips; the readers
        // narrow it back with toInt.
        statement.bindLong(7, entity.wifiStrength.toLong())
        statement.bindText(8, entity.serial)
        statement.bindText(9, entity.fwVersion)
        // The property supportsLocalStorage maps to the column local_storage_compatible. Because
        // the names differ, searching for one does not find the other.
        val _tmp_1: Int = if (entity.supportsLocalStorage) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.localStorageEnabled) 1 else 0
        statement.bindLong(11, _tmp_2.toLong())
        // The enum is converted to text only when it is present. A null status skips the converter
        // and becomes SQL NULL in column 12.
        val _tmp_3: String? = entity.localStorageStatus?.let { EnumConverters.fromLocalStorageState(it) }
        if (_tmp_3 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_3)
        }
        // type is nullable: a null stores SQL NULL, and anything else stores its text unchanged.
        val _tmp_4: String? = entity.type
        if (_tmp_4 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_4)
        }
        // A null subscriptionId writes SQL NULL rather than 0, so the readers can tell "no
        // subscription" apart from an id of 0.
        val _tmp_5: Long? = entity.subscriptionId
        if (_tmp_5 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_5)
        }
        // subtype has no null branch, so it always goes through the converter, and its text result
        // is always bound.
        statement.bindText(15, EnumConverters.fromSmSubType(entity.subtype))
        // The last column uses the same 1/0 encoding as the other booleans. Column 16 must stay
        // last, to match the sixteenth placeholder.
        val _tmp_6: Int = if (entity.vo9Compatible) 1 else 0
        statement.bindLong(16, _tmp_6.toLong())
      }
    }
  }

  /**
   * Runs the adapter on a writable connection inside a transaction (read-only false, transaction
   * true) and blocks the calling thread until the write finishes. Room rejects such blocking calls
   * on the main thread unless the database allows main-thread queries.
   */
  public override fun insert(syncModule: SyncModule): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSyncModule.insert(_connection, syncModule)
  }

  /**
   * Looks up one module by id and blocks until the result is ready. Returns null when no row has
   * that id.
   */
  public override fun getById(id: Long): SyncModule? {
    // SELECT * returns every table column, so the code below looks each column up by name instead
    // of trusting its position.
    val _sql: String = "SELECT * FROM syncmodule WHERE id = ?"
    // The flags true and false request a read-only connection with no surrounding transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the statement even when a bind, a column lookup or a conversion
      // throws, so no prepared statement is left open on the connection.
      try {
        _stmt.bindLong(1, id)
        // getColumnIndexOrThrow fails before any value is read if a name is missing from the
        // result, for example after a column was renamed in the schema but not here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifi_strength")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfFwVersion: Int = getColumnIndexOrThrow(_stmt, "fw_version")
        val _columnIndexOfSupportsLocalStorage: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfLocalStorageStatus: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        // Only one step is taken. If step returns false, no row matched and the result is null; if
        // several rows matched, only the first one returned is mapped.
        val _result: SyncModule?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpOnboarded: Boolean
          val _tmp: Int
          // The stored Long is narrowed to Int and compared with 0, so a stored 1 or 2 both read
          // as true. A value such as 4294967296 narrows to 0 and reads as false, but insert only
          // ever writes 0 or 1.
          _tmp = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWifiStrength: Int
          // Narrowing with toInt reverses the widening done in bind, so any value written by
          // insert comes back unchanged.
          _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpFwVersion: String
          _tmpFwVersion = _stmt.getText(_columnIndexOfFwVersion)
          val _tmpSupportsLocalStorage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSupportsLocalStorage).toInt()
          _tmpSupportsLocalStorage = _tmp_1 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_2 != 0
          // This column is nullable, so isNull is checked before getText. A SQL NULL becomes a
          // Kotlin null, and either the text or the null is then passed to the converter.
          val _tmpLocalStorageStatus: LocalStorageState?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLocalStorageStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLocalStorageStatus)
          }
          // toLocalStorageState receives null for a NULL column and decides itself what that maps
          // to; the declared result type allows null.
          _tmpLocalStorageStatus = EnumConverters.toLocalStorageState(_tmp_3)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          // isNull must be checked first because getLong on a NULL column yields 0, which could
          // not be told apart from a real subscription id of 0.
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpSubtype: SyncModuleSubType
          // subtype is read with no null check, because the mapping expects text in every row.
          // toSmSubType turns that text into a SyncModuleSubType, the reverse of fromSmSubType in
          // bind.
          _tmpSubtype = EnumConverters.toSmSubType(_stmt.getText(_columnIndexOfSubtype))
          val _tmpVo9Compatible: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_4 != 0
          // Arguments are positional, so they must follow the SyncModule constructor's parameter
          // order, which here is the same as the column order used by insert.
          _result = SyncModule(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnboarded,_tmpStatus,_tmpWifiStrength,_tmpSerial,_tmpFwVersion,_tmpSupportsLocalStorage,_tmpLocalStorageEnabled,_tmpLocalStorageStatus,_tmpType,_tmpSubscriptionId,_tmpSubtype,_tmpVo9Compatible)
        } else {
          _result = null
        }
        // The labelled return passes the value out of the lambda, and performBlocking then returns
        // it to getById's caller.
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same lookup as getById, but returned as a Flow. createFlow runs the query when the Flow is
   * collected and runs it again each time the syncmodule table is reported changed, emitting null
   * while no row has that id.
   */
  public override fun getByIdFlow(id: Long): Flow<SyncModule?> {
    val _sql: String = "SELECT * FROM syncmodule WHERE id = ?"
    // Only syncmodule is listed, so changes to other tables never re-run this query. false means
    // the query is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("syncmodule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is prepared afresh on every re-run and closed in finally, so no statement
      // outlives a single emission.
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifi_strength")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfFwVersion: Int = getColumnIndexOrThrow(_stmt, "fw_version")
        val _columnIndexOfSupportsLocalStorage: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfLocalStorageStatus: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        // A later insert of a row with this id turns the next emission from null into a module,
        // and a later deleteNotIn that drops the row turns it back to null.
        val _result: SyncModule?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpOnboarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWifiStrength: Int
          _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpFwVersion: String
          _tmpFwVersion = _stmt.getText(_columnIndexOfFwVersion)
          val _tmpSupportsLocalStorage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSupportsLocalStorage).toInt()
          _tmpSupportsLocalStorage = _tmp_1 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_2 != 0
          val _tmpLocalStorageStatus: LocalStorageState?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLocalStorageStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLocalStorageStatus)
          }
          _tmpLocalStorageStatus = EnumConverters.toLocalStorageState(_tmp_3)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpSubtype: SyncModuleSubType
          _tmpSubtype = EnumConverters.toSmSubType(_stmt.getText(_columnIndexOfSubtype))
          val _tmpVo9Compatible: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_4 != 0
          // The same sixteen-field mapping as getById, so a change to the entity's fields must be
          // repeated in every read method of this class.
          _result = SyncModule(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnboarded,_tmpStatus,_tmpWifiStrength,_tmpSerial,_tmpFwVersion,_tmpSupportsLocalStorage,_tmpLocalStorageEnabled,_tmpLocalStorageStatus,_tmpType,_tmpSubscriptionId,_tmpSubtype,_tmpVo9Compatible)
        } else {
          _result = null
        }
        // The value returned from the block becomes one emission of the Flow.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking lookup by network_id. The query does not limit the match to one row, so if several
   * modules shared a network only the first row returned is mapped, and with no ORDER BY that row
   * is not fixed.
   */
  public override fun getByNetworkId(networkId: Long): SyncModule? {
    // network_id is compared by plain equality, so a network with no module gives no row and the
    // method returns null.
    val _sql: String = "SELECT * FROM syncmodule WHERE network_id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The network id is the only parameter, bound at index 1.
        _stmt.bindLong(1, networkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifi_strength")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfFwVersion: Int = getColumnIndexOrThrow(_stmt, "fw_version")
        val _columnIndexOfSupportsLocalStorage: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfLocalStorageStatus: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        // One step decides the answer: false on the first step means no module for this network.
        val _result: SyncModule?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpOnboarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWifiStrength: Int
          // wifi_strength is read with no null check; the insert path always binds a number here.
          _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpFwVersion: String
          _tmpFwVersion = _stmt.getText(_columnIndexOfFwVersion)
          val _tmpSupportsLocalStorage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSupportsLocalStorage).toInt()
          _tmpSupportsLocalStorage = _tmp_1 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_2 != 0
          val _tmpLocalStorageStatus: LocalStorageState?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLocalStorageStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLocalStorageStatus)
          }
          _tmpLocalStorageStatus = EnumConverters.toLocalStorageState(_tmp_3)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpSubtype: SyncModuleSubType
          _tmpSubtype = EnumConverters.toSmSubType(_stmt.getText(_columnIndexOfSubtype))
          val _tmpVo9Compatible: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_4 != 0
          _result = SyncModule(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnboarded,_tmpStatus,_tmpWifiStrength,_tmpSerial,_tmpFwVersion,_tmpSupportsLocalStorage,_tmpLocalStorageEnabled,_tmpLocalStorageStatus,_tmpType,_tmpSubscriptionId,_tmpSubtype,_tmpVo9Compatible)
        } else {
          _result = null
        }
        // The mapped module, or null, is handed back through performBlocking to the caller of
        // getByNetworkId.
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LiveData form of getByNetworkId. While the LiveData has active observers, the invalidation
   * tracker re-runs the block whenever syncmodule changes and posts the result, or null when no
   * module has that network id.
   */
  public override fun getByNetworkIdLive(networkId: Long): LiveData<SyncModule?> {
    val _sql: String = "SELECT * FROM syncmodule WHERE network_id = ?"
    // Here the argument order is table names first and the transaction flag second, the reverse of
    // createFlow, where the flag comes before the tables.
    return __db.invalidationTracker.createLiveData(arrayOf("syncmodule"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // networkId is captured by the lambda, so every re-run looks up the same network.
        _stmt.bindLong(1, networkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifi_strength")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfFwVersion: Int = getColumnIndexOrThrow(_stmt, "fw_version")
        val _columnIndexOfSupportsLocalStorage: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfLocalStorageStatus: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        // As in the blocking version, only the first matching row is used for each computed value.
        val _result: SyncModule?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpOnboarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWifiStrength: Int
          _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpFwVersion: String
          _tmpFwVersion = _stmt.getText(_columnIndexOfFwVersion)
          val _tmpSupportsLocalStorage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSupportsLocalStorage).toInt()
          _tmpSupportsLocalStorage = _tmp_1 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_2 != 0
          val _tmpLocalStorageStatus: LocalStorageState?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLocalStorageStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLocalStorageStatus)
          }
          _tmpLocalStorageStatus = EnumConverters.toLocalStorageState(_tmp_3)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpSubtype: SyncModuleSubType
          _tmpSubtype = EnumConverters.toSmSubType(_stmt.getText(_columnIndexOfSubtype))
          val _tmpVo9Compatible: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_4 != 0
          _result = SyncModule(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnboarded,_tmpStatus,_tmpWifiStrength,_tmpSerial,_tmpFwVersion,_tmpSupportsLocalStorage,_tmpLocalStorageEnabled,_tmpLocalStorageStatus,_tmpType,_tmpSubscriptionId,_tmpSubtype,_tmpVo9Compatible)
        } else {
          _result = null
        }
        // The value returned here is what observers receive after each recomputation.
        return@createLiveData _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observable list of every module, in whatever order SQLite returns them, since there is no
   * ORDER BY. An empty table yields an empty list, never null.
   */
  public override fun getAllLive(): LiveData<List<SyncModule>> {
    // There is no WHERE clause, so every row is read on each recomputation; the cost grows with
    // the number of modules.
    val _sql: String = "SELECT * FROM syncmodule"
    // Only the syncmodule table is watched, so this list refreshes on any insert, replace or
    // delete there.
    return __db.invalidationTracker.createLiveData(arrayOf("syncmodule"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifi_strength")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfFwVersion: Int = getColumnIndexOrThrow(_stmt, "fw_version")
        val _columnIndexOfSupportsLocalStorage: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfLocalStorageStatus: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        // A new list is built on each run, so a list already handed to observers is not changed by
        // later recomputations.
        val _result: MutableList<SyncModule> = mutableListOf()
        // step returns true once per row and false after the last row, so each row is mapped
        // exactly once. An empty result skips the loop and returns the empty list.
        while (_stmt.step()) {
          val _item: SyncModule
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpOnboarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWifiStrength: Int
          _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpFwVersion: String
          _tmpFwVersion = _stmt.getText(_columnIndexOfFwVersion)
          val _tmpSupportsLocalStorage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSupportsLocalStorage).toInt()
          _tmpSupportsLocalStorage = _tmp_1 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_2 != 0
          val _tmpLocalStorageStatus: LocalStorageState?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLocalStorageStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLocalStorageStatus)
          }
          _tmpLocalStorageStatus = EnumConverters.toLocalStorageState(_tmp_3)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpSubtype: SyncModuleSubType
          _tmpSubtype = EnumConverters.toSmSubType(_stmt.getText(_columnIndexOfSubtype))
          val _tmpVo9Compatible: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_4 != 0
          // Each row becomes its own SyncModule, built with the same positional order used by the
          // single-row readers.
          _item =
              SyncModule(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnboarded,_tmpStatus,_tmpWifiStrength,_tmpSerial,_tmpFwVersion,_tmpSupportsLocalStorage,_tmpLocalStorageEnabled,_tmpLocalStorageStatus,_tmpType,_tmpSubscriptionId,_tmpSubtype,_tmpVo9Compatible)
          // Rows are appended in the order step produced them, which is the order the list keeps.
          _result.add(_item)
        }
        // The mutable list is returned as the List exposed by getAllLive.
        return@createLiveData _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow counterpart of getAllLive: all rows with no ordering, queried again on each change to
   * syncmodule.
   */
  public override fun getAllFlow(): Flow<List<SyncModule>> {
    val _sql: String = "SELECT * FROM syncmodule"
    // The flag false means no transaction, and watching only syncmodule ties re-emission to this
    // table's changes.
    return createFlow(__db, false, arrayOf("syncmodule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifi_strength")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfFwVersion: Int = getColumnIndexOrThrow(_stmt, "fw_version")
        val _columnIndexOfSupportsLocalStorage: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfLocalStorageStatus: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        // Starts empty for each emission, so an empty table emits an empty list rather than
        // nothing.
        val _result: MutableList<SyncModule> = mutableListOf()
        // Rows are read one at a time until step reports no more.
        while (_stmt.step()) {
          val _item: SyncModule
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpOnboarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWifiStrength: Int
          _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpFwVersion: String
          _tmpFwVersion = _stmt.getText(_columnIndexOfFwVersion)
          val _tmpSupportsLocalStorage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSupportsLocalStorage).toInt()
          _tmpSupportsLocalStorage = _tmp_1 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_2 != 0
          val _tmpLocalStorageStatus: LocalStorageState?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLocalStorageStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLocalStorageStatus)
          }
          _tmpLocalStorageStatus = EnumConverters.toLocalStorageState(_tmp_3)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpSubtype: SyncModuleSubType
          _tmpSubtype = EnumConverters.toSmSubType(_stmt.getText(_columnIndexOfSubtype))
          val _tmpVo9Compatible: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_4 != 0
          _item =
              SyncModule(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnboarded,_tmpStatus,_tmpWifiStrength,_tmpSerial,_tmpFwVersion,_tmpSupportsLocalStorage,_tmpLocalStorageEnabled,_tmpLocalStorageStatus,_tmpType,_tmpSubscriptionId,_tmpSubtype,_tmpVo9Compatible)
          // The order of the list follows the order in which SQLite yielded the rows.
          _result.add(_item)
        }
        // The finished list becomes one emission; the next change builds a new one.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking snapshot of every module at the moment of the call. Later changes are not reflected,
   * unlike getAllLive and getAllFlow.
   */
  public override fun getAll(): List<SyncModule> {
    val _sql: String = "SELECT * FROM syncmodule"
    // Read-only and outside a transaction, the same mode as the other blocking readers.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifi_strength")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfFwVersion: Int = getColumnIndexOrThrow(_stmt, "fw_version")
        val _columnIndexOfSupportsLocalStorage: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfLocalStorageStatus: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        // An empty table returns an empty list, so callers need no null check.
        val _result: MutableList<SyncModule> = mutableListOf()
        // The loop reads rows until the statement is exhausted, mapping every column of each row.
        while (_stmt.step()) {
          val _item: SyncModule
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpOnboarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWifiStrength: Int
          _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpFwVersion: String
          _tmpFwVersion = _stmt.getText(_columnIndexOfFwVersion)
          val _tmpSupportsLocalStorage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSupportsLocalStorage).toInt()
          _tmpSupportsLocalStorage = _tmp_1 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_2 != 0
          val _tmpLocalStorageStatus: LocalStorageState?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLocalStorageStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLocalStorageStatus)
          }
          _tmpLocalStorageStatus = EnumConverters.toLocalStorageState(_tmp_3)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpSubtype: SyncModuleSubType
          _tmpSubtype = EnumConverters.toSmSubType(_stmt.getText(_columnIndexOfSubtype))
          val _tmpVo9Compatible: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_4 != 0
          _item =
              SyncModule(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnboarded,_tmpStatus,_tmpWifiStrength,_tmpSerial,_tmpFwVersion,_tmpSupportsLocalStorage,_tmpLocalStorageEnabled,_tmpLocalStorageStatus,_tmpType,_tmpSubscriptionId,_tmpSubtype,_tmpVo9Compatible)
          // Each mapped module is added in the order it was read.
          _result.add(_item)
        }
        // performBlocking returns this list once the statement has been closed in finally.
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query and mapping as getAll, but performSuspending suspends the calling coroutine until
   * the list is ready instead of blocking its thread.
   */
  public override suspend fun getAllSuspend(): List<SyncModule> {
    val _sql: String = "SELECT * FROM syncmodule"
    // true, false: a read-only connection with no transaction, the same mode as getAll.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifi_strength")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfFwVersion: Int = getColumnIndexOrThrow(_stmt, "fw_version")
        val _columnIndexOfSupportsLocalStorage: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfLocalStorageStatus: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        // Filled row by row inside the suspending block and returned whole, so callers never see a
        // partly filled list.
        val _result: MutableList<SyncModule> = mutableListOf()
        while (_stmt.step()) {
          val _item: SyncModule
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpOnboarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWifiStrength: Int
          _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpFwVersion: String
          _tmpFwVersion = _stmt.getText(_columnIndexOfFwVersion)
          val _tmpSupportsLocalStorage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSupportsLocalStorage).toInt()
          _tmpSupportsLocalStorage = _tmp_1 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_2 != 0
          val _tmpLocalStorageStatus: LocalStorageState?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLocalStorageStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLocalStorageStatus)
          }
          _tmpLocalStorageStatus = EnumConverters.toLocalStorageState(_tmp_3)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpSubtype: SyncModuleSubType
          _tmpSubtype = EnumConverters.toSmSubType(_stmt.getText(_columnIndexOfSubtype))
          val _tmpVo9Compatible: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_4 != 0
          _item =
              SyncModule(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnboarded,_tmpStatus,_tmpWifiStrength,_tmpSerial,_tmpFwVersion,_tmpSupportsLocalStorage,_tmpLocalStorageEnabled,_tmpLocalStorageStatus,_tmpType,_tmpSubscriptionId,_tmpSubtype,_tmpVo9Compatible)
          _result.add(_item)
        }
        // The labelled return gives the list to performSuspending, which resumes the caller with
        // it.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending twin of getById, with the same SQL and mapping; returns null when no row has that
   * id.
   */
  public override suspend fun getSyncModuleWithId(syncModuleId: Long): SyncModule? {
    val _sql: String = "SELECT * FROM syncmodule WHERE id = ?"
    // Runs on a read-only connection without a transaction, suspending rather than blocking.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // syncModuleId fills the single placeholder in the WHERE clause.
        _stmt.bindLong(1, syncModuleId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifi_strength")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfFwVersion: Int = getColumnIndexOrThrow(_stmt, "fw_version")
        val _columnIndexOfSupportsLocalStorage: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfLocalStorageStatus: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        // A single step: a matching row yields a module, and no match yields null.
        val _result: SyncModule?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpOnboarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWifiStrength: Int
          _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpFwVersion: String
          _tmpFwVersion = _stmt.getText(_columnIndexOfFwVersion)
          val _tmpSupportsLocalStorage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSupportsLocalStorage).toInt()
          _tmpSupportsLocalStorage = _tmp_1 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_2 != 0
          val _tmpLocalStorageStatus: LocalStorageState?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLocalStorageStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLocalStorageStatus)
          }
          _tmpLocalStorageStatus = EnumConverters.toLocalStorageState(_tmp_3)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpSubtype: SyncModuleSubType
          _tmpSubtype = EnumConverters.toSmSubType(_stmt.getText(_columnIndexOfSubtype))
          val _tmpVo9Compatible: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_4 != 0
          _result = SyncModule(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnboarded,_tmpStatus,_tmpWifiStrength,_tmpSerial,_tmpFwVersion,_tmpSupportsLocalStorage,_tmpLocalStorageEnabled,_tmpLocalStorageStatus,_tmpType,_tmpSubscriptionId,_tmpSubtype,_tmpVo9Compatible)
        } else {
          _result = null
        }
        // performSuspending resumes the caller with the module or with null.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds a module by its serial text using SQL equality. Under SQLite's default BINARY collation
   * that comparison is case-sensitive unless the column was declared with another collation.
   */
  public override suspend fun getSyncModuleWithSerial(serialNumber: String): SyncModule? {
    // serial is compared exactly, so a value with extra spaces or a different case does not match.
    val _sql: String = "SELECT * FROM syncmodule WHERE serial = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The serial is bound as a parameter, so characters in it are never parsed as SQL.
        _stmt.bindText(1, serialNumber)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifi_strength")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfFwVersion: Int = getColumnIndexOrThrow(_stmt, "fw_version")
        val _columnIndexOfSupportsLocalStorage: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfLocalStorageStatus: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        // Only one step is taken, so a second module with the same serial would be ignored.
        // Without ORDER BY, which of the two comes first is not fixed.
        val _result: SyncModule?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpOnboarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWifiStrength: Int
          _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpFwVersion: String
          _tmpFwVersion = _stmt.getText(_columnIndexOfFwVersion)
          val _tmpSupportsLocalStorage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSupportsLocalStorage).toInt()
          _tmpSupportsLocalStorage = _tmp_1 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_2 != 0
          val _tmpLocalStorageStatus: LocalStorageState?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLocalStorageStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLocalStorageStatus)
          }
          _tmpLocalStorageStatus = EnumConverters.toLocalStorageState(_tmp_3)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpSubtype: SyncModuleSubType
          _tmpSubtype = EnumConverters.toSmSubType(_stmt.getText(_columnIndexOfSubtype))
          val _tmpVo9Compatible: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_4 != 0
          _result = SyncModule(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnboarded,_tmpStatus,_tmpWifiStrength,_tmpSerial,_tmpFwVersion,_tmpSupportsLocalStorage,_tmpLocalStorageEnabled,_tmpLocalStorageStatus,_tmpType,_tmpSubscriptionId,_tmpSubtype,_tmpVo9Compatible)
        } else {
          _result = null
        }
        // Returns the first module with this serial, or null when none has it.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow of the modules ordered by their network, re-emitted whenever either syncmodule or network
   * changes.
   */
  public override fun getAllInNetworkOrder(): Flow<List<SyncModule>> {
    // The inner JOIN drops every module whose network_id has no row in network. Rows sort by
    // network.priority, highest first, then by network.created_at ascending; for example, networks
    // with priorities 5, 0 and 5 give the modules of both 5s first, the older of those two first,
    // and then the 0. trimMargin removes the pipe prefixes and the blank first and last lines, so
    // only the SQL reaches SQLite.
    val _sql: String = """
        |
        |        SELECT syncmodule.*
        |        FROM syncmodule JOIN network ON syncmodule.network_id = network.id
        |        ORDER BY network.priority DESC, network.created_at
        |        
        """.trimMargin()
    // Both tables are watched, so changing a network's priority re-emits the list in its new order
    // even though no module row changed.
    return createFlow(__db, false, arrayOf("syncmodule", "network")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The SELECT returns only syncmodule.*, so names such as id and created_at resolve to the
        // module's columns, not the network's columns of the same names.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifi_strength")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfFwVersion: Int = getColumnIndexOrThrow(_stmt, "fw_version")
        val _columnIndexOfSupportsLocalStorage: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfLocalStorageStatus: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        // Built fresh for each emission; when no module has a matching network row, the emitted
        // list is empty.
        val _result: MutableList<SyncModule> = mutableListOf()
        while (_stmt.step()) {
          val _item: SyncModule
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpOnboarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWifiStrength: Int
          _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpFwVersion: String
          _tmpFwVersion = _stmt.getText(_columnIndexOfFwVersion)
          val _tmpSupportsLocalStorage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSupportsLocalStorage).toInt()
          _tmpSupportsLocalStorage = _tmp_1 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_2 != 0
          val _tmpLocalStorageStatus: LocalStorageState?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLocalStorageStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLocalStorageStatus)
          }
          _tmpLocalStorageStatus = EnumConverters.toLocalStorageState(_tmp_3)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpSubtype: SyncModuleSubType
          _tmpSubtype = EnumConverters.toSmSubType(_stmt.getText(_columnIndexOfSubtype))
          val _tmpVo9Compatible: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_4 != 0
          // The mapping is the same as in the other list readers; only the SQL decides which rows
          // arrive and in what order.
          _item =
              SyncModule(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnboarded,_tmpStatus,_tmpWifiStrength,_tmpSerial,_tmpFwVersion,_tmpSupportsLocalStorage,_tmpLocalStorageEnabled,_tmpLocalStorageStatus,_tmpType,_tmpSubscriptionId,_tmpSubtype,_tmpVo9Compatible)
          _result.add(_item)
        }
        // List order is the SQL's ORDER BY order; modules on networks with equal priority and
        // created_at have no fixed order between them.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow form of getByNetworkId: emits the first module for the network, or null, and emits again
   * on each syncmodule change.
   */
  public override fun getByNetworkIdFlow(networkId: Long): Flow<SyncModule?> {
    val _sql: String = "SELECT * FROM syncmodule WHERE network_id = ?"
    // Only syncmodule is watched, so changes to the network table do not re-run this query.
    return createFlow(__db, false, arrayOf("syncmodule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The parameter is bound inside the block, so every re-run uses the networkId captured
        // when the Flow was created.
        _stmt.bindLong(1, networkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifi_strength")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfFwVersion: Int = getColumnIndexOrThrow(_stmt, "fw_version")
        val _columnIndexOfSupportsLocalStorage: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfLocalStorageStatus: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        // One step per emission; no match emits null rather than ending the Flow.
        val _result: SyncModule?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpOnboarded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp != 0
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWifiStrength: Int
          _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpFwVersion: String
          _tmpFwVersion = _stmt.getText(_columnIndexOfFwVersion)
          val _tmpSupportsLocalStorage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSupportsLocalStorage).toInt()
          _tmpSupportsLocalStorage = _tmp_1 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_2 != 0
          val _tmpLocalStorageStatus: LocalStorageState?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLocalStorageStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLocalStorageStatus)
          }
          _tmpLocalStorageStatus = EnumConverters.toLocalStorageState(_tmp_3)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpSubtype: SyncModuleSubType
          _tmpSubtype = EnumConverters.toSmSubType(_stmt.getText(_columnIndexOfSubtype))
          val _tmpVo9Compatible: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_4 != 0
          _result = SyncModule(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnboarded,_tmpStatus,_tmpWifiStrength,_tmpSerial,_tmpFwVersion,_tmpSupportsLocalStorage,_tmpLocalStorageEnabled,_tmpLocalStorageStatus,_tmpType,_tmpSubscriptionId,_tmpSubtype,_tmpVo9Compatible)
        } else {
          _result = null
        }
        // Each re-run's module or null becomes the next emission.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every module whose id is not in ids, keeping only the listed ones. The SQL is built on
   * each call because the number of placeholders equals ids.size; three ids give NOT IN (?,?,?).
   * An empty list gives NOT IN (), which SQLite accepts and which is true for every row, so every
   * module is deleted. Ids with no matching row are ignored, and duplicates only repeat a
   * placeholder.
   */
  public override fun deleteNotIn(ids: List<Long>) {
    // The statement text depends on the list size, so it is assembled here instead of being a
    // fixed string.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM syncmodule WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    // appendPlaceholders writes ids.size question marks separated by commas, and nothing at all
    // for zero.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs on a writable connection inside a transaction, so the delete applies as a whole or not
    // at all. A list longer than SQLite's limit on host parameters makes prepare throw, and then
    // nothing is deleted.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameters are numbered from 1 and bound in list order, one for each placeholder written
        // above.
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A DELETE returns no rows, so one step runs it to completion; the number of deleted rows
        // is not read.
        _stmt.step()
      } finally {
        // The statement is closed even if a bind or the step throws, and the transaction then does
        // not commit the delete.
        _stmt.close()
      }
    }
  }

  /**
   * The empty list means this class asks the database for no type-converter instances; the
   * EnumConverters functions it uses are called directly by name.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
