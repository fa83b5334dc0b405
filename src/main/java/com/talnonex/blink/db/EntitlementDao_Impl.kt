/*
 * Stores and reads entitlement rows over a Room database, each row holding a target kind, a target
 * id, a name, a status and a subscription flag. All writes go through one insert adapter, which
 * turns the enum wrappers into text and the flag into 0 or 1. Reads map each result row back
 * through EnumConverters into an Entitlement. Flow-returning queries re-run whenever a table they
 * list changes, while suspend queries run once on a connection from db. replaceAll runs the parent
 * class's own body inside a transaction, so its writes commit or roll back together.
 */
package com.talnonex.blink.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.db.enums.EntitlementTarget
import com.talnonex.blink.db.enums.EnumAndString
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

public class EntitlementDao_Impl(
    private val db: RoomDatabase,
) : EntitlementDao() {
  /**
   * Shared by insert and insertAll. With INSERT OR REPLACE, a row that clashes with an existing
   * one on a unique or primary key replaces it instead of failing, so inserting the same
   * entitlement again updates its status.
   */
  private val insertAdapterOfEntitlement: EntityInsertAdapter<Entitlement> = object :
      EntityInsertAdapter<Entitlement>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `entitlement` (`target`,`target_id`,`name`,`status`,`subscription_required`) VALUES (?,?,?,?,?)"

    // Bind indices 1 to 5 follow the column order in the INSERT list, so changing only one side
    // would store values in the wrong columns.
    protected override fun bind(statement: SQLiteStatement, entity: Entitlement) {
      // target and name are written through the Wrapped converters, which take EnumAndString
      // values, but status is a plain EntitlementStatus.
      statement.bindText(1, EnumConverters.fromEntitlementTargetWrapped(entity.target))
      statement.bindLong(2, entity.targetId)
      statement.bindText(3, EnumConverters.fromEntitlementNameWrapped(entity.name))
      statement.bindText(4, EnumConverters.fromEntitlementStatus(entity.status))
      // The boolean is stored as an integer, with true as 1 and false as 0. Reads treat any
      // nonzero value as true.
      statement.bindLong(5, if (entity.isSubscriptionRequired) 1L else 0L)
    }
  }

  /**
   * Runs on a writable connection inside a transaction and returns the SQLite row id of the
   * inserted or replaced row.
   */
  public override suspend fun insert(entitlement: Entitlement): Long = performSuspending(db, false,
      true) { _connection ->
    insertAdapterOfEntitlement.insertAndReturnId(_connection, entitlement)
  }

  /**
   * Inserts the entities in list order, so the returned ids line up one to one with subscriptions.
   */
  public override suspend fun insertAll(subscriptions: List<Entitlement>): List<Long> =
      performSuspending(db, false, true) { _connection ->
    insertAdapterOfEntitlement.insertAndReturnIdsList(_connection, subscriptions)
  }

  /**
   * The super call reaches EntitlementDao's own replaceAll body; calling replaceAll without it
   * would recurse into this override.
   */
  public override suspend fun replaceAll(newEntitlements: List<Entitlement>): Unit = performInTransactionSuspending(db) {
    super@EntitlementDao_Impl.replaceAll(newEntitlements)
  }

  public override fun getAll(): Flow<List<Entitlement>> {
    val _sql: String = "SELECT * FROM entitlement"
    // The flow watches the entitlement table and emits a fresh list after any write to it, so
    // collectors see inserts and deletes without polling.
    return createFlow(db, false, arrayOf("entitlement")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name because SELECT * fixes no order. A missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSubscriptionRequired: Int = getColumnIndexOrThrow(_stmt, "subscription_required")
        val _result: MutableList<Entitlement> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTarget: EnumAndString<EntitlementTarget>
          _tmpTarget = EnumConverters.toEntitlementTargetWrapped(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpName: EnumAndString<EntitlementName>
          _tmpName = EnumConverters.toEntitlementNameWrapped(_stmt.getText(_columnIndexOfName))
          val _tmpStatus: EntitlementStatus
          _tmpStatus = EnumConverters.toEntitlementStatus(_stmt.getText(_columnIndexOfStatus))
          val _tmpSubscriptionRequired: Boolean
          _tmpSubscriptionRequired = _stmt.getLong(_columnIndexOfSubscriptionRequired).toInt() != 0
          _result.add(Entitlement(_tmpTarget,_tmpTargetId,_tmpName,_tmpStatus,_tmpSubscriptionRequired))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllForTarget(target: EntitlementTarget, targetId: Long):
      Flow<List<Entitlement>> {
    // Rows come back sorted by the name text. An empty list is emitted when the target has no
    // entitlements.
    val _sql: String = "SELECT * FROM entitlement WHERE target_id = ? AND target = ? ORDER BY name"
    return createFlow(db, false, arrayOf("entitlement")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind order follows the placeholders, target_id first and then target, which is the
        // reverse of the method's parameter order.
        _stmt.bindLong(_argIndex, targetId)
        _argIndex = 2
        // The query argument comes from fromEntitlementTarget on a bare enum, while stored rows
        // were written through the wrapped converter. A match needs both to produce the same text.
        _stmt.bindText(_argIndex, EnumConverters.fromEntitlementTarget(target))
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSubscriptionRequired: Int = getColumnIndexOrThrow(_stmt, "subscription_required")
        val _result: MutableList<Entitlement> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTarget: EnumAndString<EntitlementTarget>
          _tmpTarget = EnumConverters.toEntitlementTargetWrapped(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpName: EnumAndString<EntitlementName>
          _tmpName = EnumConverters.toEntitlementNameWrapped(_stmt.getText(_columnIndexOfName))
          val _tmpStatus: EntitlementStatus
          _tmpStatus = EnumConverters.toEntitlementStatus(_stmt.getText(_columnIndexOfStatus))
          val _tmpSubscriptionRequired: Boolean
          _tmpSubscriptionRequired = _stmt.getLong(_columnIndexOfSubscriptionRequired).toInt() != 0
          _result.add(Entitlement(_tmpTarget,_tmpTargetId,_tmpName,_tmpStatus,_tmpSubscriptionRequired))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getForTargetWithName(
    target: EntitlementTarget,
    targetId: Long,
    name: EntitlementName,
  ): Entitlement? {
    val _sql: String = "SELECT * FROM entitlement WHERE target_id = ? AND target = ? AND name = ?"
    // Runs read-only and outside a transaction, since this is a single lookup.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, targetId)
        _argIndex = 2
        _stmt.bindText(_argIndex, EnumConverters.fromEntitlementTarget(target))
        _argIndex = 3
        _stmt.bindText(_argIndex, EnumConverters.fromEntitlementName(name))
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSubscriptionRequired: Int = getColumnIndexOrThrow(_stmt, "subscription_required")
        val _result: Entitlement?
        if (_stmt.step()) {
          val _tmpTarget: EnumAndString<EntitlementTarget>
          _tmpTarget = EnumConverters.toEntitlementTargetWrapped(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpName: EnumAndString<EntitlementName>
          _tmpName = EnumConverters.toEntitlementNameWrapped(_stmt.getText(_columnIndexOfName))
          val _tmpStatus: EntitlementStatus
          _tmpStatus = EnumConverters.toEntitlementStatus(_stmt.getText(_columnIndexOfStatus))
          val _tmpSubscriptionRequired: Boolean
          _tmpSubscriptionRequired = _stmt.getLong(_columnIndexOfSubscriptionRequired).toInt() != 0
          _result = Entitlement(_tmpTarget,_tmpTargetId,_tmpName,_tmpStatus,_tmpSubscriptionRequired)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun anyCameraHasEntitlementWithStatus(name: EntitlementName,
      status: EntitlementStatus): Flow<Boolean> {
    // trimMargin strips each line up to and including its leading bar, leaving plain SQL.
    val _sql: String = """
        |
        |        SELECT EXISTS(
        |            SELECT 1 FROM entitlement
        |            JOIN camera ON target_id = camera.id
        |            WHERE entitlement.name = ? AND entitlement.status = ?
        |        )
        |        
        """.trimMargin()
    // Both entitlement and camera are watched, so the result emits again when cameras change, not
    // only when entitlements do.
    return createFlow(db, false, arrayOf("entitlement", "camera")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, EnumConverters.fromEntitlementName(name))
        _argIndex = 2
        _stmt.bindText(_argIndex, EnumConverters.fromEntitlementStatus(status))
        val _result: Boolean
        // EXISTS yields one row holding 0 or 1, so the false branch is only a fallback.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun anythingHasActiveEntitlement(name: EntitlementName): Boolean {
    val _sql: String = """
        |
        |        SELECT EXISTS(
        |            SELECT 1 FROM entitlement
        |            WHERE entitlement.name = ? AND entitlement.status = 'ACTIVE'
        |        )
        |        
        """.trimMargin()
    // Returns the current answer once instead of a Flow, so callers must query again to see later
    // changes.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, EnumConverters.fromEntitlementName(name))
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Takes raw strings instead of enums, so callers must pass the same text the converters stored
   * for target and name. Deleting a row that does not exist changes nothing.
   */
  public override suspend fun delete(
    target: String,
    targetId: Long,
    name: String,
  ): Unit {
    val _sql: String = "DELETE FROM entitlement WHERE target = ? AND target_id = ? AND name = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, target)
        _argIndex = 2
        _stmt.bindLong(_argIndex, targetId)
        _argIndex = 3
        _stmt.bindText(_argIndex, name)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    // Removes every entitlement row. Afterwards getAll emits an empty list and
    // anyCameraHasEntitlementWithStatus emits false.
    val _sql: String = "DELETE FROM entitlement"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every conversion here is a direct call on EnumConverters, with
     * no converter instance for db to supply.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
