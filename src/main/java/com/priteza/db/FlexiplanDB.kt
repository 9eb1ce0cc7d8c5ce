/*
 * Provides one process-wide Room database for FlexiBundle rows, built lazily on the first
 * getInstance call under double-checked locking, with the DAO reached through dao.
 */
package com.priteza.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.priteza.flexiplan.model.FlexiBundle

@Database(entities = [FlexiBundle::class], version = 1)
abstract class FlexiplanDB : RoomDatabase() {

    abstract val dao: FlexiplanDao

    companion object {

        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var mInstance: FlexiplanDB? = null

        fun getInstance(context: Context): FlexiplanDB {

            if (null == mInstance) {
                synchronized(this) {
                    // Re-check under the lock so concurrent callers share one database
                    if (null == mInstance) {
                        // The application context keeps the singleton from holding an activity,
                        // and allowMainThreadQueries lets the DAO's synchronous calls run on the
                        // UI thread.
                        val instance = Room.databaseBuilder(context.applicationContext,
                            FlexiplanDB::class.java,
                            "flexiplan.db").allowMainThreadQueries().build()
                        mInstance = instance
                    }
                }
            }

            return mInstance!!
        }
    }
}
