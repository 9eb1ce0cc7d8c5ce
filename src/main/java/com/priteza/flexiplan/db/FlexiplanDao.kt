/*
 * Room DAO for flexi_bundle key-value rows, covering upserts, deletes, counts and lookups. Its
 * LiveData variants re-emit when the table changes. The two transactional helpers pair a write
 * with a count, so callers get the resulting row total inside the same transaction.
 */
package com.priteza.flexiplan.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.priteza.flexiplan.model.FlexiBundle

@Dao
interface FlexiplanDao {

    /**
     * REPLACE turns insert into an upsert keyed on keyword, so an existing row with that keyword
     * is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bundle: FlexiBundle)

    @Delete
    fun delete(bundle: FlexiBundle)

    @Query("DELETE FROM flexi_bundle")
    fun deleteAll(): Int

    @Query("SELECT * FROM flexi_bundle ORDER BY keyword")
    fun getAllItems(): LiveData<List<FlexiBundle>>

    @Query("SELECT count(*) FROM flexi_bundle")
    fun getItemCountLiveData(): LiveData<Int>

    @Query("SELECT count(*) FROM flexi_bundle")
    fun getItemCount(): Int

    /**
     * Returns null when no row has this keyword.
     */
    @Query("SELECT * FROM flexi_bundle WHERE keyword = :key")
    fun getItemByKey(key: String): FlexiBundle?

    @Query("SELECT * FROM flexi_bundle WHERE keyword in (:keys) ORDER BY keyword")
    fun getSelectedItems(keys: List<String>): LiveData<List<FlexiBundle>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<FlexiBundle>)

    @Transaction
    fun insertUpdate(list: List<FlexiBundle>): Int {
        this.insertAll(list)
        return this.getItemCount()
    }

    /**
     * Replaces the whole table. If the insert fails, the transaction also undoes the delete; an
     * empty list leaves the table empty and returns 0.
     */
    @Transaction
    fun deleteInsert(list: List<FlexiBundle>): Int {
        this.deleteAll()
        this.insertAll(list)
        return this.getItemCount()
    }
}
