/*
 * Implements the Room contract for FlexiplanDB. It creates and drops the flexi_bundle table,
 * checks on open that the stored table matches the expected columns, and sets up the invalidation
 * tracker that lets observable queries refresh. Room calls createOpenDelegate and
 * createInvalidationTracker while building the database, and getDao hands out the DAO lazily.
 */
package com.priteza.flexiplan.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

@Suppress(names = arrayOf("CLASS_NAME_INCORRECT"))
internal class FlexiplanDB_Impl : FlexiplanDB() {
  /**
   * The DAO is built on the first getDao call and reused afterwards; lazy's default synchronized
   * mode gives concurrent callers the same instance.
   */
  private val _flexiplanDao: Lazy<FlexiplanDao> = lazy {
    FlexiplanDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database version. The first hash string is the same one
    // createAllTables writes into room_master_table, which is how an existing file is recognised
    // as this schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "8804b31994866faf046df502bab20bf1", "31d63ca4253c31d310ba9506ace8d17e") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // keyword is the primary key, so a second row with the same keyword conflicts instead of
        // duplicating.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `flexi_bundle` (`keyword` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`keyword`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id keeps room_master_table to a single row, and INSERT OR REPLACE keeps it
        // single on repeated runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8804b31994866faf046df502bab20bf1')")
      }

      // Only flexi_bundle is dropped; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `flexi_bundle`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsFlexiBundle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, type, not-null, primary-key position and default. keyword is key
        // column 1 of 1, and value has position 0, so it is not part of the key.
        _columnsFlexiBundle.put("keyword", Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlexiBundle.put("value", Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFlexiBundle: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesFlexiBundle: MutableSet<Index> = mutableSetOf()
        val _infoFlexiBundle: TableInfo = TableInfo("flexi_bundle", _columnsFlexiBundle, _foreignKeysFlexiBundle, _indicesFlexiBundle)
        val _existingFlexiBundle: TableInfo = read(connection, "flexi_bundle")
        // Any difference, such as a missing column or a nullable value, fails validation with a
        // message that prints the expected and found table info.
        if (!_infoFlexiBundle.equals(_existingFlexiBundle)) {
          return ValidationResult(false, """
              |flexi_bundle(com.priteza.flexiplan.model.FlexiBundle).
              | Expected:
              |""".trimMargin() + _infoFlexiBundle + """
              |
              | Found:
              |""".trimMargin() + _existingFlexiBundle)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only flexi_bundle is tracked, with no shadow or view tables, so writes to it are what wake
    // the DAO's LiveData queries.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "flexi_bundle")
  }

  public override fun clearAllTables() {
    // false means no foreign keys, so no foreign-key handling wraps the clear.
    super.performClear(false, "flexi_bundle")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
      val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
      // Registers the converters FlexiplanDao_Impl reports as required, keyed by the DAO
      // interface.
      _typeConvertersMap.put(FlexiplanDao::class, FlexiplanDao_Impl.getRequiredConverters())
      return _typeConvertersMap
    }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
      val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
      return _autoMigrationSpecsSet
    }

  /**
   * This stays empty, in line with the empty autoMigrations list on FlexiplanDB.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
      val _autoMigrations: MutableList<Migration> = mutableListOf()
      return _autoMigrations
    }

  public override fun getDao(): FlexiplanDao = _flexiplanDao.value
}
