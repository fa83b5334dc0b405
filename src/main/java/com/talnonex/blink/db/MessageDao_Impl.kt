/*
 * Persists Message rows in the message table of a RoomDatabase and reads them back for MessageDao.
 * The three adapters built in init hold the insert-or-replace, delete-by-id and update-by-id
 * statements. Blocking methods run through performBlocking and suspend ones through
 * performSuspending; writes run as non-read-only transactions, and reads run read-only without
 * one. Every query turns rows into Message objects through readMessage, and the two Flow queries
 * run again whenever the message table changes.
 */
package com.talnonex.blink.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ConstPropertyName", "DEPRECATION", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MemberVisibilityCanBePrivate", "PrivatePropertyName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UnusedImport", "UnusedPrivateMember", "REDUNDANT_PROJECTION", "DEPRECATION"])
public class MessageDao_Impl(
  __db: RoomDatabase,
) : MessageDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMessage: EntityInsertAdapter<Message>

  private val __deleteAdapterOfMessage: EntityDeleteOrUpdateAdapter<Message>

  private val __updateAdapterOfMessage: EntityDeleteOrUpdateAdapter<Message>
  init {
    this.__db = __db
    // nullif(?, 0) sends NULL in place of an id of 0, which leaves the id for the database to
    // supply; any other id, for example 12, overwrites an existing row 12 because of OR REPLACE.
    this.__insertAdapterOfMessage = object : EntityInsertAdapter<Message>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `message` (`id`,`priority`,`network_id`,`message`,`created_at`,`dismiss_until`,`sub_message`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Indexes 1 to 7 follow the column list in createQuery one for one, and priority is stored
      // as the Long from EnumConverters.
      protected override fun bind(statement: SQLiteStatement, entity: Message) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, EnumConverters.fromMessagePriority(entity.priority))
        statement.bindLong(3, entity.networkId)
        statement.bindText(4, entity.message)
        statement.bindLong(5, entity.createdAt)
        statement.bindLong(6, entity.dismissUntil)
        statement.bindText(7, entity.subMessage)
      }
    }
    this.__deleteAdapterOfMessage = object : EntityDeleteOrUpdateAdapter<Message>() {
      protected override fun createQuery(): String = "DELETE FROM `message` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Message) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfMessage = object : EntityDeleteOrUpdateAdapter<Message>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `message` SET `id` = ?,`priority` = ?,`network_id` = ?,`message` = ?,`created_at` = ?,`dismiss_until` = ?,`sub_message` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Message) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, EnumConverters.fromMessagePriority(entity.priority))
        statement.bindLong(3, entity.networkId)
        statement.bindText(4, entity.message)
        statement.bindLong(5, entity.createdAt)
        statement.bindLong(6, entity.dismissUntil)
        statement.bindText(7, entity.subMessage)
        statement.bindLong(8, entity.id)
      }
    }
  }

  public override suspend fun addSuspend(message: Message): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessage.insert(_connection, message)
  }

  public override fun add(message: Message): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMessage.insert(_connection, message)
  }

  public override fun update(message: Message): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfMessage.handle(_connection, message)
  }

  public override fun delete(message: Message): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfMessage.handle(_connection, message)
  }

  public override suspend fun deleteSuspend(message: Message): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfMessage.handle(_connection, message)
  }

  /**
   * Runs MessageDao's own replace body inside one suspending transaction, so all the steps it
   * takes commit or fail together.
   */
  public override suspend fun replace(message: Message): Unit = performInTransactionSuspending(__db) {
    super@MessageDao_Impl.replace(message)
  }

  public override fun forNetworkWithPriority(networkId: Long, priority: Message.Priority): Message? {
    val _sql: String = "SELECT * FROM message WHERE priority = ? AND network_id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, EnumConverters.fromMessagePriority(priority))
        _stmt.bindLong(2, networkId)
        // Reads at most the first matching row; the query has no ORDER BY, so if several messages
        // share this priority and network, SQLite picks which one comes back, and no match gives
        // null.
        if (_stmt.step()) readMessage(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllForNetworkFlow(networkId: Long, currentTimeInMillis: Long): Flow<List<Message>> {
    // currentTimeInMillis is bound once, when the Flow is made. At time 1000, a row with
    // dismiss_until 1500 is left out, and it stays out of every later list from this Flow, even
    // after 1500, until a new Flow is requested.
    val _sql: String = "SELECT * FROM message WHERE network_id = ? AND dismiss_until < ?"
    return createFlow(__db, false, arrayOf("message")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, networkId)
        _stmt.bindLong(2, currentTimeInMillis)
        val _result: MutableList<Message> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readMessage(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFirstWithPriority(priorities: List<Long>): Flow<Message?> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM message WHERE priority IN (")
    val _inputSize: Int = priorities.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // appendPlaceholders writes one ? per priority, so [2, 0] gives IN (?,?). The ORDER BY then
    // returns the row with the lowest stored priority value, and the lowest id within it. An empty
    // list gives IN (), which matches nothing, so the Flow emits null.
    _stringBuilder.append(") ORDER BY priority, id LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("message")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in priorities) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _result: Message?
        if (_stmt.step()) {
          _result = readMessage(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAllNotForNetworks(priority: Message.Priority, networkIDs: Collection<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Placeholder 1 holds the priority, so network ids bind from index 2. With an empty
    // collection, NOT IN () is true for every row, and every message of that priority is deleted.
    _stringBuilder.append("DELETE FROM message WHERE priority = ? AND network_id NOT IN (")
    val _inputSize: Int = networkIDs.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, EnumConverters.fromMessagePriority(priority))
        var _argIndex: Int = 2
        for (_item: Long in networkIDs) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll(priority: Message.Priority) {
    val _sql: String = "DELETE FROM message WHERE priority = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, EnumConverters.fromMessagePriority(priority))
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllSuspend(priority: Message.Priority) {
    val _sql: String = "DELETE FROM message WHERE priority = ?"
    // Same DELETE as deleteAll, run from a coroutine instead of blocking the caller.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, EnumConverters.fromMessagePriority(priority))
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up the column indexes by name on each call, so it reads any SELECT * row that has these
   * seven columns and throws if one is missing. A NULL priority reaches
   * EnumConverters.toMessagePriority as null instead of being read as 0.
   */
  private fun readMessage(_stmt: SQLiteStatement): Message {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
    val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
    val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
    val _columnIndexOfDismissUntil: Int = getColumnIndexOrThrow(_stmt, "dismiss_until")
    val _columnIndexOfSubMessage: Int = getColumnIndexOrThrow(_stmt, "sub_message")
    return Message(
      _stmt.getLong(_columnIndexOfId),
      EnumConverters.toMessagePriority(if (_stmt.isNull(_columnIndexOfPriority)) null else _stmt.getLong(_columnIndexOfPriority)),
      _stmt.getLong(_columnIndexOfNetworkId),
      _stmt.getText(_columnIndexOfMessage),
      _stmt.getLong(_columnIndexOfCreatedAt),
      _stmt.getLong(_columnIndexOfDismissUntil),
      _stmt.getText(_columnIndexOfSubMessage)
    )
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
