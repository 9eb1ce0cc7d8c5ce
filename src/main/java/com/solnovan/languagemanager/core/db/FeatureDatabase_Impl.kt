/*
 * Implements FeatureDatabase for Room: it creates, drops and validates the single `language`
 * table, and it builds the DAO lazily. Room gets the open delegate from createOpenDelegate. The
 * delegate's createAllTables builds a fresh database, onOpen starts the invalidation tracker, and
 * onValidateSchema compares the table on disk with the expected columns. The invalidation tracker
 * and clearAllTables name only the `language` table, and no type converters or auto-migrations are
 * registered.
 */
package com.solnovan.languagemanager.core.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class FeatureDatabase_Impl : FeatureDatabase() {
  /**
   * Built on the first call to featureModelDao and reused after that, so every caller shares one
   * DAO bound to this database.
   */
  private val _featureModelDao: Lazy<FeatureModelDao> = lazy {
    FeatureModelDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation, and the first hash is the one written into
    // room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "173c3fbda28b2fb175aeb97c65d881d7", "699e57c5c6d6aa9b50cf1e782d896da8") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `language` (`feature` TEXT NOT NULL, `data` TEXT NOT NULL, `expire_at` INTEGER NOT NULL, PRIMARY KEY(`feature`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 means INSERT OR REPLACE overwrites the same row and never adds a second
        // one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '173c3fbda28b2fb175aeb97c65d881d7')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped here; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `language`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts the invalidation tracker on this connection each time the database is opened.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // Removes full-text-search sync triggers before a migration runs, although this schema
        // declares no FTS tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The expected columns mirror FeatureEntity: all three are NOT NULL, `feature` has
        // primary-key position 1, and the other two have 0.
        val _columnsLanguage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLanguage.put("feature", TableInfo.Column("feature", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguage.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguage.put("expire_at", TableInfo.Column("expire_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLanguage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLanguage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLanguage:
            TableInfo = TableInfo("language", _columnsLanguage, _foreignKeysLanguage,
            _indicesLanguage)
        // Reads the table as it actually exists in the database file, so it can be compared with
        // the expected description.
        val _existingLanguage: TableInfo = read(connection, "language")
        // Any difference fails validation, for example a missing `expire_at` column or a nullable
        // `data`. The failure message prints both the expected and the found layouts.
        if (!_infoLanguage.equals(_existingLanguage)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |language(com.solnovan.languagemanager.core.db.FeatureEntity).
              | Expected:
              |""".trimMargin() + _infoLanguage + """
              |
              | Found:
              |""".trimMargin() + _existingLanguage)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow tables or view tables, so only `language` is tracked for changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "language")
  }

  public override fun clearAllTables() {
    // Empties the `language` table; the false argument fits a schema that, as validated above, has
    // no foreign keys.
    super.performClear(false, "language")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO reports an empty converter list, so the map holds one key with nothing under it.
    _typeConvertersMap.put(FeatureModelDao::class, FeatureModelDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // The set is empty because schema version 1 has no auto-migration specs.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // The list is empty because there are no earlier versions to migrate from.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily created instance.
   */
  public override fun featureModelDao(): FeatureModelDao = _featureModelDao.value
}
