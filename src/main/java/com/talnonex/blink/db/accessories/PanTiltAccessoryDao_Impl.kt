/*
 * Stores and reads pan-tilt accessory rows in the pan_tilt_accessory table through a Room
 * database, and follows each accessory's target_id to its camera and on to that camera's network.
 * Every method runs its SQL on a connection that performSuspending or createFlow hands it. Writes
 * run inside a transaction on a writable connection, one-shot reads use a read-only connection,
 * and the Flow queries run again whenever a table they watch changes. Reads first look up each
 * column's index by name, then step through the rows and rebuild each PanTiltAccessory, Camera or
 * Network field by field. Along the way, stored integers become booleans and stored text becomes
 * enums and timestamps. Each prepared statement is closed in a finally block, so a mapping that
 * throws still releases it.
 */
package com.talnonex.blink.db.accessories

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.db.EnumConverters
import com.talnonex.blink.db.Network
import com.talnonex.blink.db.OffsetDateTimeConverter

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import org.threeten.bp.OffsetDateTime

/**
 * Implements PanTiltAccessoryDao on top of the given RoomDatabase. Its only state is that database
 * and one insert adapter, so the methods do not depend on each other and may be called in any
 * order.
 */
@Suppress("ktlint:standard:max-line-length")
public class PanTiltAccessoryDao_Impl(
    private val db: RoomDatabase,
) : PanTiltAccessoryDao {
    /**
     * Pairs the insert SQL with the logic that binds one entity to it. insert() hands this adapter
     * a connection, and the adapter prepares, binds and steps the statement on that connection.
     */
    private val insertAdapterOfPanTiltAccessory: EntityInsertAdapter<PanTiltAccessory> =
        object : EntityInsertAdapter<PanTiltAccessory>() {
            // With INSERT OR REPLACE, SQLite deletes any existing row that clashes with the new
            // one on the primary key or a unique constraint, then writes the new values. Inserting
            // twice with the same clashing key therefore leaves one row holding the second call's
            // values. The ten placeholders match bind indexes 1 to 10 below, in column order.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `pan_tilt_accessory` (`id`,`serial`,`connected`,`calibrated`,`target`,`target_id`,`created_at`,`is_new`,`subtype`,`revision`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            // Binds each field to its 1-based placeholder. The indexes must stay in step with the
            // column list in createQuery, or values land silently in the wrong columns, since
            // several of them share a type.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: PanTiltAccessory,
            ) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.serial)
                // Booleans are stored as integers, with true as 1 and false as 0. The readers
                // below turn them back with a != 0 test, and getAllNew selects rows with is_new =
                // 1.
                val _tmp: Int = if (entity.connected) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                val _tmp_1: Int = if (entity.calibrated) 1 else 0
                statement.bindLong(4, _tmp_1.toLong())
                // The enum is stored as whatever text EnumConverters produces for it. Every reader
                // turns that text back with toAccessoryTarget, so the two conversions must
                // round-trip, or rows written here will not map back.
                statement.bindText(5, EnumConverters.fromAccessoryTarget(entity.target))
                // target_id is bound as a plain Long, and nothing here checks that a camera with
                // that id exists. The JOIN queries below simply drop accessories whose target has
                // no camera row.
                statement.bindLong(6, entity.targetId)
                // When the converter returns null, created_at is written as SQL NULL. Every reader
                // passes the stored value through the same converter and then checkNotNull, so if
                // that gives null the read throws instead of returning the row.
                val _tmp_2: String? = OffsetDateTimeConverter.fromOffsetDateTime(entity.createdAt)
                if (_tmp_2 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmp_2)
                }
                // The entity field isNewStateChange is written to the is_new column. That column
                // is the one getAllNew filters on and every reader maps back into the same
                // constructor slot.
                val _tmp_3: Int = if (entity.isNewStateChange) 1 else 0
                statement.bindLong(8, _tmp_3.toLong())
                statement.bindText(9, entity.subtype)
                statement.bindText(10, entity.revision)
            }
        }

    /**
     * Writes one accessory. The false and true arguments ask for a writable connection and a
     * transaction, and the call suspends instead of blocking the caller's thread.
     */
    public override suspend fun insert(panTiltAccessory: PanTiltAccessory) {
        return performSuspending(db, false, true) { _connection: SQLiteConnection ->
            insertAdapterOfPanTiltAccessory.insert(
                _connection,
                panTiltAccessory,
            )
        }
    }

    /**
     * Returns every row in the table. There is no ORDER BY, so the list comes in whatever order
     * SQLite yields, and an empty table gives an empty list, not an error.
     */
    public override suspend fun getAll(): List<PanTiltAccessory> {
        // Because of SELECT *, the index lookups below depend on the table's column names, not on
        // their position, so reordering columns in the schema does not break this read.
        val _sql: String = "SELECT * FROM pan_tilt_accessory"
        // The true and false arguments ask for a read-only connection with no transaction, since
        // this query only reads.
        return performSuspending(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Each column's position is found by name once, before the loop, and reused for
                // every row. If any of these ten columns is missing from the result, the call
                // throws here before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
                val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
                val _columnIndexOfCalibrated: Int = getColumnIndexOrThrow(_stmt, "calibrated")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
                val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
                val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
                val _result: MutableList<PanTiltAccessory> = mutableListOf()
                // Each step() moves to the next result row and returns false once the rows run
                // out, which ends the loop. A table with no rows never enters it.
                while (_stmt.step()) {
                    val _item: PanTiltAccessory
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSerial: String
                    _tmpSerial = _stmt.getText(_columnIndexOfSerial)
                    val _tmpConnected: Boolean
                    val _tmp: Int
                    // The stored value is narrowed with toInt() before the zero test, so only its
                    // low 32 bits count. For example, 1 reads as true and 0 as false, but
                    // 4294967296 (2^32) narrows to 0 and also reads as false.
                    _tmp = _stmt.getLong(_columnIndexOfConnected).toInt()
                    _tmpConnected = _tmp != 0
                    val _tmpCalibrated: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfCalibrated).toInt()
                    _tmpCalibrated = _tmp_1 != 0
                    val _tmpTarget: AccessoryTarget
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTarget)
                    // Turning the text back into an AccessoryTarget is left to EnumConverters.
                    // What that converter does with an unmapped string decides whether one bad row
                    // aborts the whole list.
                    _tmpTarget = EnumConverters.toAccessoryTarget(_tmp_2)
                    val _tmpTargetId: Long
                    _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
                    // created_at is first read as nullable text, so a NULL column reaches the
                    // converter as null instead of being read as text.
                    val _tmpCreatedAt: OffsetDateTime
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    // checkNotNull throws IllegalStateException with the message below when the
                    // converter yields null. That exception ends the whole getAll call, so one bad
                    // timestamp hides every other row.
                    _tmpCreatedAt =
                        checkNotNull(
                            OffsetDateTimeConverter.toOffsetDateTime(
                                _tmp_3,
                            ),
                        ) {
                            "Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL."
                        }
                    // is_new comes back into the same constructor slot that insert filled from
                    // isNewStateChange, with the same non-zero test as the other flags.
                    val _tmpIsNew: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_4 != 0
                    val _tmpSubtype: String?
                    _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
                    val _tmpRevision: String?
                    _tmpRevision = _stmt.getText(_columnIndexOfRevision)
                    // The constructor arguments are positional and follow PanTiltAccessory's
                    // parameter order. Swapping two of the same type, such as connected and
                    // calibrated, would still compile but mix the values up.
                    _item =
                        PanTiltAccessory(
                            _tmpId,
                            _tmpSerial,
                            _tmpConnected,
                            _tmpCalibrated,
                            _tmpTarget,
                            _tmpTargetId,
                            _tmpCreatedAt,
                            _tmpIsNew,
                            _tmpSubtype,
                            _tmpRevision,
                        )
                    _result.add(_item)
                }
                // The list is finished before the finally block runs, so closing the statement
                // does not touch the rows already returned.
                _result
            } finally {
                // Closing in finally releases the statement whether the mapping finished normally
                // or threw partway through.
                _stmt.close()
            }
        }
    }

    /**
     * Returns the accessory with the given id. Unlike getNetwork and the target lookups below, a
     * missing id here is an error rather than null.
     */
    public override suspend fun get(id: Long): PanTiltAccessory {
        val _sql: String = "SELECT * FROM pan_tilt_accessory WHERE id = ?"
        return performSuspending(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The single placeholder is bound at index 1, because SQLite numbers its
                // parameters from 1.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // The same by-name lookup as in getAll. It only needs the query's column list, so
                // it can run before the first step().
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
                val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
                val _columnIndexOfCalibrated: Int = getColumnIndexOrThrow(_stmt, "calibrated")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
                val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
                val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
                val _result: PanTiltAccessory
                // Only the first result row is mapped. If more than one row matched, the rest are
                // never read.
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSerial: String
                    _tmpSerial = _stmt.getText(_columnIndexOfSerial)
                    val _tmpConnected: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfConnected).toInt()
                    _tmpConnected = _tmp != 0
                    val _tmpCalibrated: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfCalibrated).toInt()
                    _tmpCalibrated = _tmp_1 != 0
                    val _tmpTarget: AccessoryTarget
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTarget)
                    _tmpTarget = EnumConverters.toAccessoryTarget(_tmp_2)
                    val _tmpTargetId: Long
                    _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
                    val _tmpCreatedAt: OffsetDateTime
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    _tmpCreatedAt =
                        checkNotNull(
                            OffsetDateTimeConverter.toOffsetDateTime(
                                _tmp_3,
                            ),
                        ) {
                            "Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL."
                        }
                    val _tmpIsNew: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_4 != 0
                    val _tmpSubtype: String?
                    _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
                    val _tmpRevision: String?
                    _tmpRevision = _stmt.getText(_columnIndexOfRevision)
                    _result =
                        PanTiltAccessory(
                            _tmpId,
                            _tmpSerial,
                            _tmpConnected,
                            _tmpCalibrated,
                            _tmpTarget,
                            _tmpTargetId,
                            _tmpCreatedAt,
                            _tmpIsNew,
                            _tmpSubtype,
                            _tmpRevision,
                        )
                } else {
                    // error() throws IllegalStateException, so callers of get must know the id
                    // exists or handle the exception. The finally block still closes the statement
                    // on this path.
                    error(
                        "The query result was empty, but expected a single row to return a NON-NULL object of type <com.talnonex.blink.db.accessories.PanTiltAccessory>.",
                    )
                }
                // This line is reached only when a row was found, since the else branch always
                // throws.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns only the rows whose is_new column equals the integer 1, which is what insert writes
     * when isNewStateChange is true.
     */
    public override suspend fun getAllNew(): List<PanTiltAccessory> {
        val _sql: String = "SELECT * FROM pan_tilt_accessory WHERE is_new = 1"
        // This runs on a read-only connection without a transaction, like getAll, and the row
        // mapping below matches getAll field for field.
        return performSuspending(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The ten columns are resolved by name, as in getAll. A missing column throws
                // before the WHERE clause ever yields a row.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
                val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
                val _columnIndexOfCalibrated: Int = getColumnIndexOrThrow(_stmt, "calibrated")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
                val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
                val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
                // When no row has is_new = 1, the loop never runs and an empty list is returned.
                val _result: MutableList<PanTiltAccessory> = mutableListOf()
                while (_stmt.step()) {
                    val _item: PanTiltAccessory
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSerial: String
                    _tmpSerial = _stmt.getText(_columnIndexOfSerial)
                    val _tmpConnected: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfConnected).toInt()
                    _tmpConnected = _tmp != 0
                    val _tmpCalibrated: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfCalibrated).toInt()
                    _tmpCalibrated = _tmp_1 != 0
                    val _tmpTarget: AccessoryTarget
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTarget)
                    _tmpTarget = EnumConverters.toAccessoryTarget(_tmp_2)
                    val _tmpTargetId: Long
                    _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
                    val _tmpCreatedAt: OffsetDateTime
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    // The same null check as in getAll: one timestamp that does not convert makes
                    // the whole getAllNew call throw.
                    _tmpCreatedAt =
                        checkNotNull(
                            OffsetDateTimeConverter.toOffsetDateTime(
                                _tmp_3,
                            ),
                        ) {
                            "Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL."
                        }
                    val _tmpIsNew: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_4 != 0
                    val _tmpSubtype: String?
                    _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
                    val _tmpRevision: String?
                    _tmpRevision = _stmt.getText(_columnIndexOfRevision)
                    _item =
                        PanTiltAccessory(
                            _tmpId,
                            _tmpSerial,
                            _tmpConnected,
                            _tmpCalibrated,
                            _tmpTarget,
                            _tmpTargetId,
                            _tmpCreatedAt,
                            _tmpIsNew,
                            _tmpSubtype,
                            _tmpRevision,
                        )
                    // Rows are appended in the order SQLite yields them, with no sorting.
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Follows the accessory's target_id to the camera with that id and returns that camera. The
     * inner JOIN yields no row when the accessory or its camera is missing, and the empty result
     * then throws below.
     */
    public override suspend fun getCamera(panTiltId: Long): Camera {
        // camera.* limits the result to the camera table's columns, so names such as id,
        // created_at and revision below are the camera's, not the accessory's.
        val _sql: String =
            """
            SELECT camera.* FROM pan_tilt_accessory
            JOIN camera ON pan_tilt_accessory.target_id = camera.id
            WHERE pan_tilt_accessory.id = ?
        """
        // This runs on a read-only connection without a transaction, as the other one-shot reads
        // do.
        return performSuspending(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, panTiltId)
                // All 28 camera columns below must be present in the result. getColumnIndexOrThrow
                // fails on the first one that is not, before any row is read.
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
                val _columnIndexOfLocalStorageCompatible: Int = getColumnIndexOrThrow(_stmt, "local_storage_compatible")
                val _columnIndexOfLocalStorageEnabled: Int = getColumnIndexOrThrow(_stmt, "local_storage_enabled")
                val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
                val _columnIndexOfLotusDoorbellMode: Int = getColumnIndexOrThrow(_stmt, "lotus_doorbell_mode")
                val _columnIndexOfLotusConfigOutOfSync: Int = getColumnIndexOrThrow(_stmt, "lotus_config_out_of_sync")
                val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
                val _columnIndexOfSnoozeTimeRemaining: Int = getColumnIndexOrThrow(_stmt, "snooze_time_remaining")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
                val _columnIndexOfVo9Compatible: Int = getColumnIndexOrThrow(_stmt, "vo9_compatible")
                val _columnIndexOfThumbnailTimestamp: Int = getColumnIndexOrThrow(_stmt, "thumbnail_timestamp")
                val _result: Camera
                // Only the first joined row is mapped, and any further rows are ignored.
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpNetworkId: Long
                    _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
                    val _tmpCreatedAt: String
                    // Unlike the accessory's timestamp, the camera's created_at and updated_at are
                    // passed on as raw text with no conversion.
                    _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: String
                    _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
                    // armed, usage_rate, onboarded, local_storage_compatible,
                    // local_storage_enabled and vo9_compatible all narrow to Int and test for
                    // non-zero, like the accessory flags.
                    val _tmpArmed: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfArmed).toInt()
                    _tmpArmed = _tmp != 0
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    // thumbnail, serial_number, subscription_id, snooze_time_remaining and
                    // thumbnail_timestamp are checked with isNull first. That way SQL NULL becomes
                    // Kotlin null instead of 0 or empty text.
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
                    // priority, wifi_signal and lfr_signal are read as 64-bit values and narrowed
                    // to Int. A stored value outside the Int range wraps instead of failing.
                    _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
                    val _tmpIssues: Long
                    // issues stays a Long with no narrowing, so it keeps all 64 bits.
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
                    // The mode text, which may be null, is handed to EnumConverters as is. How a
                    // NULL column maps is up to that converter.
                    val _tmpLotusDoorbellMode: LotusDoorbellMode?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfLotusDoorbellMode)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfLotusDoorbellMode)
                    }
                    _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5)
                    // The let call keeps null as null, which gives three outcomes: null for a NULL
                    // column, false for 0, and true for any other value after narrowing.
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
                    // The revision text goes through cameraRevisionFromString below, which throws
                    // IllegalArgumentException for any string it does not list. One unknown
                    // revision fails the whole call.
                    _tmpRevision = cameraRevisionFromString(_tmp_7)
                    // A NULL value here is kept apart from 0: no stored value gives null, while a
                    // stored 0 gives 0.
                    val _tmpSnoozeTimeRemaining: Int?
                    if (_stmt.isNull(_columnIndexOfSnoozeTimeRemaining)) {
                        _tmpSnoozeTimeRemaining = null
                    } else {
                        _tmpSnoozeTimeRemaining = _stmt.getLong(_columnIndexOfSnoozeTimeRemaining).toInt()
                    }
                    val _tmpColor: CameraColor
                    val _tmp_8: String
                    _tmp_8 = _stmt.getText(_columnIndexOfColor)
                    // The colour text goes through cameraColorFromString below, which throws in
                    // the same way for an unlisted string.
                    _tmpColor = cameraColorFromString(_tmp_8)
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
                    // The arguments are positional in Camera's constructor order, and this order
                    // mirrors the column list above. Adding a column means changing both lists in
                    // step.
                    _result =
                        Camera(
                            _tmpId,
                            _tmpNetworkId,
                            _tmpCreatedAt,
                            _tmpUpdatedAt,
                            _tmpArmed,
                            _tmpName,
                            _tmpType,
                            _tmpThumbnail,
                            _tmpStatus,
                            _tmpBattery,
                            _tmpUsageRate,
                            _tmpPriority,
                            _tmpIssues,
                            _tmpWifiSignal,
                            _tmpLfrSignal,
                            _tmpOnboarded,
                            _tmpSerialNumber,
                            _tmpLocalStorageCompatible,
                            _tmpLocalStorageEnabled,
                            _tmpSubscriptionId,
                            _tmpLotusDoorbellMode,
                            _tmpLotusConfigOutOfSync,
                            _tmpRevision,
                            _tmpSnoozeTimeRemaining,
                            _tmpColor,
                            _tmpNetworkType,
                            _tmpVo9Compatible,
                            _tmpThumbnailTimestamp,
                        )
                } else {
                    // An unknown panTiltId, an accessory whose target_id matches no camera, and an
                    // empty table all end here with IllegalStateException.
                    error(
                        "The query result was empty, but expected a single row to return a NON-NULL object of type <com.talnonex.blink.db.Camera>.",
                    )
                }
                // This line is reached only when a joined row was mapped.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Follows the links accessory to camera to network. If either link is broken, no row is
     * returned and the call gives null.
     */
    public override suspend fun getNetwork(panTiltId: Long): Network? {
        // network.* limits the result to the network table's columns, so id, created_at, name and
        // the rest below are the network's.
        val _sql: String =
            """
            SELECT network.* FROM pan_tilt_accessory
            JOIN camera ON pan_tilt_accessory.target_id = camera.id
            JOIN network ON camera.network_id = network.id
            WHERE pan_tilt_accessory.id = ?
        """
        return performSuspending(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, panTiltId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
                val _columnIndexOfDst: Int = getColumnIndexOrThrow(_stmt, "dst")
                val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
                val _columnIndexOfSaveAllLiveviews: Int = getColumnIndexOrThrow(_stmt, "save_all_liveviews")
                val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
                // Only the first joined row is mapped, whether the joins yielded one row or
                // several.
                val _result: Network?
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
                    // dst, armed and save_all_liveviews use the same test as the other flags:
                    // narrow to Int, then any non-zero value is true.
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
                    // priority is narrowed from Long to Int, so a value outside the Int range
                    // wraps.
                    _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
                    _result =
                        Network(
                            _tmpId,
                            _tmpCreatedAt,
                            _tmpUpdatedAt,
                            _tmpName,
                            _tmpTimeZone,
                            _tmpDst,
                            _tmpArmed,
                            _tmpSaveAllLiveviews,
                            _tmpPriority,
                        )
                } else {
                    // An unknown panTiltId also ends up here. A null result therefore does not
                    // tell the caller which of the three rows is missing.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns a Flow instead of suspending. Nothing runs until the Flow is collected, and after
     * that the query runs again and emits a fresh list each time one of the three tables named
     * below changes.
     */
    public override fun getAllForNetwork(networkId: Long): Flow<List<PanTiltAccessory>> {
        // Selects only accessories whose target column holds OWL and whose camera sits on the
        // given network. Accessories that point at a missing camera, or at a camera whose network
        // is missing, drop out through the inner JOINs.
        val _sql: String =
            """
            SELECT pan_tilt_accessory.* FROM pan_tilt_accessory
            JOIN camera ON pan_tilt_accessory.target_id = camera.id
            JOIN network ON camera.network_id = network.id
            WHERE pan_tilt_accessory.target = "OWL" AND network.id = ?
        """
        // All three tables are watched because a change to a camera's network_id or to a network
        // row can change the result as much as a change to the accessory table. Leaving one out
        // would let the Flow miss those changes. The false argument means the query does not run
        // in a transaction.
        return createFlow(db, false, arrayOf("pan_tilt_accessory", "camera", "network")) {
            _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, networkId)
                // The result holds only pan_tilt_accessory columns, so id here is the accessory's
                // id even though the query joins camera and network.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
                val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
                val _columnIndexOfCalibrated: Int = getColumnIndexOrThrow(_stmt, "calibrated")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
                val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
                val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
                // Each run of the query builds a new list from scratch, so a collector never sees
                // a list changed after it was emitted.
                val _result: MutableList<PanTiltAccessory> = mutableListOf()
                while (_stmt.step()) {
                    val _item: PanTiltAccessory
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSerial: String
                    _tmpSerial = _stmt.getText(_columnIndexOfSerial)
                    val _tmpConnected: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfConnected).toInt()
                    _tmpConnected = _tmp != 0
                    val _tmpCalibrated: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfCalibrated).toInt()
                    _tmpCalibrated = _tmp_1 != 0
                    val _tmpTarget: AccessoryTarget
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTarget)
                    _tmpTarget = EnumConverters.toAccessoryTarget(_tmp_2)
                    val _tmpTargetId: Long
                    _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
                    val _tmpCreatedAt: OffsetDateTime
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    // A timestamp that does not convert throws inside the Flow, and the exception
                    // ends the collection instead of being skipped.
                    _tmpCreatedAt =
                        checkNotNull(
                            OffsetDateTimeConverter.toOffsetDateTime(
                                _tmp_3,
                            ),
                        ) {
                            "Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL."
                        }
                    val _tmpIsNew: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_4 != 0
                    val _tmpSubtype: String?
                    _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
                    val _tmpRevision: String?
                    _tmpRevision = _stmt.getText(_columnIndexOfRevision)
                    _item =
                        PanTiltAccessory(
                            _tmpId,
                            _tmpSerial,
                            _tmpConnected,
                            _tmpCalibrated,
                            _tmpTarget,
                            _tmpTargetId,
                            _tmpCreatedAt,
                            _tmpIsNew,
                            _tmpSubtype,
                            _tmpRevision,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                // The statement is prepared and closed anew on every run of the query, so each
                // emission owns its statement only for that run.
                _stmt.close()
            }
        }
    }

    /**
     * Looks up an accessory by target_id and returns null when none matches. The query has no
     * LIMIT or ORDER BY, so if several accessories share a target, whichever row SQLite yields
     * first is mapped.
     */
    public override suspend fun panTiltAccessoryForTarget(targetId: Long): PanTiltAccessory? {
        val _sql: String = "SELECT * FROM pan_tilt_accessory WHERE target_id = ?"
        return performSuspending(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The target id is bound as a 64-bit value at parameter index 1.
                _stmt.bindLong(_argIndex, targetId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
                val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
                val _columnIndexOfCalibrated: Int = getColumnIndexOrThrow(_stmt, "calibrated")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
                val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
                val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
                val _result: PanTiltAccessory?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSerial: String
                    _tmpSerial = _stmt.getText(_columnIndexOfSerial)
                    val _tmpConnected: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfConnected).toInt()
                    _tmpConnected = _tmp != 0
                    val _tmpCalibrated: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfCalibrated).toInt()
                    _tmpCalibrated = _tmp_1 != 0
                    val _tmpTarget: AccessoryTarget
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTarget)
                    _tmpTarget = EnumConverters.toAccessoryTarget(_tmp_2)
                    val _tmpTargetId: Long
                    _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
                    val _tmpCreatedAt: OffsetDateTime
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    _tmpCreatedAt =
                        checkNotNull(
                            OffsetDateTimeConverter.toOffsetDateTime(
                                _tmp_3,
                            ),
                        ) {
                            "Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL."
                        }
                    val _tmpIsNew: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_4 != 0
                    val _tmpSubtype: String?
                    _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
                    val _tmpRevision: String?
                    _tmpRevision = _stmt.getText(_columnIndexOfRevision)
                    _result =
                        PanTiltAccessory(
                            _tmpId,
                            _tmpSerial,
                            _tmpConnected,
                            _tmpCalibrated,
                            _tmpTarget,
                            _tmpTargetId,
                            _tmpCreatedAt,
                            _tmpIsNew,
                            _tmpSubtype,
                            _tmpRevision,
                        )
                } else {
                    // No accessory for this target gives null rather than an error, unlike get.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This is the observable form of panTiltAccessoryForTarget. It emits the matching accessory,
     * or null, and emits again after any change to pan_tilt_accessory, even a change to an
     * unrelated row.
     */
    public override fun panTiltAccessoryForTargetLive(targetId: Long): Flow<PanTiltAccessory?> {
        val _sql: String = "SELECT * FROM pan_tilt_accessory WHERE target_id = ?"
        // Watching only pan_tilt_accessory is enough here, because the query reads no other table.
        return createFlow(db, false, arrayOf("pan_tilt_accessory")) {
            _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, targetId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
                val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
                val _columnIndexOfCalibrated: Int = getColumnIndexOrThrow(_stmt, "calibrated")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
                val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
                val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
                val _result: PanTiltAccessory?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSerial: String
                    _tmpSerial = _stmt.getText(_columnIndexOfSerial)
                    val _tmpConnected: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfConnected).toInt()
                    _tmpConnected = _tmp != 0
                    val _tmpCalibrated: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfCalibrated).toInt()
                    _tmpCalibrated = _tmp_1 != 0
                    val _tmpTarget: AccessoryTarget
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTarget)
                    _tmpTarget = EnumConverters.toAccessoryTarget(_tmp_2)
                    val _tmpTargetId: Long
                    _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
                    val _tmpCreatedAt: OffsetDateTime
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    // The same timestamp check as the other readers. A failure here ends the Flow
                    // with IllegalStateException.
                    _tmpCreatedAt =
                        checkNotNull(
                            OffsetDateTimeConverter.toOffsetDateTime(
                                _tmp_3,
                            ),
                        ) {
                            "Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL."
                        }
                    val _tmpIsNew: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_4 != 0
                    val _tmpSubtype: String?
                    _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
                    val _tmpRevision: String?
                    _tmpRevision = _stmt.getText(_columnIndexOfRevision)
                    _result =
                        PanTiltAccessory(
                            _tmpId,
                            _tmpSerial,
                            _tmpConnected,
                            _tmpCalibrated,
                            _tmpTarget,
                            _tmpTargetId,
                            _tmpCreatedAt,
                            _tmpIsNew,
                            _tmpSubtype,
                            _tmpRevision,
                        )
                } else {
                    // Null is emitted instead of an error, so the Flow keeps running while no
                    // accessory has this target. It emits the row once a later write adds one.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every row whose id is not in ids, so only the listed accessories remain. The SQL
     * text is built on each call because the number of placeholders depends on the size of the
     * set.
     */
    public override suspend fun deleteNotIn(ids: Set<Long>) {
        val _stringBuilder: StringBuilder =
            StringBuilder()
        _stringBuilder.append("DELETE FROM pan_tilt_accessory WHERE id NOT IN (")
        // One placeholder per id in the set
        val _inputSize: Int = ids.size
        // appendPlaceholders writes one question mark per id, separated by commas. For ids {3, 7}
        // the SQL becomes DELETE FROM pan_tilt_accessory WHERE id NOT IN (?,?). An empty set
        // yields NOT IN (), which SQLite accepts as an empty list, so every row is deleted.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The delete runs in a transaction on a writable connection, like insert.
        return performSuspending(db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The set's iteration order decides which placeholder each id fills. For NOT IN
                // the order does not matter, only that each id gets exactly one slot, which holds
                // because the placeholder count came from the same set.
                for (_item: Long in ids) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                // One step() runs the DELETE to completion. The statement returns no rows, and ids
                // with no matching row are harmless.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Updates the row with the given id inside a write transaction. An id that matches no row
     * changes nothing and does not throw.
     */
    public override suspend fun markNotNew(panTiltId: Long) {
        val _sql: String = "UPDATE pan_tilt_accessory SET is_new = 'false' WHERE id = ?"
        return performSuspending(db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, panTiltId)
                // One step() runs the UPDATE, which returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Maps stored revision text to CameraRevision by exact, case-sensitive match on the four
     * listed names. Any other text, such as "revision_1" or an empty string, throws
     * IllegalArgumentException with the value in its message.
     */
    private fun cameraRevisionFromString(value: String): CameraRevision =
        when (value) {
            "ORIGINAL" -> {
                CameraRevision.ORIGINAL
            }

            "REVISION_1" -> {
                CameraRevision.REVISION_1
            }

            "REVISION_2" -> {
                CameraRevision.REVISION_2
            }

            "UNKNOWN" -> {
                CameraRevision.UNKNOWN
            }

            else -> {
                throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
            }
        }

    /**
     * Maps stored colour text to CameraColor by exact, case-sensitive match on the four listed
     * names. Any other text, such as "Black", throws IllegalArgumentException with the value in
     * its message.
     */
    private fun cameraColorFromString(value: String): CameraColor =
        when (value) {
            "CHARCOAL" -> {
                CameraColor.CHARCOAL
            }

            "BLACK" -> {
                CameraColor.BLACK
            }

            "WHITE" -> {
                CameraColor.WHITE
            }

            "UNKNOWN" -> {
                CameraColor.UNKNOWN
            }

            else -> {
                throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
            }
        }

    /**
     * Room reads this list to find which type converter classes need instances supplied when the
     * database is built. It is empty because the converters used here are reached through their
     * type names rather than through injected instances.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
