package com.talnonex.blink.db.accessories

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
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

import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import org.threeten.bp.OffsetDateTime

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LightAccessoryDao_Impl(
  __db: RoomDatabase,
) : LightAccessoryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfLightAccessory: EntityInsertAdapter<LightAccessory>
  init {
    this.__db = __db
    this.__insertAdapterOfLightAccessory = object : EntityInsertAdapter<LightAccessory>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `light_accessory` (`id`,`serial`,`connected`,`power_type`,`battery_status`,`target`,`target_id`,`created_at`,`is_new`,`subtype`,`revision`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LightAccessory) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.serial)
        val _tmp: Int = if (entity.connected) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, EnumConverters.fromPowerType(entity.powerType))
        statement.bindText(5, EnumConverters.fromBatteryStatus(entity.batteryStatus))
        statement.bindText(6, EnumConverters.fromAccessoryTarget(entity.target))
        statement.bindLong(7, entity.targetId)
        val _tmpCreatedAt: String? = OffsetDateTimeConverter.fromOffsetDateTime(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCreatedAt)
        }
        val _tmp_1: Int = if (entity.isNewStateChange) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        statement.bindText(10, entity.subtype)
        statement.bindText(11, entity.revision)
      }
    }
  }

  public override suspend fun insert(lightAccessory: LightAccessory): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfLightAccessory.insert(_connection, lightAccessory)
  }

  public override suspend fun getAll(): List<LightAccessory> {
    val _sql: String = "SELECT * FROM light_accessory"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
        val _columnIndexOfPowerType: Int = getColumnIndexOrThrow(_stmt, "power_type")
        val _columnIndexOfBatteryStatus: Int = getColumnIndexOrThrow(_stmt, "battery_status")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _result: MutableList<LightAccessory> = mutableListOf()
        while (_stmt.step()) {
          val _item: LightAccessory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpConnected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfConnected).toInt()
          _tmpConnected = _tmp != 0
          val _tmpPowerType: PowerType
          _tmpPowerType = EnumConverters.toPowerType(_stmt.getText(_columnIndexOfPowerType))
          val _tmpBatteryStatus: BatteryStatus
          _tmpBatteryStatus = EnumConverters.toBatteryStatus(_stmt.getText(_columnIndexOfBatteryStatus))
          val _tmpTarget: AccessoryTarget
          _tmpTarget = EnumConverters.toAccessoryTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmpCreatedAt_1: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt_1 = null
          } else {
            _tmpCreatedAt_1 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmpCreatedAt_1)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpIsNew: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_2 != 0
          val _tmpSubtype: String?
          _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
          val _tmpRevision: String
          _tmpRevision = _stmt.getText(_columnIndexOfRevision)
          _item = LightAccessory(_tmpId,_tmpSerial,_tmpConnected,_tmpPowerType,_tmpBatteryStatus,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpIsNew,_tmpSubtype,_tmpRevision)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun `get`(id: Long): LightAccessory {
    val _sql: String = "SELECT * FROM light_accessory WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
        val _columnIndexOfPowerType: Int = getColumnIndexOrThrow(_stmt, "power_type")
        val _columnIndexOfBatteryStatus: Int = getColumnIndexOrThrow(_stmt, "battery_status")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _result: LightAccessory
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpConnected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfConnected).toInt()
          _tmpConnected = _tmp != 0
          val _tmpPowerType: PowerType
          _tmpPowerType = EnumConverters.toPowerType(_stmt.getText(_columnIndexOfPowerType))
          val _tmpBatteryStatus: BatteryStatus
          _tmpBatteryStatus = EnumConverters.toBatteryStatus(_stmt.getText(_columnIndexOfBatteryStatus))
          val _tmpTarget: AccessoryTarget
          _tmpTarget = EnumConverters.toAccessoryTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmpCreatedAt_1: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt_1 = null
          } else {
            _tmpCreatedAt_1 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmpCreatedAt_1)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpIsNew: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_2 != 0
          val _tmpSubtype: String?
          _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
          val _tmpRevision: String
          _tmpRevision = _stmt.getText(_columnIndexOfRevision)
          _result = LightAccessory(_tmpId,_tmpSerial,_tmpConnected,_tmpPowerType,_tmpBatteryStatus,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpIsNew,_tmpSubtype,_tmpRevision)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.talnonex.blink.db.accessories.LightAccessory>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllNew(): List<LightAccessory> {
    val _sql: String = "SELECT * FROM light_accessory WHERE is_new = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
        val _columnIndexOfPowerType: Int = getColumnIndexOrThrow(_stmt, "power_type")
        val _columnIndexOfBatteryStatus: Int = getColumnIndexOrThrow(_stmt, "battery_status")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _result: MutableList<LightAccessory> = mutableListOf()
        while (_stmt.step()) {
          val _item: LightAccessory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpConnected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfConnected).toInt()
          _tmpConnected = _tmp != 0
          val _tmpPowerType: PowerType
          _tmpPowerType = EnumConverters.toPowerType(_stmt.getText(_columnIndexOfPowerType))
          val _tmpBatteryStatus: BatteryStatus
          _tmpBatteryStatus = EnumConverters.toBatteryStatus(_stmt.getText(_columnIndexOfBatteryStatus))
          val _tmpTarget: AccessoryTarget
          _tmpTarget = EnumConverters.toAccessoryTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmpCreatedAt_1: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt_1 = null
          } else {
            _tmpCreatedAt_1 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmpCreatedAt_1)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpIsNew: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_2 != 0
          val _tmpSubtype: String?
          _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
          val _tmpRevision: String
          _tmpRevision = _stmt.getText(_columnIndexOfRevision)
          _item = LightAccessory(_tmpId,_tmpSerial,_tmpConnected,_tmpPowerType,_tmpBatteryStatus,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpIsNew,_tmpSubtype,_tmpRevision)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getNetwork(lightAccessoryId: Long): Network {
    val _sql: String = """
            |
            |            SELECT network.* FROM light_accessory
            |            JOIN camera ON light_accessory.target_id = camera.id
            |            JOIN network ON camera.network_id = network.id
            |            WHERE light_accessory.id = ?
            |        
            """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lightAccessoryId)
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
          _result = Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveviews,_tmpPriority)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.talnonex.blink.db.Network>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCamera(lightAccessoryId: Long): Camera? {
    val _sql: String = """
            |
            |            SELECT camera.* FROM light_accessory
            |            JOIN camera ON light_accessory.target_id = camera.id
            |            WHERE light_accessory.id = ?
            |        
            """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lightAccessoryId)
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
        val _columnIndexOfThumbnailTimestamp: Int =
            getColumnIndexOrThrow(_stmt, "thumbnail_timestamp")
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
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfRevision)
          _tmpRevision = __CameraRevision_stringToEnum(_tmp_7)
          val _tmpSnoozeTimeRemaining: Int?
          if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
            _tmpSnoozeTimeRemaining = null
          } else {
            _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
          }
          val _tmpColor: CameraColor
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfColor)
          _tmpColor = __CameraColor_stringToEnum(_tmp_8)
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

  public override fun getAllForNetwork(networkId: Long): Flow<List<LightAccessory>> {
    val _sql: String = """
            |
            |            SELECT light_accessory.* FROM light_accessory
            |            JOIN camera ON light_accessory.target_id = camera.id
            |            JOIN network ON camera.network_id = network.id
            |            WHERE light_accessory.target = "CAMERA" AND network.id = ?
            |        
            """.trimMargin()
    return createFlow(__db, false, arrayOf("light_accessory", "camera", "network")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, networkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
        val _columnIndexOfPowerType: Int = getColumnIndexOrThrow(_stmt, "power_type")
        val _columnIndexOfBatteryStatus: Int = getColumnIndexOrThrow(_stmt, "battery_status")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _result: MutableList<LightAccessory> = mutableListOf()
        while (_stmt.step()) {
          val _item: LightAccessory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpConnected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfConnected).toInt()
          _tmpConnected = _tmp != 0
          val _tmpPowerType: PowerType
          _tmpPowerType = EnumConverters.toPowerType(_stmt.getText(_columnIndexOfPowerType))
          val _tmpBatteryStatus: BatteryStatus
          _tmpBatteryStatus = EnumConverters.toBatteryStatus(_stmt.getText(_columnIndexOfBatteryStatus))
          val _tmpTarget: AccessoryTarget
          _tmpTarget = EnumConverters.toAccessoryTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmpCreatedAt_1: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt_1 = null
          } else {
            _tmpCreatedAt_1 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmpCreatedAt_1)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpIsNew: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_2 != 0
          val _tmpSubtype: String?
          _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
          val _tmpRevision: String
          _tmpRevision = _stmt.getText(_columnIndexOfRevision)
          _item = LightAccessory(_tmpId,_tmpSerial,_tmpConnected,_tmpPowerType,_tmpBatteryStatus,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpIsNew,_tmpSubtype,_tmpRevision)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun lightAccessoryForTarget(targetId: Long): LightAccessory? {
    val _sql: String = "SELECT * FROM light_accessory WHERE target_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, targetId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
        val _columnIndexOfPowerType: Int = getColumnIndexOrThrow(_stmt, "power_type")
        val _columnIndexOfBatteryStatus: Int = getColumnIndexOrThrow(_stmt, "battery_status")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _result: LightAccessory?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpConnected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfConnected).toInt()
          _tmpConnected = _tmp != 0
          val _tmpPowerType: PowerType
          _tmpPowerType = EnumConverters.toPowerType(_stmt.getText(_columnIndexOfPowerType))
          val _tmpBatteryStatus: BatteryStatus
          _tmpBatteryStatus = EnumConverters.toBatteryStatus(_stmt.getText(_columnIndexOfBatteryStatus))
          val _tmpTarget: AccessoryTarget
          _tmpTarget = EnumConverters.toAccessoryTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmpCreatedAt_1: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt_1 = null
          } else {
            _tmpCreatedAt_1 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmpCreatedAt_1)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpIsNew: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_2 != 0
          val _tmpSubtype: String?
          _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
          val _tmpRevision: String
          _tmpRevision = _stmt.getText(_columnIndexOfRevision)
          _result = LightAccessory(_tmpId,_tmpSerial,_tmpConnected,_tmpPowerType,_tmpBatteryStatus,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpIsNew,_tmpSubtype,_tmpRevision)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun lightAccessoryForTargetFlow(targetId: Long): Flow<LightAccessory?> {
    val _sql: String = "SELECT * FROM light_accessory WHERE target_id = ?"
    return createFlow(__db, false, arrayOf("light_accessory")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, targetId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
        val _columnIndexOfPowerType: Int = getColumnIndexOrThrow(_stmt, "power_type")
        val _columnIndexOfBatteryStatus: Int = getColumnIndexOrThrow(_stmt, "battery_status")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
        val _result: LightAccessory?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpConnected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfConnected).toInt()
          _tmpConnected = _tmp != 0
          val _tmpPowerType: PowerType
          _tmpPowerType = EnumConverters.toPowerType(_stmt.getText(_columnIndexOfPowerType))
          val _tmpBatteryStatus: BatteryStatus
          _tmpBatteryStatus = EnumConverters.toBatteryStatus(_stmt.getText(_columnIndexOfBatteryStatus))
          val _tmpTarget: AccessoryTarget
          _tmpTarget = EnumConverters.toAccessoryTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmpCreatedAt_1: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt_1 = null
          } else {
            _tmpCreatedAt_1 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmpCreatedAt_1)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpIsNew: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_2 != 0
          val _tmpSubtype: String?
          _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
          val _tmpRevision: String
          _tmpRevision = _stmt.getText(_columnIndexOfRevision)
          _result = LightAccessory(_tmpId,_tmpSerial,_tmpConnected,_tmpPowerType,_tmpBatteryStatus,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpIsNew,_tmpSubtype,_tmpRevision)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteNotIn(ids: Set<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM light_accessory WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markNotNew(lightAccessoryId: Long) {
    val _sql: String = "UPDATE light_accessory SET is_new = 'false' WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lightAccessoryId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __CameraRevision_stringToEnum(_value: String): CameraRevision =
      when (_value) {
    "ORIGINAL" -> CameraRevision.ORIGINAL
    "REVISION_1" -> CameraRevision.REVISION_1
    "REVISION_2" -> CameraRevision.REVISION_2
    "UNKNOWN" -> CameraRevision.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __CameraColor_stringToEnum(_value: String): CameraColor =
      when (_value) {
    "CHARCOAL" -> CameraColor.CHARCOAL
    "BLACK" -> CameraColor.BLACK
    "WHITE" -> CameraColor.WHITE
    "UNKNOWN" -> CameraColor.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
