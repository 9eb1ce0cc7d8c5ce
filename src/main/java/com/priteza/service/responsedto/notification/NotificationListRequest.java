/*
 * Immutable: all three values are final and set once in the constructor.
 */
package com.priteza.service.responsedto.notification;

/**
 * One notification's read and seen flags, as the notification sync API is told them.
 */
public class NotificationListRequest {

    private final int notification_id;
    /**
     * Ints here, while Notification keeps read and seen as "0" or "1" text, so building a request
     * converts each, e.g. "1" to 1.
     */
    private final int read;
    private final int seen;

    public NotificationListRequest(int notification_id, int read, int seen) {
        this.notification_id = notification_id;
        this.read = read;
        this.seen = seen;
    }

    public int getNotification_id() {
        return notification_id;
    }

    public int getRead() {
        return read;
    }

    public int getSeen() {
        return seen;
    }
}
