/*
 * Reads and writes rows of blink_table_metadata, where each row keeps a table name, a last-updated
 * time, a last-updated page and a refresh count, all through one RoomDatabase. Inserts and
 * full-row updates go through entity adapters that bind a BlinkTableMetadata into fixed SQL. The
 * refresh-count update and delete-all reuse shared statements that must be acquired and released
 * around each use. The lookup by name reads at most one row back into an entity.
 * getOrCreateBlinkMetadataForTable and updateOrInsert wrap the interface's default logic in one
 * transaction, so any reads and writes it makes commit or roll back together.
 */
package com.talnonex.blink.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlinkMetadataDao_Impl implements BlinkMetadataDao {
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so inserting a row whose table_name clashes with an existing row leaves
  // the old row untouched instead of failing.
  private final EntityInsertionAdapter<BlinkTableMetadata> __insertionAdapterOfBlinkTableMetadata;

  // Binds the table name twice: once as the new value and once in the WHERE clause, so a row is
  // matched and rewritten by its own name.
  private final EntityDeletionOrUpdateAdapter<BlinkTableMetadata> __updateAdapterOfBlinkTableMetadata;

  // Shared statements are compiled once and pooled. Each use must pair acquire with release, or
  // the next caller cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRefreshCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BlinkMetadataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlinkTableMetadata = new EntityInsertionAdapter<BlinkTableMetadata>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `blink_table_metadata` (`table_name`,`last_updated_time`,`last_updated_page`,`refresh_count`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final BlinkTableMetadata entity) {
        // A null name is bound as SQL NULL, not as an empty string.
        if (entity.getTableName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTableName());
        }
        statement.bindLong(2, entity.getLastUpdatedTime());
        statement.bindLong(3, entity.getLastUpdatedPage());
        statement.bindLong(4, entity.getRefreshCount());
      }
    };
    this.__updateAdapterOfBlinkTableMetadata = new EntityDeletionOrUpdateAdapter<BlinkTableMetadata>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR IGNORE `blink_table_metadata` SET `table_name` = ?,`last_updated_time` = ?,`last_updated_page` = ?,`refresh_count` = ? WHERE `table_name` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final BlinkTableMetadata entity) {
        if (entity.getTableName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTableName());
        }
        statement.bindLong(2, entity.getLastUpdatedTime());
        statement.bindLong(3, entity.getLastUpdatedPage());
        statement.bindLong(4, entity.getRefreshCount());
        // Parameter 5 is the WHERE key. When the name is null, `table_name = NULL` matches no row,
        // so the update changes nothing and handle returns 0.
        if (entity.getTableName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTableName());
        }
      }
    };
    this.__preparedStmtOfUpdateRefreshCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE blink_table_metadata SET refresh_count = ? WHERE table_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM blink_table_metadata";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BlinkTableMetadata blinkTableMetadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns whatever row id the insertion adapter reports for this insert.
      final long _result = __insertionAdapterOfBlinkTableMetadata.insertAndReturnId(blinkTableMetadata);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final BlinkTableMetadata blinkTableMetadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the update changed: 0 when no row has this name, and 1
      // when the name matches one row.
      final int _tmp = __updateAdapterOfBlinkTableMetadata.handle(blinkTableMetadata);
      __db.setTransactionSuccessful();
      return _tmp;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BlinkTableMetadata getOrCreateBlinkMetadataForTable(final String tableName) {
    // Unlike insert and update, there is no assertNotSuspendingTransaction call here. The whole
    // default implementation runs between begin and end, and it commits only if it returns without
    // throwing.
    __db.beginTransaction();
    try {
      BlinkTableMetadata _result = BlinkMetadataDao.DefaultImpls.getOrCreateBlinkMetadataForTable(BlinkMetadataDao_Impl.this, tableName);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrInsert(final BlinkTableMetadata blinkTableMetadata) {
    // Any exception from the default implementation skips setTransactionSuccessful, so
    // endTransaction rolls back every write it made.
    __db.beginTransaction();
    try {
      BlinkMetadataDao.DefaultImpls.updateOrInsert(BlinkMetadataDao_Impl.this, blinkTableMetadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRefreshCount(final int refreshCount, final String tableName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRefreshCount.acquire();
    // Parameters are bound before the transaction starts; the statement itself runs inside it.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, refreshCount);
    _argIndex = 2;
    // Example: updateRefreshCount(3, "clips") sets refresh_count to 3 on the row named "clips" and
    // returns 1, or 0 if no such row exists. A null name compares as NULL, matches nothing, and
    // returns 0.
    if (tableName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tableName);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the statement to the pool even when execution or endTransaction
      // throws.
      __preparedStmtOfUpdateRefreshCount.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row. The affected-row count is discarded, so callers cannot tell how many
        // rows went away.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public BlinkTableMetadata getBlinkMetadataForTable(final String tableName) {
    final String _sql = "SELECT * FROM blink_table_metadata WHERE table_name = ? LIMIT 1";
    // The query object comes from a pool sized for one argument and is handed back by release in
    // the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tableName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tableName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the SELECT * column order does not matter, but a missing
      // column throws.
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
      final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_time");
      final int _cursorIndexOfLastUpdatedPage = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_page");
      final int _cursorIndexOfRefreshCount = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_count");
      final BlinkTableMetadata _result;
      // Only the first row is read, and LIMIT 1 already caps the result. An empty cursor gives
      // null, not a default entity.
      if(_cursor.moveToFirst()) {
        final String _tmpTableName;
        if (_cursor.isNull(_cursorIndexOfTableName)) {
          _tmpTableName = null;
        } else {
          _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
        }
        final long _tmpLastUpdatedTime;
        _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        final int _tmpLastUpdatedPage;
        _tmpLastUpdatedPage = _cursor.getInt(_cursorIndexOfLastUpdatedPage);
        final int _tmpRefreshCount;
        _tmpRefreshCount = _cursor.getInt(_cursorIndexOfRefreshCount);
        _result = new BlinkTableMetadata(_tmpTableName,_tmpLastUpdatedTime,_tmpLastUpdatedPage,_tmpRefreshCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are needed for this entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
