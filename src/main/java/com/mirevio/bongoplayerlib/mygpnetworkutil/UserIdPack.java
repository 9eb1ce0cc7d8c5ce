/*
 * Holds the user identity fields parsed from the profile response, and RTMemory caches one
 * instance. The no-argument constructor leaves userId at 0 and the strings null; RTMemory returns
 * such an empty pack when nothing is cached.
 */
package com.mirevio.bongoplayerlib.mygpnetworkutil;

public class UserIdPack {
    int userId;
    String userBongoId;
    String userName;
    String provider;

    public UserIdPack() {
    }

    public UserIdPack(int userId, String userBongoId, String userName, String provider) {
        this.userId = userId;
        this.userBongoId = userBongoId;
        this.userName = userName;
        this.provider = provider;
    }

    public String getUserBongoId() {
        return userBongoId;
    }

    @Override
    public String toString() {
        // Only userId and userBongoId are included; userName and provider are left out of the
        // text.
        return "UserIdPack{" +
                "userId=" + userId +
                ", userBongoId='" + userBongoId + '\'' +
                '}';
    }
}
