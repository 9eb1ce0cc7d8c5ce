/*
 * Implements FlexiplanDao for the flexi_bundle table of keyword and value text pairs. Writes go
 * through two adapters built once in init. insert and insertAll replace any row with the same
 * keyword, while delete matches on keyword alone. Blocking calls run through performBlocking,
 * whose two flags pick a read-only connection or a write transaction. The LiveData queries re-run
 * whenever flexi_bundle changes, and readBundles turns any SELECT * result into FlexiBundle
 * objects.
 */
package com.priteza.flexiplan.db

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.priteza.flexiplan.model.FlexiBundle

import kotlin.reflect.KClass

/**
 * The DAO of FlexiplanDB_Impl, in the form Room's compiler gives a blocking DAO: each call runs on
 * one connection of the database, and LiveData queries re-run when flexi_bundle changes.
 */
public class FlexiplanDao_Impl(
  __db: RoomDatabase,
) : FlexiplanDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFlexiBundle: EntityInsertAdapter<FlexiBundle>

  private val __deleteAdapterOfFlexiBundle: EntityDeleteOrUpdateAdapter<FlexiBundle>
  init {
    this.__db = __db
    this.__insertAdapterOfFlexiBundle = object : EntityInsertAdapter<FlexiBundle>() {
      // Keyword is the key the delete adapter matches on, so OR REPLACE turns insert into an
      // upsert. For example, inserting (k, "2") over an existing (k, "1") leaves one row whose
      // value is "2".
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `flexi_bundle` (`keyword`,`value`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlexiBundle) {
        statement.bindText(1, entity.keyword)
        statement.bindText(2, entity.value)
      }
    }
    this.__deleteAdapterOfFlexiBundle = object : EntityDeleteOrUpdateAdapter<FlexiBundle>() {
      // Only the keyword is bound, so the row with that keyword is removed whatever value the
      // passed bundle carries.
      protected override fun createQuery(): String = "DELETE FROM `flexi_bundle` WHERE `keyword` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlexiBundle) {
        statement.bindText(1, entity.keyword)
      }
    }
  }

  public override fun insert(bundle: FlexiBundle) {
    // The flags false, true request a writable connection inside a transaction, so the write
    // commits or rolls back as a whole.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFlexiBundle.insert(_connection, bundle)
    }
  }

  public override fun delete(bundle: FlexiBundle) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfFlexiBundle.handle(_connection, bundle)
    }
  }

  public override fun insertAll(items: List<FlexiBundle>) {
    // Every item is written in one transaction, so if one insert throws, none of the list is kept.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFlexiBundle.insert(_connection, items)
    }
  }

  public override fun insertUpdate(list: List<FlexiBundle>): Int = performBlocking(__db, false, true) {
    // Runs the interface's own body inside one write transaction, so everything it does through
    // this DAO commits together. Its Int result is returned unchanged.
    super@FlexiplanDao_Impl.insertUpdate(list)
  }

  public override fun deleteInsert(list: List<FlexiBundle>): Int = performBlocking(__db, false, true) {
    // Same pattern: the inherited body runs in a single write transaction.
    super@FlexiplanDao_Impl.deleteInsert(list)
  }

  public override fun getAllItems(): LiveData<List<FlexiBundle>> {
    val _sql: String = "SELECT * FROM flexi_bundle ORDER BY keyword"
    // The flag false means no transaction. The query runs when the LiveData becomes active and
    // again after each change to flexi_bundle, delivering rows ordered by keyword.
    return __db.invalidationTracker.createLiveData(arrayOf("flexi_bundle"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readBundles(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getItemCountLiveData(): LiveData<Int> {
    val _sql: String = "SELECT count(*) FROM flexi_bundle"
    return __db.invalidationTracker.createLiveData(arrayOf("flexi_bundle"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // count(*) always yields one row, so the 0 branch is reached only if step() finds none.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getItemCount(): Int {
    val _sql: String = "SELECT count(*) FROM flexi_bundle"
    // The flags true, false request a read-only connection without a transaction. The calling
    // thread blocks until the count is read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getItemByKey(key: String): FlexiBundle? {
    val _sql: String = "SELECT * FROM flexi_bundle WHERE keyword = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, key)
        // At most one row can match the key; firstOrNull gives null when no row has that keyword.
        readBundles(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSelectedItems(keys: List<String>): LiveData<List<FlexiBundle>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM flexi_bundle WHERE keyword in (")
    // Adds one ? per key, so three keys give "in (?,?,?)". An empty list gives "in ()", which
    // SQLite treats as matching no rows. The SQL text is built once, when the LiveData is created.
    appendPlaceholders(_stringBuilder, keys.size)
    _stringBuilder.append(") ORDER BY keyword")
    val _sql: String = _stringBuilder.toString()
    return __db.invalidationTracker.createLiveData(arrayOf("flexi_bundle"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite placeholders are numbered from 1, and keys are bound in list order.
        var _argIndex: Int = 1
        for (_item: String in keys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        readBundles(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll(): Int {
    val _sql: String = "DELETE FROM flexi_bundle"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        // Reads, on the same connection right after step(), how many rows the DELETE removed. For
        // example, it returns 5 when the table held 5 rows.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  private fun readBundles(_stmt: SQLiteStatement): List<FlexiBundle> {
    // Columns are looked up by name once per result, so the column order of SELECT * does not
    // matter; a missing column throws.
    val _columnIndexOfKeyword: Int = getColumnIndexOrThrow(_stmt, "keyword")
    val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
    val _result: MutableList<FlexiBundle> = mutableListOf()
    while (_stmt.step()) {
      _result.add(FlexiBundle(_stmt.getText(_columnIndexOfKeyword), _stmt.getText(_columnIndexOfValue)))
    }
    return _result
  }

  public companion object {
    /**
     * Returns an empty list because FlexiBundle needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
