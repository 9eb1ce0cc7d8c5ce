/*
 * Decides whether the home API must be fetched again. It finds the first "app_home" entry in the
 * stored hash list and compares its hash with the saved home hash. When the two differ, it saves
 * the new hash.
 */
package com.priteza.util;

import com.priteza.service.responsedto.appSettings.APIHash;
import com.priteza.storage.SkiddoStroage;

import java.util.List;

public class HomeApiUtil {

    /**
     * Returns false only when the "app_home" hash matches the saved one, ignoring case. A changed
     * hash, or no "app_home" entry at all, returns true.
     */
    public boolean checkHomeApiHash() {
        List<APIHash> apiHashList = SkiddoStroage.getAPIHashes();
        boolean needCalled = true;
        for (APIHash apiHash :apiHashList) {
            if (!(apiHash.getApi_name().equalsIgnoreCase("app_home"))){
                continue;
            }
            if (apiHash.getHash().equalsIgnoreCase(SkiddoStroage.getHomedApiHash())){
                needCalled = false;
            }else {
                SkiddoStroage.setHomeApiHash(apiHash.getHash());
            }
            break;
        }
        return needCalled;
    }
}
