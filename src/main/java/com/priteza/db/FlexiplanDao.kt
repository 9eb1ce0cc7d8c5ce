/*
 * Declares Room queries on the item_list table: LiveData reads that re-emit on change, synchronous
 * counts, replace-on-conflict inserts, and two transactional helpers that write rows and then
 * return the table's new row count.
 */
package com.priteza.db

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

    @Query("SELECT * FROM item_list")
    fun getAllItems(): LiveData<List<FlexiBundle>>

    @Query("SELECT * FROM item_list WHERE package_name = :pkgName ORDER BY :pkgName DESC LIMIT 1")
    fun getItemByKey(pkgName: String?): FlexiBundle?

    @Query("SELECT * FROM item_list WHERE package_name COLLATE NOCASE IN (:pkgName)")
    fun getSelectedItems(pkgName: List<String?>?): LiveData<List<FlexiBundle?>?>?

    @Query("SELECT count(*) FROM item_list")
    fun getItemCount(): Int

    /**
     * Gives the same count as getItemCount, but as LiveData that updates when item_list changes.
     */
    @Query("SELECT count(*) FROM item_list")
    fun getItemCountLiveData(): LiveData<Int?>?

    @Query("DELETE FROM item_list")
    fun deleteAll(): Int

    /**
     * REPLACE overwrites a row whose primary key is already stored instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(todos: List<FlexiBundle>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(todo: FlexiBundle)

    @Delete
    fun delete(todo: FlexiBundle?)

    /**
     * The insert and the count share one transaction, so the result includes the new rows. For
     * example, 3 stored rows plus 2 rows with new keys returns 5.
     */
    @Transaction
    fun insertUpdate(list: List<FlexiBundle>): Int {
        insertAll(list)
        return getItemCount()
    }

    /**
     * The table is cleared first, so afterwards it holds only the rows from list.
     */
    @Transaction
    fun deleteInsert(list: List<FlexiBundle>): Int {
        deleteAll()
        insertAll(list)
        return getItemCount()
    }
}
