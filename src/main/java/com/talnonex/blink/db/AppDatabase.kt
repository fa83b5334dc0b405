/*
 * Defines the app's Room database: the entity classes and schema version 23 in the annotation,
 * abstract accessors that Room implements to hand out DAOs, and one Migration object for each
 * version step from 1 up to 23. When an older database file is opened, Room chains the migrations
 * by matching each object's start and end versions, runs them in ascending order, and then
 * compares the resulting tables with the entity classes. Steps 1 to 6 are hand-written Migration
 * subclasses, and they handle errors in different ways: 1→2 has no try block, 2→3 and 3→4 log and
 * continue, and 4→5 and 5→6 log and rethrow. Every later step goes through the private migrate
 * helper, which runs the step in a transaction and rethrows on failure. Later steps also rebuild
 * tables by copying, dropping and renaming them, rename tables, and build column defaults by
 * interpolating enum or constant values into the SQL text, so those values decide what the stored
 * defaults are.
 */
package com.talnonex.blink.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.subscription.SubscriptionDao
import com.talnonex.blink.common.subscription.SubscriptionEntity
import com.talnonex.blink.common.subscription.SubscriptionSource
import com.talnonex.blink.db.accessories.LightAccessory
import com.talnonex.blink.db.accessories.LightAccessoryDao
import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.db.accessories.PanTiltAccessoryDao
import com.talnonex.blink.db.enums.SyncModuleSubType
import com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessory
import com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessoryDao
import com.talnonex.blink.device.floodlight.FloodlightSubType
import com.talnonex.blink.device.pantilt.PanTiltSubType
import com.talnonex.blink.video.clip.media.CvDetectionType

import timber.log.Timber

/**
 * The version must equal the toVersion of the newest migration, which is 22→23 here. If it is
 * raised without a matching Migration, Room can't find an upgrade path for existing files. Every
 * class listed needs a table whose columns, types, nullability, keys and indices match what the
 * migrations leave behind, because Room checks them after migrating and refuses to open the
 * database on a mismatch.
 */
