/*
 * Runs FlexiplanDB's DAO against an in-memory Room database that is built fresh before each test
 * and closed after it, so nothing persists between tests. Main-thread queries are allowed so the
 * synchronous DAO calls run directly on the test thread; only the LiveData query needs the main
 * looper pumped until its rows arrive.
 */
package com.priteza.flexiplan.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.priteza.flexiplan.model.FlexiBundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * FlexiplanDB's Room DAO (FlexiplanDao_Impl), as FlexiplanViewModel uses it to cache the plan's
 * bundles: replace all, add or update some, look one up, watch a selection.
 */
@RunWith(RobolectricTestRunner::class)
class FlexiplanDaoTest {
    private lateinit var db: FlexiplanDB
    private val dao get() = db.getDao()

    @Before fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), FlexiplanDB::class.java)
            .allowMainThreadQueries().build()
    }

    @After fun close() = db.close()

    @Test fun replacesUpdatesAndSelectsBundles() {
        dao.insert(FlexiBundle("stale", "x"))
        // Both write calls return the rows in the table afterwards: 2 once the stale row is
        // replaced, then 3 after min_100 is updated in place and sms_50 is added.
        assertEquals(2, dao.deleteInsert(listOf(FlexiBundle("data_1gb", "49"), FlexiBundle("min_100", "60"))))
        assertEquals(3, dao.insertUpdate(listOf(FlexiBundle("min_100", "55"), FlexiBundle("sms_50", "10"))))
        assertEquals("55", dao.getItemByKey("min_100")?.value)

        // The row goes although the value given is empty, so delete matches on the keyword alone.
        dao.delete(FlexiBundle("sms_50", ""))
        assertEquals(2, dao.getItemCount())

        // The unknown key none is ignored, and the rows come back as data_1gb then min_100, not in
        // the order of the list passed.
        val selected = dao.getSelectedItems(listOf("min_100", "data_1gb", "none"))
        var seen: List<FlexiBundle>? = null
        selected.observeForever { seen = it }
        // Room runs the query on its own executor and posts the rows to the main thread
        val until = System.currentTimeMillis() + 30_000
        // Pumps the main looper in 10 ms steps until the observer fires or 30 s of wall time pass;
        // a timeout leaves seen null and the assertion fails.
        while (seen == null && System.currentTimeMillis() < until) ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(listOf("data_1gb", "min_100"), seen?.map { it.keyword })
    }
}
