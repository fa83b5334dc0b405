/*
 * Reads and writes queued event JSON rows in the eventstream table through Room connections. All
 * inserts go through one insert adapter. Reads return rows oldest first by id, with an optional
 * cap, and deletes remove rows either by id or all at once. Each query runs inside
 * performSuspending, whose flags mark it as read-only or as a write in a transaction. Each
 * prepared statement is closed in a finally block, even when a step throws.
 */
package com.quarolor.android.eventstream.storage.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.quarolor.android.eventstream.storage.db.entities.EventStreamEntry
import kotlin.reflect.KClass
import kotlin.text.StringBuilder

/**
 * Room's implementation of [EventStreamDAO] over the eventstream table.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class EventStreamDAO_Impl(
  __db: RoomDatabase,
) : EventStreamDAO {
  private val __db: RoomDatabase

  private val __insertAdapterOfEventStreamEntry: EntityInsertAdapter<EventStreamEntry>
  init {
    this.__db = __db
    this.__insertAdapterOfEventStreamEntry = object : EntityInsertAdapter<EventStreamEntry>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. A
      // nonzero id replaces any row that already has that id. For example, entry(0, json) gets a
      // fresh id, while entry(7, json) overwrites row 7.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `eventstream` (`id`,`eventJson`) VALUES (nullif(?, 0),?)"

      protected override fun bind(statement: SQLiteStatement, entity: EventStreamEntry) {
        // The Int id is widened to Long, because SQLite binds integers as 64-bit values.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.eventJson)
      }
    }
  }

  /**
   * The flags false, true mean this is a write run inside a transaction, so the insert is applied
   * atomically.
   */
  public override suspend fun insert(eventStreamEntry: EventStreamEntry): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfEventStreamEntry.insert(_connection, eventStreamEntry)
  }

  /**
   * The whole list is inserted in one transaction, so a failure on one row rolls back the rows
   * inserted before it.
   */
  public override suspend fun insert(eventStreamEntries: List<EventStreamEntry>): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfEventStreamEntry.insert(_connection, eventStreamEntries)
  }

  public override suspend fun getAllEvents(): List<EventStreamEntry> {
    // ORDER BY id ASC returns rows in insertion order, since AUTOINCREMENT ids only grow.
    val _sql: String = "SELECT * FROM eventstream ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so SELECT * works whatever the column order. A missing
        // column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventJson: Int = getColumnIndexOrThrow(_stmt, "eventJson")
        val _result: MutableList<EventStreamEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: EventStreamEntry
          val _tmpId: Int
          // The id is read as a Long and narrowed to Int to match EventStreamEntry, keeping only
          // the low 32 bits.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpEventJson: String
          _tmpEventJson = _stmt.getText(_columnIndexOfEventJson)
          _item = EventStreamEntry(_tmpId, _tmpEventJson)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getEvents(limit: Int): List<EventStreamEntry> {
    // LIMIT keeps the oldest rows. For example, with ids 3, 5 and 9 stored and a limit of 2, rows
    // 3 and 5 come back. In SQLite, a negative limit means no limit.
    val _sql: String = "SELECT * FROM eventstream ORDER BY id ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventJson: Int = getColumnIndexOrThrow(_stmt, "eventJson")
        val _result: MutableList<EventStreamEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: EventStreamEntry
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpEventJson: String
          _tmpEventJson = _stmt.getText(_columnIndexOfEventJson)
          _item = EventStreamEntry(_tmpId, _tmpEventJson)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countAll(): Int {
    val _sql: String = "SELECT COUNT(*) FROM eventstream"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields one row, so an empty table returns 0 through the first branch.
        // The else branch is only a fallback.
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

  public override suspend fun deleteEventsById(ids: Array<Int>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The IN list is built at call time with one placeholder per id, so the SQL text depends on
    // the array size. For example, three ids give IN (?,?,?).
    _stringBuilder.append("DELETE FROM eventstream WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding starts at index 1 and follows array order, filling each placeholder in turn.
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // A single step runs the delete, since DELETE returns no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllEvents() {
    // Removes every row. With AUTOINCREMENT, the stored sequence is not reset, so new ids continue
    // above the old maximum.
    val _sql: String = "DELETE FROM eventstream"
    return performSuspending(__db, false, true) { _connection ->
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
     * The list is empty because the DAO uses no type converters. DbManager_Impl reports this list
     * for the DAO in getRequiredTypeConverterClasses.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
