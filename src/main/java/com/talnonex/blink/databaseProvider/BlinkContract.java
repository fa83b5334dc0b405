/*
 * Defines the column names, path segments and content URIs that callers pass to BlinkProvider.
 * Each nested interface groups the column-name strings for one table with its PATH and a
 * CONTENT_URI built by appending PATH to AUTHORITY_URI. The provider's UriMatcher is registered
 * with the same AUTHORITY and PATH values, so the two must change together.
 */
package com.talnonex.blink.databaseProvider;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Locale;

public final class BlinkContract {
    public interface Network {
        String ID = "id";
        String NAME = "name";
        String TIMEZONE = "time_zone";
        String DST = "dst";
        String CREATED_AT = "created_at";
        String UPDATED_AT = "updated_at";
        String ARMED = "armed";
        String SAVE_ALL_LIVEVIEWS = "save_all_liveviews";

        /**
         * PATH is the URI segment, not the table name; the provider maps it to a table through
         * BlinkOpenHelper.Tables, which here holds the same string.
         */
        String PATH = "network";
        Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, PATH);
    }

    public interface Camera {
        String ID = "id";
        String NETWORK_ID = "network_id";
        String NAME = "name";
        String TYPE = "type";
        String THUMBNAIL = "thumbnail";
        String STATUS = "status";
        String ARMED = "armed";
        String BATTERY = "battery";
        String USAGE_RATE = "usage_rate";
        String PRIORITY = "priority";
        String ISSUES = "issues";
        String CREATED_AT = "created_at";
        String UPDATED_AT = "updated_at";
        String WIFI_SIGNAL = "wifi_signal";
        String LFR_SIGNAL = "lfr_signal";

        String PATH = "camera";
        Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, PATH);
    }

    public interface SyncModule {
        String ID = "id";
        String NETWORK_ID = "network_id";
        String ONBOARDED = "onboarded";
        String STATUS = "status";
        String TYPE = "type";
        String CREATED_AT = "created_at";
        String UPDATED_AT = "updated_at";
        String WIFI_STRENGTH = "wifi_strength";
        String FW_VERSION = "fw_version";
        String SERIAL = "serial";

        String PATH = "syncmodule";
        Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, PATH);
    }

    public interface Notification{
        String ID = "id";
        String STATUS = "status";
        String TYPE = "type";
        String TIER = "tier";
        String RECEIVED_TIME = "received_time";

        String PATH = "notification";
        Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, PATH);
    }
    /**
     * Extending BaseColumns adds _ID ("_id") and _COUNT to this interface's own columns; the
     * provider sorts this table by _ID when no order is given.
     */
    public interface NotificationMotion extends BaseColumns{
        String CAMERA_ID = "camera_id";
        String VIDEO_ID = "video_id";
        String NETWORK_ID = "network_id";

        String PATH = "notification_motion";
        Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, PATH);
    }

    public interface Siren{
        String ID = "id";
        String NETWORK_ID = "network_id";
        String NAME = "name";
        String STATUS = "status";
        String ENABLED = "enabled";
        String BATTERY = "battery";
        String CREATED_AT = "created_at";
        String UPDATED_AT = "updated_at";

        String PATH = "siren";
        Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, PATH);
    }

    public interface Chime{
        String ID = "id";
        String NETWORK_ID = "network_id";
        String NAME = "name";
        String STATUS = "status";
        String VOLUME = "volume";
        String BATTERY = "battery";
        String CREATED_AT = "created_at";
        String UPDATED_AT = "updated_at";

        String PATH = "chime";
        Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, PATH);
    }

    public interface DoorbellButton{
        String ID = "id";
        String CAMERA_ID = "camera_id";
        String NETWORK_ID = "network_id";
        String NAME = "name";
        String STATUS = "status";
        String TONE_ID = "tone_id";
        String ENABLED = "enabled";
        String BATTERY = "battery";
        String WIRED_CHIME_DURATION = "wired_chime_duration";
        String Wired_CHIME_TYPE = "wired_chime_type";
        String PATH = "doorbellbutton";
        Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, PATH);
    }

    public interface Account {
        String ID = "id";
        String VERIFIED = "verified";
        String EMAIL_VERIFICATION_REQUIRED = "email_verification_required";
        String CREATED_AT = "created_at";
        String UPDATED_AT = "updated_at";

        String PATH = "account";
        Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, PATH);
    }

    /**
     * Onboarding gets both _ID from BaseColumns and its own ID, which are distinct columns: "_id"
     * and "id".
     */
    public interface Onboarding extends BaseColumns {
        String ID = "id";
        String COMMAND_ID = "command_id";
        String COMMAND_TYPE = "command_type";
        String COMMAND_UPDATE = "command_update";

        String PATH = "onboarding";
        Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, PATH);
    }

    /**
     * Media also carries both "_id" from BaseColumns and "id"; single-row URIs of the form
     * media/<number> are matched against _ID, not ID.
     */
    public interface Media extends BaseColumns {
        String ID = "id";
        String NETWORK_ID = "network_id";
        String DEVICE_ID = "device_id";
        String DEVICE_NAME = "device_name";
        String NETWORK_NAME = "network_name";
        String VIEWED = "viewed";
        String DEVICE = "device";
        String CREATED_AT = "created_at";
        String LOCAL_DELETED = "local_deleted";
        String DELETED = "deleted";

        String TYPE = "type";
        String SOURCE = "source";
        String ADDRESS = "address";
        String THUMBNAIL = "thumbnail";

        /**
         * Only Media has a second URI form: the provider also accepts this CONTENT_URI with a
         * numeric segment appended, which addresses one row by _ID.
         */
        String PATH = "media";
        Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, PATH);

      /**
       * Values compared against the Media SOURCE column; the constant names differ from their
       * strings, e.g. DOORBELL is "button_press" and MOTION_CLIP is "pir".
       */
      interface Source {
            String LIVEVIEW = "liveview";
            String SNAPSHOT = "snapshot";
            String DOORBELL = "button_press";
            String MOTION_CLIP = "pir";
        }
    }

    /**
     * File name passed to SQLiteOpenHelper, and also the prefix of the migration asset names, e.g.
     * "blink.db.1.sql".
     */
    public static final String DB_NAME = "blink.db";
    /**
     * Evaluates to "com.talnonex.android.blink.provider"; Locale.ENGLISH keeps the formatting
     * independent of the device locale.
     */
    public static final String AUTHORITY = String.format(Locale.ENGLISH, "%s.provider", "com.talnonex.android.blink");
    private static final Uri AUTHORITY_URI = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(AUTHORITY).build();
}
