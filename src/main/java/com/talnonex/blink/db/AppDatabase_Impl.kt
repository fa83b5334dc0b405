/*
 * Defines the SQLite schema behind the abstract AppDatabase and hands out one data-access object
 * per entity group, each built on first use and bound to this database. When a connection opens,
 * the open delegate's createAllTables writes all nineteen tables, three indices and a master row
 * holding the identity hash, and onValidateSchema compares each live table against a column,
 * foreign-key and index description that mirrors that SQL. onOpen turns on foreign-key enforcement
 * and starts invalidation tracking. The same nineteen table names are repeated in dropAllTables,
 * the invalidation tracker and clearAllTables, so any table added or renamed must be changed in
 * all five places to stay consistent.
 */
package com.talnonex.blink.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.talnonex.blink.common.subscription.SubscriptionDao
import com.talnonex.blink.common.subscription.SubscriptionDao_Impl
import com.talnonex.blink.db.accessories.LightAccessoryDao
import com.talnonex.blink.db.accessories.LightAccessoryDao_Impl
import com.talnonex.blink.db.accessories.PanTiltAccessoryDao
import com.talnonex.blink.db.accessories.PanTiltAccessoryDao_Impl
import com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessoryDao
import com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessoryDao_Impl
import kotlin.reflect.KClass

