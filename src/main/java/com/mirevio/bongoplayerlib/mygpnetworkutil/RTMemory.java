/*
 * Keeps the last user parsed from the profile response in one static field shared across the
 * process. NetworkCallImpl.getUserBongoId sets it, including to null when parsing fails.
 */
package com.mirevio.bongoplayerlib.mygpnetworkutil;

public class RTMemory {
    private static UserIdPack userIdPack;

    public static boolean isUserInfoAvailable(){
        if (userIdPack!=null){
            return true;
        }
        return false;
    }

    public static void setUserIdPack(UserIdPack userIdPack) {
        RTMemory.userIdPack = userIdPack;
    }

    public static UserIdPack getUserIdPack() {

        // Never returns null; with nothing cached it gives a new empty pack, so only
        // isUserInfoAvailable tells the two cases apart.
        if (userIdPack != null)
            return userIdPack;
        else {
            return new UserIdPack();
        }
    }
}
