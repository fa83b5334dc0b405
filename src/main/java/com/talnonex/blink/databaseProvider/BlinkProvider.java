/*
 * Exposes the app's SQLite tables through a ContentProvider. URI_MATCHER turns an incoming URI
 * into a code, and URI_CODE_TABLE_MAP turns that code into a table name. Each of insert, query,
 * update and delete switches on the code, and media/<number> is handled apart by building an "_id"
 * selection from the last path segment. Insert, update and delete write through the singleton
 * BlinkOpenHelper and then call notifyUris, while query registers its URI on the returned cursor
 * so observers see those changes. bulkInsert and applyBatch wrap the inherited per-row behaviour
 * in one transaction.
 */
package com.talnonex.blink.databaseProvider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * This is the database content provider for all database access. Get/Insert/Update/Delete with the
 * corresponding URI from the {@link BlinkContract}.
 */
public class BlinkProvider extends ContentProvider {
  private static final String TAG = BlinkProvider.class.getSimpleName();

  /**
   * Codes returned by URI_MATCHER; they are only compared and used as map keys, so they just need
   * to be distinct.
   */
  private static final int CODE_ALL_MEDIA = 100;
  private static final int CODE_MEDIA_ID = 101;
  private static final int CODE_ONBOARDING = 102;
  private static final int CODE_NOTIFICATION_VIDEO = 103;
  private static final int CODE_ACCOUNT = 104;
  private static final int CODE_NETWORK = 105;
  private static final int CODE_CAMERA = 106;
  private static final int CODE_SYNCMODULE = 107;
  private static final int CODE_NOTIFICATION = 108;
  private static final int CODE_SIREN = 109;
  private static final int CODE_CHIME = 110;
  private static final int CODE_DOORBELL_BUTTON = 111;

  /**
   * Set once in onCreate from the process-wide BlinkOpenHelper instance and shared by every
   * method.
   */
  private BlinkOpenHelper helper;

  /**
   * Code-to-table lookup in which both media codes map to the same table; a code missing here
   * would give a null table name.
   */
  private static final SparseArray<String> URI_CODE_TABLE_MAP =
      new SparseArray<>();

  private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    URI_CODE_TABLE_MAP.put(CODE_ALL_MEDIA, BlinkOpenHelper.Tables.Media);
    URI_CODE_TABLE_MAP.put(CODE_MEDIA_ID, BlinkOpenHelper.Tables.Media);
    URI_CODE_TABLE_MAP.put(CODE_ONBOARDING, BlinkOpenHelper.Tables.Onboarding);
    URI_CODE_TABLE_MAP.put(CODE_ACCOUNT, BlinkOpenHelper.Tables.Account);
    URI_CODE_TABLE_MAP.put(CODE_NETWORK, BlinkOpenHelper.Tables.Network);
    URI_CODE_TABLE_MAP.put(CODE_CAMERA, BlinkOpenHelper.Tables.Camera);
    URI_CODE_TABLE_MAP.put(CODE_SYNCMODULE, BlinkOpenHelper.Tables.SyncModule);
    URI_CODE_TABLE_MAP.put(CODE_NOTIFICATION, BlinkOpenHelper.Tables.Notification);
    URI_CODE_TABLE_MAP.put(CODE_NOTIFICATION_VIDEO, BlinkOpenHelper.Tables.NotificationMotion);
    URI_CODE_TABLE_MAP.put(CODE_SIREN, BlinkOpenHelper.Tables.Siren);
    URI_CODE_TABLE_MAP.put(CODE_CHIME, BlinkOpenHelper.Tables.Chime);
    URI_CODE_TABLE_MAP.put(CODE_DOORBELL_BUTTON, BlinkOpenHelper.Tables.DoorbellButton);

    URI_MATCHER.addURI(BlinkContract.AUTHORITY, BlinkContract.Media.PATH, CODE_ALL_MEDIA);
    // "#" matches only a run of digits, so the last segment read by the MEDIA_ID branches is
    // numeric, e.g. media/42.
    URI_MATCHER.addURI(BlinkContract.AUTHORITY,
        BlinkContract.Media.PATH + "/#",
        CODE_MEDIA_ID);
    // Every other table has only its collection URI; a URI with an id appended gives NO_MATCH and
    // is rejected.
    URI_MATCHER.addURI(BlinkContract.AUTHORITY, BlinkContract.Onboarding.PATH, CODE_ONBOARDING);

