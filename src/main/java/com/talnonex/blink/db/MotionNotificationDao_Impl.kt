/*
 * Implements MotionNotificationDao using Room's connection API. Each method runs its SQL through
 * performBlocking on the given database. Writes run as non-read-only transactions, and reads run
 * read-only without a transaction. Reads map the video_id and camera_id columns into
 * MotionNotification objects. Each prepared statement is closed in a finally block, so it is
 * released even when binding or reading throws.
 */
package com.talnonex.blink.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class MotionNotificationDao_Impl(
  __db: RoomDatabase,
) : MotionNotificationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMotionNotification: EntityInsertAdapter<MotionNotification>
  init {
    this.__db = __db
    // Placeholders are 1-based: index 1 takes video_id and index 2 takes camera_id, matching the
    // column order in the SQL.
    this.__insertAdapterOfMotionNotification = object : EntityInsertAdapter<MotionNotification>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `motion_notification` (`video_id`,`camera_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MotionNotification) {
        statement.bindLong(1, entity.video_id)
        statement.bindLong(2, entity.camera_id)
      }
    }
  }

  /**
   * The arguments mean read-only false and in-transaction true, so the REPLACE runs inside a write
   * transaction.
   */
  public override fun insert(motionNotification: MotionNotification): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMotionNotification.insert(_connection, motionNotification)
  }

  public override fun getByCameraId(cameraId: Long): List<MotionNotification> {
    val _sql: String = "SELECT * FROM motion_notification WHERE `camera_id` = ?"
    // The arguments mean read-only true and in-transaction false.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, cameraId)
        // Column indexes are resolved once before the loop; the call throws if the result set
        // lacks either column.
        val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "video_id")
        val _columnIndexOfCameraId: Int = getColumnIndexOrThrow(_stmt, "camera_id")
        val _result: MutableList<MotionNotification> = mutableListOf()
        // step() returns true once per row, so an empty table or an unknown camera yields an empty
        // list.
        while (_stmt.step()) {
          val _item: MotionNotification
          val _tmpVideoId: Long
          _tmpVideoId = _stmt.getLong(_columnIndexOfVideoId)
          val _tmpCameraId: Long
          _tmpCameraId = _stmt.getLong(_columnIndexOfCameraId)
          _item = MotionNotification(_tmpVideoId,_tmpCameraId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByVideoId(videoId: Long) {
    val _sql: String = "DELETE FROM motion_notification WHERE `video_id` = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, videoId)
        // A single step runs the DELETE; the number of affected rows is not returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAll(): List<MotionNotification> {
    val _sql: String = "SELECT * FROM motion_notification"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "video_id")
        val _columnIndexOfCameraId: Int = getColumnIndexOrThrow(_stmt, "camera_id")
        val _result: MutableList<MotionNotification> = mutableListOf()
        while (_stmt.step()) {
          val _item: MotionNotification
          val _tmpVideoId: Long
          _tmpVideoId = _stmt.getLong(_columnIndexOfVideoId)
          val _tmpCameraId: Long
          _tmpCameraId = _stmt.getLong(_columnIndexOfCameraId)
          _item = MotionNotification(_tmpVideoId,_tmpCameraId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM motion_notification"
    return performBlocking(__db, false, true) { _connection ->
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
     * Both columns are plain Long values, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
