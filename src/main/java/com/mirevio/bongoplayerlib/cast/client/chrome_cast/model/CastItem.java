/*
 * Holds one cast item. The live flag and user id are fixed at construction, url and title are
 * filled in later through setters, and only url and slug can be read back.
 */
package com.mirevio.bongoplayerlib.cast.client.chrome_cast.model;

/**
 * The item sent to the cast receiver: whether it is live, the user, and its stream URL, title and
 * slug.
 */
public class CastItem {
    private final boolean isLive;
    private final String userId;
    private String url;
    private String title;
    private String slug;

    public CastItem(boolean isLive, String userId) {
        this.isLive = isLive;
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlug() {
        return slug;
    }
}
