/*
 * Creates and migrates the SQLite database behind BlinkProvider from SQL assets. A single
 * process-wide instance is built from the application context. onCreate replays every migration
 * from 1 up to SCHEMA_VERSION, while onUpgrade replays only those above the old version, and each
 * migration is the asset named after DB_NAME plus its number. Foreign keys are switched on in
 * onConfigure, and again in onOpen for writable connections.
 */
package com.talnonex.blink.databaseProvider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import timber.log.Timber;

/**
 * This is an helper class to be use along side the {@link BlinkProvider} to create on demand databases.
 */
public class BlinkOpenHelper extends SQLiteOpenHelper {
    private static final String TAG = BlinkOpenHelper.class.getSimpleName();
    private static final String DB_NAME = BlinkContract.DB_NAME;
    /**
     * Raising this number makes onUpgrade run on existing databases; each new number needs a
     * matching asset blink.db.<n>.sql, and a missing one is only logged.
     */
    private static final int SCHEMA_VERSION = 13;
    private static BlinkOpenHelper instance;

    private final Context context;

    /**
     * Synchronized so concurrent first calls create one instance; keeping the application context
     * stops the helper from holding on to an Activity.
     */
    synchronized static public BlinkOpenHelper getInstance(final Context context) {
        if (instance == null) {
            instance = new BlinkOpenHelper(context.getApplicationContext());
        }
        return instance;
    }

    private BlinkOpenHelper(final Context context) {
        super(context, DB_NAME, null, SCHEMA_VERSION);

        this.context = context;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        for (int migration = 1; migration <= SCHEMA_VERSION; migration++) {
            applySqlFile(db, migration);
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // For example, old version 11 and new version 13 applies files 12 and 13, in that order.
        for (int migration = oldVersion + 1; migration <= newVersion; migration++) {
            applySqlFile(db, migration);
        }
    }

    @Override
    public void onConfigure(SQLiteDatabase db){
        super.onConfigure(db);
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onOpen(SQLiteDatabase db){
        if(!db.isReadOnly()){
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
        super.onOpen(db);
    }

    // Executes the statements of the asset "<db name>.<migration>.sql", skipping "--" comment lines
    private void applySqlFile(final SQLiteDatabase db, final int migration) {
        BufferedReader reader = null;

        try {
            final String filename = String.format(Locale.ENGLISH, "%s.%d.sql", DB_NAME, migration);

            final InputStream open = context.getAssets().open(filename);
            reader = new BufferedReader(new InputStreamReader(open));
            final StringBuilder queryBuilder = new StringBuilder();

            String line = reader.readLine();

            while (line != null) {
                // Blank and "--" lines are dropped, and kept lines are joined with no separator,
                // so a statement split over lines needs its own spaces at the line ends or starts.
                if (!TextUtils.isEmpty(line) && !line.startsWith("--")) {
                    queryBuilder.append(line);
                }

                // This check runs on every line, so a statement runs once its last line ends in
                // ";"; any text after the final ";" is never executed.
                if (line.endsWith(";")) {
                    db.execSQL(queryBuilder.toString());
                    queryBuilder.setLength(0);
                }

                line = reader.readLine();
            }
        } catch (final IOException e) {
            Timber.tag(TAG).e(e, "Could not apply SQL file");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {
                    Timber.tag(TAG).w(e, "Could not close reader");
                }
            }
        }
    }

    public interface Tables {
        String Network = "network";
        String Camera = "camera";
        String SyncModule = "syncmodule";
        String Account = "account";
        String Onboarding = "onboarding";
        String Video = "video";
        String Media = "media";
        String MediaPairedDevice = "media_paired_device";
        String Notification = "notification";
        String NotificationMotion = "notification_motion";
        String Siren = "siren";
        String Chime = "chime";
        String DoorbellButton = "doorbellbutton";
    }
}
