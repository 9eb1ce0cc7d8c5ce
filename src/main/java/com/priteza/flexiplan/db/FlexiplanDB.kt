/*
 * Declares the Room database over the flexi_bundle table and hands out one shared instance through
 * double-checked locking. The instance is built on the application context, so it does not hold on
 * to an activity.
 */
package com.priteza.flexiplan.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.priteza.flexiplan.model.FlexiBundle

@Database(entities = [FlexiBundle::class],
        version = 1,
        autoMigrations = [],
        exportSchema = false)
abstract class FlexiplanDB : RoomDatabase() {

    // Provide Room DB access
    abstract fun getDao(): FlexiplanDao

    // Provide Database Instance
    companion object {

        @Volatile
        private var mInstance: FlexiplanDB? = null

        fun getInstance(context: Context): FlexiplanDB {

            if (mInstance == null) {
                synchronized(this) {
                    // The second null check inside the lock stops two threads that both passed the
                    // outer check from each building a database. Main-thread queries are allowed,
                    // so callers may block the UI thread.
                    mInstance = mInstance ?: Room.databaseBuilder<FlexiplanDB>(context.applicationContext, FlexiplanDB::class.java, "flexiplan.db")
                            .allowMainThreadQueries()
                            .build()
                }
            }
            return mInstance!!
        }
    }
}
