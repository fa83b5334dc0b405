/*
 * Stores MediaTags rows, each pairing a media id with a tag, in the media_tags table. Two
 * insertion adapters bind the same three columns and differ only in conflict handling. add runs
 * the replacing insert on the calling thread inside a transaction, and addSuspend runs the
 * ignoring insert as a coroutine through CoroutinesRoom. The tag enum is turned into its stored
 * string by EnumConverters before binding.
 */
package com.talnonex.blink.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaTagsDao_Impl implements MediaTagsDao {
  private final RoomDatabase __db;

  // Used by add: replaces a row on conflict.
  private final EntityInsertionAdapter<MediaTags> __insertionAdapterOfMediaTags;

  // Used by addSuspend: keeps the existing row on conflict, so the two entry points behave
  // differently for the same entity.
  private final EntityInsertionAdapter<MediaTags> __insertionAdapterOfMediaTags_1;

  public MediaTagsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaTags = new EntityInsertionAdapter<MediaTags>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL; any other id is inserted as given. OR REPLACE makes a
        // conflicting row be replaced.
        return "INSERT OR REPLACE INTO `media_tags` (`media_id`,`tag`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MediaTags entity) {
        statement.bindLong(1, entity.getMediaId());
        final EnumConverters _tmp = EnumConverters.INSTANCE;
        // A null converted string is bound as SQL NULL.
        final String _tmp_1 = EnumConverters.fromCvMotionTag(entity.getTag());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        // The raw id is bound here, and the SQL's nullif turns 0 into NULL.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__insertionAdapterOfMediaTags_1 = new EntityInsertionAdapter<MediaTags>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a conflicting row.
        return "INSERT OR IGNORE INTO `media_tags` (`media_id`,`tag`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MediaTags entity) {
        statement.bindLong(1, entity.getMediaId());
        final String _tmp_1 = EnumConverters.fromCvMotionTag(entity.getTag());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        statement.bindLong(3, entity.getId());
      }
    };
  }

  @Override
  public void add(final MediaTags tagEntry) {
    // Throws if called from a context that is in the middle of a suspending transaction; the
    // blocking insert is meant for plain calls.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaTags.insert(tagEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object addSuspend(final MediaTags tagEntry, final Continuation<? super Unit> $completion) {
    // Passing true asks CoroutinesRoom to run the block as a transaction. The returned Object
    // follows the coroutine convention of returning either the result or a suspension marker
    // through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaTags_1.insert(tagEntry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
