/*
 * Gson model of one fetch answer; max_notification_id is the value the next fetch starts after.
 */
package com.priteza.service.responsedto.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the notification fetch API: the notifications after the stored max id, the new max
 * id, and how many of the subscriber's notifications are unseen.
 */
public class NotificationAPIResponse {

    /**
     * A missing notifications key leaves this null rather than an empty list; setNotifications
     * replaces the reference without copying.
     */
    @SerializedName("notifications")
    @Expose
    private List<Notification> notifications;
    /**
     * Primitive ints, so a missing max_notification_id or unseen_count reads as 0, not null.
     */
    @SerializedName("max_notification_id")
    @Expose
    private int max_notification_id;
    @SerializedName("unseen_count")
    @Expose
    private int unseenCount;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public int getMax_notification_id() {
        return max_notification_id;
    }

    public int getUnseenCount() {
        return unseenCount;
    }
}