    URI_MATCHER.addURI(BlinkContract.AUTHORITY, BlinkContract.Account.PATH, CODE_ACCOUNT);
    URI_MATCHER.addURI(BlinkContract.AUTHORITY, BlinkContract.Network.PATH, CODE_NETWORK);
    URI_MATCHER.addURI(BlinkContract.AUTHORITY, BlinkContract.Camera.PATH, CODE_CAMERA);
    URI_MATCHER.addURI(BlinkContract.AUTHORITY, BlinkContract.SyncModule.PATH, CODE_SYNCMODULE);
    URI_MATCHER.addURI(BlinkContract.AUTHORITY, BlinkContract.Notification.PATH, CODE_NOTIFICATION);
    URI_MATCHER.addURI(BlinkContract.AUTHORITY, BlinkContract.NotificationMotion.PATH, CODE_NOTIFICATION_VIDEO);
    URI_MATCHER.addURI(BlinkContract.AUTHORITY, BlinkContract.Siren.PATH, CODE_SIREN);
    URI_MATCHER.addURI(BlinkContract.AUTHORITY, BlinkContract.Chime.PATH, CODE_CHIME);
    URI_MATCHER.addURI(BlinkContract.AUTHORITY, BlinkContract.DoorbellButton.PATH, CODE_DOORBELL_BUTTON);
  }

  @Override
  public boolean onCreate() {
    // getInstance does not open the database, so opening waits for the first getReadableDatabase
    // or getWritableDatabase call.
    helper = BlinkOpenHelper.getInstance(getContext());

    return true;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    Uri newRow;
    long rowId;

    final int code = URI_MATCHER.match(uri);
    // media/<number> is not listed, so inserting to a single-row URI throws.
    switch (code){
      case CODE_ALL_MEDIA:
      case CODE_ONBOARDING:
      case CODE_ACCOUNT:
      case CODE_NETWORK:
      case CODE_CAMERA:
      case CODE_SYNCMODULE:
      case CODE_NOTIFICATION:
      case CODE_NOTIFICATION_VIDEO:
      case CODE_SIREN:
      case CODE_CHIME:
      case CODE_DOORBELL_BUTTON:
        final SQLiteDatabase writableDatabase = helper.getWritableDatabase();

        rowId = writableDatabase.replace(URI_CODE_TABLE_MAP.get(code), null, values);
        newRow = ContentUris.withAppendedId(uri, rowId);
        break;
      default:
        throw new IllegalArgumentException("Invalid Uri: " + uri);
    }

    // notifyChange reaches observers of this exact URI and those registered on an ancestor with
    // descendants enabled.
    notifyUris(uri);

    return newRow;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    int numberOfDeletedRows;

    final int code = URI_MATCHER.match(uri);
    switch (code) {
      case CODE_ALL_MEDIA: {
        numberOfDeletedRows = helper.getWritableDatabase()
                .delete(URI_CODE_TABLE_MAP.get(code), selection, selectionArgs);
        break;
      }
      case CODE_MEDIA_ID: {
        // The row is chosen only by the URI, so any caller selection is refused rather than
        // merged.
        if (selection != null || selectionArgs != null) {
          throw new IllegalArgumentException("Selection must be null when specifying ID as part of uri.");
        }

        //noinspection ConstantConditions (lint is just not smart enough)
        final String id = uri.getLastPathSegment();
        // For example, media/42 deletes with "_id = ?" and the arguments ["42"].
        selection = BlinkContract.Media._ID + " = ?";
        selectionArgs = new String[]{ id };
        numberOfDeletedRows = helper.getWritableDatabase().delete(URI_CODE_TABLE_MAP.get(code), selection, selectionArgs);
        break;
      }
      case CODE_ONBOARDING:
      case CODE_NOTIFICATION_VIDEO:
      case CODE_ACCOUNT:
      case CODE_NETWORK:
      case CODE_CAMERA:
      case CODE_SYNCMODULE:
      case CODE_NOTIFICATION:
      case CODE_SIREN:
      case CODE_CHIME:
      case CODE_DOORBELL_BUTTON:
        numberOfDeletedRows = helper.getWritableDatabase().delete(URI_CODE_TABLE_MAP.get(code), selection, selectionArgs);
        break;
      default:
        throw new IllegalArgumentException("Invalid Uri: " + uri);
    }

    notifyUris(uri);

    return numberOfDeletedRows;
  }

  @Override
  public Cursor query(final Uri uri, final String[] projection, String selection, final String[] selectionArgs, String sortOrder)
          throws IllegalArgumentException {
    // SQLite would return every column for a null projection, but callers here must name their
    // columns.
    if (projection == null) {
      throw new IllegalArgumentException("Projection can't be null");
    }

    final Cursor result;
    final int code = URI_MATCHER.match(uri);

    switch (code) {
      case CODE_ALL_MEDIA:
      case CODE_MEDIA_ID:
      case CODE_ONBOARDING:
      case CODE_NOTIFICATION_VIDEO:
        // Tables built on BaseColumns default to ordering by "_id"; the rest default to "id",
        // using Network.ID as the shared column name.
        sortOrder = sortOrder != null ? sortOrder : BaseColumns._ID;
        break;
      default:
        sortOrder = sortOrder != null ? sortOrder : BlinkContract.Network.ID;
        break;
    }

    final SQLiteDatabase db = helper.getReadableDatabase();

    switch (code) {
      case CODE_ALL_MEDIA:
      case CODE_ONBOARDING:
      case CODE_ACCOUNT:
      case CODE_NETWORK:
      case CODE_CAMERA:
      case CODE_SYNCMODULE:
      case CODE_NOTIFICATION:
      case CODE_NOTIFICATION_VIDEO:
      case CODE_SIREN:
      case CODE_CHIME:
      case CODE_DOORBELL_BUTTON:
        // No GROUP BY or HAVING; sortOrder is never null at this point because of the step above.
        result = db.query(URI_CODE_TABLE_MAP.get(code), projection, selection, selectionArgs, null
            , null, sortOrder);
        break;
      case CODE_MEDIA_ID:
        // Only selection is checked here; unlike in delete and update, the caller's selectionArgs
        // are still passed to the query.
        if (selection != null) {
          throw new IllegalArgumentException("Selection must be null when specifying ID as part "
            +"of uri.");
        }

        //noinspection ConstantConditions (lint is just not smart enough)
        final String id = uri.getLastPathSegment();
        // The id is joined straight into the SQL, e.g. media/42 gives "_id = 42"; it holds only
        // digits because of the "#" pattern.
        selection = BlinkContract.Media._ID + " = " + id;
        result = db.query(URI_CODE_TABLE_MAP.get(code), projection, selection, selectionArgs, null, null, sortOrder);
        break;
      default:
        throw new IllegalArgumentException("Invalid Uri: " + uri);
    }

    // getContext can be null, and then the cursor gets no notification URI and is not told about
    // later changes.
    if (getContext() != null) {
      result.setNotificationUri(getContext().getContentResolver(), uri);
    }

    return result;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    int result;

    final int code = URI_MATCHER.match(uri);
    // notification_motion is in neither list, so an update to that URI throws
    // IllegalArgumentException.
    switch (code) {
      case CODE_ALL_MEDIA:
      case CODE_ONBOARDING:
      case CODE_ACCOUNT:
      case CODE_NETWORK:
      case CODE_CAMERA:
      case CODE_SYNCMODULE:
      case CODE_NOTIFICATION:
      case CODE_SIREN:
      case CODE_CHIME:
      case CODE_DOORBELL_BUTTON:
        result = helper.getWritableDatabase().update(URI_CODE_TABLE_MAP.get(code), values, selection, selectionArgs);
        break;
      case CODE_MEDIA_ID:
        if (selection != null || selectionArgs != null) {
          throw new IllegalArgumentException("Selection must be null when specifying ID as part of uri.");
        }

        //noinspection ConstantConditions (lint is just not smart enough)
        final String id = uri.getLastPathSegment();
        // Uses the same _id binding as delete, e.g. media/42 updates only the row whose _id is 42.
        selection = BlinkContract.Media._ID + " = ?";
        selectionArgs = new String[]{ id };
        result = helper.getWritableDatabase().update(URI_CODE_TABLE_MAP.get(code), values, selection, selectionArgs);
        break;
      default:
        throw new IllegalArgumentException("Invalid Uri: " + uri);
    }

    notifyUris(uri);

    return result;
  }

  @Override
  public int bulkInsert(Uri uri, ContentValues[] values) {
    final SQLiteDatabase db = helper.getWritableDatabase();
    int result;
    db.beginTransaction();

    try {
      result = super.bulkInsert(uri, values);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }

    return result;
  }

  @Override
  public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
    final SQLiteDatabase db = helper.getWritableDatabase();
    ContentProviderResult[] result;
    db.beginTransaction();

    try {
      result = super.applyBatch(operations);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }

    return result;
  }

  /**
   * Sends a change notification for the URI, and skips it silently when the provider has no
   * context or no resolver.
   */
  private void notifyUris(Uri uri) {
    if (getContext() != null) {
      ContentResolver resolver = getContext().getContentResolver();

      if (resolver != null) {
        resolver.notifyChange(uri, null);
      }
    }
  }

  @Override
  public String getType(Uri uri) {
    final int code = URI_MATCHER.match(uri);

    switch (code) {
      case CODE_ALL_MEDIA:
        return String.format("%s/vnd.%s.%s", ContentResolver.CURSOR_DIR_BASE_TYPE,
          BlinkContract.AUTHORITY, BlinkOpenHelper.Tables.Media);
      case CODE_MEDIA_ID:
        return String.format("%s/vnd.%s.%s", ContentResolver.CURSOR_ITEM_BASE_TYPE,
          BlinkContract.AUTHORITY, BlinkOpenHelper.Tables.Media);
      case CODE_ONBOARDING:
        return String.format("%s/vnd.%s.%s", ContentResolver.CURSOR_DIR_BASE_TYPE,
            BlinkContract.AUTHORITY, BlinkOpenHelper.Tables.Onboarding);
      case CODE_ACCOUNT:
        return String.format("%s/vnd.%s.%s", ContentResolver.CURSOR_DIR_BASE_TYPE,
            BlinkContract.AUTHORITY, BlinkOpenHelper.Tables.Account);
      case CODE_NETWORK:
        return String.format("%s/vnd.%s.%s", ContentResolver.CURSOR_DIR_BASE_TYPE,
            BlinkContract.AUTHORITY, BlinkOpenHelper.Tables.Network);
      case CODE_CAMERA:
        return String.format("%s/vnd.%s.%s", ContentResolver.CURSOR_DIR_BASE_TYPE,
            BlinkContract.AUTHORITY, BlinkOpenHelper.Tables.Camera);
      case CODE_SYNCMODULE:
        return String.format("%s/vnd.%s.%s", ContentResolver.CURSOR_DIR_BASE_TYPE,
            BlinkContract.AUTHORITY, BlinkOpenHelper.Tables.SyncModule);
      case CODE_NOTIFICATION:
        return String.format("%s/vnd.%s.%s", ContentResolver.CURSOR_DIR_BASE_TYPE,
            BlinkContract.AUTHORITY, BlinkOpenHelper.Tables.Notification);
      case CODE_NOTIFICATION_VIDEO:
        return String.format("%s/vnd.%s.%s", ContentResolver.CURSOR_DIR_BASE_TYPE,
            BlinkContract.AUTHORITY, BlinkOpenHelper.Tables.NotificationMotion);
      case CODE_SIREN:
        return String.format("%s/vnd.%s.%s", ContentResolver.CURSOR_DIR_BASE_TYPE,
                BlinkContract.AUTHORITY, BlinkOpenHelper.Tables.Siren);
      case CODE_CHIME:
        return String.format("%s/vnd.%s.%s", ContentResolver.CURSOR_DIR_BASE_TYPE,
                BlinkContract.AUTHORITY, BlinkOpenHelper.Tables.Chime);
      case CODE_DOORBELL_BUTTON:
        return String.format("%s/vnd.%s.%s", ContentResolver.CURSOR_DIR_BASE_TYPE,
            BlinkContract.AUTHORITY, BlinkOpenHelper.Tables.DoorbellButton);
      default:
        return null;
    }
  }
}
