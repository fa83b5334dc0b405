/*
 * Backs the event-stream database with Room and holds a single table of auto-numbered ids and JSON
 * text. Room opens the database through the delegate from createOpenDelegate. That delegate
 * creates or drops the table, runs the hooks around migrations, compares the live table with the
 * expected one, and starts invalidation tracking on open. The DAO sits in a lazy, so every
 * eventStreamDao() call returns the same EventStreamDAO_Impl bound to this database. The
 * type-converter and auto-migration methods report empty sets, because the schema needs neither.
 */
package com.quarolor.android.eventstream.storage.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.quarolor.android.eventstream.storage.db.dao.EventStreamDAO
import com.quarolor.android.eventstream.storage.db.dao.EventStreamDAO_Impl
import kotlin.reflect.KClass

/**
 * Room's implementation of [DbManager], found by Room.databaseBuilder through its name. It holds
 * the one eventstream table at schema version 4.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DbManager_Impl : DbManager() {
  /**
   * The DAO is created on first access and reused afterwards. Kotlin's lazy is synchronized by
   * default, so concurrent first calls still yield a single DAO.
   */
  private val _eventStreamDAO: Lazy<EventStreamDAO> = lazy {
    EventStreamDAO_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 4 is the schema version Room compares with the version stored in the file to decide
    // whether migrations must run. The first string is the same value that createAllTables writes
    // into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4, "714265d785c749c1856e7475ac85f4a9", "a57d3de88689eb0014c879fcf5fd2e5b") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row. Ids therefore only
        // grow, and ORDER BY id follows insertion order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `eventstream` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventJson` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under this fixed id, so the stored value is
        // overwritten rather than duplicated if the tables are created again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '714265d785c749c1856e7475ac85f4a9')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only eventstream is dropped; this method leaves room_master_table alone.
        connection.execSQL("DROP TABLE IF EXISTS `eventstream`")
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts invalidation tracking on this connection, so that writes to eventstream can be
        // reported to observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Called before migrations run. It drops any FTS sync triggers, although this schema
        // defines no FTS table.
        dropFtsSyncTriggers(connection)
      }

      // There is nothing to restore after a migration, since the schema has no triggers or views.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // This is the expected shape of eventstream. id is an INTEGER, not null, and the first
        // primary-key column (position 1). eventJson is TEXT, not null, and not part of the key
        // (0). No foreign keys or indices are expected.
        val _columnsEventstream: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsEventstream.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventstream.put("eventJson", TableInfo.Column("eventJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEventstream: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEventstream: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEventstream: TableInfo = TableInfo("eventstream", _columnsEventstream, _foreignKeysEventstream, _indicesEventstream)
        // TableInfo.read builds the same description from the live file. Any difference in
        // columns, types, nullability, key positions, foreign keys or indices makes the equals
        // check fail.
        val _existingEventstream: TableInfo = TableInfo.read(connection, "eventstream")
        if (!_infoEventstream.equals(_existingEventstream)) {
          // A false result carries both the expected and the found table descriptions. Room then
          // refuses to open the database rather than use a mismatched table.
          return RoomOpenDelegate.ValidationResult(false, """
              |eventstream(com.quarolor.android.eventstream.storage.db.entities.EventStreamEntry).
              | Expected:
              |""".trimMargin() + _infoEventstream + """
              |
              | Found:
              |""".trimMargin() + _existingEventstream)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      // First creation needs no extra work here, because createAllTables has already built the
      // tables.
      public override fun onCreate(connection: SQLiteConnection) {
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty: no table has an FTS shadow table and no view depends on eventstream.
    // That leaves eventstream as the only tracked name.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "eventstream")
  }

  public override fun clearAllTables() {
    // The false flag states that the schema has no foreign keys, which matches the empty set in
    // onValidateSchema. Only eventstream is emptied.
    super.performClear(false, "eventstream")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // The DAO needs no type converters, so its entry maps to the empty list that
    // EventStreamDAO_Impl returns.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(EventStreamDAO::class, EventStreamDAO_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // The schema has no auto-migration specs and no auto-migrations, so both this method and
    // createAutoMigrations return empty collections.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun eventStreamDao(): EventStreamDAO = _eventStreamDAO.value
}
