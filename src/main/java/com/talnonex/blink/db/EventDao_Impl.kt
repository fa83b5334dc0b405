/*
 * Stores tracking events and their key/value data rows in the Room tables tracking_event and
 * tracking_event_data, and reads them back as EventWithData. Writes go through two insert adapters
 * that bind entity fields, turning timestamps and enums into text with InstantConverter and
 * EnumConverters. getEvents steps one statement twice: the first pass collects event ids, the
 * relation helper then fills a list for each id from tracking_event_data, and the second pass
 * builds the results. Every performBlocking and performSuspending call here passes true for its
 * transaction flag, so each operation runs inside its own transaction.
 */
package com.talnonex.blink.db

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import org.threeten.bp.Instant
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class EventDao_Impl(
  __db: RoomDatabase,
) : EventDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfEvent: EntityInsertAdapter<Event>

  private val __insertAdapterOfEventData: EntityInsertAdapter<EventData>
  init {
    this.__db = __db
    this.__insertAdapterOfEvent = object : EntityInsertAdapter<Event>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid; a nonzero id that
      // already exists is overwritten because of OR REPLACE.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tracking_event` (`timestamp`,`name`,`id`) VALUES (?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: Event) {
        // The timestamp is stored as text, which getEvents reads back with getText and converts
        // with InstantConverter.toInstant.
        statement.bindText(1, InstantConverter.fromInstant(entity.timestamp))
        // A null conversion is stored as NULL, but getEvents throws on a NULL name, so such a row
        // cannot be read back.
        val _tmp_1: String? = EnumConverters.fromEventName(entity.name)
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_1)
        }
        // The id goes to the third placeholder, the one wrapped in nullif.
        statement.bindLong(3, entity.id)
      }
    }
    this.__insertAdapterOfEventData = object : EntityInsertAdapter<EventData>() {
      // Same id rule as events: a data row with id 0 gets a new rowid.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tracking_event_data` (`event_id`,`key`,`value`,`id`) VALUES (?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: EventData) {
        statement.bindLong(1, entity.eventId)
        val _tmp: String? = EnumConverters.fromEventDataKey(entity.key)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindText(3, entity.value)
        statement.bindLong(4, entity.id)
      }
    }
  }

  /**
   * insertAndReturnId yields the rowid of the written row, so for an event with id 0 this is the
   * id SQLite just assigned.
   */
  internal override fun insertEvent(event: Event): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfEvent.insertAndReturnId(_connection, event)
  }

  /**
   * All rows in the list are written on one connection within a single transaction.
   */
  internal override fun insertEventData(eventData: List<EventData>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfEventData.insert(_connection, eventData)
    }
  }

  /**
   * Runs the inherited EventDao implementation inside one write transaction, so whatever writes it
   * makes happen together.
   */
  public override fun insertEvent(event: Event, eventData: List<EventData>) {
    performBlocking(__db, false, true) { _ ->
      super@EventDao_Impl.insertEvent(event, eventData)
    }
  }

  /**
   * The first flag marks the transaction read-only.
   */
  public override suspend fun getEvents(limit: Int): List<EventWithData> = performSuspending(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM tracking_event ORDER BY timestamp DESC LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, limit.toLong())
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      // Maps each event id to the list that will receive its data rows.
      val _collectionData: LongSparseArray<MutableList<EventData>> = LongSparseArray<MutableList<EventData>>()
      // The first pass only collects ids; containsKey keeps a repeated id from getting a second
      // list.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
        if (!_collectionData.containsKey(_tmpKey)) {
          _collectionData.put(_tmpKey, mutableListOf<EventData>())
        }
      }
      // reset rewinds the statement so the second loop sees the same rows again, with limit still
      // bound.
      _stmt.reset()
      // Every list in the map is filled here, before any EventWithData is built.
      __fetchRelationshiptrackingEventDataAscomTalnonexBlinkDbEventData(_connection, _collectionData)
      val _result: MutableList<EventWithData> = mutableListOf()
      while (_stmt.step()) {
        val _item: EventWithData
        val _tmpMetaData: Event
        val _tmpTimestamp: Instant?
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfTimestamp)
        _tmpTimestamp = InstantConverter.toInstant(_tmp)
        // error throws IllegalStateException, which aborts the whole read.
        if (_tmpTimestamp == null) {
          error("Expected NON-NULL 'org.threeten.bp.Instant', but it was NULL.")
        }
        val _tmpName: EventName?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfName)
        }
        _tmpName = EnumConverters.toEventName(_tmp_1)
        if (_tmpName == null) {
          error("Expected NON-NULL 'com.talnonex.blink.db.EventName', but it was NULL.")
        }
        _tmpMetaData = Event(_tmpTimestamp, _tmpName)
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        // id is not a constructor parameter, so it is assigned after construction.
        _tmpMetaData.id = _tmpId
        val _tmpDataCollection: MutableList<EventData>
        val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfId)
        // Each id got a list in the first pass, so this lookup finds it.
        val _tmp_2: MutableList<EventData>? = _collectionData.get(_tmpKey_1)
        if (_tmp_2 == null) {
          error("Required value was null.")
        } else {
          _tmpDataCollection = _tmp_2
        }
        _item = EventWithData(_tmpMetaData,_tmpDataCollection)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteEvents(ids: List<Long>) {
    // One placeholder per id, so three ids give "DELETE FROM tracking_event WHERE id IN (?,?,?)".
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM tracking_event WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order starting at index 1.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the DELETE.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Adds to each list in the map the tracking_event_data rows whose event_id equals that list's
   * key.
   */
  private fun __fetchRelationshiptrackingEventDataAscomTalnonexBlinkDbEventData(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<EventData>>) {
    if (_map.isEmpty()) {
      return
    }
    // When there are more than 999 keys, recursiveFetchLongSparseArray splits the map into smaller
    // maps and calls this method on each, keeping every IN list within 999 parameters.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshiptrackingEventDataAscomTalnonexBlinkDbEventData(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `event_id`,`key`,`value`,`id` FROM `tracking_event_data` WHERE `event_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the order the map stores them, one for each placeholder.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "event_id")
      // If event_id cannot be found, the method returns and every list stays empty.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indices follow the column order written out in the SELECT above.
      val _columnIndexOfEventId: Int = 0
      val _columnIndexOfKey: Int = 1
      val _columnIndexOfValue: Int = 2
      val _columnIndexOfId: Int = 3
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Rows whose event_id has no list in the map are skipped.
        val _tmpRelation: MutableList<EventData>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: EventData
          val _tmpEventId: Long
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          val _tmpKey_1: EventDataKey?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfKey)
          }
          // An unknown or NULL key text converts to null and aborts the read.
          _tmpKey_1 = EnumConverters.toEventDataKey(_tmp)
          if (_tmpKey_1 == null) {
            error("Expected NON-NULL 'com.talnonex.blink.db.EventDataKey', but it was NULL.")
          }
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _item_1 = EventData(_tmpEventId,_tmpKey_1,_tmpValue)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item_1.id = _tmpId
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
