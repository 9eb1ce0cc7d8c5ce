/*
 * Runs the three DAO operations on the Room database through performSuspending, which supplies a
 * connection inside a suspending call. Inserts use a prebuilt adapter whose SQL replaces any row
 * with the same feature. Reads prepare a statement, look up column indices by name, turn each row
 * into a FeatureEntity, and close the statement in a finally block.
 */
package com.solnovan.languagemanager.core.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

class FeatureModelDao_Impl(
  __db: RoomDatabase,
) : FeatureModelDao {
  private val __db: RoomDatabase

  /**
   * Built once in init, so every insert reuses the same SQL and the same binding code.
   */
  private val __insertAdapterOfFeatureEntity: EntityInsertAdapter<FeatureEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFeatureEntity = object : EntityInsertAdapter<FeatureEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `language` (`feature`,`data`,`expire_at`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FeatureEntity) {
        // Parameter indices start at 1 and follow the column order in createQuery.
        statement.bindText(1, entity.feature)
        statement.bindText(2, entity.data)
        statement.bindLong(3, entity.expireAt)
      }
    }
  }

  public override suspend fun insertFeature(featureEntity: FeatureEntity) {
    // The flags mark this as a write (not read-only) that runs inside a transaction.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfFeatureEntity.insert(_connection, featureEntity)
    }
  }

  public override suspend fun getAllFeature(): List<FeatureEntity> {
    val _sql: String = "SELECT * FROM language"
    // Read-only, with no transaction around the single select.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved by name once, before the loop; the call throws if a column is
        // missing from the result.
        val _columnIndexOfFeature: Int = getColumnIndexOrThrow(_stmt, "feature")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "expire_at")
        val _result: MutableList<FeatureEntity> = mutableListOf()
        // Each step() that returns true gives one row, so an empty table returns an empty list.
        while (_stmt.step()) {
          val _item: FeatureEntity
          val _tmpFeature: String
          _tmpFeature = _stmt.getText(_columnIndexOfFeature)
          val _tmpData: String
          _tmpData = _stmt.getText(_columnIndexOfData)
          val _tmpExpireAt: Long
          _tmpExpireAt = _stmt.getLong(_columnIndexOfExpireAt)
          _item = FeatureEntity(_tmpFeature,_tmpData,_tmpExpireAt)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getLanguageByFeature(feature: String): FeatureEntity? {
    val _sql: String = "SELECT * FROM language where feature = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the key to the query's only ? placeholder.
        _stmt.bindText(_argIndex, feature)
        val _columnIndexOfFeature: Int = getColumnIndexOrThrow(_stmt, "feature")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "expire_at")
        val _result: FeatureEntity?
        if (_stmt.step()) {
          val _tmpFeature: String
          _tmpFeature = _stmt.getText(_columnIndexOfFeature)
          val _tmpData: String
          _tmpData = _stmt.getText(_columnIndexOfData)
          val _tmpExpireAt: Long
          _tmpExpireAt = _stmt.getLong(_columnIndexOfExpireAt)
          _result = FeatureEntity(_tmpFeature,_tmpData,_tmpExpireAt)
        } else {
          // A feature with no stored row, such as an unknown key, returns null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  companion object {
    /**
     * Empty because the DAO needs no type converters, which is what FeatureDatabase_Impl reports
     * for it.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
