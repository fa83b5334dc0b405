/*
 * Stores and reads battery pack accessory rows in a Room database, and looks up the camera and
 * network that an accessory is attached to. A single insert adapter binds entity fields into an
 * INSERT OR REPLACE statement. Each query method follows the same steps inside performSuspending:
 * prepare the SQL, bind the id arguments, resolve column indexes by name, step through the rows
 * and build BatteryExtensionPackAccessory, Camera or Network objects, then close the statement in
 * a finally block. The only shared state is the database handle and the insert adapter, both
 * assigned once in init. Stored text is turned into typed values by OffsetDateTimeConverter,
 * EnumConverters and two private when-mappers, and the private mappers throw on text they do not
 * recognise.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.db.EnumConverters
import com.talnonex.blink.db.Network
import com.talnonex.blink.db.OffsetDateTimeConverter

import kotlin.reflect.KClass

import org.threeten.bp.OffsetDateTime

/**
 * Each method gets its connection from the injected database through performSuspending, so callers
 * never handle connections or statements directly.
 */
@Suppress("ClassName")
public class BatteryExtensionPackAccessoryDao_Impl(
  __db: RoomDatabase,
) : BatteryExtensionPackAccessoryDao {
  /**
   * The database that every query and write runs against; it is assigned once in init and never
   * replaced.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by every insert call, so the SQL text and binding logic are defined in
   * one place.
   */
  private val __insertAdapterOfBatteryExtensionPackAccessory:
      EntityInsertAdapter<BatteryExtensionPackAccessory>
  /**
   * The constructor parameter has the same name as the field, so `this.` is what makes the
   * assignment target the field rather than the parameter.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfBatteryExtensionPackAccessory = object :
        EntityInsertAdapter<BatteryExtensionPackAccessory>() {
      // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a unique or primary
      // key constraint and write the new one, instead of failing. The six placeholders follow the
      // column order listed here, and bind must use the same order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `battery_pack_accessory` (`id`,`serial`,`target`,`target_id`,`created_at`,`revision`) VALUES (?,?,?,?,?,?)"

      // SQLite parameters are 1-based, so id binds to 1 and revision to 6, matching the column
      // list in createQuery.
      protected override fun bind(statement: SQLiteStatement,
          entity: BatteryExtensionPackAccessory) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.serial)
        statement.bindText(3, entity.target)
        statement.bindLong(4, entity.targetId)
        // createdAt is stored as text produced by the converter; if the converter returns null,
        // SQL NULL is bound in place of text.
        val _tmpCreatedAt: String? = OffsetDateTimeConverter.fromOffsetDateTime(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCreatedAt)
        }
        // Here revision is bound as plain text with no enum conversion, unlike the camera
        // revision, which is mapped to CameraRevision when read.
        statement.bindText(6, entity.revision)
      }
    }
  }

  /**
   * Runs as a write inside a transaction, and the adapter prepares, binds and executes the
   * statement on that connection.
   */
  public override suspend fun insert(batteryExtensionPackAccessory: BatteryExtensionPackAccessory):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBatteryExtensionPackAccessory.insert(_connection, batteryExtensionPackAccessory)
  }

  /**
   * Unlike batteryPackAccessoryForTarget, this throws instead of returning null when no row has
   * the given id.
   */
  public override suspend fun `get`(id: Long): BatteryExtensionPackAccessory {
    val _sql: String = "SELECT * FROM battery_pack_accessory WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Starts at 1 because SQLite host parameters are numbered from 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Column indexes are looked up by name before stepping, so the order of columns that
        // SELECT * returns does not matter; a missing column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _result: BatteryExtensionPackAccessory
        // Only the first row is read; any further matching rows are ignored.
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpTarget: String
          _tmpTarget = _stmt.getText(_columnIndexOfTarget)
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmpCreatedAt_: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt_ = null
          } else {
            _tmpCreatedAt_ = _stmt.getText(_columnIndexOfCreatedAt)
          }
          // A NULL created_at, or text the converter cannot turn into a value, makes checkNotNull
          // throw IllegalStateException, so no accessory is ever built without a timestamp.
          _tmpCreatedAt = checkNotNull(OffsetDateTimeConverter.toOffsetDateTime(_tmpCreatedAt_)) {
            "Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL."
          }
          val _tmpRevision: String
          _tmpRevision = _stmt.getText(_columnIndexOfRevision)
          _result =
              BatteryExtensionPackAccessory(_tmpId,_tmpSerial,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpRevision)
        } else {
          // error() throws IllegalStateException, so the caller sees an exception and never a
          // missing value.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessory>.")
        }
        _result
      } finally {
        // The statement is closed on both the normal path and the exception paths, including the
        // checkNotNull and error() failures above.
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list when the table has no rows; there is no ORDER BY, so row order is
   * whatever SQLite produces.
   */
  public override suspend fun getAll(): List<BatteryExtensionPackAccessory> {
    val _sql: String = "SELECT * FROM battery_pack_accessory"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _result: MutableList<BatteryExtensionPackAccessory> = mutableListOf()
        // Each step moves to the next row, and the loop ends when step returns false once the rows
        // run out.
        while (_stmt.step()) {
          val _item: BatteryExtensionPackAccessory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpTarget: String
          _tmpTarget = _stmt.getText(_columnIndexOfTarget)
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmpCreatedAt_: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt_ = null
          } else {
            _tmpCreatedAt_ = _stmt.getText(_columnIndexOfCreatedAt)
          }
          // Same rule as in get: a single row with a NULL or unconvertible created_at makes the
          // whole call throw, and no partial list is returned.
          _tmpCreatedAt = checkNotNull(OffsetDateTimeConverter.toOffsetDateTime(_tmpCreatedAt_)) {
            "Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL."
          }
          val _tmpRevision: String
          _tmpRevision = _stmt.getText(_columnIndexOfRevision)
          _item =
              BatteryExtensionPackAccessory(_tmpId,_tmpSerial,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpRevision)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no accessory has this target_id; if several do, only the first row SQLite
   * returns is used, and with no ORDER BY that choice is not fixed.
   */
  public override suspend fun batteryPackAccessoryForTarget(targetId: Long):
      BatteryExtensionPackAccessory? {
    val _sql: String = "SELECT * FROM battery_pack_accessory WHERE target_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, targetId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _result: BatteryExtensionPackAccessory?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpTarget: String
          _tmpTarget = _stmt.getText(_columnIndexOfTarget)
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmpCreatedAt_: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt_ = null
          } else {
            _tmpCreatedAt_ = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = checkNotNull(OffsetDateTimeConverter.toOffsetDateTime(_tmpCreatedAt_)) {
            "Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL."
          }
          val _tmpRevision: String
          _tmpRevision = _stmt.getText(_columnIndexOfRevision)
          _result =
              BatteryExtensionPackAccessory(_tmpId,_tmpSerial,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpRevision)
        } else {
          // An empty result gives null here, whereas get throws in the same case.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null both when the accessory id does not exist and when its target_id matches no
   * camera row, because the inner JOIN drops the row in either case.
   */
  public override suspend fun getCamera(batteryPackAccessoryId: Long): Camera? {
    val _sql: String = """
            SELECT camera.* FROM battery_pack_accessory
            JOIN camera ON battery_pack_accessory.target_id = camera.id
            WHERE battery_pack_accessory.id = ?
        """
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, batteryPackAccessoryId)
        // SELECT camera.* returns only camera columns, so names such as id and created_at resolve
        // to the camera's columns and not the accessory's.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "network_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBattery: Int = getColumnIndexOrThrow(_stmt, "battery")
        val _columnIndexOfUsageRate: Int = getColumnIndexOrThrow(_stmt, "usage_rate")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfIssues: Int = getColumnIndexOrThrow(_stmt, "issues")
        val _columnIndexOfWifiSignal: Int = getColumnIndexOrThrow(_stmt, "wifi_signal")
        val _columnIndexOfLfrSignal: Int = getColumnIndexOrThrow(_stmt, "lfr_signal")
        val _columnIndexOfOnboarded: Int = getColumnIndexOrThrow(_stmt, "onboarded")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
        val _columnIndexOfLocalStorageCompatible: Int =
            getColumnIndexOrThrow(_stmt, "local_storage_compatible")
        val _columnIndexOfLocalStorageEnabled: Int =
            getColumnIndexOrThrow(_stmt, "local_storage_enabled")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
        val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt, "lotus_doorbell_mode")
        val _columnIndexOfLotusConfigOutOfSync: Int =
            getColumnIndexOrThrow(_stmt, "lotus_config_out_of_sync")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _columnIndexOfSnoozeTimeRemaining: Int =
            getColumnIndexOrThrow(_stmt, "snooze_time_remaining")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
        val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
        val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt, "thumbnail_timestamp")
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
          val _tmpArmed: Boolean
          val _tmp: Int
          // Booleans are stored as integers, and any nonzero value reads as true: 0 gives false,
          // while 1 or 2 give true.
          _tmp = _stmt.getLong(_columnIndexOfArmed).toInt()
          _tmpArmed = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpThumbnail: String?
          if (_stmt.isNull(_columnIndexOfThumbnail)) {
            _tmpThumbnail = null
          } else {
            _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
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
          // Long.toInt keeps only the low 32 bits, so a stored value outside the Int range would
          // come back changed.
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpIssues: Long
          _tmpIssues = _stmt.getLong(_columnIndexOfIssues)
          val _tmpWifiSignal: Int
          _tmpWifiSignal = _stmt.getLong(_columnIndexOfWifiSignal).toInt()
          val _tmpLfrSignal: Int
          _tmpLfrSignal = _stmt.getLong(_columnIndexOfLfrSignal).toInt()
          val _tmpOnboarded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfOnboarded).toInt()
          _tmpOnboarded = _tmp_2 != 0
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpLocalStorageCompatible: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfLocalStorageCompatible).toInt()
          _tmpLocalStorageCompatible = _tmp_3 != 0
          val _tmpLocalStorageEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfLocalStorageEnabled).toInt()
          _tmpLocalStorageEnabled = _tmp_4 != 0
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
          // The mode text may be NULL, and the converter receives the nullable text, so the
          // resulting mode can be null.
          _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
          val _tmpLotusConfigOutOfSync: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfLotusConfigOutOfSync)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfLotusConfigOutOfSync).toInt()
          }
          // This is a three-state value: NULL stays null, 0 gives false, and any other integer
          // gives true.
          _tmpLotusConfigOutOfSync = _tmp_6?.let { _tmp_6 != 0 }
          val _tmpRevision: CameraRevision
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfRevision)
          // Revision text must exactly match one of the four names in cameraRevisionStringToEnum;
          // any other text throws IllegalArgumentException and fails the whole lookup.
          _tmpRevision = cameraRevisionStringToEnum(_tmp_7)
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfColor)
          // Color text goes through the same exact-match mapping, so unknown text such as
          // lowercase "black" throws instead of falling back to UNKNOWN.
          _tmpColor = cameraColorStringToEnum(_tmp_8)
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
          val _tmpVo9Compatible: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfVo9Compatible).toInt()
          _tmpVo9Compatible = _tmp_9 != 0
          val _tmpThumbnailTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailTimestamp)) {
            _tmpThumbnailTimestamp = null
          } else {
            _tmpThumbnailTimestamp = _stmt.getLong(_columnIndexOfThumbnailTimestamp)
          }
          // Arguments are passed by position, so their order must match the Camera constructor
          // parameter by parameter.
          _result = Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpArmed,_tmpName,_tmpType,_tmpThumbnail,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpOnboarded,_tmpSerialNumber,_tmpLocalStorageCompatible,_tmpLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp)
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
   * Follows two inner joins, from accessory to camera and from camera to network; if any link in
   * that chain is missing there is no row, and the method throws instead of returning null.
   */
  public override suspend fun getNetwork(batteryPackAccessoryId: Long): Network {
    val _sql: String = """
            SELECT network.* FROM battery_pack_accessory
            JOIN camera ON battery_pack_accessory.target_id = camera.id
            JOIN network ON camera.network_id = network.id
            WHERE battery_pack_accessory.id = ?
        """
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, batteryPackAccessoryId)
        // SELECT network.* limits the result to network columns, so id, created_at and name here
        // belong to the network.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
        val _columnIndexOfDst: Int = getColumnIndexOrThrow(_stmt, "dst")
        val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfSaveAllLiveviews: Int = getColumnIndexOrThrow(_stmt, "save_all_liveviews")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _result: Network
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpDst: Boolean
          // Stored integers for dst, armed and save_all_liveviews use the same nonzero-is-true
          // rule as the camera flags.
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDst).toInt()
          _tmpDst = _tmp != 0
          val _tmpArmed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArmed).toInt()
          _tmpArmed = _tmp_1 != 0
          val _tmpSaveAllLiveviews: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSaveAllLiveviews).toInt()
          _tmpSaveAllLiveviews = _tmp_2 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _result =
              Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveviews,_tmpPriority)
        } else {
          // This is reached when the accessory, its camera or that camera's network does not
          // exist.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.talnonex.blink.db.Network>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds one placeholder per id. For example, ids {4, 9} give "... NOT IN (?,?)" with 4 bound at
   * 1 and 9 at 2. An empty set gives "NOT IN ()", which SQLite treats as true for every row, so
   * every accessory row is deleted.
   */
  public override suspend fun deleteNotIn(ids: Set<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM battery_pack_accessory WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    // Appends the given count of comma-separated "?" markers; the count must equal the number of
    // bindLong calls below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The SQL is built before entering performSuspending because the placeholder count depends
    // only on the size of ids.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in the set's iteration order, which has no effect on a NOT IN test.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A single step executes the DELETE; it returns no rows, and its result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matching is exact and case-sensitive; text outside these four names throws
   * IllegalArgumentException naming the bad value.
   */
  private fun cameraRevisionStringToEnum(__value: String): CameraRevision = when (__value) {
    "ORIGINAL" -> CameraRevision.ORIGINAL
    "REVISION_1" -> CameraRevision.REVISION_1
    "REVISION_2" -> CameraRevision.REVISION_2
    "UNKNOWN" -> CameraRevision.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: "
        + __value)
  }

  /**
   * Uses the same exact-match rule as the revision mapper; only these four color names are
   * accepted, and anything else throws.
   */
  private fun cameraColorStringToEnum(__value: String): CameraColor = when (__value) {
    "CHARCOAL" -> CameraColor.CHARCOAL
    "BLACK" -> CameraColor.BLACK
    "WHITE" -> CameraColor.WHITE
    "UNKNOWN" -> CameraColor.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: "
        + __value)
  }

  /**
   * Reports no converter classes for the database to supply; the converters this class uses are
   * called directly by name.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