/**
 * Silences unchecked-cast and deprecation warnings across the whole class, so new warnings of
 * those kinds inside it will not show up at build time either.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO field is a Kotlin lazy, so the implementation is only built on the first call to its
   * accessor and that same instance is returned on every later call. The default lazy mode is
   * synchronized, so concurrent first calls still produce a single instance. Passing this binds
   * the DAO to this database object.
   */
  private val _cameraDao: Lazy<CameraDao> = lazy {
    CameraDao_Impl(this)
  }

  private val _networkDao: Lazy<NetworkDao> = lazy {
    NetworkDao_Impl(this)
  }

  private val _syncModuleDao: Lazy<SyncModuleDao> = lazy {
    SyncModuleDao_Impl(this)
  }

  private val _onboardingDao: Lazy<OnboardingDao> = lazy {
    OnboardingDao_Impl(this)
  }

  private val _messageDao: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  private val _keyValuePairDao: Lazy<KeyValuePairDao> = lazy {
    KeyValuePairDao_Impl(this)
  }

  private val _motionNotificationDao: Lazy<MotionNotificationDao> = lazy {
    MotionNotificationDao_Impl(this)
  }

  /**
   * Same lazy pattern, but the DAO type and its implementation live in a separate subscription
   * package rather than the db package, which is why they need their own imports.
   */
  private val _subscriptionDao: Lazy<SubscriptionDao> = lazy {
    SubscriptionDao_Impl(this)
  }

  private val _entitlementDao: Lazy<EntitlementDao> = lazy {
    EntitlementDao_Impl(this)
  }

  private val _accessDao: Lazy<AccessDao> = lazy {
    AccessDao_Impl(this)
  }

  /**
   * The three accessory DAOs come from other packages; only the pan-tilt and battery-pack tables
   * they serve are tied to camera rows by a foreign key, while the light accessory table has none.
   */
  private val _lightAccessoryDao: Lazy<LightAccessoryDao> = lazy {
    LightAccessoryDao_Impl(this)
  }

  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  private val _panTiltAccessoryDao: Lazy<PanTiltAccessoryDao> = lazy {
    PanTiltAccessoryDao_Impl(this)
  }

  /**
   * The field is named after the battery extension pack type, while the public accessor that
   * returns it near the end of the class is named batteryPackAccessoryDao and the table it serves
   * is battery_pack_accessory.
   */
  private val _batteryExtensionPackAccessoryDao: Lazy<BatteryExtensionPackAccessoryDao> = lazy {
    BatteryExtensionPackAccessoryDao_Impl(this)
  }

  /**
   * Builds the object that Room calls while opening the database file: it creates, drops and
   * validates tables and runs the per-open and migration hooks.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version that Room compares with the version stored in the
    // file to decide whether migrations must run. The two hash strings identify this exact schema;
    // the first must equal the value written into the master table below, or the identity check on
    // a later open will not match.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(23, "b83be6066c6fd41bb2a9ca797469cd1c", "c89bd2bde5fc8f6fb3f6ec46f052a380") {
      // Runs on a fresh database file. Every statement uses IF NOT EXISTS, so running it against a
      // file that already has some of these tables skips them instead of failing.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Metadata table keyed by table_name, so there is at most one row per name; all of its
        // other columns are NOT NULL integers.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `blink_table_metadata` (`table_name` TEXT NOT NULL, `last_updated_time` INTEGER NOT NULL, `last_updated_page` INTEGER NOT NULL, `refresh_count` INTEGER NOT NULL, PRIMARY KEY(`table_name`))")
        // id is the primary key but is not AUTOINCREMENT, so callers supply ids themselves.
        // no_media_reason is the one NOT NULL text column, and it compares case-insensitively.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER NOT NULL, `device_name` TEXT, `device_id` INTEGER, `viewed` INTEGER NOT NULL, `thumbnail` TEXT, `created_at` TEXT, `address` TEXT, `deleted` INTEGER NOT NULL, `network_name` TEXT, `network_id` INTEGER NOT NULL, `local_deleted` INTEGER NOT NULL, `type` TEXT, `device` TEXT, `source` TEXT, `no_media_reason` TEXT NOT NULL COLLATE NOCASE, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `network` (`id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `name` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `dst` INTEGER NOT NULL, `armed` INTEGER NOT NULL, `save_all_liveviews` INTEGER NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Camera rows carry network_id as a plain integer with no foreign key to network. The
        // pan-tilt and battery-pack tables point at camera.id, so deleting a camera also deletes
        // those accessories once foreign keys are on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `camera` (`id` INTEGER NOT NULL, `network_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `armed` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `thumbnail` TEXT, `status` TEXT NOT NULL, `battery` TEXT NOT NULL, `usage_rate` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `issues` INTEGER NOT NULL, `wifi_signal` INTEGER NOT NULL, `lfr_signal` INTEGER NOT NULL, `onboarded` INTEGER NOT NULL, `serial_number` TEXT, `local_storage_compatible` INTEGER NOT NULL, `local_storage_enabled` INTEGER NOT NULL, `subscription_id` INTEGER, `lotus_doorbell_mode` TEXT, `lotus_config_out_of_sync` INTEGER, `revision` TEXT NOT NULL, `snooze_time_remaining` INTEGER, `color` TEXT NOT NULL, `network_type` TEXT NOT NULL, `vo9_compatible` INTEGER NOT NULL, `thumbnail_timestamp` INTEGER, PRIMARY KEY(`id`))")
        // Sync module rows also hold network_id without a foreign key; type and
        // local_storage_status may be null, while subtype may not.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `syncmodule` (`id` INTEGER NOT NULL, `network_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `onboarded` INTEGER NOT NULL, `status` TEXT NOT NULL, `wifi_strength` INTEGER NOT NULL, `serial` TEXT NOT NULL, `fw_version` TEXT NOT NULL, `local_storage_compatible` INTEGER NOT NULL, `local_storage_enabled` INTEGER NOT NULL, `local_storage_status` TEXT, `type` TEXT, `subscription_id` INTEGER, `subtype` TEXT NOT NULL, `vo9_compatible` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Here the AUTOINCREMENT id is declared last. Its position in the statement does not
        // matter to validation, which records it as primary-key position 1.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `onboarding` (`command_id` INTEGER NOT NULL, `network_id` INTEGER NOT NULL, `command_update` TEXT, `command_type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Unlike most tables, created_at here is an INTEGER rather than TEXT, and the id is
        // AUTOINCREMENT, so SQLite assigns it on insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `priority` INTEGER NOT NULL, `network_id` INTEGER NOT NULL, `message` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `dismiss_until` INTEGER NOT NULL, `sub_message` TEXT NOT NULL)")
        // Keyed by key, so writing an existing key either replaces or conflicts, depending on the
        // insert strategy the DAO uses.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `key_value_pair` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `type` TEXT NOT NULL, `client_options` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // video_id is the primary key, so each video can appear only once no matter how many
        // camera rows refer to it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `motion_notification` (`video_id` INTEGER NOT NULL, `camera_id` INTEGER NOT NULL, PRIMARY KEY(`video_id`))")
        // type and target use NOCASE collation, so comparisons and lookups on them ignore letter
        // case.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `type` TEXT NOT NULL COLLATE NOCASE, `target` TEXT NOT NULL COLLATE NOCASE, `target_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `attached` INTEGER NOT NULL, `source` TEXT NOT NULL, `cycle_state` TEXT NOT NULL, `cycle_action` TEXT NOT NULL, `cycle_at` TEXT, `cycle_trial_starts_at` TEXT, `cycle_trial_ends_at` TEXT, `cycle_trial_period` INTEGER, `plan_name` TEXT NOT NULL, `plan_interval` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Composite key over target, target_id and name, with NOCASE on both text parts. Rows such
        // as ('Camera', 5, 'X') and ('camera', 5, 'x') therefore count as the same key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `entitlement` (`target` TEXT NOT NULL COLLATE NOCASE, `target_id` INTEGER NOT NULL, `name` TEXT NOT NULL COLLATE NOCASE, `status` TEXT NOT NULL, `subscription_required` INTEGER NOT NULL, PRIMARY KEY(`target`, `target_id`, `name`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `country` TEXT, PRIMARY KEY(`id`))")
        // Light accessories store target and target_id but declare no foreign key, so deleting a
        // camera leaves these rows in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `light_accessory` (`id` INTEGER NOT NULL, `serial` TEXT NOT NULL, `connected` INTEGER NOT NULL, `power_type` TEXT NOT NULL, `battery_status` TEXT NOT NULL, `target` TEXT NOT NULL, `target_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `is_new` INTEGER NOT NULL, `subtype` TEXT NOT NULL, `revision` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // tracking_event takes an autoincrement id; tracking_event_data rows point at it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tracking_event` (`timestamp` TEXT NOT NULL, `name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // ON DELETE CASCADE removes every data row of an event when the event is deleted. It only
        // takes effect because onOpen enables foreign keys for each connection.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tracking_event_data` (`event_id` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`event_id`) REFERENCES `tracking_event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Index on the foreign-key column, so the cascade and lookups by event_id do not scan the
        // whole table. Validation expects this exact index name.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_tracking_event_data_event_id` ON `tracking_event_data` (`event_id`)")
        // target_id must match an existing camera.id whatever the target text column holds, so
        // inserting a pan-tilt row for an unknown camera fails once foreign keys are on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pan_tilt_accessory` (`id` INTEGER NOT NULL, `serial` TEXT NOT NULL, `connected` INTEGER NOT NULL, `calibrated` INTEGER NOT NULL, `target` TEXT NOT NULL, `target_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `is_new` INTEGER NOT NULL, `subtype` TEXT NOT NULL, `revision` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`target_id`) REFERENCES `camera`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_pan_tilt_accessory_target_id` ON `pan_tilt_accessory` (`target_id`)")
        // Tags are child rows of media; deleting a media row removes all of its tags through the
        // cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `media_tags` (`media_id` INTEGER NOT NULL, `tag` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`media_id`) REFERENCES `media`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_media_tags_media_id` ON `media_tags` (`media_id`)")
        // Same camera foreign key and cascade as the pan-tilt table. Because of it, any camera a
        // battery pack row refers to must already exist before that row is inserted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `battery_pack_accessory` (`id` INTEGER NOT NULL, `serial` TEXT NOT NULL, `target` TEXT NOT NULL, `target_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `revision` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`target_id`) REFERENCES `camera`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_battery_pack_accessory_target_id` ON `battery_pack_accessory` (`target_id`)")
        // Same composite key as entitlement but without NOCASE, so keys that differ only in letter
        // case are stored as distinct rows here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `access` (`target` TEXT NOT NULL, `target_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`target`, `target_id`, `name`))")
        // Master table that Room reads on later opens to confirm that the file matches this
        // schema's identity hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under the fixed id, so running this again
        // overwrites the hash rather than adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b83be6066c6fd41bb2a9ca797469cd1c')")
      }

      // Drops every entity table, for example when a destructive migration is allowed. Each
      // table's indices are removed along with it by SQLite; the master table is left alone.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `blink_table_metadata`")
        connection.execSQL("DROP TABLE IF EXISTS `media`")
        connection.execSQL("DROP TABLE IF EXISTS `network`")
        connection.execSQL("DROP TABLE IF EXISTS `camera`")
        connection.execSQL("DROP TABLE IF EXISTS `syncmodule`")
        connection.execSQL("DROP TABLE IF EXISTS `onboarding`")
        connection.execSQL("DROP TABLE IF EXISTS `message`")
        connection.execSQL("DROP TABLE IF EXISTS `key_value_pair`")
        connection.execSQL("DROP TABLE IF EXISTS `motion_notification`")
        connection.execSQL("DROP TABLE IF EXISTS `subscription`")
        connection.execSQL("DROP TABLE IF EXISTS `entitlement`")
        connection.execSQL("DROP TABLE IF EXISTS `user`")
        connection.execSQL("DROP TABLE IF EXISTS `light_accessory`")
        connection.execSQL("DROP TABLE IF EXISTS `tracking_event`")
        connection.execSQL("DROP TABLE IF EXISTS `tracking_event_data`")
        connection.execSQL("DROP TABLE IF EXISTS `pan_tilt_accessory`")
        connection.execSQL("DROP TABLE IF EXISTS `media_tags`")
        connection.execSQL("DROP TABLE IF EXISTS `battery_pack_accessory`")
        connection.execSQL("DROP TABLE IF EXISTS `access`")
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step and removes FTS sync triggers through the library helper,
        // so migrations start without them.
        dropFtsSyncTriggers(connection)
      }

      // Nothing needs to be restored after migrations, so this hook is empty.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks each table in turn: it builds the expected TableInfo from the entity definition,
      // reads the live one, and returns a failure at the first mismatch, so later tables are not
      // checked. Column arguments are name, declared type, NOT NULL flag, primary-key position (0
      // for none), default value and origin. For example, ("id", "INTEGER", true, 1, ...) is a NOT
      // NULL column at key position 1.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Expected columns for the metadata table are gathered in a map keyed by column name, one
        // entry per column in the CREATE statement above.
        val _columnsBlinkTableMetadata: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // table_name is the only key column, so its position is 1; every other column here uses 0.
        _columnsBlinkTableMetadata.put("table_name", TableInfo.Column("table_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlinkTableMetadata.put("last_updated_time", TableInfo.Column("last_updated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlinkTableMetadata.put("last_updated_page", TableInfo.Column("last_updated_page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlinkTableMetadata.put("refresh_count", TableInfo.Column("refresh_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are declared for this table, so both expected sets stay
        // empty, and any extra ones found on disk would cause a mismatch.
        val _foreignKeysBlinkTableMetadata: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBlinkTableMetadata: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBlinkTableMetadata: TableInfo = TableInfo("blink_table_metadata", _columnsBlinkTableMetadata, _foreignKeysBlinkTableMetadata, _indicesBlinkTableMetadata)
        // Reads the table's actual columns, foreign keys and indices from the open connection.
        val _existingBlinkTableMetadata: TableInfo = TableInfo.read(connection, "blink_table_metadata")
        // A difference in any column, foreign key or index makes validation fail for the whole
        // database.
        if (!_infoBlinkTableMetadata.equals(_existingBlinkTableMetadata)) {
          // The failure message names the table and its entity class and then prints the expected
          // and found descriptions, which shows exactly which column or constraint differs.
          return RoomOpenDelegate.ValidationResult(false, """
              |blink_table_metadata(com.talnonex.blink.db.BlinkTableMetadata).
              | Expected:
              |""".trimMargin() + _infoBlinkTableMetadata + """
              |
              | Found:
              |""".trimMargin() + _existingBlinkTableMetadata)
        }
        // The expected media columns carry no collation value, so the NOCASE on no_media_reason is
        // not among the things this check compares.
        val _columnsMedia: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMedia.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("device_name", TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("device_id", TableInfo.Column("device_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("viewed", TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("network_name", TableInfo.Column("network_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("network_id", TableInfo.Column("network_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("local_deleted", TableInfo.Column("local_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("device", TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("source", TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Must be true because the SQL declares the column NOT NULL; changing one without the
        // other makes every open fail validation.
        _columnsMedia.put("no_media_reason", TableInfo.Column("no_media_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMedia: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMedia: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMedia: TableInfo = TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia)
        val _existingMedia: TableInfo = TableInfo.read(connection, "media")
        if (!_infoMedia.equals(_existingMedia)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |media(com.talnonex.blink.db.MediaEntry).
              | Expected:
              |""".trimMargin() + _infoMedia + """
              |
              | Found:
              |""".trimMargin() + _existingMedia)
        }
        // Network has nine columns, all NOT NULL, keyed by id.
        val _columnsNetwork: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsNetwork.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("updated_at", TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("time_zone", TableInfo.Column("time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("dst", TableInfo.Column("dst", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("armed", TableInfo.Column("armed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("save_all_liveviews", TableInfo.Column("save_all_liveviews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNetwork: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNetwork: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNetwork: TableInfo = TableInfo("network", _columnsNetwork, _foreignKeysNetwork, _indicesNetwork)
        val _existingNetwork: TableInfo = TableInfo.read(connection, "network")
        if (!_infoNetwork.equals(_existingNetwork)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |network(com.talnonex.blink.db.Network).
              | Expected:
              |""".trimMargin() + _infoNetwork + """
              |
              | Found:
              |""".trimMargin() + _existingNetwork)
        }
        // Camera lists 28 columns. The seven passed false (thumbnail, serial_number,
        // subscription_id, lotus_doorbell_mode, lotus_config_out_of_sync, snooze_time_remaining,
        // thumbnail_timestamp) must match the columns left nullable in the CREATE statement.
        val _columnsCamera: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCamera.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("network_id", TableInfo.Column("network_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("updated_at", TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("armed", TableInfo.Column("armed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("battery", TableInfo.Column("battery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("usage_rate", TableInfo.Column("usage_rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("issues", TableInfo.Column("issues", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("wifi_signal", TableInfo.Column("wifi_signal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("lfr_signal", TableInfo.Column("lfr_signal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("onboarded", TableInfo.Column("onboarded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("serial_number", TableInfo.Column("serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("local_storage_compatible", TableInfo.Column("local_storage_compatible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("local_storage_enabled", TableInfo.Column("local_storage_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("subscription_id", TableInfo.Column("subscription_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("lotus_doorbell_mode", TableInfo.Column("lotus_doorbell_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("lotus_config_out_of_sync", TableInfo.Column("lotus_config_out_of_sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("revision", TableInfo.Column("revision", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("snooze_time_remaining", TableInfo.Column("snooze_time_remaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("network_type", TableInfo.Column("network_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("vo9_compatible", TableInfo.Column("vo9_compatible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCamera.put("thumbnail_timestamp", TableInfo.Column("thumbnail_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Camera declares no foreign keys of its own; the links that point at it are checked on
        // the pan-tilt and battery-pack tables instead.
        val _foreignKeysCamera: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCamera: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCamera: TableInfo = TableInfo("camera", _columnsCamera, _foreignKeysCamera, _indicesCamera)
        val _existingCamera: TableInfo = TableInfo.read(connection, "camera")
        if (!_infoCamera.equals(_existingCamera)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |camera(com.talnonex.blink.db.Camera).
              | Expected:
              |""".trimMargin() + _infoCamera + """
              |
              | Found:
              |""".trimMargin() + _existingCamera)
        }
        // Sync module columns; local_storage_status, type and subscription_id are the nullable
        // ones.
        val _columnsSyncmodule: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSyncmodule.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("network_id", TableInfo.Column("network_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("updated_at", TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("onboarded", TableInfo.Column("onboarded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("wifi_strength", TableInfo.Column("wifi_strength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("serial", TableInfo.Column("serial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("fw_version", TableInfo.Column("fw_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("local_storage_compatible", TableInfo.Column("local_storage_compatible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("local_storage_enabled", TableInfo.Column("local_storage_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("local_storage_status", TableInfo.Column("local_storage_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("subscription_id", TableInfo.Column("subscription_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("subtype", TableInfo.Column("subtype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncmodule.put("vo9_compatible", TableInfo.Column("vo9_compatible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncmodule: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSyncmodule: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSyncmodule: TableInfo = TableInfo("syncmodule", _columnsSyncmodule, _foreignKeysSyncmodule, _indicesSyncmodule)
        val _existingSyncmodule: TableInfo = TableInfo.read(connection, "syncmodule")
        if (!_infoSyncmodule.equals(_existingSyncmodule)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |syncmodule(com.talnonex.blink.db.SyncModule).
              | Expected:
              |""".trimMargin() + _infoSyncmodule + """
              |
              | Found:
              |""".trimMargin() + _existingSyncmodule)
        }
        // The column map follows the SQL's order, so id comes last even though it is the primary
        // key.
        val _columnsOnboarding: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsOnboarding.put("command_id", TableInfo.Column("command_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnboarding.put("network_id", TableInfo.Column("network_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnboarding.put("command_update", TableInfo.Column("command_update", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOnboarding.put("command_type", TableInfo.Column("command_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Primary-key position 1 for the AUTOINCREMENT id declared at the end of the onboarding
        // statement.
        _columnsOnboarding.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOnboarding: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOnboarding: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOnboarding: TableInfo = TableInfo("onboarding", _columnsOnboarding, _foreignKeysOnboarding, _indicesOnboarding)
        val _existingOnboarding: TableInfo = TableInfo.read(connection, "onboarding")
        if (!_infoOnboarding.equals(_existingOnboarding)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |onboarding(com.talnonex.blink.db.Onboarding).
              | Expected:
              |""".trimMargin() + _infoOnboarding + """
              |
              | Found:
              |""".trimMargin() + _existingOnboarding)
        }
        // Message columns; created_at is expected as INTEGER here, matching its CREATE statement
        // rather than the TEXT used elsewhere.
        val _columnsMessage: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMessage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("network_id", TableInfo.Column("network_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("dismiss_until", TableInfo.Column("dismiss_until", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("sub_message", TableInfo.Column("sub_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMessage: TableInfo = TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage)
        val _existingMessage: TableInfo = TableInfo.read(connection, "message")
        if (!_infoMessage.equals(_existingMessage)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |message(com.talnonex.blink.db.Message).
              | Expected:
              |""".trimMargin() + _infoMessage + """
              |
              | Found:
              |""".trimMargin() + _existingMessage)
        }
        // key_value_pair is keyed by its TEXT key column; all four columns are NOT NULL.
        val _columnsKeyValuePair: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsKeyValuePair.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyValuePair.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyValuePair.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyValuePair.put("client_options", TableInfo.Column("client_options", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKeyValuePair: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesKeyValuePair: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoKeyValuePair: TableInfo = TableInfo("key_value_pair", _columnsKeyValuePair, _foreignKeysKeyValuePair, _indicesKeyValuePair)
        val _existingKeyValuePair: TableInfo = TableInfo.read(connection, "key_value_pair")
        if (!_infoKeyValuePair.equals(_existingKeyValuePair)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |key_value_pair(com.talnonex.blink.db.KeyValuePair).
              | Expected:
              |""".trimMargin() + _infoKeyValuePair + """
              |
              | Found:
              |""".trimMargin() + _existingKeyValuePair)
        }
        // video_id alone is the key, and camera_id is only a NOT NULL value with no foreign key.
        val _columnsMotionNotification: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMotionNotification.put("video_id", TableInfo.Column("video_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMotionNotification.put("camera_id", TableInfo.Column("camera_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMotionNotification: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMotionNotification: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMotionNotification: TableInfo = TableInfo("motion_notification", _columnsMotionNotification, _foreignKeysMotionNotification, _indicesMotionNotification)
        val _existingMotionNotification: TableInfo = TableInfo.read(connection, "motion_notification")
        if (!_infoMotionNotification.equals(_existingMotionNotification)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |motion_notification(com.talnonex.blink.db.MotionNotification).
              | Expected:
              |""".trimMargin() + _infoMotionNotification + """
              |
              | Found:
              |""".trimMargin() + _existingMotionNotification)
        }
        // Subscription columns; the NOCASE on type and target is not part of this comparison, only
        // the type, nullability and key position.
        val _columnsSubscription: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSubscription.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("updated_at", TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("target", TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("target_id", TableInfo.Column("target_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("attached", TableInfo.Column("attached", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("cycle_state", TableInfo.Column("cycle_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("cycle_action", TableInfo.Column("cycle_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("cycle_at", TableInfo.Column("cycle_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("cycle_trial_starts_at", TableInfo.Column("cycle_trial_starts_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("cycle_trial_ends_at", TableInfo.Column("cycle_trial_ends_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("cycle_trial_period", TableInfo.Column("cycle_trial_period", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("plan_name", TableInfo.Column("plan_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("plan_interval", TableInfo.Column("plan_interval", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSubscription: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSubscription: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSubscription: TableInfo = TableInfo("subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription)
        val _existingSubscription: TableInfo = TableInfo.read(connection, "subscription")
        if (!_infoSubscription.equals(_existingSubscription)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |subscription(com.talnonex.blink.common.subscription.SubscriptionEntity).
              | Expected:
              |""".trimMargin() + _infoSubscription + """
              |
              | Found:
              |""".trimMargin() + _existingSubscription)
        }
        // Key positions 1, 2 and 3 follow the order of PRIMARY KEY(target, target_id, name).
        // Declaring the key in a different order would change these numbers and fail validation.
        val _columnsEntitlement: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsEntitlement.put("target", TableInfo.Column("target", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntitlement.put("target_id", TableInfo.Column("target_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntitlement.put("name", TableInfo.Column("name", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntitlement.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntitlement.put("subscription_required", TableInfo.Column("subscription_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEntitlement: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEntitlement: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEntitlement: TableInfo = TableInfo("entitlement", _columnsEntitlement, _foreignKeysEntitlement, _indicesEntitlement)
        val _existingEntitlement: TableInfo = TableInfo.read(connection, "entitlement")
        if (!_infoEntitlement.equals(_existingEntitlement)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |entitlement(com.talnonex.blink.db.Entitlement).
              | Expected:
              |""".trimMargin() + _infoEntitlement + """
              |
              | Found:
              |""".trimMargin() + _existingEntitlement)
        }
        // User holds only an id key and a nullable country.
        val _columnsUser: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("country", TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = TableInfo.read(connection, "user")
        if (!_infoUser.equals(_existingUser)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user(com.talnonex.blink.db.User).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        // Light accessory columns; both expected sets below stay empty, which matches its CREATE
        // statement having no foreign key or index.
        val _columnsLightAccessory: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsLightAccessory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLightAccessory.put("serial", TableInfo.Column("serial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLightAccessory.put("connected", TableInfo.Column("connected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLightAccessory.put("power_type", TableInfo.Column("power_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLightAccessory.put("battery_status", TableInfo.Column("battery_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLightAccessory.put("target", TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLightAccessory.put("target_id", TableInfo.Column("target_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLightAccessory.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLightAccessory.put("is_new", TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLightAccessory.put("subtype", TableInfo.Column("subtype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLightAccessory.put("revision", TableInfo.Column("revision", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLightAccessory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLightAccessory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLightAccessory: TableInfo = TableInfo("light_accessory", _columnsLightAccessory, _foreignKeysLightAccessory, _indicesLightAccessory)
        val _existingLightAccessory: TableInfo = TableInfo.read(connection, "light_accessory")
        if (!_infoLightAccessory.equals(_existingLightAccessory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |light_accessory(com.talnonex.blink.db.accessories.LightAccessory).
              | Expected:
              |""".trimMargin() + _infoLightAccessory + """
              |
              | Found:
              |""".trimMargin() + _existingLightAccessory)
        }
        // The variable names say Event, but the table checked is tracking_event.
        val _columnsEvent: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsEvent.put("timestamp", TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEvent: TableInfo = TableInfo("tracking_event", _columnsEvent, _foreignKeysEvent, _indicesEvent)
        val _existingEvent: TableInfo = TableInfo.read(connection, "tracking_event")
        if (!_infoEvent.equals(_existingEvent)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tracking_event(com.talnonex.blink.db.Event).
              | Expected:
              |""".trimMargin() + _infoEvent + """
              |
              | Found:
              |""".trimMargin() + _existingEvent)
        }
        // Event data columns; its foreign key and index are described below the column map.
        val _columnsEventData: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsEventData.put("event_id", TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventData.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventData.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEventData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. They must match the clause in the CREATE
        // statement exactly.
        _foreignKeysEventData.add(TableInfo.ForeignKey("tracking_event", "CASCADE", "NO ACTION", listOf("event_id"), listOf("id")))
        val _indicesEventData: MutableSet<TableInfo.Index> = mutableSetOf()
        // Arguments are the index name, the uniqueness flag, the columns and their sort orders;
        // false means duplicate event_id values are allowed.
        _indicesEventData.add(TableInfo.Index("index_tracking_event_data_event_id", false, listOf("event_id"), listOf("ASC")))
        val _infoEventData: TableInfo = TableInfo("tracking_event_data", _columnsEventData, _foreignKeysEventData, _indicesEventData)
        val _existingEventData: TableInfo = TableInfo.read(connection, "tracking_event_data")
        if (!_infoEventData.equals(_existingEventData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tracking_event_data(com.talnonex.blink.db.EventData).
              | Expected:
              |""".trimMargin() + _infoEventData + """
              |
              | Found:
              |""".trimMargin() + _existingEventData)
        }
        // Pan-tilt columns; calibrated is the one column this table has that the light accessory
        // table lacks.
        val _columnsPanTiltAccessory: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPanTiltAccessory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPanTiltAccessory.put("serial", TableInfo.Column("serial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPanTiltAccessory.put("connected", TableInfo.Column("connected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPanTiltAccessory.put("calibrated", TableInfo.Column("calibrated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPanTiltAccessory.put("target", TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPanTiltAccessory.put("target_id", TableInfo.Column("target_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPanTiltAccessory.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPanTiltAccessory.put("is_new", TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPanTiltAccessory.put("subtype", TableInfo.Column("subtype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPanTiltAccessory.put("revision", TableInfo.Column("revision", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPanTiltAccessory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Expected link from target_id to camera.id with cascade on delete and no action on
        // update.
        _foreignKeysPanTiltAccessory.add(TableInfo.ForeignKey("camera", "CASCADE", "NO ACTION", listOf("target_id"), listOf("id")))
        val _indicesPanTiltAccessory: MutableSet<TableInfo.Index> = mutableSetOf()
        // Non-unique index on target_id, so one camera can have several pan-tilt rows.
        _indicesPanTiltAccessory.add(TableInfo.Index("index_pan_tilt_accessory_target_id", false, listOf("target_id"), listOf("ASC")))
        val _infoPanTiltAccessory: TableInfo = TableInfo("pan_tilt_accessory", _columnsPanTiltAccessory, _foreignKeysPanTiltAccessory, _indicesPanTiltAccessory)
        val _existingPanTiltAccessory: TableInfo = TableInfo.read(connection, "pan_tilt_accessory")
        if (!_infoPanTiltAccessory.equals(_existingPanTiltAccessory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |pan_tilt_accessory(com.talnonex.blink.db.accessories.PanTiltAccessory).
              | Expected:
              |""".trimMargin() + _infoPanTiltAccessory + """
              |
              | Found:
              |""".trimMargin() + _existingPanTiltAccessory)
        }
        // Media tag columns; id is the autoincrement key, and media_id is the link to media.
        val _columnsMediaTags: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMediaTags.put("media_id", TableInfo.Column("media_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaTags.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaTags.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaTags: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Expected cascade from media.id to media_id, matching the CREATE statement.
        _foreignKeysMediaTags.add(TableInfo.ForeignKey("media", "CASCADE", "NO ACTION", listOf("media_id"), listOf("id")))
        val _indicesMediaTags: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMediaTags.add(TableInfo.Index("index_media_tags_media_id", false, listOf("media_id"), listOf("ASC")))
        val _infoMediaTags: TableInfo = TableInfo("media_tags", _columnsMediaTags, _foreignKeysMediaTags, _indicesMediaTags)
        val _existingMediaTags: TableInfo = TableInfo.read(connection, "media_tags")
        if (!_infoMediaTags.equals(_existingMediaTags)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |media_tags(com.talnonex.blink.db.MediaTags).
              | Expected:
              |""".trimMargin() + _infoMediaTags + """
              |
              | Found:
              |""".trimMargin() + _existingMediaTags)
        }
        // Battery pack columns; the entity class in the failure message lives in a device package,
        // not the db package.
        val _columnsBatteryPackAccessory: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsBatteryPackAccessory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBatteryPackAccessory.put("serial", TableInfo.Column("serial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBatteryPackAccessory.put("target", TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBatteryPackAccessory.put("target_id", TableInfo.Column("target_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBatteryPackAccessory.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBatteryPackAccessory.put("revision", TableInfo.Column("revision", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBatteryPackAccessory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Same camera link as the pan-tilt table, so both accessory tables lose their rows when a
        // camera is deleted.
        _foreignKeysBatteryPackAccessory.add(TableInfo.ForeignKey("camera", "CASCADE", "NO ACTION", listOf("target_id"), listOf("id")))
        val _indicesBatteryPackAccessory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesBatteryPackAccessory.add(TableInfo.Index("index_battery_pack_accessory_target_id", false, listOf("target_id"), listOf("ASC")))
        val _infoBatteryPackAccessory: TableInfo = TableInfo("battery_pack_accessory", _columnsBatteryPackAccessory, _foreignKeysBatteryPackAccessory, _indicesBatteryPackAccessory)
        val _existingBatteryPackAccessory: TableInfo = TableInfo.read(connection, "battery_pack_accessory")
        if (!_infoBatteryPackAccessory.equals(_existingBatteryPackAccessory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |battery_pack_accessory(com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessory).
              | Expected:
              |""".trimMargin() + _infoBatteryPackAccessory + """
              |
              | Found:
              |""".trimMargin() + _existingBatteryPackAccessory)
        }
        // Access repeats the entitlement key layout with positions 1, 2 and 3 but has no
        // subscription_required column.
        val _columnsAccess: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAccess.put("target", TableInfo.Column("target", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccess.put("target_id", TableInfo.Column("target_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccess.put("name", TableInfo.Column("name", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccess.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccess: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccess: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccess: TableInfo = TableInfo("access", _columnsAccess, _foreignKeysAccess, _indicesAccess)
        val _existingAccess: TableInfo = TableInfo.read(connection, "access")
        if (!_infoAccess.equals(_existingAccess)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |access(com.talnonex.blink.db.Access).
              | Expected:
              |""".trimMargin() + _infoAccess + """
              |
              | Found:
              |""".trimMargin() + _existingAccess)
        }
        // Reached only when all nineteen tables matched; null means there is no error message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      // No extra work is done after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }
    }
    return _openDelegate
  }

  /**
   * Lists the tables whose changes observers can watch. The shadow-table and view maps are empty
   * because the schema declares no FTS tables and no views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The table names here must match the CREATE statements; a table left out of this list would
    // not notify observers when its rows change.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "blink_table_metadata", "media", "network", "camera", "syncmodule", "onboarding", "message", "key_value_pair", "motion_notification", "subscription", "entitlement", "user", "light_accessory", "tracking_event", "tracking_event_data", "pan_tilt_accessory", "media_tags", "battery_pack_accessory", "access")
  }

  /**
   * Deletes all rows from the nineteen tables but keeps their structure. The true flag tells the
   * base class that the schema has foreign keys, which holds for the three tables with cascades.
   */
  public override fun clearAllTables() {
    super.performClear(true, "blink_table_metadata", "media", "network", "camera", "syncmodule", "onboarding", "message", "key_value_pair", "motion_notification", "subscription", "entitlement", "user", "light_accessory", "tracking_event", "tracking_event_data", "pan_tilt_accessory", "media_tags", "battery_pack_accessory", "access")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so the database
   * can check that they were provided. Only the 14 DAOs with fields above appear, each exactly
   * once.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(CameraDao::class, CameraDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NetworkDao::class, NetworkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncModuleDao::class, SyncModuleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OnboardingDao::class, OnboardingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MessageDao::class, MessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(KeyValuePairDao::class, KeyValuePairDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MotionNotificationDao::class, MotionNotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SubscriptionDao::class, SubscriptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EntitlementDao::class, EntitlementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AccessDao::class, AccessDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LightAccessoryDao::class, LightAccessoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EventDao::class, EventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PanTiltAccessoryDao::class, PanTiltAccessoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BatteryExtensionPackAccessoryDao::class, BatteryExtensionPackAccessoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are needed, so an empty set is returned.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are defined, so this adds none to the migration list.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Calling .value builds the camera DAO on first use; every later call returns that same
   * instance.
   */
  public override fun cameraDao(): CameraDao = _cameraDao.value

  public override fun networkDao(): NetworkDao = _networkDao.value

  public override fun syncModuleDao(): SyncModuleDao = _syncModuleDao.value

  public override fun onboardingDao(): OnboardingDao = _onboardingDao.value

  public override fun messageDao(): MessageDao = _messageDao.value

  public override fun keyValuePairDao(): KeyValuePairDao = _keyValuePairDao.value

  public override fun motionNotificationDao(): MotionNotificationDao = _motionNotificationDao.value

  public override fun subscriptionDao(): SubscriptionDao = _subscriptionDao.value

  public override fun entitlementDao(): EntitlementDao = _entitlementDao.value

  public override fun accessDao(): AccessDao = _accessDao.value

  public override fun lightAccessoryDao(): LightAccessoryDao = _lightAccessoryDao.value

  public override fun eventDao(): EventDao = _eventDao.value

  public override fun panTiltAccessoryDao(): PanTiltAccessoryDao = _panTiltAccessoryDao.value

  /**
   * The accessor name differs from the field and type names, but it returns the same lazily built
   * battery extension pack DAO on every call.
   */
  public override fun batteryPackAccessoryDao(): BatteryExtensionPackAccessoryDao = _batteryExtensionPackAccessoryDao.value
}
