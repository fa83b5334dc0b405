/*
 * Implements OnboardingDao on Room's SQLiteStatement API, running each call through
 * performBlocking on the given database. Inserts go through one insert adapter built at
 * construction, while reads prepare a statement, step through its rows and map columns by name
 * into Onboarding objects. Every prepared statement is closed in a finally block, so a failure
 * while binding or reading still releases it.
 */
package com.talnonex.blink.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ConstPropertyName", "DEPRECATION", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MemberVisibilityCanBePrivate", "PrivatePropertyName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UnusedImport", "UnusedPrivateMember", "REDUNDANT_PROJECTION", "DEPRECATION"])
public class OnboardingDao_Impl(
  __db: RoomDatabase,
) : OnboardingDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfOnboarding: EntityInsertAdapter<Onboarding>
  init {
    this.__db = __db
    this.__insertAdapterOfOnboarding = object : EntityInsertAdapter<Onboarding>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `onboarding` (`command_id`,`network_id`,`command_update`,`command_type`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: Onboarding) {
        statement.bindLong(1, entity.commandId)
        statement.bindLong(2, entity.networkId)
        val _tmpCommandUpdate: String? = entity.commandUpdate
        // Nullable text columns need an explicit bindNull, because bindText takes a non-null
        // String.
        if (_tmpCommandUpdate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCommandUpdate)
        }
        val _tmpCommandType: String? = entity.commandType
        if (_tmpCommandType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCommandType)
        }
        // Bound last because the id column is the fifth placeholder.
        statement.bindLong(5, entity.id)
      }
    }
  }

  public override fun add(onboarding: Onboarding) {
    // The flags ask for a write inside a transaction (not read-only, in a transaction); the read
    // methods below pass the reverse.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfOnboarding.insert(_connection, onboarding)
    }
  }

  public override fun getAll(): List<Onboarding> {
    val _sql: String = "SELECT * FROM onboarding"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once, before the loop; a missing column throws
        // IllegalArgumentException.
        val _columnIndexOfCommandId: Int = getColumnIndexOrThrow(_stmt, "command_id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCommandUpdate: Int = getColumnIndexOrThrow(_stmt, "command_update")
        val _columnIndexOfCommandType: Int = getColumnIndexOrThrow(_stmt, "command_type")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<Onboarding> = mutableListOf()
        while (_stmt.step()) {
          val _item: Onboarding
          val _tmpCommandId: Long
          _tmpCommandId = _stmt.getLong(_columnIndexOfCommandId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCommandUpdate: String?
          if (_stmt.isNull(_columnIndexOfCommandUpdate)) {
            _tmpCommandUpdate = null
          } else {
            _tmpCommandUpdate = _stmt.getText(_columnIndexOfCommandUpdate)
          }
          val _tmpCommandType: String?
          if (_stmt.isNull(_columnIndexOfCommandType)) {
            _tmpCommandType = null
          } else {
            _tmpCommandType = _stmt.getText(_columnIndexOfCommandType)
          }
          // id is not a constructor parameter, so it is set after construction; without this step
          // every loaded row would report id 0.
          _item = Onboarding(_tmpCommandId,_tmpNetworkId,_tmpCommandUpdate,_tmpCommandType)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCount(): Int {
    val _sql: String = "SELECT count(*) as count FROM onboarding"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // count(*) always yields one row, so the 0 fallback only applies if step returns false.
        if (_stmt.step()) {
          // The count is read as a Long and narrowed to Int.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM onboarding"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM onboarding WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are bound from index 1, matching the query's single placeholder.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column is a Long or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