@Database(
    entities = [BlinkTableMetadata::class, MediaEntry::class, Network::class, Camera::class, SyncModule::class,
        Onboarding::class, Message::class, KeyValuePair::class, MotionNotification::class, SubscriptionEntity::class,
        Entitlement::class, User::class, LightAccessory::class, Event::class, EventData::class, PanTiltAccessory::class,
        MediaTags::class, BatteryExtensionPackAccessory::class, Access::class],
    version = 23
)
/**
 * Room generates a concrete subclass of this abstract class, and instances come from Room's
 * database builder rather than a constructor.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao
    abstract fun onboardingDao(): OnboardingDao
    abstract fun keyValuePairDao(): KeyValuePairDao
    abstract fun motionNotificationDao(): MotionNotificationDao
    abstract fun eventDao(): EventDao
    abstract fun networkDao(): NetworkDao
    abstract fun syncModuleDao(): SyncModuleDao
    abstract fun cameraDao(): CameraDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun entitlementDao(): EntitlementDao
    abstract fun accessDao(): AccessDao
    abstract fun lightAccessoryDao(): LightAccessoryDao
    abstract fun panTiltAccessoryDao(): PanTiltAccessoryDao
    abstract fun batteryPackAccessoryDao(): BatteryExtensionPackAccessoryDao

    @Suppress("unused")
    companion object {
        /**
         * When this name is passed to Room's database builder it becomes the database file name,
         * so a different value would open a different file instead of migrating the existing one.
         */
        const val DATABASE_NAME = "BlinkRoom"

        /**
         * Wraps one schema step in a Migration that runs it inside its own transaction. Any
         * exception from the step is caught, passed to migrationFailure, logged, and rethrown.
         * The statements that ran before the failure are rolled back, so the schema stays as it
         * was at fromVersion.
         */
        private fun migrate(
            fromVersion: Int,
            toVersion: Int,
            migration: SupportSQLiteDatabase.() -> Unit,
            migrationFailure: () -> Unit = {}
        ) = object : Migration(fromVersion, toVersion) {
            // Room calls this only when the step from fromVersion to toVersion lies on the path
            // between the file's version and 23.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The finally block pairs endTransaction with the beginTransaction below on both
                // the success path and the failure path.
                try {
                    // If the caller already holds a transaction, this one nests inside it. On
                    // Android, a nested transaction that ends without being marked successful
                    // makes the outer transaction roll back as well.
                    database.beginTransaction()
                    // The step is an extension lambda on SupportSQLiteDatabase, so inside each
                    // migrate block `this` is the database being upgraded. The first statement
                    // that throws ends the step at that point.
                    migration.invoke(database)
                    // This has to come after the last statement of the step, because
                    // endTransaction commits only when it has been called. An exception from the
                    // step skips this line, so the transaction rolls back instead of committing.
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    // It runs before logging and before the rollback in finally. Every call to
                    // migrate in this file keeps the default empty lambda.
                    migrationFailure.invoke()
                    // For MIGRATION_8_9 this would log "Error migrating DB from v8 to v9" together
                    // with the stack trace.
                    Timber.e(e, "Error migrating DB from v$fromVersion to v$toVersion")
                    // Rethrowing stops the upgrade at this step, so Room doesn't go on to later
                    // steps or record the newer version over a schema that was just rolled back.
                    throw e
                } finally {
                    // This commits or rolls back depending on whether setTransactionSuccessful was
                    // reached.
                    database.endTransaction()
                }
            }
        }

        /**
         * Add messages, onboarding and key_value_pair tables
         */
        internal val MIGRATION_1_2 = object : Migration(1, 2) {
            // This step opens no transaction and has no try block, so an exception goes straight
            // to Room, and nothing here undoes statements that already ran. Each CREATE uses IF
            // NOT EXISTS, so a table that already exists under that name is kept exactly as it is,
            // whatever its columns.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The 7→8 step later adds no_media_reason to this table, and the 14→15 step makes
                // media_tags.media_id reference this table's id with ON DELETE CASCADE. Deleting a
                // media row therefore removes its tags whenever SQLite enforces foreign keys.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER NOT NULL, " +
                            "`device_name` TEXT, " +
                            "`device_id` INTEGER, " +
                            "`viewed` INTEGER NOT NULL, " +
                            "`thumbnail` TEXT, " +
                            "`created_at` TEXT, " +
                            "`address` TEXT, " +
                            "`deleted` INTEGER NOT NULL, " +
                            "`network_name` TEXT, " +
                            "`network_id` INTEGER NOT NULL, " +
                            "`local_deleted` INTEGER NOT NULL, " +
                            "`type` TEXT, " +
                            "`device` TEXT, " +
                            "`source` TEXT, " +
                            "PRIMARY KEY(`id`))"
                )

                // The 3→4 step later adds a priority column to this table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `network` (`id` INTEGER NOT NULL, " +
                            "`created_at` TEXT NOT NULL, " +
                            "`updated_at` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`time_zone` TEXT NOT NULL, " +
                            "`dst` INTEGER NOT NULL, " +
                            "`armed` INTEGER NOT NULL, " +
                            "`save_all_liveviews` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )

                // This is only the base camera table. Later steps use ALTER to add local storage
                // flags, subscription_id, doorbell fields, revision, snooze time, color,
                // network_type, vo9_compatible and thumbnail_timestamp. The 10→11 and 16→17 steps
                // also point foreign keys at camera.id with ON DELETE CASCADE.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `camera` (`id` INTEGER NOT NULL, " +
                            "`network_id` INTEGER NOT NULL, " +
                            "`created_at` TEXT NOT NULL, " +
                            "`updated_at` TEXT NOT NULL, " +
                            "`armed` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`thumbnail` TEXT, " +
                            "`status` TEXT NOT NULL, " +
                            "`battery` TEXT NOT NULL, " +
                            "`usage_rate` INTEGER NOT NULL, " +
                            "`priority` INTEGER NOT NULL, " +
                            "`issues` INTEGER NOT NULL, " +
                            "`wifi_signal` INTEGER NOT NULL, " +
                            "`lfr_signal` INTEGER NOT NULL, " +

                            "`onboarded` INTEGER NOT NULL, " +
                            "`serial_number` TEXT, " +
                            "PRIMARY KEY(`id`))"
                )

                // Later steps extend syncmodule with local storage columns and type (4→5),
                // subscription_id (5→6), subtype (8→9) and vo9_compatible (18→19).
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `syncmodule` (`id` INTEGER NOT NULL, " +
                            "`network_id` INTEGER NOT NULL, " +
                            "`created_at` TEXT NOT NULL, " +
                            "`updated_at` TEXT NOT NULL, " +
                            "`onboarded` INTEGER NOT NULL, " +
                            "`status` TEXT NOT NULL, " +
                            "`wifi_strength` INTEGER NOT NULL, " +
                            "`serial` TEXT NOT NULL, " +
                            "`fw_version` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )

                // The 13→14 step drops this table again.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `siren` (`id` INTEGER NOT NULL, " +
                            "`network_id` INTEGER NOT NULL, " +
                            "`created_at` TEXT NOT NULL, " +
                            "`updated_at` TEXT NOT NULL, " +
                            "`enabled` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`battery` TEXT NOT NULL, " +
                            "`status` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )

                // This table already includes verification_required, which is why the 2→3 step
                // guards its ALTER. The 7→8 step rebuilds it down to id plus
                // amazon_account_linked, and the 17→18 step drops it.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER NOT NULL, " +
                            "`created_at` TEXT NOT NULL, " +
                            "`updated_at` TEXT NOT NULL, " +
                            "`verified` INTEGER NOT NULL, " +
                            "`verification_required` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )

                // With AUTOINCREMENT, SQLite assigns the ids and never reuses an id after a row is
                // deleted.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `onboarding` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`command_id` INTEGER NOT NULL, " +
                            "`network_id` INTEGER NOT NULL, " +
                            "`command_update` TEXT, " +
                            "`command_type` TEXT)"
                )

                // The table is created with action_style, which the 6→7 rebuild leaves out of the
                // new message table, so that column's values are discarded at that step.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `message` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`priority` INTEGER NOT NULL, " +
                            "`network_id` INTEGER NOT NULL, " +
                            "`message` TEXT NOT NULL, " +
                            "`action_style` TEXT NOT NULL, " +
                            "`created_at` INTEGER NOT NULL, " +
                            "`dismiss_until` INTEGER NOT NULL)"
                )

                // The table name is split across the concatenation, and the joined SQL reads
                // `key_value_pair`. Because key is the primary key, inserting a second row with
                // the same key conflicts with the existing row.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `key_value_pair" +
                            "` (`key` TEXT PRIMARY KEY NOT NULL, " +
                            "`value` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`client_options` INTEGER NOT NULL)"
                )
            }
        }

        /**
         * Add motion_notification table and verification_required to account
         */
        internal val MIGRATION_2_3 = object : Migration(2, 3) {
            // Like the 1→2 step, this one opens no transaction of its own.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table is keyed by video_id, so each video has at most one row, which links
                // it to a single camera_id.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `motion_notification` " +
                            "(`video_id` INTEGER PRIMARY KEY NOT NULL, " +
                            "`camera_id` INTEGER NOT NULL)"
                )

                // The ALTER sits in its own try block because the account table built by the 1→2
                // step already has verification_required. On such a database SQLite rejects the
                // duplicate column, and the step carries on after logging instead of failing the
                // upgrade.
                try {
                    // SQLite requires a DEFAULT when ALTER adds a NOT NULL column, and every
                    // existing account row receives 0.
                    database.execSQL(
                        "ALTER TABLE `account` ADD COLUMN `verification_required` " +
                                "INTEGER NOT NULL DEFAULT 0"
                    )
                } catch (e : Exception) {
                    // The error is logged and not rethrown, so Room moves on to the next step
                    // whether or not the column was added here.
                    Timber.e(e, "Error migrating DB from v2 to v3")
                }
            }
        }

        /**
         * Add priority to network table
         */
        internal val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // As in the 2→3 step, a failure is logged and swallowed rather than rethrown.
                try {
                    // Every existing network row receives priority 0.
                    database.execSQL(
                        "ALTER TABLE `network` ADD COLUMN `priority` INTEGER NOT NULL DEFAULT 0"
                    )
                } catch (e : Exception) {
                    // Because the exception isn't rethrown, the upgrade continues past this step
                    // even when the column wasn't added.
                    Timber.e(e, "Error migrating DB from v3 to v4")
                }
            }
        }

        /**
         * Add local storage support
         */
        internal val MIGRATION_4_5 = object : Migration(4, 5) {
            // These ALTERs run in order inside one try block. If one throws, the rest are skipped,
            // and the error is logged and rethrown.
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // The NOT NULL column needs its DEFAULT, and every sync module that already
                    // exists gets 0.
                    database.execSQL(
                        "ALTER TABLE `syncmodule` ADD COLUMN `local_storage_compatible` " +
                                "INTEGER NOT NULL DEFAULT 0"
                    )
                    database.execSQL(
                        "ALTER TABLE `syncmodule` ADD COLUMN `local_storage_enabled` " +
                                "INTEGER NOT NULL DEFAULT 0"
                    )
                    // local_storage_status and type are nullable TEXT with no default, so existing
                    // sync modules get NULL for both.
                    database.execSQL(
                        "ALTER TABLE `syncmodule` ADD COLUMN `local_storage_status` " +
                                "TEXT"
                    )
                    database.execSQL(
                        "ALTER TABLE `syncmodule` ADD COLUMN `type` " +
                                "TEXT"
                    )
                    // The camera table receives the same two NOT NULL columns as syncmodule, again
                    // with 0 for existing rows.
                    database.execSQL(
                        "ALTER TABLE `camera` ADD COLUMN `local_storage_compatible` " +
                                "INTEGER NOT NULL DEFAULT 0"
                    )
                    database.execSQL(
                        "ALTER TABLE `camera` ADD COLUMN `local_storage_enabled` " +
                                "INTEGER NOT NULL DEFAULT 0"
                    )
                } catch (e : Exception) {
                    Timber.e(e, "Error migrating DB from v4 to v5")
                    throw e
                }
            }
        }

        /**
         * Add subscription and entitlement tables, add Amazon Account Linked column
         */
        internal val MIGRATION_5_6 = object : Migration(5, 6) {
            // There is no transaction here, so if a later statement throws, the tables and columns
            // created before it are not undone by this method. The catch only logs and rethrows.
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // COLLATE NOCASE on type and target makes equality tests, sorting and key
                    // comparisons on those columns ignore ASCII letter case. cycle_at is NOT NULL
                    // here, but the 10→11 step drops this table, losing its rows, and recreates it
                    // with cycle_at nullable.
                    database.execSQL(
                        """
                            CREATE TABLE IF NOT EXISTS `subscription`
                            (
                                `id`                    INTEGER NOT NULL,
                                `created_at`            TEXT    NOT NULL,
                                `updated_at`            TEXT    NOT NULL,
                                `type`                  TEXT    NOT NULL COLLATE NOCASE,
                                `target`                TEXT    NOT NULL COLLATE NOCASE,
                                `target_id`             INTEGER NOT NULL,
                                `active`                INTEGER NOT NULL,
                                `attached`              INTEGER NOT NULL,
                                `cycle_state`           TEXT    NOT NULL,
                                `cycle_action`          TEXT    NOT NULL,
                                `cycle_at`              TEXT    NOT NULL,
                                `cycle_trial_starts_at` TEXT,
                                `cycle_trial_ends_at`   TEXT,
                                `cycle_trial_period`    INTEGER,
                                `plan_name`             TEXT    NOT NULL,
                                `plan_interval`         TEXT    NOT NULL,
                                 PRIMARY KEY(`id`)
                            )
                            """.trimIndent()
                    )

                    // The composite key allows one row per name for each device and device_id.
                    // Because device and name are NOCASE, rows whose keys differ only in letter
                    // case collide. For example, ("cam", 5, "x") and ("CAM", 5, "X") form the same
                    // key. The 7→8 step drops this table and recreates it keyed on target,
                    // target_id and name.
                    database.execSQL(
                        """
                            CREATE TABLE IF NOT EXISTS `entitlement`
                            (
                                `device`                TEXT    NOT NULL COLLATE NOCASE,
                                `device_id`             INTEGER NOT NULL,
                                `name`                  TEXT    NOT NULL COLLATE NOCASE,
                                `status`                TEXT    NOT NULL,
                                `subscription_required` INTEGER NOT NULL,
                                PRIMARY KEY(`device`, `device_id`, `name`)
                            )
                            """.trimIndent()
                    )

                    // The column is nullable with no default, so every existing sync module gets
                    // NULL.
                    database.execSQL("ALTER TABLE `syncmodule` ADD COLUMN `subscription_id` INTEGER")

                    // Existing cameras likewise get a NULL subscription_id.
                    database.execSQL("ALTER TABLE `camera` ADD COLUMN `subscription_id` INTEGER")

                    // This column is one of the two that the 7→8 rebuild of account copies across,
                    // together with id. The 17→18 step later drops the whole table.
                    database.execSQL("ALTER TABLE `account` ADD COLUMN " +
                            "`amazon_account_linked` INTEGER NOT NULL DEFAULT 0")
                } catch (e : Exception) {
                    Timber.e(e, "Error migrating DB from v5 to v6")
                    throw e
                }
            }
        }

        /**
         * Add sub_message to message table
         */
        internal val MIGRATION_6_7 = migrate(fromVersion = 6, toVersion = 7, migration = {
            this.execSQL("ALTER TABLE `message` ADD COLUMN `sub_message` TEXT")
            this.execSQL("""
                CREATE TABLE IF NOT EXISTS `message_temp`
                (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `priority` INTEGER NOT NULL,
                    `network_id` INTEGER NOT NULL,
                    `message` TEXT NOT NULL,
                    `created_at` INTEGER NOT NULL,
                    `dismiss_until` INTEGER NOT NULL,
                    `sub_message` TEXT NOT NULL
                )
                """.trimIndent()
            )

            // Copy existing values from old messageDB entity and set sub_message to ""
            this.execSQL("""
                INSERT INTO message_temp(id, priority, network_id, message, created_at, dismiss_until, sub_message)
                SELECT id, priority, network_id, message, created_at, dismiss_until, ""
                FROM message;
                """.trimIndent()
            )

            // Destroy old messageDB entity
            this.execSQL("DROP TABLE message")

            // Name new entity to be the old one
            this.execSQL("ALTER TABLE message_temp RENAME TO message")
        })

        /**
         * Recreate entitlement and account tables, add user table and no_media_reason to media
         */
        internal val MIGRATION_7_8 = migrate(fromVersion = 7, toVersion = 8, migration = {
            // Removing entitlement entity
            this.execSQL("DROP TABLE entitlement")

            // Recreate entitlement entity
            this.execSQL("""
                CREATE TABLE IF NOT EXISTS `entitlement`
                (
                    `target`                TEXT    NOT NULL COLLATE NOCASE,
                    `target_id`             INTEGER NOT NULL,
                    `name`                  TEXT    NOT NULL COLLATE NOCASE,
                    `status`                TEXT    NOT NULL,
                    `subscription_required` INTEGER NOT NULL,
                    PRIMARY KEY(`target`, `target_id`, `name`)
                )
                """.trimIndent()
            )

            // Create temp copy of account entity
            this.execSQL("""
                CREATE TABLE IF NOT EXISTS `account_temp`
                (
                    `id`                    INTEGER NOT NULL,
                    `amazon_account_linked` INTEGER NOT NULL DEFAULT 0,
                    PRIMARY KEY(`id`)
                )
                """.trimIndent()
            )

            // Copy existing values from old account entity to temporary account entity
            this.execSQL("""
                INSERT INTO account_temp(id, amazon_account_linked)
                SELECT id, amazon_account_linked
                FROM account;
                """.trimIndent()
            )

            // Destroy old account entity
            this.execSQL("DROP TABLE account")

            // Rename temporary account entity to be the new account entity
            this.execSQL("ALTER TABLE account_temp RENAME TO account")

            // Create user entity
            this.execSQL("""
                CREATE TABLE IF NOT EXISTS `user`
                (
                    `id`      INTEGER NOT NULL,
                    `country` TEXT,
                    PRIMARY KEY(`id`)
                )
                """.trimIndent()
            )

            // Add no media reason column to media
            this.execSQL("ALTER TABLE `media` ADD COLUMN `no_media_reason` " +
                    "TEXT NOT NULL COLLATE NOCASE DEFAULT NONE"
            )
        })

        /**
         * Add subtype column to sync module
         */
        internal val MIGRATION_8_9 = migrate(fromVersion = 8, toVersion = 9, migration = {
            this.execSQL("ALTER TABLE `syncmodule` ADD COLUMN `subtype` " +
                    "TEXT NOT NULL DEFAULT ${SyncModuleSubType.NONE}"
            )
        })

        /**
         * Doorbell updates, storm entity and tracking events
         */
        internal val MIGRATION_9_10 = migrate(fromVersion = 9, toVersion = 10, migration = {
            this.execSQL("ALTER TABLE `camera` ADD COLUMN `lotus_doorbell_mode` TEXT")
            this.execSQL("ALTER TABLE `camera` ADD COLUMN `lotus_config_out_of_sync` INTEGER")

            // Creating an entity to store the storm object information
            this.execSQL("""
                CREATE TABLE IF NOT EXISTS storm
                (
                    `id`                INTEGER NOT NULL,
                    `serial`            TEXT    NOT NULL,
                    `connected`         INTEGER NOT NULL,
                    `power_type`        TEXT    NOT NULL,
                    `battery_status`    TEXT    NOT NULL,
                    `target`            TEXT    NOT NULL,
                    `target_id`         INTEGER NOT NULL,
                    `created_at`        TEXT    NOT NULL,
                    `is_new`            INTEGER NOT NULL,
                    PRIMARY KEY(`id`)
                )
                """.trimIndent()
            )

            this.execSQL("""
                CREATE TABLE IF NOT EXISTS `tracking_event`
                (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `timestamp` TEXT NOT NULL,
                    `name` TEXT NOT NULL
                )
                """.trimIndent()
            )

            this.execSQL("""
                CREATE TABLE IF NOT EXISTS `tracking_event_data`
                (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `event_id` INTEGER NOT NULL REFERENCES `tracking_event`(`id`) ON DELETE CASCADE,
                    `key` TEXT NOT NULL,
                    `value` TEXT NOT NULL
                )
                """.trimIndent()
            )
        })

        /**
         * Adding index to the tracking_event_data table
         * Adding new Rosie Entity on rosie
         * Updating Subscription Entity
         */
        internal val MIGRATION_10_11 = migrate(fromVersion = 10, toVersion = 11, migration = {
            this.execSQL("DROP TABLE subscription")
            this.execSQL("""
                CREATE TABLE IF NOT EXISTS `subscription`
                (
                    `id`                    INTEGER NOT NULL,
                    `created_at`            TEXT    NOT NULL,
                    `updated_at`            TEXT    NOT NULL,
                    `type`                  TEXT    NOT NULL COLLATE NOCASE,
                    `target`                TEXT    NOT NULL COLLATE NOCASE,
                    `target_id`             INTEGER NOT NULL,
                    `active`                INTEGER NOT NULL,
                    `attached`              INTEGER NOT NULL,
                    `cycle_state`           TEXT    NOT NULL,
                    `cycle_action`          TEXT    NOT NULL,
                    `cycle_at`              TEXT,
                    `cycle_trial_starts_at` TEXT,
                    `cycle_trial_ends_at`   TEXT,
                    `cycle_trial_period`    INTEGER,
                    `plan_name`             TEXT    NOT NULL,
                    `plan_interval`         TEXT    NOT NULL,
                     PRIMARY KEY(`id`)
                )
                """.trimIndent()
            )
            this.execSQL(
                "CREATE INDEX IF NOT EXISTS " +
                        "`index_tracking_event_data_event_id` " +
                        "ON `tracking_event_data`(`event_id`)"
            )
            // Creating the rosie table
            this.execSQL("""
                    CREATE TABLE IF NOT EXISTS `rosie`
                    (
                        `id`                INTEGER NOT NULL,
                        `serial`            TEXT    NOT NULL,
                        `connected`         INTEGER NOT NULL,
                        `target`            TEXT    NOT NULL,
                        `target_id`         INTEGER NOT NULL,
                        `created_at`        TEXT    NOT NULL,
                        `is_new`            INTEGER NOT NULL,
                        PRIMARY KEY(`id`),
                        FOREIGN KEY(`target_id`) REFERENCES `camera`(`id`) ON DELETE CASCADE
                    )
                    """.trimIndent()
            )
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_rosie_target_id` ON `rosie`(`target_id`)")
        })

        /**
         * Adding revision and snooze time remaining to camera
         */
        internal val MIGRATION_11_12 = migrate(fromVersion = 11, toVersion = 12, migration = {
            // Revision of the camera, defaults to the original revision.
            this.execSQL("ALTER TABLE `camera` ADD COLUMN `revision` " +
                    "TEXT NOT NULL " +
                    "DEFAULT ${CameraRevision.ORIGINAL}")

            // Adding time remaining for the snooze live view
            this.execSQL("ALTER TABLE `camera` ADD COLUMN `snooze_time_remaining` INTEGER")
        })

        /**
         * Adding calibrated state to Rosie
         * Adding Color of the camera
         */
        internal val MIGRATION_12_13 = migrate(fromVersion = 12, toVersion = 13, migration = {
            // Calibration state for Rosie, defaults to calibrated.
            this.execSQL("ALTER TABLE `rosie` ADD COLUMN `calibrated` " +
                    "INTEGER NOT NULL " +
                    "DEFAULT 1")

            // Add camera color, defaulting to Unknown.
            this.execSQL("ALTER TABLE `camera` ADD COLUMN `color` " +
                    "TEXT NOT NULL " +
                    "DEFAULT ${CameraColor.UNKNOWN}")
        })

        /**
         * Removing siren feature
         */
        internal val MIGRATION_13_14 = migrate(fromVersion = 13, toVersion = 14, migration = {
            this.execSQL("DROP TABLE siren")
        })

        /**
         * Adding media tags table
         */
        internal val MIGRATION_14_15 = migrate(fromVersion = 14, toVersion = 15, migration = {
            this.execSQL("""
                CREATE TABLE IF NOT EXISTS `media_tags`
                (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `media_id` INTEGER NOT NULL REFERENCES `media`(`id`) ON DELETE CASCADE,
                    `tag` TEXT NOT NULL DEFAULT ${CvDetectionType.UNKNOWN}
                )
                """.trimIndent()
            )
            this.execSQL(
                "CREATE INDEX IF NOT EXISTS " +
                        "`index_media_tags_media_id` " +
                        "ON `media_tags`(`media_id`)"
            )
        })

        /**
         * Adding revision for light and pantilt accessories
         * Adding subtype for accessories
         */
        internal val MIGRATION_15_16 = migrate(fromVersion = 15, toVersion = 16, migration = {
            // Renaming Storm entity to Light Accessory
            this.execSQL("ALTER TABLE `storm` RENAME TO `light_accessory`")
            // Adding revision of the Storm accessory
            this.execSQL("ALTER TABLE `light_accessory` ADD COLUMN `revision` " +
                    "TEXT NOT NULL " +
                    "DEFAULT ''")
            // Adding subtype of the Storm accessory
            this.execSQL("ALTER TABLE `light_accessory` ADD COLUMN `subtype` " +
                    "TEXT NOT NULL " +
                    "DEFAULT ${FloodlightSubType.UNKNOWN.tag}")
            // Renaming Rosie entity to Pan Tilt Accessory
            this.execSQL("ALTER TABLE `rosie` RENAME TO `pan_tilt_accessory`")
            // Adding revision of the Rosie accessory
            this.execSQL("ALTER TABLE `pan_tilt_accessory` ADD COLUMN `revision` " +
                    "TEXT NOT NULL " +
                    "DEFAULT ''")
            // Adding subtype of the Rosie accessory
            this.execSQL("ALTER TABLE `pan_tilt_accessory` ADD COLUMN `subtype` " +
                    "TEXT NOT NULL " +
                    "DEFAULT ${PanTiltSubType.UNKNOWN.tag}")
        })

        /**
         * Adding battery pack table
         */
        internal val MIGRATION_16_17 = migrate(fromVersion = 16, toVersion = 17, migration = {
            this.execSQL("""
                    CREATE TABLE IF NOT EXISTS `battery_pack_accessory`
                    (
                        `id`                INTEGER NOT NULL,
                        `serial`            TEXT    NOT NULL,
                        `target`            TEXT    NOT NULL,
                        `target_id`         INTEGER NOT NULL,
                        `created_at`        TEXT    NOT NULL,
                        `revision`          TEXT    NOT NULL DEFAULT ${CameraRevision.ORIGINAL},
                        PRIMARY KEY(`id`),
                        FOREIGN KEY(`target_id`) REFERENCES `camera`(`id`) ON DELETE CASCADE
                    )
                    """.trimIndent())
            this.execSQL("CREATE INDEX IF NOT EXISTS " +
                    "`index_battery_pack_accessory_target_id` " +
                    "ON `battery_pack_accessory`(`target_id`)"
            )
        })

        /**
         * Remove Account entity
         */
        internal val MIGRATION_17_18 = migrate(fromVersion = 17, toVersion = 18, migration = {
            this.execSQL("DROP TABLE account")
        })

        /**
         * Add vo9_compatible to SyncModule
         */
        internal val MIGRATION_18_19 = migrate(fromVersion = 18, toVersion = 19, migration = {
            this.execSQL("ALTER TABLE `syncmodule` ADD COLUMN `vo9_compatible` " +
                    "INTEGER NOT NULL " +
                    "DEFAULT 0")
        })

        /**
         * Add network_type and vo9_compatible to Camera
         */
        internal val MIGRATION_19_20 = migrate(fromVersion = 19, toVersion = 20, migration = {
            this.execSQL("ALTER TABLE `camera` ADD COLUMN `network_type` " +
                    "TEXT NOT NULL " +
                    "DEFAULT ''")
            this.execSQL("ALTER TABLE `camera` ADD COLUMN `vo9_compatible` " +
                    "INTEGER NOT NULL " +
                    "DEFAULT 0")
        })

        /**
         * Add source to Subscription
         */
        internal val MIGRATION_20_21 = migrate(fromVersion = 20, toVersion = 21, migration = {
            this.execSQL("ALTER TABLE `subscription` ADD COLUMN `source` " +
                    "TEXT NOT NULL " +
                    "DEFAULT ${SubscriptionSource.BLINK.source}")
        })

        /**
         * Add thumbnail_timestamp to Camera
         */
        internal val MIGRATION_21_22 = migrate(fromVersion = 21, toVersion = 22, migration = {
            this.execSQL("ALTER TABLE `camera` ADD COLUMN `thumbnail_timestamp` INTEGER")
        })

        /**
         * Add entity for Access
         */
        internal val MIGRATION_22_23 = migrate(fromVersion = 22, toVersion = 23, migration = {
            this.execSQL("""
                CREATE TABLE IF NOT EXISTS `access`
                (
                    `target`                TEXT    NOT NULL COLLATE NOCASE,
                    `target_id`             INTEGER NOT NULL,
                    `name`                  TEXT    NOT NULL DEFAULT OTHER,
                    `status`                TEXT    NOT NULL DEFAULT PERMISSION_DENIED,
                    PRIMARY KEY(`target`, `target_id`, `name`)
                )
                """.trimIndent()
            )
        })

    }
}
