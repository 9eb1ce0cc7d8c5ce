/*
 * Checks, under Robolectric with an in-memory Room database, that text inserted for a feature and
 * language comes back by page and key. The manager reads through its repository and data source. A
 * second manager, built on a new data source over the same database, must find the same rows.
 */
package com.priteza.util

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.solnovan.languagemanager.core.db.FeatureDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageManagerTest {

    @Test
    fun returnsTheStoredTextForAKey() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // In-memory, so the rows exist only until db.close() at the end and each run starts empty.
        val db = Room.inMemoryDatabaseBuilder(context, FeatureDatabase::class.java).build()
        // wired as the app's LanguageManagerModule wires them
        val localDataSource = LocalDataSourceImpl(context, db.featureModelDao())
        val languageManager = LanguageManagerImpl(context, LanguageManagerRepositoryImpl(localDataSource))

        localDataSource.insertLocalFeature(Feature.USAGE_HISTORY, "en")

        val footer = languageManager.getItemData(Feature.USAGE_HISTORY, "common_properties", "footer_text")
        assertEquals("Usage may take up to 24 hours to show.", footer?.text)
        // isHtml is compared as an Int, and the footer's value is 0.
        assertEquals(0, footer?.isHtml)
        assertEquals("GB", languageManager.getPageSuspend(Feature.USAGE_HISTORY, "internet_usage")?.items?.get("gb_title")?.text)
        // A key that the page lacks gives null rather than an empty item.
        assertNull(languageManager.getItemData(Feature.USAGE_HISTORY, "common_properties", "missing_key"))

        // a fresh data source over the same database reads the stored rows back
        val reread = LanguageManagerImpl(context, LanguageManagerRepositoryImpl(LocalDataSourceImpl(context, db.featureModelDao())))
        // This passes only if the text is read from the stored rows and not held in the first
        // manager.
        assertEquals("MB", reread.getPageSuspend(Feature.USAGE_HISTORY, "internet_usage")?.items?.get("mb_title")?.text)
        db.close()
    }
}
