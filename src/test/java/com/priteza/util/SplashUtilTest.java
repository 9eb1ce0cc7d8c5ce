/*
 * Checks that SplashUtil.checkAndUpdateHashes compares new API hashes with those held by
 * SkiddoStroage, updates the responses cached in DatabaseHelper and stores the new list. Four APIs
 * start from known rows: two are cached with status 1 and two have nothing cached. Three hashes
 * change while get_gifts keeps "d", so each outcome asserted below is covered once.
 */
package com.priteza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.priteza.core.android.Contextor;
import com.priteza.service.responsedto.appSettings.APIHash;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The settings' API hashes decide which cached responses the screens fetch again. */
@RunWith(RobolectricTestRunner.class)
public class SplashUtilTest {

    /**
     * Takes names and hashes in alternating pairs, so ("get_bundles", "a") makes one entry; an odd
     * count throws ArrayIndexOutOfBoundsException at i + 1.
     */
    private static ArrayList<APIHash> hashes(String... nameAndHash) {
        ArrayList<APIHash> list = new ArrayList<>();
        for (int i = 0; i < nameAndHash.length; i += 2) {
            APIHash hash = new APIHash();
            hash.setApi_name(nameAndHash[i]);
            hash.setHash(nameAndHash[i + 1]);
            list.add(hash);
        }
        return list;
    }

    @Test public void aChangedHashMarksItsCachedResponseStale() {
        Context context = ApplicationProvider.getApplicationContext();
        Contextor.getInstance().init(context);
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        // Clears these four rows first, so each API is either uncached or holds only the row
        // inserted below.
        for (String api : Arrays.asList("get_bundles", "get_offers", "get_bonus_bundles", "get_gifts")) db.deleteResponse(api);
        db.insertResponse("get_bundles", "{\"cached\":true}", 1);
        db.insertResponse("get_gifts", "{\"cached\":true}", 1);
        SkiddoStroage.setAPIHashes(hashes("get_bundles", "a", "get_offers", "b", "get_bonus_bundles", "c", "get_gifts", "d"));

        new SplashUtil(context, "agent").checkAndUpdateHashes(
                hashes("get_bundles", "a2", "get_offers", "b2", "get_bonus_bundles", "c2", "get_gifts", "d"));

        // changed and cached: kept, but to be fetched again; unchanged: left as it is
        assertEquals(0, db.getResponseStatus("get_bundles"));
        assertEquals("{\"cached\":true}", db.getResponseSynced("get_bundles"));
        assertEquals(1, db.getResponseStatus("get_gifts"));
        // changed and nothing cached: an empty row waits for the fetch, except for the bonus bundles
        assertNotEquals(0, db.getLastSyncTime("get_offers"));
        assertEquals(0, db.getLastSyncTime("get_bonus_bundles"));
        // The first stored entry now carries the new hash, so the passed list replaced the stored
        // one.
        assertEquals("a2", SkiddoStroage.getAPIHashes().get(0).getHash());
    }
}
