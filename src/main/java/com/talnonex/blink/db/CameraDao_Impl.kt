/*
 * Maps Camera objects to and from rows of the SQLite table camera, using Room's connection
 * helpers, as the CameraDao implementation. Writes go through two adapters built once in init: an
 * insert-or-replace adapter and an update-by-id adapter, each binding the same 28 columns in one
 * fixed order. Reads prepare a SELECT, look up each column's index by name once, then step through
 * the rows and rebuild every Camera field by field. Along the way 0/1 integers become Booleans and
 * stored names become CameraRevision and CameraColor values. The blocking, suspending, Flow and
 * LiveData variants share this decoding and differ only in how Room runs the query and when it
 * runs it again.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements CameraDao on top of one RoomDatabase. The suppressed Kotlin warnings are about casts
 * and unchecked casts, and no statement in the body depends on a cast. The only state is the
 * database and the two write adapters, all set once in init and never reassigned, so calls share
 * nothing else between them.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class CameraDao_Impl(
  __db: RoomDatabase,
) : CameraDao {
  /**
   * Every method runs against this database: it is passed to performBlocking, performSuspending
   * and createFlow, and its invalidationTracker backs the LiveData queries.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insert(). It holds the INSERT OR REPLACE text and the binding of one Camera to
   * its 28 numbered placeholders.
   */
  private val __insertAdapterOfCamera: EntityInsertAdapter<Camera>

  /**
   * Used only by update(). It binds the same 28 values as the insert adapter, plus the id a second
   * time for the WHERE clause.
   */
  private val __updateAdapterOfCamera: EntityDeleteOrUpdateAdapter<Camera>
  /**
   * Assigns the constructor argument and builds both adapters once, so every later insert or
   * update reuses the same SQL text and bind logic instead of rebuilding them per call.
   */
  init {
    this.__db = __db
    // The bind positions below follow the column list of createQuery: placeholder n receives
    // column n. Reordering one side without the other writes values into the wrong columns without
    // any error, as long as the types are accepted.
    this.__insertAdapterOfCamera = object : EntityInsertAdapter<Camera>() {
      // OR REPLACE settles a uniqueness conflict by deleting the clashing row and inserting the
      // new one. Inserting a Camera whose id already exists therefore overwrites every column of
      // that row instead of failing. Columns not listed here would fall back to their defaults,
      // but all 28 are listed.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `camera` (`id`,`network_id`,`created_at`,`updated_at`,`armed`,`name`,`type`,`thumbnail`,`status`,`battery`,`usage_rate`,`priority`,`issues`,`wifi_signal`,`lfr_signal`,`onboarded`,`serial_number`,`local_storage_compatible`,`local_storage_enabled`,`subscription_id`,`lotus_doorbell_mode`,`lotus_config_out_of_sync`,`revision`,`snooze_time_remaining`,`color`,`network_type`,`vo9_compatible`,`thumbnail_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Writes each Camera property into its numbered placeholder. Nullable properties get
      // bindNull, Booleans become 1 or 0, and the two enums are stored as their constant names.
      // Placeholders are 1-based, so the first column is index 1, not 0.
      protected override fun bind(statement: SQLiteStatement, entity: Camera) {
        // Placeholder 1 is the id column. Under OR REPLACE this value decides whether an existing
        // row is replaced or a new row is added.
        statement.bindLong(1, entity.id)
        // networkId is stored as-is. The per-network queries filter on this column, so a wrong
        // value here hides the camera from its network's lists.
        statement.bindLong(2, entity.networkId)
        // createdAt and updatedAt are bound as text exactly as the Camera holds them. No parsing,
        // formatting or time-zone handling happens in this class.
        statement.bindText(3, entity.createdAt)
        statement.bindText(4, entity.updatedAt)
        // SQLite has no separate boolean storage class, so motionCaptureEnabled is stored as 1 or
        // 0 in the column named armed. The readers turn any nonzero value back into true.
        val _tmp: Int = if (entity.motionCaptureEnabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.name)
        statement.bindText(7, entity.type)
        // thumbnailUrl goes to the column named thumbnail. A null becomes SQL NULL rather than an
        // empty string, and the readers check isNull to give back null.
        val _tmpThumbnailUrl: String? = entity.thumbnailUrl
        if (_tmpThumbnailUrl == null) {
          statement.bindNull(8)
        } else {
          // A non-null thumbnail URL is stored verbatim as text, including an empty string, which
          // reads back as an empty string and not as null.
          statement.bindText(8, _tmpThumbnailUrl)
        }
        // status and battery are non-null Strings, bound as text with no conversion, so any value
        // the caller holds is stored.
        statement.bindText(9, entity.status)
        statement.bindText(10, entity.battery)
        // usageRate is a Boolean property and is stored as 1 or 0 like the other flags. It is
        // never stored as a number that could be read back as a rate.
        val _tmp_1: Int = if (entity.usageRate) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        // priority is an Int widened to Long for binding. The readers narrow it back with toInt,
        // which loses nothing for a value that started as an Int.
        statement.bindLong(12, entity.priority.toLong())
        // issues is already a Long and is bound unchanged. The readers read it back as a Long as
        // well, so its full 64-bit range survives the round trip.
        statement.bindLong(13, entity.issues)
        // wifiSignal, and lfrSignal on the next line, are Ints widened to Long in the same way as
        // priority. Negative values survive the widening and the later narrowing.
        statement.bindLong(14, entity.wifiSignal.toLong())
        statement.bindLong(15, entity.lfrSignal.toLong())
        // isOnboarded is written to the column named onboarded as 1 or 0.
        val _tmp_2: Int = if (entity.isOnboarded) 1 else 0
        statement.bindLong(16, _tmp_2.toLong())
        // serialNumber is nullable. Absence is stored as NULL at placeholder 17, so a missing
        // serial is never confused with an empty one.
        val _tmpSerialNumber: String? = entity.serialNumber
        if (_tmpSerialNumber == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpSerialNumber)
        }
        // The two local-storage flags take placeholders 18 and 19 in that order. Swapping these
        // two bind indexes would silently exchange their stored values, because both are 0/1
        // integers.
        val _tmp_3: Int = if (entity.isLocalStorageCompatible) 1 else 0
        statement.bindLong(18, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isLocalStorageEnabled) 1 else 0
        statement.bindLong(19, _tmp_4.toLong())
        // subscriptionId is a nullable Long. Binding NULL for null keeps "no subscription" apart
        // from a subscription id of 0.
        val _tmpSubscriptionId: Long? = entity.subscriptionId
        if (_tmpSubscriptionId == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpSubscriptionId)
        }
        // The doorbell mode goes through EnumConverters.fromLotusDoorbellMode. Whatever String
        // comes back is stored, and a null result is stored as NULL.
        val _tmp_5: String? = EnumConverters.fromLotusDoorbellMode(entity.lotusDoorbellMode)
        if (_tmp_5 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_5)
        }
        // lotusConfigOutOfSync has three states: null is stored as NULL, true as 1 and false as 0.
        // This lets the readers tell "unknown" apart from false.
        val _tmpLotusConfigOutOfSync: Boolean? = entity.lotusConfigOutOfSync
        val _tmp_6: Int? = if (_tmpLotusConfigOutOfSync == null) {
          null
        } else {
          if (_tmpLotusConfigOutOfSync) 1 else 0
        }
        if (_tmp_6 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_6.toLong())
        }
        // revision is stored by constant name: REVISION_1 is written as the text REVISION_1. The
        // stored data therefore depends on the constant names, not on their declaration order.
        statement.bindText(23, __CameraRevision_enumToString(entity.revision))
        // snoozeTimeRemaining is a nullable Int. null becomes NULL, and a value such as 300 is
        // widened to the Long 300.
        val _tmpSnoozeTimeRemaining: Int? = entity.snoozeTimeRemaining
        if (_tmpSnoozeTimeRemaining == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpSnoozeTimeRemaining.toLong())
        }
        // color is stored by name in the same way as revision; CHARCOAL is written as the text
        // CHARCOAL.
        statement.bindText(25, __CameraColor_enumToString(entity.color))
        // networkType is a plain non-null String bound at placeholder 26 with no conversion.
        statement.bindText(26, entity.networkType)
        // vo9Compatible is stored as 1 or 0 at placeholder 27.
        val _tmp_7: Int = if (entity.vo9Compatible) 1 else 0
        statement.bindLong(27, _tmp_7.toLong())
        // thumbnailTimestamp is the last of the 28 values. A null is written as NULL, so the
        // readers give back null rather than 0.
        val _tmpThumbnailTimestamp: Long? = entity.thumbnailTimestamp
        if (_tmpThumbnailTimestamp == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpThumbnailTimestamp)
        }
      }
    }
    // The update adapter binds placeholders 1 to 28 the same way the insert adapter does, then
    // binds the id again at 29 for the WHERE clause.
    this.__updateAdapterOfCamera = object : EntityDeleteOrUpdateAdapter<Camera>() {
      // Finds the row by id and overwrites all 28 columns. If no row has that id, nothing changes
      // and no error is raised. OR ABORT makes a constraint violation fail this statement and undo
      // only its own changes, and the exception leaves update().
      protected override fun createQuery(): String = "UPDATE OR ABORT `camera` SET `id` = ?,`network_id` = ?,`created_at` = ?,`updated_at` = ?,`armed` = ?,`name` = ?,`type` = ?,`thumbnail` = ?,`status` = ?,`battery` = ?,`usage_rate` = ?,`priority` = ?,`issues` = ?,`wifi_signal` = ?,`lfr_signal` = ?,`onboarded` = ?,`serial_number` = ?,`local_storage_compatible` = ?,`local_storage_enabled` = ?,`subscription_id` = ?,`lotus_doorbell_mode` = ?,`lotus_config_out_of_sync` = ?,`revision` = ?,`snooze_time_remaining` = ?,`color` = ?,`network_type` = ?,`vo9_compatible` = ?,`thumbnail_timestamp` = ? WHERE `id` = ?"

      // This binder is a separate copy of the insert binder. Any change to the column list or to
      // an encoding must be made in both, or rows written by insert and update will differ.
      protected override fun bind(statement: SQLiteStatement, entity: Camera) {
        // SET id = ? receives the same id that the WHERE clause uses. The stored key is rewritten
        // with its own value, so update() can never move a row to a new id.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.networkId)
        statement.bindText(3, entity.createdAt)
        statement.bindText(4, entity.updatedAt)
        // This is the same 1/0 encoding for the armed column as on insert, so a row written by
        // either path reads back the same.
        val _tmp: Int = if (entity.motionCaptureEnabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.name)
        statement.bindText(7, entity.type)
        // A null thumbnailUrl clears the stored value on update. Nothing is skipped when null:
        // every column is overwritten with what the Camera holds.
        val _tmpThumbnailUrl: String? = entity.thumbnailUrl
        if (_tmpThumbnailUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpThumbnailUrl)
        }
        statement.bindText(9, entity.status)
        statement.bindText(10, entity.battery)
        val _tmp_1: Int = if (entity.usageRate) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        // priority is rewritten here too. A priority changed through setPriority is replaced by
        // whatever this Camera carries.
        statement.bindLong(12, entity.priority.toLong())
        statement.bindLong(13, entity.issues)
        statement.bindLong(14, entity.wifiSignal.toLong())
        statement.bindLong(15, entity.lfrSignal.toLong())
        val _tmp_2: Int = if (entity.isOnboarded) 1 else 0
        statement.bindLong(16, _tmp_2.toLong())
        val _tmpSerialNumber: String? = entity.serialNumber
        if (_tmpSerialNumber == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpSerialNumber)
        }
        val _tmp_3: Int = if (entity.isLocalStorageCompatible) 1 else 0
        statement.bindLong(18, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isLocalStorageEnabled) 1 else 0
        statement.bindLong(19, _tmp_4.toLong())
        // A null subscriptionId on update replaces any stored subscription with NULL.
        val _tmpSubscriptionId: Long? = entity.subscriptionId
        if (_tmpSubscriptionId == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpSubscriptionId)
        }
        // The doorbell mode passes through the same EnumConverters function as on insert, so both
        // write paths store the same text for the same mode.
        val _tmp_5: String? = EnumConverters.fromLotusDoorbellMode(entity.lotusDoorbellMode)
        if (_tmp_5 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_5)
        }
        // The three-state flag uses the same NULL/1/0 encoding here, so updating with null erases
        // a stored true or false.
        val _tmpLotusConfigOutOfSync: Boolean? = entity.lotusConfigOutOfSync
        val _tmp_6: Int? = if (_tmpLotusConfigOutOfSync == null) {
          null
        } else {
          if (_tmpLotusConfigOutOfSync) 1 else 0
        }
        if (_tmp_6 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_6.toLong())
        }
        // The revision and color names here must stay the same as in the insert binding and in the
        // string-to-enum readers, or later reads will throw.
        statement.bindText(23, __CameraRevision_enumToString(entity.revision))
        val _tmpSnoozeTimeRemaining: Int? = entity.snoozeTimeRemaining
        if (_tmpSnoozeTimeRemaining == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpSnoozeTimeRemaining.toLong())
        }
        statement.bindText(25, __CameraColor_enumToString(entity.color))
        statement.bindText(26, entity.networkType)
        val _tmp_7: Int = if (entity.vo9Compatible) 1 else 0
        statement.bindLong(27, _tmp_7.toLong())
        val _tmpThumbnailTimestamp: Long? = entity.thumbnailTimestamp
        if (_tmpThumbnailTimestamp == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpThumbnailTimestamp)
        }
        // Placeholder 29 is the WHERE id, the only value that selects which row changes. It must
        // equal the value bound at 1, and it does, since both read entity.id.
        statement.bindLong(29, entity.id)
      }
    }
  }

  /**
   * Runs the insert adapter on a writable connection inside a transaction (false = not read-only,
   * true = in a transaction). Being blocking, it must not run on the main thread unless the
   * database allows main-thread queries.
   */
  public override fun insert(camera: Camera): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCamera.insert(_connection, camera)
  }

  /**
   * Runs the update adapter in a write transaction. The method returns Unit, so a call for an id
   * that is not in the table finishes with no sign that nothing changed.
   */
  public override fun update(camera: Camera): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfCamera.handle(_connection, camera)
  }

  /**
   * Suspending read of the whole table. There is no ORDER BY, so the order is whatever SQLite
   * produces, and an empty table gives an empty list.
   */
  public override suspend fun getAll(): List<Camera> {
    // SELECT * returns every column. Decoding finds columns by name, not by position, so the
    // column order in the table does not matter.
    val _sql: String = "SELECT * FROM camera"
    // The arguments ask for a read-only connection (true) with no transaction (false); the block's
    // result becomes this function's return value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the prepared statement even if a column lookup, a text read or an
      // enum conversion throws part way through.
      try {
        // Column positions are found by name once, before the loop, and the loop then reads by
        // index. A missing column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // The property motionCaptureEnabled is read from the column named armed. Since the names
        // differ, a search for one name will not find the other.
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        // thumbnailUrl likewise comes from the column named thumbnail, matching the insert
        // binding.
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // Collects one Camera per row in the order SQLite returns the rows.
        val _result: MutableList<Camera> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so a table with zero
        // rows leaves the list empty and skips the loop body.
        while (_stmt.step()) {
          val _item: Camera
          val _tmpId: Long
          // id is read as a full Long, so ids above the Int range are kept.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          // createdAt is read without an isNull check because the property is a non-null String.
          // Only the seven nullable columns are checked before reading.
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          // Boolean columns are read as Long, narrowed to Int and compared with 0. A stored 1
          // gives true, 0 gives false, and any other nonzero value, such as 2, also gives true.
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          // Nullable columns are tested with isNull first, so SQL NULL becomes Kotlin null instead
          // of a default such as an empty string or 0.
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          // priority comes back as a 64-bit integer and is narrowed with toInt, which keeps the
          // low 32 bits. A value written through insert started as an Int, so it comes back
          // unchanged.
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          // issues stays a Long here, unlike the Int fields that are narrowed.
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          // wifiSignal is narrowed with toInt like priority; a stored -60 reads back as -60.
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          // The doorbell mode text, or null for SQL NULL, is passed to
          // EnumConverters.toLotusDoorbellMode, which decides the result in both cases.
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          // Three-state decode: NULL stays null through the safe call, otherwise 0 gives false and
          // any nonzero value gives true.
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          // The revision text must be one of the four constant names. Any other text, such as
          // revision_1 in lowercase, makes __CameraRevision_stringToEnum throw, which aborts the
          // whole query, not just this row.
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          // color decodes the same way: CHARCOAL maps back to CameraColor.CHARCOAL, and an
          // unrecognised name throws.
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // The arguments are passed by position, so their order must match the order of the
          // Camera constructor's parameters. Swapping two neighbouring arguments of the same type,
          // such as the two local-storage flags, would still compile.
          _item =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
          _result.add(_item)
        }
        // The finished list is the block's value and becomes the suspend function's result.
        _result
      } finally {
        // Frees the prepared statement on the connection. It runs both after the list is built and
        // after a failure.
        _stmt.close()
      }
    }
  }

  /**
   * Returns a cold Flow of the whole table. Room runs the query when the Flow is collected and
   * again after writes to the camera table, emitting a new list each time.
   */
  public override fun getAllFlow(): Flow<List<Camera>> {
    // The same SQL as getAll. Only the way the query is run and run again differs.
    val _sql: String = "SELECT * FROM camera"
    // The table-name array is what Room watches, so writes to other tables never trigger this
    // query again. false means the query block itself is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("camera")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Each run prepares a new statement, and this try/finally closes it before the list is
      // emitted or the error is passed on.
      try {
        // Column indexes are looked up again on every run, because every run works on a newly
        // prepared statement.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // Every emission is a new list, so a list emitted earlier is not changed by later runs.
        val _result: MutableList<Camera> = mutableListOf()
        // With an empty table the loop body never runs and the Flow emits an empty list rather
        // than nothing.
        while (_stmt.step()) {
          val _item: Camera
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          // Same nonzero-is-true rule as in getAll, so the two methods agree on every stored
          // value.
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          // The conversion runs even when the column is NULL, with null passed to EnumConverters.
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          // A NULL flag gives null here; it is not turned into false.
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          // A revision that cannot be converted throws inside the Flow's query, and the error
          // reaches the collector instead of a list.
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // Built by position, exactly as in getAll.
          _item =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when the collector's query fails part way through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Same query and decoding as getAll, but it runs on the caller's thread and blocks until the
   * list is complete.
   */
  public override fun getAllBlocking(): List<Camera> {
    val _sql: String = "SELECT * FROM camera"
    // performBlocking with read-only true and no transaction, the same flags getAll passes to
    // performSuspending.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Closing in finally matters more here, because a blocking caller that catches the exception
      // keeps going, and an unclosed statement would stay allocated.
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // A new list is built per call and not kept anywhere, so callers may change it freely.
        val _result: MutableList<Camera> = mutableListOf()
        // Rows are read one at a time. Memory grows with the number of cameras, because all of
        // them are held in the list before it is returned.
        while (_stmt.step()) {
          val _item: Camera
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          // A row whose armed value is 0 comes back with motionCaptureEnabled false.
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          // A NULL doorbell mode is still passed to EnumConverters, as null.
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          // An unknown revision name throws out of getAllBlocking to the caller, once the
          // statement has been closed.
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // Positional construction again, matching the constructor order used by every reader.
          _item =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
          _result.add(_item)
        }
        // The list becomes performBlocking's return value and so the method's result.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LiveData backed by the invalidation tracker. Room runs the block and posts the list, then runs
   * it again after writes to the camera table.
   */
  public override fun getAllLive(): LiveData<List<Camera>> {
    val _sql: String = "SELECT * FROM camera"
    // The array names the single table whose changes trigger a new run. false leaves the query
    // outside a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("camera"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Each new run prepares its own statement, closed by the finally below.
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // Each run posts a new list, so observers get a new object after every run.
        val _result: MutableList<Camera> = mutableListOf()
        // An empty table posts an empty list, not null.
        while (_stmt.step()) {
          val _item: Camera
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          // The three-state flag keeps null apart from false in the posted list too.
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // Positional construction, the same as in the other readers.
          _item =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed after every run, so repeated runs do not pile up open statements.
        _stmt.close()
      }
    }
  }

  /**
   * LiveData of one network's cameras, highest priority first.
   */
  public override fun getAllLiveForNetwork(networkId: Long): LiveData<List<Camera>> {
    // ORDER BY priority DESC puts larger numbers first: priorities 1, 5 and 3 come back as 5, 3,
    // 1. Equal priorities have no guaranteed order between them.
    val _sql: String = "SELECT * FROM camera WHERE network_id = ? ORDER BY priority DESC"
    // Changes are tracked per table, so a write to any camera row, even one in another network,
    // runs this query again.
    return __db.invalidationTracker.createLiveData(arrayOf("camera"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The single placeholder is index 1; bind indexes start at 1.
        var _argIndex: Int = 1
        // networkId is bound as a parameter, not pasted into the SQL text, so the statement text
        // is the same for every network.
        _stmt.bindLong(_argIndex, networkId)
        // Columns are looked up after binding; binding does not change the result columns, so the
        // order of these two steps does not affect the indexes.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // A network with no cameras gives an empty list.
        val _result: MutableList<Camera> = mutableListOf()
        while (_stmt.step()) {
          val _item: Camera
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          // The narrowed priority is the same value the SQL sorted on, so the list stays in
          // descending priority order.
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // Rows are added in the order SQLite returns them, which the ORDER BY clause fixes by
          // priority.
          _item =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow version of getAllLiveForNetwork, with identical SQL, sorting and decoding.
   */
  public override fun getAllFlowForNetwork(networkId: Long): Flow<List<Camera>> {
    // Sorted by priority, largest first; ties have no guaranteed order.
    val _sql: String = "SELECT * FROM camera WHERE network_id = ? ORDER BY priority DESC"
    // Watches the whole camera table, so the Flow emits again after writes to cameras of any
    // network, not just this one.
    return createFlow(__db, false, arrayOf("camera")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // _argIndex starts at 1 because SQLite parameters start at 1.
        var _argIndex: Int = 1
        // The network id is captured when the Flow is created and reused on every run.
        _stmt.bindLong(_argIndex, networkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // Each emission gets its own list.
        val _result: MutableList<Camera> = mutableListOf()
        while (_stmt.step()) {
          val _item: Camera
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          // A NULL out-of-sync flag stays null rather than turning into false.
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          // An unknown revision name ends the Flow with an exception instead of skipping the row.
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // Built positionally, exactly as in the unfiltered readers.
          _item =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches the cameras whose ids appear in ids. The SQL text depends on how many ids there are,
   * so a new statement is prepared on each call.
   */
  public override suspend fun getAllWithIds(ids: List<Long>): List<Camera> {
    // The statement is assembled in a StringBuilder, because the number of placeholders is only
    // known at call time.
    val _stringBuilder: StringBuilder = StringBuilder()
    // Opens the IN list; the placeholders and the closing parenthesis are added next.
    _stringBuilder.append("SELECT * FROM camera WHERE id IN (")
    // The number of placeholders equals the size of the list, and the bind loop below binds
    // exactly that many values.
    val _inputSize: Int = ids.size
    // Writes one ? per id, separated by commas: three ids give ?,?,? and the SQL ends with id IN
    // (?,?,?). An empty list gives id IN (), which SQLite accepts and which matches no row, so the
    // result is empty.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The finished SQL is captured before the connection is taken, so building it costs no
    // database time.
    val _sql: String = _stringBuilder.toString()
    // A read-only suspending run with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The ids are bound in list order to placeholders 1 to n.
        var _argIndex: Int = 1
        // A repeated id binds a repeated placeholder, but each matching row is returned at most
        // once. The results follow SQLite's order, not the order of ids.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          // Moves to the next placeholder. After the loop _argIndex is one past the last bound
          // index.
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // Ids with no matching row are simply missing, so the result can be shorter than ids.
        val _result: MutableList<Camera> = mutableListOf()
        while (_stmt.step()) {
          // Named _item_1 because _item is the loop variable over ids just above.
          val _item_1: Camera
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          // The mode conversion is the same as in every other reader.
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // Positional construction; the order must match the Camera constructor here as well.
          _item_1 =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
          _result.add(_item_1)
        }
        // The list holds only cameras that exist; callers needing one entry per requested id must
        // match them up by id.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking, one-off version of the per-network query, sorted by priority, largest first.
   */
  public override fun getAllForNetworkId(networkId: Long): List<Camera> {
    // Same SQL as the LiveData and Flow variants, so all three sort the same way.
    val _sql: String = "SELECT * FROM camera WHERE network_id = ? ORDER BY priority DESC"
    // Runs on the caller's thread with a read-only connection and no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the only parameter, the network id, at index 1.
        _stmt.bindLong(_argIndex, networkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // A network with no cameras, or an unknown networkId, gives an empty list rather than
        // null.
        val _result: MutableList<Camera> = mutableListOf()
        while (_stmt.step()) {
          val _item: Camera
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          // The narrowed priority is the value the list was sorted by.
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          _item =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
          // Rows arrive already in descending priority order, so no sorting happens in Kotlin.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending version of getAllForNetworkId, with the same SQL, order and decoding.
   */
  public override suspend fun getAllForNetworkIdSuspend(networkId: Long): List<Camera> {
    val _sql: String = "SELECT * FROM camera WHERE network_id = ? ORDER BY priority DESC"
    // Read-only, no transaction, suspending until the list is built.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // networkId fills the single ? in the WHERE clause.
        _stmt.bindLong(_argIndex, networkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // A new list per call.
        val _result: MutableList<Camera> = mutableListOf()
        while (_stmt.step()) {
          val _item: Camera
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          // An unknown revision name throws to the suspended caller after the statement is closed.
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // Same positional construction as the other readers.
          _item =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The same filter as the per-network queries, but with no sorting.
   */
  public override suspend fun getAllForNetworkIdUnordered(networkId: Long): List<Camera> {
    // Without ORDER BY, the row order is whatever SQLite produces; callers needing priority order
    // use the ordered variants.
    val _sql: String = "SELECT * FROM camera WHERE network_id = ?"
    // Read-only suspending run with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the network id to the single placeholder.
        _stmt.bindLong(_argIndex, networkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // A network with no rows gives an empty list.
        val _result: MutableList<Camera> = mutableListOf()
        while (_stmt.step()) {
          val _item: Camera
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // Positional construction, matching the constructor order used everywhere else.
          _item =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking lookup of one camera by id; it returns null when no row matches.
   */
  public override fun getById(cameraId: Long): Camera? {
    // Filters on id alone. If several rows shared an id, only the first one stepped to would be
    // read.
    val _sql: String = "SELECT * FROM camera WHERE id = ?"
    // Read-only blocking run on the caller's thread.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // cameraId fills the only placeholder.
        _stmt.bindLong(_argIndex, cameraId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // _result is a nullable val given a value in exactly one of the two branches below.
        val _result: Camera?
        if (_stmt.step()) {
          val _tmpId: Long
          // A single step reads at most one row; any further rows are never read.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          // An unknown revision name throws from getById instead of returning null, so null always
          // means no row was found.
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // A row was found, so it is decoded into a Camera.
          _result =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
        } else {
          // No row has this id; the caller gets null instead of an exception.
          _result = null
        }
        // Either the decoded Camera or null; the statement is closed after this either way.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending version of getById, with the same single-row and null-on-miss behaviour.
   */
  public override suspend fun getByIdSuspend(cameraId: Long): Camera? {
    val _sql: String = "SELECT * FROM camera WHERE id = ?"
    // Read-only suspending run with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound at index 1.
        _stmt.bindLong(_argIndex, cameraId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // Given a value exactly once, on the row or the no-row path.
        val _result: Camera?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // Decodes the one row that was found.
          _result =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
        } else {
          // A missing id gives null, not an error.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LiveData of one camera by id. It holds null while no row with that id exists and a Camera once
   * one does, and updates after writes to the camera table.
   */
  public override fun getByIdLive(cameraId: Long): LiveData<Camera?> {
    val _sql: String = "SELECT * FROM camera WHERE id = ?"
    // Any write to camera, even to another row, runs the lookup again and posts its result.
    return __db.invalidationTracker.createLiveData(arrayOf("camera"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is captured when the LiveData is created and bound on every run.
        _stmt.bindLong(_argIndex, cameraId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfMotionCaptureEnabled: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfIsLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_compatible")
        val _columnIndexOfIsLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt,
            "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt,
            "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt,
            "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt,
            "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "thumbnail_timestamp")
        // Each run decides again between a Camera and null, so deleting the row makes observers
        // receive null.
        val _result: Camera?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpNetworkId: Long
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpMotionCaptureEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMotionCaptureEnabled).toInt()
          _tmpMotionCaptureEnabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpBattery: String
          _tmpBattery = _stmt.getText(_columnIndexOfBattery)
          val _tmpUsageRate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUsageRate).toInt()
          _tmpUsageRate = _tmp_1 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpIsOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpIsLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalStorageCompatible).toInt()
          _tmpIsLocalStorageCompatible = _tmp_3 != 0
          val _tmpIsLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLocalStorageEnabled).toInt()
          _tmpIsLocalStorageEnabled = _tmp_4 != 0
          val _tmpSubscriptionId: Long?
          if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null
          } else {
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
          }
          val _tmpLotusDoorbellMode: LotusDoorbellMode?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
          }
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          _tmpLotusConfigOutOfSync = _tmp_6?.let { it != 0 }
          val _tmpRevision: CameraRevision
          _tmpRevision = __CameraRevision_stringToEnum(_stmt.getText(_columnIndexOfRevision))
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          _tmpColor = __CameraColor_stringToEnum(_stmt.getText(_columnIndexOfColor))
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_7 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // The row exists at this run, so a Camera is posted.
          _result =
              Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMotionCaptureEnabled,_tmpName,_tmpType,_tmpThumbnailUrl,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpIsOnboarded,_tmpSerialNumber,_tmpIsLocalStorageCompatible,_tmpIsLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
        } else {
          // Null is posted when the row is missing, including after it has been deleted.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports whether any row has type equal to the literal 'owl'. The comparison is exact and,
   * under SQLite's default collation, case-sensitive.
   */
  public override suspend fun hasMini(): Boolean {
    // EXISTS stops at the first match and always produces one row holding 1 or 0, so no Camera
    // objects are built.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM camera WHERE type = 'owl')"
    // Read-only suspending run with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Given a value in exactly one of the two branches below.
        val _result: Boolean
        // step() returns true for the single row that EXISTS produces; the else branch only covers
        // a statement that yields no row.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the EXISTS value, since the query selects nothing else.
          _tmp = _stmt.getLong(0).toInt()
          // 1 gives true and 0 gives false, using the same nonzero test as the flag columns.
          _result = _tmp != 0
        } else {
          // No row at all counts as "none found".
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every camera whose id is not in ids, so the table keeps only the cameras named by the
   * list. It runs blocking inside a write transaction.
   */
  public override fun deleteNotIn(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Opens a NOT IN list; the placeholders and the closing parenthesis are added below.
    _stringBuilder.append("DELETE FROM camera WHERE id NOT IN (")
    // An empty list gives NOT IN (), which SQLite treats as true for every row, so passing no ids
    // empties the whole table.
    val _inputSize: Int = ids.size
    // For ids 4 and 9 the SQL becomes DELETE FROM camera WHERE id NOT IN (?,?), which removes
    // every row except ids 4 and 9.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // Each id uses one bound parameter, and SQLite limits how many one statement may hold, so a
    // very long list fails when the statement is prepared.
    val _sql: String = _stringBuilder.toString()
    // Writable connection (false) inside a transaction (true), so the delete either completes or
    // leaves the table as it was.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Ids are bound in list order starting at placeholder 1; repeated ids are harmless here.
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          // Moves to the next placeholder for the next id.
          _argIndex++
        }
        // A single step runs the DELETE. It returns no rows, and the number of rows removed is not
        // reported.
        _stmt.step()
      } finally {
        // The statement is closed whether or not the delete succeeded.
        _stmt.close()
      }
    }
  }

  /**
   * Writes only the priority column of one row and leaves its other 27 columns as they are, unlike
   * update(), which rewrites them all.
   */
  public override fun setPriority(cameraId: Long?, priority: Int) {
    // Changes every row whose id matches, with no check that such a row exists; a missing id
    // changes nothing and raises no error.
    val _sql: String = "UPDATE camera SET priority = ? WHERE id = ?"
    // Writable connection inside a transaction, blocking the caller until the statement finishes.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // priority fills placeholder 1 and the id fills placeholder 2, matching the order of the ?
        // marks in the SQL.
        _stmt.bindLong(_argIndex, priority.toLong())
        // Set directly to 2 rather than incremented; the effect is the same.
        _argIndex = 2
        // A null cameraId is bound as SQL NULL for the id comparison. In SQL, id = NULL is never
        // true, so that call changes no row.
        if (cameraId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, cameraId)
        }
        // One step runs the UPDATE; the number of changed rows is not returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps each CameraRevision to the text stored in the revision column. The when lists all four
   * constants with no else, so adding a constant stops this from compiling until a mapping is
   * added.
   */
  private fun __CameraRevision_enumToString(_value: CameraRevision): String = when (_value) {
    CameraRevision.ORIGINAL -> "ORIGINAL"
    CameraRevision.REVISION_1 -> "REVISION_1"
    CameraRevision.REVISION_2 -> "REVISION_2"
    CameraRevision.UNKNOWN -> "UNKNOWN"
  }

  /**
   * Maps each CameraColor to its stored text. Like the revision mapping, it lists every constant
   * with no else, so a new color must be added here before the code compiles.
   */
  private fun __CameraColor_enumToString(_value: CameraColor): String = when (_value) {
    CameraColor.BLACK -> "BLACK"
    CameraColor.WHITE -> "WHITE"
    CameraColor.CHARCOAL -> "CHARCOAL"
    CameraColor.UNKNOWN -> "UNKNOWN"
  }

  /**
   * The reverse of __CameraRevision_enumToString. It matches the four names exactly and
   * case-sensitively, and any other text throws an IllegalArgumentException whose message holds
   * that text; Revision_1, for example, throws.
   */
  private fun __CameraRevision_stringToEnum(_value: String): CameraRevision = when (_value) {
    "ORIGINAL" ->     CameraRevision.ORIGINAL
    "REVISION_1" ->     CameraRevision.REVISION_1
    "REVISION_2" ->     CameraRevision.REVISION_2
    "UNKNOWN" ->     CameraRevision.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The reverse of __CameraColor_enumToString. WHITE gives CameraColor.WHITE, while white or any
   * name not listed throws an IllegalArgumentException and aborts the reading query.
   */
  private fun __CameraColor_stringToEnum(_value: String): CameraColor = when (_value) {
    "BLACK" ->     CameraColor.BLACK
    "WHITE" ->     CameraColor.WHITE
    "CHARCOAL" ->     CameraColor.CHARCOAL
    "UNKNOWN" ->     CameraColor.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The companion carries only the converter list below.
   */
  public companion object {
    /**
     * Returns an empty list, so no converter class is reported as required. The EnumConverters
     * calls above are made directly on EnumConverters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
