/*
 * Stores Storm rows in the storm table and reads them back, and looks up the camera and network
 * that a storm points at through its target_id. Writes go through two statement holders that the
 * constructor creates once and every later call reuses: the insertion adapter for whole rows, and
 * a shared UPDATE for the is_new flag. Each suspending read acquires a pooled RoomSQLiteQuery,
 * binds its arguments, and hands a Callable to CoroutinesRoom, which runs it on Room's executors
 * and resumes the given Continuation with the result. The two Flow methods instead keep their
 * query alive and rerun it whenever Room reports a write to the tables they name. Every read
 * decodes columns the same way: stored integers become booleans by != 0, text becomes enums and
 * OffsetDateTime through EnumConverters and OffsetDateTimeConverter, and SQL NULL becomes Java
 * null.
 */
package com.talnonex.blink.db.accessories;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talnonex.blink.common.device.camera.CameraColor;
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.db.EnumConverters;
import com.talnonex.blink.db.Network;
import com.talnonex.blink.db.OffsetDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.OffsetDateTime;

/**
 * Implements StormDao over one RoomDatabase. Its only fields are the database and the two
 * statement holders built in the constructor, so all per-call state lives in locals and callables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StormDao_Impl implements StormDao {
  // Database that every query and transaction runs against, and the source of the change
  // notifications that drive the Flow methods.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE for one Storm. Only insert uses it, and insert wraps
  // each use in its own transaction.
  private final EntityInsertionAdapter<Storm> __insertionAdapterOfStorm;

  // Holder for the single UPDATE used by markNotNew. acquire hands out the compiled statement and
  // release returns it, so repeated calls reuse it instead of compiling the SQL each time.
  private final SharedSQLiteStatement __preparedStmtOfMarkNotNew;

  // Creates both statement holders but compiles no SQL yet. Each holder asks its createQuery for
  // the text when a statement is first needed.
  public StormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorm = new EntityInsertionAdapter<Storm>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing row on a unique constraint
        // replaces that row instead of failing, so insert also serves as an update. The nine
        // placeholders are filled by bind below in the same column order, so any column change
        // must be made in both places together.
        return "INSERT OR REPLACE INTO `storm` (`id`,`serial`,`connected`,`power_type`,`battery_status`,`target`,`target_id`,`created_at`,`is_new`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Storm value) {
        // Placeholder indexes are 1-based and follow the column list in createQuery: id is 1,
        // serial is 2, and so on up to is_new at 9.
        stmt.bindLong(1, value.getId());
        // A null serial is written as SQL NULL, and the readers map it back to null rather than to
        // any string.
        if (value.getSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerial());
        }
        final int _tmp;
        // SQLite has no boolean type, so connected is stored as 1 or 0. The readers turn any
        // nonzero integer back into true.
        _tmp = value.getConnected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final EnumConverters _tmp_1 = EnumConverters.INSTANCE;
        // Power type is stored as the text the converter returns. If the converter returns null,
        // the column gets SQL NULL, never the word null.
        final String _tmp_2 = EnumConverters.fromPowerType(value.getPowerType());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final EnumConverters _tmp_3 = EnumConverters.INSTANCE;
        // Battery status follows the same pattern as power type: converter text, or NULL when the
        // converter yields null.
        final String _tmp_4 = EnumConverters.fromBatteryStatus(value.getBatteryStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final EnumConverters _tmp_5 = EnumConverters.INSTANCE;
        // The stored target text is what getAllForNetwork compares against CAMERA, so the
        // converter's output for a camera target decides whether a storm appears there.
        final String _tmp_6 = EnumConverters.fromAccessoryTarget(value.getTarget());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
        // target_id is a plain long with no null case. getNetwork, getCamera and getAllForNetwork
        // all join it against camera.id.
        stmt.bindLong(7, value.getTargetId());
        final OffsetDateTimeConverter _tmp_7 = OffsetDateTimeConverter.INSTANCE;
        // created_at is stored as the text that OffsetDateTimeConverter produces, and the readers
        // parse it back with toOffsetDateTime from the same converter.
        final String _tmp_8 = OffsetDateTimeConverter.fromOffsetDateTime(value.getCreatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        final int _tmp_9;
        // is_new is stored as 1 or 0 like connected, and getAllNew selects the rows where it
        // equals 1.
        _tmp_9 = value.isNew() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
      }
    };
    this.__preparedStmtOfMarkNotNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The storm id is the only placeholder. markNotNew binds it at index 1 each time it
        // acquires the statement.
        final String _query = "UPDATE storm SET is_new = 'false' WHERE id = ?";
        return _query;
      }
    };
  }

  // Writes one Storm in its own transaction. The Object return and the trailing Continuation are
  // how a Kotlin suspend function appears to Java. Passing true tells CoroutinesRoom that the work
  // needs a transaction.
  @Override
  public Object insert(final Storm storm, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write commits only if setTransactionSuccessful runs before endTransaction. If the
        // adapter throws, the finally ends the transaction without that mark and the write is
        // rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStorm.insert(storm);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates is_new for the storm with the given id. An id that matches no row updates nothing and
  // completes without error, because the affected-row count from executeUpdateDelete is discarded.
  @Override
  public Object markNotNew(final long stormId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken and bound before the transaction begins. The outer finally
        // returns it to the holder even when the update throws, so a later call can acquire it
        // again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkNotNew.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stormId);
        try {
          __db.beginTransaction();
          try {
            // Runs inside the transaction opened just above. It commits only when
            // setTransactionSuccessful is reached.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkNotNew.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads every storm row in whatever order SQLite returns them, since the query has no ORDER BY.
  // An empty table resolves to an empty list, never to null.
  @Override
  public Object getAll(final Continuation<? super List<Storm>> $completion) {
    final String _sql = "SELECT * FROM storm";
    // The 0 is the number of bind arguments. acquire takes a query object from Room's pool, and
    // the release in the finally below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing this signal to CoroutinesRoom lets cancelling the calling coroutine cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Storm>>() {
      @Override
      public List<Storm> call() throws Exception {
        // The cursor is read to the end and closed inside this callable, so the caller gets plain
        // Storm objects detached from it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, so a
          // schema that lacks one fails here instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "power_type");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_status");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          // getCount sizes the list up front. For example, a 3-row result gives capacity 3, so the
          // list never has to grow while rows are added.
          final List<Storm> _result = new ArrayList<Storm>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // the loop body never runs on an empty result.
          while (_cursor.moveToNext()) {
            final Storm _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSerial;
            // isNull is checked before getString so that a NULL serial becomes null explicitly and
            // does not depend on the cursor's own handling of NULL.
            if (_cursor.isNull(_cursorIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            }
            final boolean _tmpConnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnected);
            // Any nonzero stored integer becomes true; 1 or 2, for example, both give true, and
            // only 0 gives false.
            _tmpConnected = _tmp != 0;
            final PowerType _tmpPowerType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPowerType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPowerType);
            }
            final EnumConverters _tmp_2 = EnumConverters.INSTANCE;
            // NULL text reaches the converter as null, and the converter decides which PowerType,
            // if any, that yields.
            _tmpPowerType = EnumConverters.toPowerType(_tmp_1);
            final BatteryStatus _tmpBatteryStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final EnumConverters _tmp_4 = EnumConverters.INSTANCE;
            // Battery status is decoded the same way as power type: null or stored text, passed to
            // the matching EnumConverters method.
            _tmpBatteryStatus = EnumConverters.toBatteryStatus(_tmp_3);
            final AccessoryTarget _tmpTarget;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTarget);
            }
            final EnumConverters _tmp_6 = EnumConverters.INSTANCE;
            // The target enum is decoded from the same text that fromAccessoryTarget wrote in
            // bind.
            _tmpTarget = EnumConverters.toAccessoryTarget(_tmp_5);
            final long _tmpTargetId;
            _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final OffsetDateTimeConverter _tmp_8 = OffsetDateTimeConverter.INSTANCE;
            // created_at text is parsed by the same converter that formatted it on insert, so the
            // two directions must stay in step.
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNew;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_9 != 0;
            // Constructor arguments follow the table's column order. A change to Storm's
            // constructor has to be mirrored here and in each of the other Storm-mapping blocks
            // below.
            _item = new Storm(_tmpId,_tmpSerial,_tmpConnected,_tmpPowerType,_tmpBatteryStatus,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpIsNew);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool even if mapping throws.
          // Nothing uses the query after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one storm by id and resolves to null when no row matches.
  @Override
  public Object get(final long id, final Continuation<? super Storm> $completion) {
    final String _sql = "SELECT * FROM storm WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as the single placeholder at index 1 before the callable is scheduled, so
    // the callable only has to run the query.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Storm>() {
      @Override
      public Storm call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "power_type");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_status");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final Storm _result;
          // moveToFirst returns false on an empty result, which selects the null branch below.
          // Only the first row is ever mapped.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSerial;
            if (_cursor.isNull(_cursorIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            }
            final boolean _tmpConnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnected);
            _tmpConnected = _tmp != 0;
            final PowerType _tmpPowerType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPowerType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPowerType);
            }
            final EnumConverters _tmp_2 = EnumConverters.INSTANCE;
            _tmpPowerType = EnumConverters.toPowerType(_tmp_1);
            final BatteryStatus _tmpBatteryStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final EnumConverters _tmp_4 = EnumConverters.INSTANCE;
            _tmpBatteryStatus = EnumConverters.toBatteryStatus(_tmp_3);
            final AccessoryTarget _tmpTarget;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTarget);
            }
            final EnumConverters _tmp_6 = EnumConverters.INSTANCE;
            _tmpTarget = EnumConverters.toAccessoryTarget(_tmp_5);
            final long _tmpTargetId;
            _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final OffsetDateTimeConverter _tmp_8 = OffsetDateTimeConverter.INSTANCE;
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNew;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_9 != 0;
            // Built exactly as in getAll, from one row instead of a loop.
            _result = new Storm(_tmpId,_tmpSerial,_tmpConnected,_tmpPowerType,_tmpBatteryStatus,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpIsNew);
          } else {
            // An absent id resolves to null rather than throwing, so callers must handle the null
            // case.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same mapping as getAll, but only rows whose is_new equals 1, which is the value bind writes
  // when isNew is true.
  @Override
  public Object getAllNew(final Continuation<? super List<Storm>> $completion) {
    final String _sql = "SELECT * FROM storm WHERE is_new = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Storm>>() {
      @Override
      public List<Storm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "power_type");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_status");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          // An empty match gives an empty list, not null, exactly as in getAll.
          final List<Storm> _result = new ArrayList<Storm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Storm _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSerial;
            if (_cursor.isNull(_cursorIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            }
            final boolean _tmpConnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnected);
            _tmpConnected = _tmp != 0;
            final PowerType _tmpPowerType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPowerType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPowerType);
            }
            final EnumConverters _tmp_2 = EnumConverters.INSTANCE;
            _tmpPowerType = EnumConverters.toPowerType(_tmp_1);
            final BatteryStatus _tmpBatteryStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final EnumConverters _tmp_4 = EnumConverters.INSTANCE;
            _tmpBatteryStatus = EnumConverters.toBatteryStatus(_tmp_3);
            final AccessoryTarget _tmpTarget;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTarget);
            }
            final EnumConverters _tmp_6 = EnumConverters.INSTANCE;
            _tmpTarget = EnumConverters.toAccessoryTarget(_tmp_5);
            final long _tmpTargetId;
            _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final OffsetDateTimeConverter _tmp_8 = OffsetDateTimeConverter.INSTANCE;
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNew;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_9 != 0;
            // Every row selected here has is_new = 1, so getInt returns 1 and _tmpIsNew is true
            // for each item built.
            _item = new Storm(_tmpId,_tmpSerial,_tmpConnected,_tmpPowerType,_tmpBatteryStatus,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpIsNew);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Follows storm.target_id to a camera, then that camera's network_id to a network. Resolves to
  // that network, or to null when the storm, the camera or the network is missing.
  @Override
  public Object getNetwork(final long stormId, final Continuation<? super Network> $completion) {
    // Only network.* is selected, so the unqualified names read below, such as id and created_at,
    // are the network table's columns and never storm's or camera's.
    final String _sql = "\n"
            + "            SELECT network.* FROM storm\n"
            + "            JOIN camera ON storm.target_id = camera.id\n"
            + "            JOIN network ON camera.network_id = network.id\n"
            + "            WHERE storm.id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The storm id fills the single placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, stormId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Network>() {
      @Override
      public Network call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfDst = CursorUtil.getColumnIndexOrThrow(_cursor, "dst");
          final int _cursorIndexOfArmed = CursorUtil.getColumnIndexOrThrow(_cursor, "armed");
          final int _cursorIndexOfSaveAllLiveviews = CursorUtil.getColumnIndexOrThrow(_cursor, "save_all_liveviews");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final Network _result;
          // The inner joins produce no row if any link is broken, for example when target_id names
          // a camera that no longer exists, and the result is then null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Network keeps created_at and updated_at as raw strings. No date converter is applied
            // here, unlike Storm's created_at.
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final boolean _tmpDst;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDst);
            // dst, armed and save_all_liveviews are stored as integers and, like Storm's flags,
            // become true for any nonzero value.
            _tmpDst = _tmp != 0;
            final boolean _tmpArmed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfArmed);
            _tmpArmed = _tmp_1 != 0;
            final boolean _tmpSaveAllLiveviews;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSaveAllLiveviews);
            _tmpSaveAllLiveviews = _tmp_2 != 0;
            final int _tmpPriority;
            // priority is copied as a plain int with no null check.
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            // Arguments follow the nine selected columns in order. The Network constructor and
            // this call have to change together.
            _result = new Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveviews,_tmpPriority);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the camera a storm points at through target_id, or null when either the storm or the
  // camera is absent. Only camera.* is selected, so the 28 column names below are all the camera
  // table's.
  @Override
  public Object getCamera(final long stormId, final Continuation<? super Camera> $completion) {
    final String _sql = "\n"
            + "            SELECT camera.* FROM storm\n"
            + "            JOIN camera ON storm.target_id = camera.id\n"
            + "            WHERE storm.id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The storm id fills the single placeholder in WHERE storm.id = ?.
    _statement.bindLong(_argIndex, stormId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Camera>() {
      @Override
      public Camera call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfArmed = CursorUtil.getColumnIndexOrThrow(_cursor, "armed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfUsageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_rate");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "issues");
          final int _cursorIndexOfWifiSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_signal");
          final int _cursorIndexOfLfrSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "lfr_signal");
          final int _cursorIndexOfOnboarded = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarded");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _cursorIndexOfLocalStorageCompatible = CursorUtil.getColumnIndexOrThrow(_cursor, "local_storage_compatible");
          final int _cursorIndexOfLocalStorageEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "local_storage_enabled");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfLotusDoorbellMode = CursorUtil.getColumnIndexOrThrow(_cursor, "lotus_doorbell_mode");
          final int _cursorIndexOfLotusConfigOutOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lotus_config_out_of_sync");
          final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
          final int _cursorIndexOfSnoozeTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "snooze_time_remaining");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
          final int _cursorIndexOfVo9Compatible = CursorUtil.getColumnIndexOrThrow(_cursor, "vo9_compatible");
          final int _cursorIndexOfThumbnailTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_timestamp");
          final Camera _result;
          // The first row, if any, is mapped; with no matching row the result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpNetworkId;
            // network_id is read as a non-null long and is the same value that getNetwork joins
            // on.
            _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final boolean _tmpArmed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfArmed);
            _tmpArmed = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpBattery;
            if (_cursor.isNull(_cursorIndexOfBattery)) {
              _tmpBattery = null;
            } else {
              // battery is kept as a raw string on Camera, unlike Storm's battery_status, which
              // goes through an enum converter.
              _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
            }
            final boolean _tmpUsageRate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUsageRate);
            // usage_rate is decoded as a boolean, true for any nonzero stored integer.
            _tmpUsageRate = _tmp_1 != 0;
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpIssues;
            // issues is read with getLong, so its full 64-bit value is kept.
            _tmpIssues = _cursor.getLong(_cursorIndexOfIssues);
            final int _tmpWifiSignal;
            _tmpWifiSignal = _cursor.getInt(_cursorIndexOfWifiSignal);
            final int _tmpLfrSignal;
            // The two signal columns are read as ints with no null check.
            _tmpLfrSignal = _cursor.getInt(_cursorIndexOfLfrSignal);
            final boolean _tmpOnboarded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOnboarded);
            _tmpOnboarded = _tmp_2 != 0;
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final boolean _tmpLocalStorageCompatible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLocalStorageCompatible);
            _tmpLocalStorageCompatible = _tmp_3 != 0;
            final boolean _tmpLocalStorageEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLocalStorageEnabled);
            _tmpLocalStorageEnabled = _tmp_4 != 0;
            // subscription_id can be NULL, so it is boxed as a Long and a NULL stays null instead
            // of becoming 0.
            final Long _tmpSubscriptionId;
            if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
              _tmpSubscriptionId = null;
            } else {
              _tmpSubscriptionId = _cursor.getLong(_cursorIndexOfSubscriptionId);
            }
            final LotusDoorbellMode _tmpLotusDoorbellMode;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLotusDoorbellMode)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLotusDoorbellMode);
            }
            final EnumConverters _tmp_6 = EnumConverters.INSTANCE;
            // The doorbell mode text, or null, goes through EnumConverters just as Storm's enums
            // do.
            _tmpLotusDoorbellMode = EnumConverters.toLotusDoorbellMode(_tmp_5);
            final Boolean _tmpLotusConfigOutOfSync;
            final Integer _tmp_7;
            // Three states are kept apart here: NULL gives null, 0 gives false, and any other
            // integer gives true. The boxed Integer is what separates NULL from 0.
            if (_cursor.isNull(_cursorIndexOfLotusConfigOutOfSync)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLotusConfigOutOfSync);
            }
            if (_tmp_7 == null) {
              _tmpLotusConfigOutOfSync = null;
            } else {
              _tmpLotusConfigOutOfSync = _tmp_7 != 0;
            }
            final CameraRevision _tmpRevision;
            final String _tmp_8;
            // revision is read with no isNull check. The private converter below maps a null
            // string to null and throws IllegalArgumentException for text outside its four names,
            // which fails the whole call.
            _tmp_8 = _cursor.getString(_cursorIndexOfRevision);
            _tmpRevision = __CameraRevision_stringToEnum(_tmp_8);
            final Integer _tmpSnoozeTimeRemaining;
            if (_cursor.isNull(_cursorIndexOfSnoozeTimeRemaining)) {
              _tmpSnoozeTimeRemaining = null;
            } else {
              // snooze_time_remaining is nullable, so it is boxed as an Integer and NULL stays
              // null.
              _tmpSnoozeTimeRemaining = _cursor.getInt(_cursorIndexOfSnoozeTimeRemaining);
            }
            final CameraColor _tmpColor;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfColor);
            // color is decoded like revision, by exact name through the private converter, which
            // throws on unknown text.
            _tmpColor = __CameraColor_stringToEnum(_tmp_9);
            final String _tmpNetworkType;
            // network_type is copied as a string directly, without an isNull branch.
            _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
            final boolean _tmpVo9Compatible;
            // vo9_compatible is a stored integer that becomes true when nonzero.
            _tmpVo9Compatible = _cursor.getInt(_cursorIndexOfVo9Compatible) != 0;
            final Long _tmpThumbnailTimestamp;
            if (_cursor.isNull(_cursorIndexOfThumbnailTimestamp)) {
              _tmpThumbnailTimestamp = null;
            } else {
              // thumbnail_timestamp is nullable and is boxed as a Long.
              _tmpThumbnailTimestamp = _cursor.getLong(_cursorIndexOfThumbnailTimestamp);
            }
            // The 28 arguments follow the column order above. Any change to Camera's constructor
            // has to be matched here.
            _result = new Camera(_tmpId,_tmpNetworkId,_tmpCreatedAt,_tmpUpdatedAt,_tmpArmed,_tmpName,_tmpType,_tmpThumbnail,_tmpStatus,_tmpBattery,_tmpUsageRate,_tmpPriority,_tmpIssues,_tmpWifiSignal,_tmpLfrSignal,_tmpOnboarded,_tmpSerialNumber,_tmpLocalStorageCompatible,_tmpLocalStorageEnabled,_tmpSubscriptionId,_tmpLotusDoorbellMode,_tmpLotusConfigOutOfSync,_tmpRevision,_tmpSnoozeTimeRemaining,_tmpColor,_tmpNetworkType,_tmpVo9Compatible,_tmpThumbnailTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow instead of suspending. The query runs when the Flow is collected and runs again
  // each time Room sees a write to storm, camera or network.
  @Override
  public Flow<List<Storm>> getAllForNetwork(final long networkId) {
    final String _sql = "\n"
            + "            SELECT storm.* FROM storm\n"
            + "            JOIN camera ON storm.target_id = camera.id\n"
            + "            JOIN network ON camera.network_id = network.id\n"
            + "            WHERE storm.target = \"CAMERA\" AND network.id = ?\n"
            + "        ";
    // The query is acquired and bound once, outside the callable, because every rerun of the Flow
    // reuses the same object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, networkId);
    // false means the query does not run in a transaction. The table list covers all three joined
    // tables, so a change to a camera's network_id also triggers a rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"storm","camera","network"}, new Callable<List<Storm>>() {
      @Override
      public List<Storm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "power_type");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_status");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          // Each rerun builds a new list, and an empty match gives an empty list.
          final List<Storm> _result = new ArrayList<Storm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Storm _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSerial;
            if (_cursor.isNull(_cursorIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            }
            final boolean _tmpConnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnected);
            _tmpConnected = _tmp != 0;
            final PowerType _tmpPowerType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPowerType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPowerType);
            }
            final EnumConverters _tmp_2 = EnumConverters.INSTANCE;
            _tmpPowerType = EnumConverters.toPowerType(_tmp_1);
            final BatteryStatus _tmpBatteryStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final EnumConverters _tmp_4 = EnumConverters.INSTANCE;
            _tmpBatteryStatus = EnumConverters.toBatteryStatus(_tmp_3);
            final AccessoryTarget _tmpTarget;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTarget);
            }
            final EnumConverters _tmp_6 = EnumConverters.INSTANCE;
            _tmpTarget = EnumConverters.toAccessoryTarget(_tmp_5);
            final long _tmpTargetId;
            _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final OffsetDateTimeConverter _tmp_8 = OffsetDateTimeConverter.INSTANCE;
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNew;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_9 != 0;
            _item = new Storm(_tmpId,_tmpSerial,_tmpConnected,_tmpPowerType,_tmpBatteryStatus,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpIsNew);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query object must stay alive for the next
          // rerun, so it is not released here.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is finalized by the garbage
        // collector, after nothing references the Flow's callable any more.
        _statement.release();
      }
    });
  }

  // Finds a storm by target_id. If several rows share that target_id, only the first the cursor
  // returns is mapped and the rest are ignored; no match gives null.
  @Override
  public Object stormForTarget(final long targetId, final Continuation<? super Storm> $completion) {
    final String _sql = "SELECT * FROM storm WHERE target_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // target_id is bound at index 1, the only placeholder.
    _statement.bindLong(_argIndex, targetId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Storm>() {
      @Override
      public Storm call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "power_type");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_status");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final Storm _result;
          // Same single-row branch as get: a row is mapped only when moveToFirst succeeds.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSerial;
            if (_cursor.isNull(_cursorIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            }
            final boolean _tmpConnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnected);
            _tmpConnected = _tmp != 0;
            final PowerType _tmpPowerType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPowerType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPowerType);
            }
            final EnumConverters _tmp_2 = EnumConverters.INSTANCE;
            _tmpPowerType = EnumConverters.toPowerType(_tmp_1);
            final BatteryStatus _tmpBatteryStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final EnumConverters _tmp_4 = EnumConverters.INSTANCE;
            _tmpBatteryStatus = EnumConverters.toBatteryStatus(_tmp_3);
            final AccessoryTarget _tmpTarget;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTarget);
            }
            final EnumConverters _tmp_6 = EnumConverters.INSTANCE;
            _tmpTarget = EnumConverters.toAccessoryTarget(_tmp_5);
            final long _tmpTargetId;
            _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final OffsetDateTimeConverter _tmp_8 = OffsetDateTimeConverter.INSTANCE;
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNew;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_9 != 0;
            _result = new Storm(_tmpId,_tmpSerial,_tmpConnected,_tmpPowerType,_tmpBatteryStatus,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpIsNew);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow counterpart of stormForTarget. It is rerun on writes to the storm table, and each run
  // yields the first matching storm or null.
  @Override
  public Flow<Storm> stormForTargetFlow(final long targetId) {
    final String _sql = "SELECT * FROM storm WHERE target_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    // Only storm is observed, because this query reads no other table. Camera or network writes do
    // not trigger it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"storm"}, new Callable<Storm>() {
      @Override
      public Storm call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "power_type");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_status");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final Storm _result;
          // No matching row yields null for that run, so collectors see null whenever the target
          // has no storm.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSerial;
            if (_cursor.isNull(_cursorIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            }
            final boolean _tmpConnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnected);
            _tmpConnected = _tmp != 0;
            final PowerType _tmpPowerType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPowerType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPowerType);
            }
            final EnumConverters _tmp_2 = EnumConverters.INSTANCE;
            _tmpPowerType = EnumConverters.toPowerType(_tmp_1);
            final BatteryStatus _tmpBatteryStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final EnumConverters _tmp_4 = EnumConverters.INSTANCE;
            _tmpBatteryStatus = EnumConverters.toBatteryStatus(_tmp_3);
            final AccessoryTarget _tmpTarget;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTarget);
            }
            final EnumConverters _tmp_6 = EnumConverters.INSTANCE;
            _tmpTarget = EnumConverters.toAccessoryTarget(_tmp_5);
            final long _tmpTargetId;
            _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final OffsetDateTimeConverter _tmp_8 = OffsetDateTimeConverter.INSTANCE;
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNew;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_9 != 0;
            _result = new Storm(_tmpId,_tmpSerial,_tmpConnected,_tmpPowerType,_tmpBatteryStatus,_tmpTarget,_tmpTargetId,_tmpCreatedAt,_tmpIsNew);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // As in getAllForNetwork, the cursor is closed per run while the query object stays
          // bound for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned when this callable is finalized, not when a collector
        // stops.
        _statement.release();
      }
    });
  }

  // Deletes every storm whose id is not in ids, leaving only the given set. For example, ids {1,
  // 4} with rows 1, 2 and 4 removes row 2.
  @Override
  public Object deleteNotIn(final Set<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the number of placeholders depends on ids.size().
        // Three ids give DELETE FROM storm WHERE id NOT IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM storm WHERE id NOT IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // This statement is compiled fresh on each call rather than taken from a shared holder,
        // because its text changes with the size of the set.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Values are bound in the set's iteration order. The order does not change the result,
        // because they form a single list.
        for (Long _item : ids) {
          // A null element is bound as SQL NULL. Under SQL's null rules, id NOT IN a list that
          // contains NULL is never true, so such a call deletes no rows.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Only the execution runs inside the transaction. setTransactionSuccessful commits it, and
        // a throw rolls it back through the finally.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Lists converter classes that must be supplied to this DAO. The list is empty because the
  // converters used here are reached through their INSTANCE fields and static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps stored revision text back to a CameraRevision by exact, case-sensitive name. Null passes
  // through as null, and any other text, such as revision_1 in lower case, throws
  // IllegalArgumentException, which fails getCamera.
  private CameraRevision __CameraRevision_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ORIGINAL": return CameraRevision.ORIGINAL;
      case "REVISION_1": return CameraRevision.REVISION_1;
      case "REVISION_2": return CameraRevision.REVISION_2;
      case "UNKNOWN": return CameraRevision.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Maps stored color text to a CameraColor by exact name. Null gives null, and unmatched text,
  // such as Charcoal with a capital C only, throws IllegalArgumentException and fails the whole
  // getCamera call.
  private CameraColor __CameraColor_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "CHARCOAL": return CameraColor.CHARCOAL;
      case "BLACK": return CameraColor.BLACK;
      case "WHITE": return CameraColor.WHITE;
      case "UNKNOWN": return CameraColor.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
