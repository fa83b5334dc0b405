/*
 * Implements AccessDao on a RoomDatabase. Inserts go through one prepared insert adapter, and
 * reads are flows that rerun their query whenever the access table changes. Enum parameters and
 * results are turned to and from their names by the two private mappers. replaceAll runs the
 * parent's delete-then-insert inside performInTransactionSuspending, so both statements share one
 * transaction.
 */
package com.talnonex.blink.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.talnonex.blink.db.enums.AccessName
import com.talnonex.blink.db.enums.AccessStatus

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class AccessDao_Impl(
  __db: RoomDatabase,
) : AccessDao() {
  private val __db: RoomDatabase

  /**
   * Built once in init, it binds the four fields in column order to the placeholders of an INSERT
   * OR REPLACE, so a row whose target already exists overwrites the old row.
   */
  private val __insertAdapterOfAccess: EntityInsertAdapter<Access>

  init {
    this.__db = __db
    this.__insertAdapterOfAccess = object : EntityInsertAdapter<Access>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `access` (`target`,`target_id`,`name`,`status`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Access) {
        statement.bindText(1, entity.target)
        statement.bindLong(2, entity.targetId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.status)
      }
    }
  }

  /**
   * Returns one row id for each inserted entity, in the order of the list.
   */
  public override suspend fun insertAll(access: List<Access>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAccess.insertAndReturnIdsList(_connection, access)
  }

  public override suspend fun replaceAll(newAccess: List<Access>): Unit = performInTransactionSuspending(__db) {
    super@AccessDao_Impl.replaceAll(newAccess)
  }

  public override fun getAll(): Flow<List<Access>> {
    val _sql: String = "SELECT * FROM access"
    // The flow watches the "access" table, and each change reruns the block on a fresh statement
    // that is closed in finally, even when a column lookup throws.
    return createFlow(__db, false, arrayOf("access")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name once per run, so a missing column throws before any row is
        // read.
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<Access> = mutableListOf()
        while (_stmt.step()) {
          val _item: Access
          val _tmpTarget: String
          _tmpTarget = _stmt.getText(_columnIndexOfTarget)
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          _item = Access(_tmpTarget,_tmpTargetId,_tmpName,_tmpStatus)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAccessStatus(
    accessName: AccessName,
    targetId: Long,
  ): Flow<AccessStatus?> {
    val _sql: String = "SELECT status FROM access WHERE name == ? AND target_id == ?"
    return createFlow(__db, false, arrayOf("access")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The enum is bound by its name, so rows must store the name spelled exactly as the enum
        // constant.
        _stmt.bindText(_argIndex, __AccessName_enumToString(accessName))
        _argIndex = 2
        _stmt.bindLong(_argIndex, targetId)
        val _result: AccessStatus?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          // A NULL status and a missing row both give null, while unknown text makes
          // __AccessStatus_stringToEnum throw.
          _result = if (_tmp == null) null else __AccessStatus_stringToEnum(_tmp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM access"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step runs the DELETE; there is no result to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun __AccessName_enumToString(_value: AccessName): String {
    val _result: String = when (_value) {
      AccessName.ACCOUNT_AND_PRIVACY -> "ACCOUNT_AND_PRIVACY"
      AccessName.OTHER -> "OTHER"
    }
    return _result
  }

  /**
   * Any string other than the three status names, including lower-case spellings, throws
   * IllegalArgumentException, which surfaces as an error in the flow.
   */
  private fun __AccessStatus_stringToEnum(_value: String): AccessStatus {
    val _result: AccessStatus = when (_value) {
      "ACTIVE" -> AccessStatus.ACTIVE
      "SUBSCRIPTION_REQUIRED" -> AccessStatus.SUBSCRIPTION_REQUIRED
      "PERMISSION_DENIED" -> AccessStatus.PERMISSION_DENIED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  public companion object {
    /**
     * No type converters are needed, because the private functions here map the enums.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
